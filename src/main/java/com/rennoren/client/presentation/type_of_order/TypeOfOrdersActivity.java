/*
 * Lists the order types, lets the user pick one and returns it to the calling screen as an extra
 * under "orderTypeViewSelected". The intent supplies a preselected type, a shop flag and a list of
 * type names, which go to the presenter. The presenter answers through onOrderTypesLoaded or
 * onError. A pick either finishes at once or passes through a delivery-window or scheduled-date
 * bottom dialog, whose callbacks then set the result and finish. selectedOrderType is shared
 * between the row callbacks and the scheduling dialog callbacks.
 */
package com.rennoren.client.presentation.type_of_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.network.order.model.DeliveryWindow;
import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog;
import com.rennoren.client.presentation.type_of_order.dialog.DeliveryWindowsBottomDialog;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.DateFormatter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.OrderType2;
import unnamed.OrderTypeAdapter;
import unnamed.OrderTypePresenter;
import unnamed.OrderTypeView;

public class TypeOfOrdersActivity extends AppCompatActivity implements
        TypeOfOrderViewHolder.OrderTypeListener,
        ProgrammedBottomDialog.ProgrammedOrderListener,
        OrderTypeView,
        DeliveryWindowsBottomDialog.DeliveryWindowListener {

    public RecyclerView rvTypeOfOrders;

    public TextView toolbarTitle;

    public ConstraintLayout mainView;

    public ProgressBar progressBar;

    /**
     * Starts from the intent extra, or null when none was passed, and is replaced when the user
     * taps a row's date control or picks a type without windows.
     */
    public OrderType2 selectedOrderType;

    public OrderTypePresenter presenter;

    public OrderTypeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_of_orders);
        ButterKnife.bind(this);
        // The adapter must exist before initPresenter, since a presenter answer goes to
        // onOrderTypesLoaded, which fills the adapter.
        setupRecyclerView();

        // When the extra is absent, selectedOrderType stays null and highlightSelectedType marks
        // no row after loading.
        if (getIntent().getSerializableExtra("orderTypeViewSelected") != null) {
            selectedOrderType = (OrderType2) getIntent().getSerializableExtra("orderTypeViewSelected");
        }

        initPresenter();
        toolbarTitle.setText(R.string.type_of_order);
    }

    public final void setupRecyclerView() {
        adapter = new OrderTypeAdapter(this);
        rvTypeOfOrders.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvTypeOfOrders.setAdapter(adapter);
    }

    public final void initPresenter() {
        presenter = new OrderTypePresenter();
        // The view is attached before loadOrderTypes so the presenter's callbacks have a target;
        // onDestroy detaches it.
        presenter.attachView(this);
        // "shop" defaults to false when absent, and getStringArrayListExtra returns null when
        // "typeOfOrders" is missing.
        boolean isShop = getIntent().getBooleanExtra("shop", false);
        presenter.setLoaded(isShop);
        presenter.setOrderTypeNames(getIntent().getStringArrayListExtra("typeOfOrders"));
        presenter.loadOrderTypes();
    }

    //region Listener

    @Override
    public void onOrderTypesLoaded(ArrayList<OrderType2> types) {
        progressBar.setVisibility(View.GONE);
        adapter.setItems(types);
        // Runs after setItems so the earlier choice is applied to the items just set.
        highlightSelectedType();
    }

    @Override
    public void onError(String message) {
        progressBar.setVisibility(View.GONE);
        Snackbar.make(mainView, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onOrderTypeSelected(int position) {
        // A type with delivery windows opens the window dialog and keeps this screen open; any
        // other type is returned at once.
        OrderType2 orderType = adapter.getItems().get(position);
        if (orderType.hasDeliveryWindows()) {
            showDeliveryWindowsDialog(orderType);
        } else {
            orderType.select();
            selectedOrderType = orderType;
            adapter.updateSelection(position);
            setResult(Activity.RESULT_OK, buildResultIntent(orderType));
            finish();
        }
    }

    @Override
    public void onProgrammedDateClick(int position) {
        // Stored because the scheduling dialog's callbacks carry no order type;
        // onProgrammedDateSelected and onProgrammedCancelled read this field.
        selectedOrderType = adapter.getItems().get(position);
        showProgrammedDialog(selectedOrderType);
    }

    @Override
    public void onProgrammedCancelled() {
        // Cancelling the date dialog still returns RESULT_OK with the type whose date control was
        // tapped.
        adapter.setSelectedType(selectedOrderType);
        setResult(Activity.RESULT_OK, buildResultIntent(selectedOrderType));
        finish();
    }

    @Override
    public void onProgrammedDateSelected(Calendar date) {
        // Example: a date on the 5th of March gives "5 " followed by DateFormatter.monthName(2),
        // because Calendar.MONTH is zero-based; the formatted time is then appended after a comma.
        String shortDate = String.format("%s %s", date.get(Calendar.DAY_OF_MONTH), DateFormatter.monthName(date.get(Calendar.MONTH)));
        selectedOrderType.setDate(date);
        String time = DateFormatter.formatTime(date);

        adapter.setProgrammedDate(String.format("%s, %s", shortDate, time), date);
        adapter.setSelectedType(selectedOrderType);
        setResult(Activity.RESULT_OK, buildResultIntent(selectedOrderType));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back reports RESULT_CANCELED with no intent data.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDeliveryWindowSelected(DeliveryWindow window, OrderType2 orderType) {
        // The window is stored on the order type itself, so the returned extra carries both the
        // type and its window.
        orderType.setDeliveryWindow(window);
        adapter.setSelectedType(orderType);
        setResult(Activity.RESULT_OK, buildResultIntent(orderType));
        finish();
    }

    /**
     * Bound to the ivBack view by TypeOfOrdersActivity_ViewBinding; it returns RESULT_CANCELED the
     * same way the system back key does.
     */
    public void ivBack() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    //endregion

    //region UI
    public final void highlightSelectedType() {
        if (selectedOrderType != null) {
            adapter.setSelectedType(selectedOrderType);
        }
    }

    public final Intent buildResultIntent(OrderType2 orderTypeViewSelected) {
        Intent intent = new Intent();
        // Uses the same key that onCreate reads for the preselected type.
        intent.putExtra("orderTypeViewSelected", orderTypeViewSelected);
        return intent;
    }

    public final void showDeliveryWindowsDialog(OrderType2 orderType) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment prev = fragmentManager.findFragmentByTag("programmedDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding the transaction to the back stack makes back close the dialog before it leaves
        // the activity.
        ft.addToBackStack(null);

        // Shop types get their own dialog title; the dialog receives the resource id rather than
        // the text.
        int titleResourceId = orderType.isShop() ?
                R.string.type_of_order_dialog_shop_title :
                R.string.type_of_order_dialog_title;

        DeliveryWindowsBottomDialog
                .newInstance(orderType.getDate(), titleResourceId, orderType)
                .show(ft, "deliveryWindowsDialog");
    }

    public final void showProgrammedDialog(OrderType2 orderType) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // An earlier scheduling dialog is removed in the same transaction that shows the new one,
        // so two are never stacked.
        Fragment prev = fragmentManager.findFragmentByTag("programmedDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        int titleResourceId = orderType.isShop() ?
                R.string.type_of_order_dialog_shop_title :
                R.string.type_of_order_dialog_title;

        ProgrammedBottomDialog.newInstance(orderType.getDate(), titleResourceId)
                .show(ft, "programmedDialog");
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching drops the presenter's reference to this activity once it is destroyed.
        presenter.detachView();
    }
}
