/*
 * Debounced click listener that passes each click to the held HomeActivity's ivBack method; the
 * DebouncingOnClickListener base class filters out rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.HomeActivity_ViewBinding;

public class BackClickListener2 extends DebouncingOnClickListener {
      public final HomeActivity_ViewBinding binding;
      public final HomeActivity activity;

      public BackClickListener2(HomeActivity_ViewBinding binding, HomeActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
      }

      @Override
      public void doClick(View view) {
      this.activity.ivBack();
      }
      }
