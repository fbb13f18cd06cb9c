/*
 * Assigns the city row holder's name text, container and selection image from the row view by id.
 * unbind clears them and throws if it runs twice.
 */
package com.rennoren.client.presentation.register_user.choose_country.show_city;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;


public class ChooseCityViewHolder_ViewBinding implements Unbinder {
  public ChooseCityViewHolder target;

  public ChooseCityViewHolder_ViewBinding(ChooseCityViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The container is looked up as a plain View with no type check, which matches its View-typed
    // field.
    target.mainContainer = Utils.findRequiredView(source, R.id.mainContainer, "field 'mainContainer'");
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.ivSelection, "field 'ivSelection'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseCityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mainContainer = null;
    target.ivSelection = null;
  }
}
