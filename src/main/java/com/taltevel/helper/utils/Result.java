/*
 * Result payloads for the game. Each nested class turns its fields into a JSON object string in
 * toString, and that string is what reaches the game. Init and Payment also have setters for
 * values that are filled after construction.
 */
package com.taltevel.helper.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回给游戏的结果, toString() 为 JSON
 */
public class Result {

    public static class Init {
        private final boolean hasSwitchAccount;
        private final boolean hasExitDialog;
        /**
         * Not final and not set by the constructor: it stays false unless setHasUserCenter is
         * called before toString.
         */
        private boolean hasUserCenter;

        public Init(boolean hasSwitchAccount, boolean hasExitDialog) {
            this.hasSwitchAccount = hasSwitchAccount;
            this.hasExitDialog = hasExitDialog;
        }

        public void setHasUserCenter(boolean hasUserCenter) {
            this.hasUserCenter = hasUserCenter;
        }

        @Override
        public String toString() {
            try {
                return new JSONObject().put("hasSwitchAccount", hasSwitchAccount)
                        .put("hasExitDialog", hasExitDialog)
                        .put("hasUserCenter", hasUserCenter).toString();
            } catch (JSONException e) {
                // The keys are fixed and the values are booleans, so a JSONException here is not
                // expected; if one occurs, it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Login {
        private final String userId;
        private final String sid;

        public Login(String userId, String sid) {
            this.userId = userId;
            this.sid = sid;
        }

        @Override
        public String toString() {
            try {
                // put with a null value removes the key, so a null userId or sid is left out of
                // the JSON rather than written as null.
                return new JSONObject().put("userId", userId).put("sid", sid).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Payment {
        /**
         * Kept as text. If setAmount is never called, toString gives {}.
         */
        private String amount;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @Override
        public String toString() {
            try {
                return new JSONObject().put("amount", amount).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
