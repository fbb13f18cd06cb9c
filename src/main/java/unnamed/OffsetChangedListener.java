/*
 * Maps each app bar offset to one of three states and calls the abstract onOffsetChanged only when
 * the state differs from the last one reported.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar offset listener that reports only changes between fully expanded, fully collapsed and
 * in between.
 */
public abstract class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

  public enum State { EXPANDED, COLLAPSED, IDLE }

  /**
   * Starts at IDLE, so a first offset between the two ends is not reported.
   */
  public State currentState = State.IDLE;

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    State state;
    if (verticalOffset == 0) {
      state = State.EXPANDED;
    } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
      state = State.COLLAPSED;
    } else {
      state = State.IDLE;
    }
    if (state != currentState) {
      currentState = state;
      onOffsetChanged(appBarLayout, state, verticalOffset);
    }
  }

  public abstract void onOffsetChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
