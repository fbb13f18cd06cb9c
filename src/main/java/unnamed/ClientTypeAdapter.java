/*
 * Adapts a list of ClientType for a spinner. ArrayAdapter inflates or reuses each row, then
 * showName replaces its text with the type's name, both in the closed spinner and in the drop-down
 * list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rennoren.client.data.network.user.model.ClientType;

import java.util.List;

/**
 * Spinner adapter of the business types; each row shows the type's name.
 */
public class ClientTypeAdapter extends ArrayAdapter<ClientType> {

    public ClientTypeAdapter(Context context, int resource, List<ClientType> clientTypes) {
        super(context, resource, clientTypes);
        // Only the drop-down rows use the platform's simple_spinner_dropdown_item. The closed
        // spinner keeps the resource passed in.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return showName(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showName(position, super.getDropDownView(position, convertView, parent));
    }

    public final View showName(int position, View row) {
        ClientType clientType = getItem(position);
        // A row that is not a TextView, or a null item, is returned as ArrayAdapter built it.
        if (row instanceof TextView && clientType != null) {
            ((TextView) row).setText(clientType.getName());
        }
        return row;
    }
}
