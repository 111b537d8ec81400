package com.fenberen.smart.http.old.req;

import java.util.ArrayList;

/**
 * The upload URLs the server signed: each file is PUT to url and is then found at fileUrl.
 */
public class SignedURL {

    private ArrayList<ResultDTO> result;

    public ArrayList<ResultDTO> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultDTO> result) {
        this.result = result;
    }

    public static class ResultDTO {
        private String url;
        private String fileUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
