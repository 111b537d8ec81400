package com.fenberen.smart.http.resp;

import java.util.List;

/**
 * The countries that have banners and the countries that have a shop, each by phone code and
 * name.
 */
public class RespCountry {

    private List<BannerDTO> banner;
    private List<ShopDTO> shop;

    public List<BannerDTO> getBanner() {
        return banner;
    }

    public List<ShopDTO> getShop() {
        return shop;
    }

    public static class BannerDTO {
        private String countryCode;
        private String countryName;

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }
    }

    public static class ShopDTO {
        private String countryCode;
        private String countryName;

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
