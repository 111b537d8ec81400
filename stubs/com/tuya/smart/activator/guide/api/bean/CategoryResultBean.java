// Stand-in for the pairing guide's level-one category result (Tuya SDK, not served).
package com.tuya.smart.activator.guide.api.bean;

import java.util.ArrayList;
import java.util.List;

public class CategoryResultBean {
    public List<CategoryLevelTwoBean> categories = new ArrayList<>();
}
