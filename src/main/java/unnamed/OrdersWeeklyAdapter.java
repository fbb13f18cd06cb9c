package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter of the weekly order ranges; each row shows the range's value.
 */
public class OrdersWeeklyAdapter extends ArrayAdapter<OrdersWeeklyItem> {

    public OrdersWeeklyAdapter(Context context, int resource, List<OrdersWeeklyItem> items) {
        super(context, resource, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
