/*
 * Checks the help chat screen: its title, that a message typed into its input bar is appended to
 * the message list, and how closing it differs between ivBack and a back press. A second test
 * checks that Account's help row in HomeActivity starts the chat.
 */
package com.rennoren.client.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.presentation.crisp_chat.CrispChatActivity;
import com.rennoren.client.presentation.home.HomeActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help chat, and its entry in Account. */
@RunWith(RobolectricTestRunner.class)
public class HelpChatTest {

    @Test
    public void chatShowsHelpTakesMessagesAndClosesToHome() {
        CrispChatActivity chat = Robolectric.buildActivity(CrispChatActivity.class).setup().get();
        assertEquals("Ayuda", ((TextView) chat.findViewById(R.id.toolbarTitle)).getText().toString());

        // The test relies on child order: the message list is first and the input bar second.
        // Inside the bar, the text field comes first and the send button second.
        ViewGroup crisp = chat.findViewById(R.id.crisp_view_webview);
        ListView messages = (ListView) crisp.getChildAt(0);
        ViewGroup bar = (ViewGroup) crisp.getChildAt(1);
        int before = messages.getAdapter().getCount();
        ((EditText) bar.getChildAt(0)).setText("Mi pedido no llega");
        bar.getChildAt(1).performClick();
        // Sending adds exactly one row, placed at the old count, so the new message becomes the
        // last item.
        assertEquals(before + 1, messages.getAdapter().getCount());
        assertEquals("Mi pedido no llega", messages.getAdapter().getItem(before));

        // ivBack only closes; back on a chat that is its task's root (opened from a push) opens Home.
        chat.findViewById(R.id.ivBack).performClick();
        Stub.settle();
        assertTrue(chat.isFinishing());
        // Closing through ivBack must start nothing, unlike the back press below.
        assertNull(shadowOf(chat).getNextStartedActivity());
        CrispChatActivity root = Robolectric.buildActivity(CrispChatActivity.class).setup().get();
        root.onBackPressed();
        Intent home = shadowOf(root).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void accountHelpOpensTheChat() {
        Stub.loggedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_profile);
        Stub.settle();
        // Clears whatever switching tabs started, so the next started activity can only come from
        // the help row.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.ctlHelp).performClick();
        Stub.settle(); // lets Butter Knife take clicks again in later tests
        assertEquals(CrispChatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
