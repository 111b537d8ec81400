package com.fenberen.smart.activator.bean;

/**
 * The home page's pop-ups: a text notice (type "1") or an image that opens a link (type "0").
 */
public class PopBean {

    public static class ResultDTO {
        private String type;
        private String title;
        private String content;
        private String imageUrl;
        private String jumpUrl;
        private String jumpType;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getJumpType() {
            return jumpType;
        }
    }
}
