package com.seltador.bears.entity;

import java.util.List;

/**
 * Reply listing official accounts; Bears keeps it to tell them from people.
 */
public class AttentionBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String im_accid;

        public String getIm_accid() {
            return im_accid;
        }

        public void setIm_accid(String im_accid) {
            this.im_accid = im_accid;
        }
    }
}
