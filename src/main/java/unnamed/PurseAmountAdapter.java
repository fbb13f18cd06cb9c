/*
 * Spinner adapter that keeps the raw amount strings as items and adds the currency prefix only
 * when a row or dropdown row is drawn.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Recharge amounts of the purse spinner. Items stay the plain numbers ("50"), which the screen
 * parses; rows show them as "S/ 50".
 */
public class PurseAmountAdapter extends ArrayAdapter<String> {

    public PurseAmountAdapter(Context context, int resource, ArrayList<String> amounts) {
        super(context, resource, amounts);
        // Dropdown rows use the platform's spinner dropdown layout, while the closed spinner uses
        // the resource passed in.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class fills the row with the plain item text first; withCurrency then
        // overwrites that text.
        return withCurrency(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return withCurrency(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Assumes the row's root view is a TextView, as with the platform spinner layouts; any other
     * root throws ClassCastException.
     */
    public final View withCurrency(View row, int position) {
        ((TextView) row).setText(String.format("S/ %s", getItem(position)));
        return row;
    }
}
