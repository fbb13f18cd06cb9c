/*
 * Row holder for the destination list. Its constructor binds the two text views, and it forwards a
 * tap on the whole row to the adapter's callback with the row's position. select and deselect
 * switch the row's background between light gray and transparent.
 */
package com.rennoren.client.presentation.home.fragment.shipping.multi_destination;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennoren.client.presentation.home.fragment.shipping.multi_destination.DestinationAdapter;
import unnamed.SelectableViewHolder;

public class DestinationViewHolder extends RecyclerView.ViewHolder implements SelectableViewHolder {

  public TextView tvCode;
  public TextView tvAddress;

  public DestinationViewHolder(View itemView, final DestinationAdapter.DestinationClickCallback
      destinationClickCallback) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    itemView.setOnClickListener(
        view -> destinationClickCallback.onDestinationClick(getLayoutPosition()));
  }

  @Override public void select() {
    itemView.setBackgroundColor(Color.LTGRAY);
  }

  @Override public void deselect() {
    itemView.setBackgroundColor(Color.TRANSPARENT);
  }
}
