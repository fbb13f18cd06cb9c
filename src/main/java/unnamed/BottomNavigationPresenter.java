/*
 * Connects a MenuBuilder to a BottomNavigationMenuView: a(Context, MenuBuilder) keeps the menu and
 * passes it to the view, a(boolean) forwards update requests to the view unless they are
 * suspended, and b() with a(Parcelable) save and restore the selected item id through SavedState.
 * The other interface methods return false or do nothing. setMenuView has to be called before any
 * of these view calls, because nothing else sets menuView.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

public class BottomNavigationPresenter implements MenuPresenter {

    public MenuBuilder menu;
    public BottomNavigationMenuView menuView;
    /**
     * While true, a(boolean) returns at once; skipped updates are not queued or replayed when the
     * flag is cleared.
     */
    public boolean updateSuspended = false;
    public int id;

    @Override
    public void a(Context context, MenuBuilder menu) {
        this.menu = menu;
        menuView.a(this.menu);
    }

    public void setUpdateSuspended(boolean updateSuspended) {
        this.updateSuspended = updateSuspended;
    }

    @Override
    public void a(boolean cleared) {
        if (updateSuspended) {
            return;
        }
        if (cleared) {
            menuView.a();
        } else {
            menuView.c();
        }
    }

    @Override
    public boolean a(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public void a(MenuBuilder menu, boolean allMenusAreClosing) {}

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean a(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean b(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public Parcelable b() {
        SavedState savedState = new SavedState();
        savedState.selectedItemId = menuView.getSelectedItemId();
        return savedState;
    }

    @Override
    public void a(Parcelable state) {
        // Any other Parcelable, including null, fails the instanceof check and leaves the
        // selection unchanged.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            menuView.b(savedState.selectedItemId);
        }
    }

    public void setMenuView(BottomNavigationMenuView menuView) {
        this.menuView = menuView;
    }

    /** Saved state holding the selected item id. */
    static class SavedState implements Parcelable {

        public int selectedItemId;

        public SavedState() {}

        /**
         * Reads the single int written by writeToParcel; the read and write order must stay in
         * step if fields are added.
         */
        public SavedState(Parcel in) {
            selectedItemId = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(selectedItemId);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new BottomNavigationSavedStateCreator();
    }
}
