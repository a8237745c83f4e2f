/*
 * Holds the server-list reply as a list of entries, and each entry pairs a main address with a
 * channel address.
 */
package com.seltador.bears.entity;

import java.util.List;

/**
 * Reply of the server-list call, kept in Bears.mServerListBean: the backend's addresses.
 */
public class ServerListBean {
    /**
     * A list, so several address pairs can come back; it keeps the given order, and nothing here
     * picks one entry.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * A plain string, and it is not checked for format here.
         */
        private String main_api_url;
        private String channel_api_url;

        public String getMain_api_url() {
            return main_api_url;
        }

        public void setMain_api_url(String main_api_url) {
            this.main_api_url = main_api_url;
        }

        public String getChannel_api_url() {
            return channel_api_url;
        }

        public void setChannel_api_url(String channel_api_url) {
            this.channel_api_url = channel_api_url;
        }
    }
}
