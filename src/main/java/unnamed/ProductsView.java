/*
 * View contract for showing a product result, with a nested callback that reports either the
 * loaded products or an error message.
 */
package unnamed;

import com.rennoren.client.data.entity.ProductsResultEntity;

public interface ProductsView extends BaseContract {

    void showProducts(ProductsResultEntity resultEntity);

    interface ProductsCallback {
        void onError(String message);
        void onProductsLoaded(ProductsResultEntity resultEntity);
    }
}
