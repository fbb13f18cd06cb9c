/*
 * Builds a pager of product pages, one per merchant tab, titled with the tab's tag. The
 * constructor keeps the values shared by the whole merchant (id, availability, shipping methods,
 * address, coordinates, document flag). getItem hands each new page those shared values together
 * with its own tab's products, tag and page count.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennoren.client.data.network.merchant.model.MerchantTab;
import com.rennoren.client.presentation.merchant_detail.fragment.ProductFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One product page per merchant tab, titled with the tab's tag.
 */
public class MerchantPagerAdapter extends FragmentStatePagerAdapter {

  public List<MerchantTab> tabs;
  public int merchantId;
  public boolean available;
  public ArrayList<String> shippingMethods;
  public String address;
  public String latLon;
  public boolean documentRequired;

  public MerchantPagerAdapter(FragmentManager fragmentManager, List<MerchantTab> tabs, int merchantId,
      boolean available, ArrayList<String> shippingMethods, String address, String latLon,
      boolean documentRequired) {
    // With this behaviour only the page on screen is resumed; the neighbouring pages the pager
    // keeps are held in a started state.
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    // A null tab list becomes an empty one, so getCount gives 0 and no page is built.
    this.tabs = tabs != null ? tabs : new ArrayList<>();
    this.merchantId = merchantId;
    this.available = available;
    this.shippingMethods = shippingMethods;
    this.address = address;
    this.latLon = latLon;
    this.documentRequired = documentRequired;
  }

  @Override
  public Fragment getItem(int position) {
    MerchantTab tab = tabs.get(position);
    // The page gets its own copy of the tab's products, and a tab with null products yields an
    // empty list rather than a null.
    return ProductFragment.newInstance(new ArrayList(tab.getProducts() != null ? tab.getProducts() : new ArrayList<>()),
        merchantId, tab.getTag(), available, tab.getTotalPages(), shippingMethods, address, latLon,
        documentRequired);
  }

  @Override
  public int getCount() {
    return tabs.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabs.get(position).getTag();
  }
}
