/*
 * Plain data holder for one bank: its name and a list of pattern groups, each PatternsBean holding
 * a list of start-key strings. The setters store the lists as given with no checks, so either may
 * be null until set.
 */
package com.seltador.bear.ec.database;

import java.util.List;

/**
 * A bank of the asset bank.json, with the first six digits of its cards.
 */
public class BankNameBean {
    private String bankName;
    private List<PatternsBean> patterns;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public List<PatternsBean> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<PatternsBean> patterns) {
        this.patterns = patterns;
    }

    public static class PatternsBean {
        private List<String> startKeys;

        public List<String> getStartKeys() {
            return startKeys;
        }

        public void setStartKeys(List<String> startKeys) {
            this.startKeys = startKeys;
        }
    }
}
