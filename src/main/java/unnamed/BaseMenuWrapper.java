/*
 * Turns support menu items and submenus into platform MenuItem and SubMenu wrappers built by
 * MenuWrapperFactory, keeping one wrapper per source object in maps that are created on first use.
 * Inputs that are not support types are returned unchanged. clearWrapperCache empties both maps,
 * while removeGroup and removeItem drop item-map entries by group or item id.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

public abstract class BaseMenuWrapper<T> extends BaseWrapper<T> {

  public final Context context;

  /**
   * Keyed by the wrapped support item; stays null until the first support item is wrapped, which
   * is why every reader checks for null first.
   */
  public Map<SupportMenuItem, MenuItem> menuItemMap;
  public Map<SupportSubMenu, SubMenu> subMenuMap;


  public BaseMenuWrapper(Context context, T object) {
    super(object);
    this.context = context;
  }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
    if (menuItem instanceof SupportMenuItem) {
      SupportMenuItem menuItem2 = (SupportMenuItem) menuItem;

      if (this.menuItemMap == null) {
        this.menuItemMap = new ArrayMap<>();
      }

      // A second call with the same support item finds the stored wrapper here and returns it
      // instead of building a new one.
      MenuItem menuItem3 = menuItemMap.get(menuItem);
      if (menuItem3 == null) {
        menuItem3 = MenuWrapperFactory.a(this.context, menuItem2);
        this.menuItemMap.put(menuItem2, menuItem3);
      }

      return menuItem3;
    }

    return menuItem;
  }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
    if (subMenu instanceof SupportSubMenu) {
      SupportSubMenu subMenu2 = (SupportSubMenu) subMenu;

      if (this.subMenuMap == null) {
        this.subMenuMap = new ArrayMap<>();
      }

      SubMenu subMenu3 = this.subMenuMap.get(subMenu);
      if (subMenu3 == null) {
        subMenu3 = MenuWrapperFactory.a(this.context, subMenu2);
        this.subMenuMap.put(subMenu2, subMenu3);
      }
      return subMenu3;
    }

    return subMenu;
  }

    public final void clearWrapperCache() {
    if (this.menuItemMap != null) {
      this.menuItemMap.clear();
    }

    if (this.subMenuMap != null) {
      this.subMenuMap.clear();
    }
  }

    public final void removeGroup(int groupId) {
    if (this.menuItemMap == null) {
      return;
    }

    // Removal goes through the key-set iterator so the loop can keep walking the keys; every
    // cached item in the group is dropped.
    Iterator iterator = this.menuItemMap.keySet().iterator();
    while (iterator.hasNext()) {
      if (groupId == ((MenuItem)iterator.next()).getGroupId()) {
        iterator.remove();
      }
    }
  }

    public final void removeItem(int itemId) {
    if (this.menuItemMap == null) {
      return;
    }

    Iterator iterator = this.menuItemMap.keySet().iterator();
    while (iterator.hasNext()) {
      // Stops at the first match, so if several cached items share an id only one entry is
      // removed.
      if (itemId == ((MenuItem)iterator.next()).getItemId()) {
        iterator.remove();
        break;
      }
    }
  }
}
