/*
 * Sends every click to the merchant detail activity's bottomSheet method.
 * DebouncingOnClickListener filters rapid repeat taps, so the handler runs once per burst.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity_ViewBinding;

public class MerchantBottomSheetClickListener extends DebouncingOnClickListener {
    public final MerchantDetailActivity activity;
    public final MerchantDetailActivity_ViewBinding binding;

    public MerchantBottomSheetClickListener(MerchantDetailActivity_ViewBinding binding,
                                            MerchantDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; the same activity method runs for every click.
     */
    @Override
    public void doClick(View view) {
    activity.bottomSheet();
    }
}
