/*
 * Exposes a ProductModel created with the base class's _loadingEvent. Level-three product details
 * are looked up by category id and product id in the ProductCacheManager singleton, keyed by both
 * values together.
 */
package com.fenberen.smart.activator.vm;

import com.fenberen.smart.activator.model.ProductCacheManager;
import com.fenberen.smart.activator.model.ProductModel;
import com.fenberen.smart.base.mvvm.vm.BaseViewModel;
import com.fenberen.smart.http.resp.GSCategoryLevelTwoBean;

public class ProductListViewModel extends BaseViewModel {

    /**
     * Built during field initialization, passing the _loadingEvent inherited from BaseViewModel.
     */
    ProductModel productModel = new ProductModel(_loadingEvent);

    public ProductModel getProductModel() {
        return productModel;
    }

    public GSCategoryLevelTwoBean getMemoryCacheThirdDetailData(int categoryId, String productId) {
        return ProductCacheManager.getInstance().getLevelThirdBean(categoryId, productId);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
