/*
 * Holds the current player's role in static fields that any code can read. The fields are filled
 * from the JSON the game passes to enter game, and each call replaces all of them.
 */
package com.taltevel.helper.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏传入的角色信息
 */
public class User {
    public static String userId;
    public static String serverId;
    public static String serverName;
    public static String roleId;
    public static String roleName;
    public static String roleLevel;
    public static String roleVip;
    public static String roleUnion;
    public static String roleBalance;

    /**
     * 用游戏的角色数据(键为本类的字段名)填充
     */
    public static void setRoleData(String roleData) throws JSONException {
        // Invalid JSON throws here, before any field changes. optString turns a missing key into
        // "" and a number into text, so roleLevel 12 gives "12".
        JSONObject role = new JSONObject(roleData);
        userId = role.optString("userId");
        serverId = role.optString("serverId");
        serverName = role.optString("serverName");
        roleId = role.optString("roleId");
        roleName = role.optString("roleName");
        roleLevel = role.optString("roleLevel");
        roleVip = role.optString("roleVip");
        roleUnion = role.optString("roleUnion");
        roleBalance = role.optString("roleBalance");
    }
}
