package com.rennoren.client.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.CardEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.UserDataSource;

/** Test helper for the payment and address screens. */
public final class Screens {

    private Screens() {
    }

    /** Starts the screen as startActivityForResult does (a calling activity is known). */
    public static <T extends Activity> T forResult(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        shadowOf(controller.get()).setCallingActivity(new ComponentName("com.rennoren.client", "Caller"));
        return controller.setup().get();
    }

    /** The text of the snackbar shown last, or null. */
    public static String snackbar(Activity activity) {
        Stub.settle();
        View v = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /**
     * A click as a person makes it: ButterKnife's listeners drop a click until the main looper has run
     * once since the last one (a test that ended right after a click leaves them off), so turn them on,
     * click and let the looper run.
     */
    public static void click(View view) {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a list position, after a layout pass. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row's view with this id (or the row itself) at a list position. */
    public static void clickRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        click(row.getId() == id ? row : row.findViewById(id));
    }

    /** Registers a card for the logged-in user through the app's data source; its id. */
    public static String addCard() {
        CardEntity[] saved = new CardEntity[1];
        new UserRestDataSource().setNewCreditCard(new UserDataSource.SetNewCreditCardCallback() {
            @Override
            public void onSuccess(String message, CardEntity card) {
                saved[0] = card;
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        }, "Ana Diaz", "4111111111111111", "123", "12/35", "Av. Arequipa 100");
        Stub.await(() -> saved[0] != null);
        return saved[0].getBankCard();
    }

    /** Deletes a card on the server (as from another device). */
    public static void deleteCard(String id) {
        boolean[] done = new boolean[1];
        new UserRestDataSource().deleteBankCard(new UserDataSource.DeleteBankCardCallback() {
            @Override
            public void onSuccess(String message) {
                done[0] = true;
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        }, Integer.parseInt(id));
        Stub.await(() -> done[0]);
    }

    /** The user as the server holds it. */
    public static JsonObject server(String email, String change) {
        return Stub.admin("users?email=" + email + change);
    }
}
