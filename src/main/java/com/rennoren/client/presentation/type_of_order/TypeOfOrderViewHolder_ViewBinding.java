/*
 * ButterKnife uses this binding to look up the row's five child views by resource id and assign
 * them to the view holder's public fields. Unbinding only drops the reference to the holder and
 * leaves the view fields set.
 */
package com.rennoren.client.presentation.type_of_order;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class TypeOfOrderViewHolder_ViewBinding implements Unbinder {

    public TypeOfOrderViewHolder target;

    public TypeOfOrderViewHolder_ViewBinding(TypeOfOrderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type, so a broken layout fails at bind time.
        target.rbSelection = Utils.findRequiredViewAsType(source, R.id.rbSelection, "field 'rbSelection'", RadioButton.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.btnProgrammed = Utils.findRequiredViewAsType(source, R.id.btnProgrammed, "field 'btnProgrammed'", Button.class);
        target.tvProgrammedDate = Utils.findRequiredViewAsType(source, R.id.tvProgrammedDate, "field 'tvProgrammedDate'", TextView.class);
    }

    @Override
    public void unbind() {
        // No listeners are removed here, because the holder's own constructor attached them.
        target = null;
    }
}
