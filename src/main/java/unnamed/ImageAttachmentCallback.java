/*
 * Maps one share item to JSON parameters for an image. It creates an attachment tied to the call
 * id and appends it to the shared attachments list. It returns the attachment's url, plus
 * user_generated true for user-generated items, or null when no attachment is created.
 */
package unnamed;

import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageAttachmentCallback implements MappingUtils.Mapper {

    public final UUID callId;
    public final ArrayList attachments;

    public ImageAttachmentCallback(UUID callId, ArrayList attachments) {
        this.callId = callId;
        this.attachments = attachments;
    }

    @Override
    public JSONObject map(Item item) {
        AttachmentStore.Attachment imageAttachment = ShareUtils.createAttachment(callId, item);
        if (imageAttachment == null) {
            return null;
        }

        // The attachment is recorded before the JSON is built, so it stays in the list even if
        // building fails and a FacebookException is thrown.
        attachments.add(imageAttachment);
        JSONObject params = new JSONObject();
        try {
            params.put("url", imageAttachment.getUrl());
            if (item.isUserGenerated()) {
                params.put("user_generated", true);
            }
        } catch (JSONException e) {
            throw new FacebookException("Unable to attach images", e);
        }
        return params;
    }
}
