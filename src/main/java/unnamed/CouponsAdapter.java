/*
 * Backs the coupon RecyclerView, with selection held as the selected flag on each
 * CouponInfoEntity. getSelectedCoupon scans for that flag, and selectCoupon rewrites every flag. A
 * tap travels from ListCouponViewHolder through onCouponSelected to the Listener carrying only the
 * position. Nothing is selected until the screen calls selectCoupon, selectCouponByCode or
 * clearSelection.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.presentation.payment_method.adapter.ListCouponViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's registered coupons; at most one is selected. A tap on a row goes to the listener,
 * which decides whether to select it.
 */
public class CouponsAdapter extends RecyclerView.Adapter<ListCouponViewHolder> {

    public final Listener listener;
    public ArrayList<CouponInfoEntity> coupons = new ArrayList<>();

    public CouponsAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ListCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coupon, parent, false);
        // Each holder gets a method reference to onCouponSelected, so every row reports through
        // this adapter to the one Listener.
        return new ListCouponViewHolder(view, this::onCouponSelected);
    }

    @Override
    public void onBindViewHolder(ListCouponViewHolder holder, int position) {
        CouponInfoEntity coupon = coupons.get(position);
        // An entry without its coupon object shows an empty code instead of throwing.
        holder.tvCoupon.setText(coupon.getCoupon() == null ? "" : coupon.getCoupon().getCode());
        holder.tvDate.setText(coupon.getEndDate());
        holder.ivCheck.setVisibility(coupon.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public void onCouponSelected(int position) {
        listener.onCouponClicked(position);
    }

    public void setCoupons(List<CouponInfoEntity> coupons) {
        // The adapter's own list is cleared and refilled, so later changes to the caller's list do
        // not reach it. A null argument leaves the list empty.
        this.coupons.clear();
        if (coupons != null) this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    public void addCoupon(CouponInfoEntity coupon) {
        if (coupon == null) return;
        coupons.add(coupon);
        // The new coupon goes last, and only that row is announced to the RecyclerView, so the
        // other rows are not rebound.
        notifyItemInserted(coupons.size() - 1);
    }

    public void selectCoupon(int position) {
        for (int i = 0; i < coupons.size(); i++) {
            // Position -1, or any out-of-range value, clears every flag. clearSelection relies on
            // this.
            coupons.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the coupon with this code; a null or unknown code changes nothing.
     */
    public void selectCouponByCode(String code) {
        if (code == null) return;
        for (int i = 0; i < coupons.size(); i++) {
            CouponInfoEntity coupon = coupons.get(i);
            if (coupon.getCoupon() != null && code.equals(coupon.getCoupon().getCode())) {
                // The first coupon whose code matches wins. Codes are compared with equals, so
                // case matters.
                selectCoupon(i);
                return;
            }
        }
    }

    public void clearSelection() {
        selectCoupon(-1);
    }

    /**
     * Null when no coupon is selected.
     */
    public CouponInfoEntity getSelectedCoupon() {
        for (CouponInfoEntity coupon : coupons) {
            if (coupon.isSelected()) return coupon;
        }
        return null;
    }

    /**
     * What a coupon row reports.
     */
    public interface OnCouponActionListener {
        void onCouponSelected(int position);
    }

    /**
     * What the screen gets for a tapped coupon row.
     */
    public interface Listener {
        void onCouponClicked(int position);
    }
}
