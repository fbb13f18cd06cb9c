/*
 * Shows a help screen with a back control. On every resume it initializes a notification helper
 * and saves the player id reported by the push library into shared preferences. When back leaves
 * this screen as the root of its task, it opens HomeActivity instead.
 */
package com.rennoren.client.presentation.crisp_chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.presentation.home.HomeActivity;

import com.onesignal.OneSignal;

import unnamed.AppPreferences;
import unnamed.OneSignalHelper;

public class CrispChatActivity extends AppCompatActivity {

  /**
   * The preference key under which fetchPlayerId saves the id, replacing any earlier value.
   */
  public static String playerIdKey = "one_signal_player_id";

  public OneSignalHelper oneSignalHelper;

  public TextView toolbarTitle;

  public final void fetchPlayerId() {
    OneSignal.idsAvailable((userId, registrationId) ->
        AppPreferences.getInstance(this).preferences.edit().putString(playerIdKey, userId).apply());
  }

  public void ivBack() {
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // As the task root it has no activity underneath to return to, so the home screen is started
    // in its place.
    if (isTaskRoot()) {
      startActivity(new Intent(getApplicationContext(), HomeActivity.class));
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    oneSignalHelper = new OneSignalHelper();
    setContentView(R.layout.activity_crisp_chat);
    ButterKnife.bind(this);

    toolbarTitle.setText(R.string.help);
  }

  @Override
  public void onResume() {
    super.onResume();
    oneSignalHelper.initialize();
    fetchPlayerId();
  }
}
