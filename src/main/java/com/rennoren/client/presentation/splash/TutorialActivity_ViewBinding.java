/*
 * Binds the tutorial layout's pager, dot row, sign-up text and sign-in button to TutorialActivity,
 * and installs click listeners on the last two. The lookups are required ones, so a missing or
 * wrongly typed view throws while binding. unbind nulls all four fields, removes both listeners,
 * and throws if called again.
 */
package com.rennoren.client.presentation.splash;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.SignInClickListener;
import unnamed.SignUpClickListener;

public class TutorialActivity_ViewBinding implements Unbinder {
  public TutorialActivity target;

  /**
   * These two view references exist so unbind can detach the click listeners after the activity's
   * fields are cleared.
   */
  public View tvSignUpView;

  public View bIniciarSesionView;

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.dotsLayout, "field 'dotsLayout'", LinearLayout.class);
    // The sign-up text is both a field and a click target, so it is found once as a View and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tvSignUp, "field 'tvSignUp' and method 'signUp'");
    target.tvSignUp = Utils.castView(view, R.id.tvSignUp, "field 'tvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new SignUpClickListener(this, target));
    // The same single lookup pattern is used for the sign-in button, which is cast to Button.
    view = Utils.findRequiredView(source, R.id.bIniciarSesion, "field 'bIniciarSesion' and method 'signIn'");
    target.bIniciarSesion = Utils.castView(view, R.id.bIniciarSesion, "field 'bIniciarSesion'", Button.class);
    bIniciarSesionView = view;
    view.setOnClickListener(new SignInClickListener(this, target));
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail the null check above.
    this.target = null;

    target.viewPager = null;
    target.dotsLayout = null;
    target.tvSignUp = null;
    target.bIniciarSesion = null;

    // Listeners are removed so the views stop holding the listener objects that were given this
    // binding and the activity.
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
    bIniciarSesionView.setOnClickListener(null);
    bIniciarSesionView = null;
  }
}
