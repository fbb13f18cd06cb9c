/*
 * Holds the fields of a piece of shared content (image URI, tags, title, description, link and an
 * action) and writes them to and reads them from a Parcel. Instances come either from a subclass's
 * Builder, whose setters return the builder's own subtype for chaining, or from the Parcel
 * constructor. That constructor reads the fields in the order writeToParcel writes them. All
 * fields are final, so content is fixed once built.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 共享内容
 *
 */
public abstract class ShareContent<P extends ShareContent, E extends ShareContent.Builder>
        implements ContentParcelable {
    public final Uri imageUri;
    public final String description;
    public final List<String> tags;
    public final String title;
    public final String link;
    public final ParcelableText action;

    /**
     * Takes the builder's values as they stand, and tags set through setTags are already a
     * read-only view.
     */
    public ShareContent(Builder builder) {
        imageUri = builder.imageUri;
        tags = builder.tags;
        title = builder.title;
        description = builder.description;
        link = builder.link;
        action = builder.action;
    }

    /**
     * 获取媒体的URL或者可访问的URL对象。
     *
     * @return {@link Uri}.
     */
    public Uri getImageUri() {
        return this.imageUri;
    }

    /**
     * 获取内容的描述。
     *
     * @return 内容描述
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * 获取内容的标签列表。
     *
     * @return 标签列表
     */
    public List<String> getTags() {
        return this.tags;
    }

    /**
     * 获取内容的标题。
     *
     * @return 标题
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * 获取要分享的内容的URL。
     *
     * @return 要分享的内容URL
     */
    public String getLink() {
        return this.link;
    }

    /**
     * 获取要与内容关联的操作。
     *
     * @return 内容相关的操作
     */
    public ParcelableText getAction() {
        return this.action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order of the Parcel constructor, so adding or moving a
        // field means changing both together.
        dest.writeParcelable(this.imageUri, 0);
        dest.writeStringList(this.tags);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.link);
        dest.writeParcelable(this.action, 0);
    }

    public ShareContent(Parcel in) {
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
        this.tags = readTags(in);
        this.title = in.readString();
        this.description = in.readString();
        this.link = in.readString();
        // The action is rebuilt by a ParcelableText.Builder that reads from the same Parcel, right
        // after the link.
        ParcelableText.Builder actionBuilder = new ParcelableText.Builder();
        actionBuilder.readFrom(in);
        this.action = actionBuilder.build();
    }

    public final List<String> readTags(Parcel source) {
        List<String> tagList = new ArrayList<>();
        source.readStringList(tagList);
        // An empty list becomes null, so after unparcelling getTags returns either null or a
        // non-empty read-only list.
        return tagList.size() == 0 ? null : Collections.unmodifiableList(tagList);
    }


    /**
     * 构建 ShareContent.
     *
     * @param <P> ShareContent 类型.
     * @param <E> Builder 类型.
     */
    public abstract static class Builder<P extends ShareContent, E extends Builder>
            implements ShareContentBuilder<P, E> {
        public Uri imageUri;
        public String description;
        public List<String> tags;
        public String title;
        public String link;
        public ParcelableText action;

        /**
         * 构造 Builder.
         */
        public Builder() {
        }

        /**
         * 设置要分享的媒体的URL或者可访问的URL对象。
         *
         * @param imageUri 图片URI
         * @return 构造者
         */
        public E setImageUri(Uri imageUri) {
            this.imageUri = imageUri;
            // The unchecked cast holds because each subclass declares E as its own builder type,
            // which lets chained calls keep subclass-specific setters.
            return (E) this;
        }

        /**
         * 设置要分享的内容的标题。
         *
         * @param title 内容的标题
         * @return 构造者
         */
        public E setTitle(String title) {
            this.title = title;
            return (E) this;
        }

        /**
         * 设置要分享的URL。
         *
         * @param link 内容的URL
         * @return 构造者
         */
        public E setLink(String link) {
            this.link = link;
            return (E) this;
        }

        /**
         * 设置和分享内容关联的一系列标签。
         *
         * @param tags  内容的标签
         * @return 构造者
         */
        public E setTags(List<String> tags) {
            // Wraps rather than copies, so later changes to the caller's list are still visible
            // through the content's tags.
            this.tags = tags == null ? null : Collections.unmodifiableList(tags);
            return (E) this;
        }

        /**
         * 设置要分享的内容的描述。
         *
         * @param description The description of the Content.
         * @return The Builder.
         */
        public E setDescription(String description) {
            this.description = description;
            return (E) this;
        }

        /**
         * 从现有资源复制内容。
         *
         * @param content 被复制的内容
         * @return 构造者
         */
        public E copyFrom(P content) {
            // A null source leaves the builder unchanged instead of failing.
            if (content == null) {
                return (E) this;
            }
            // Copies image, tags, title, description and link through the setters, so the tags get
            // wrapped again. The action field is not touched.
            return (E) this
                    .setImageUri(content.getImageUri())
                    .setTags(content.getTags())
                    .setTitle(content.getTitle())
                    .setDescription(content.getDescription())
                    .setLink(content.getLink());
        }

    }
}
