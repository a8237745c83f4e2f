package com.netease.nimlib.sdk.friend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the IM SDK's friend service: friends and their aliases, the blacklist and the
 * accounts whose messages are muted, in memory.
 */
public class FriendService {
    private final Set<String> friends = new LinkedHashSet<>();
    private final Map<String, String> aliases = new HashMap<>();
    private final Set<String> blackList = new LinkedHashSet<>();
    private final Set<String> muted = new HashSet<>();

    /**
     * This takes effect at once and returns nothing. The IM SDK's friend and blacklist changes go
     * to the server and report back through a returned future.
     */
    public synchronized void addFriend(String account) {
        friends.add(account);
    }

    public synchronized boolean isMyFriend(String account) {
        return friends.contains(account);
    }

    public synchronized List<String> getFriendAccounts() {
        return new ArrayList<>(friends);
    }

    public synchronized void updateFriendAlias(String account, String alias) {
        aliases.put(account, alias);
    }

    /** The alias, or null when none is set. */
    public synchronized String getFriendAlias(String account) {
        String alias = aliases.get(account);
        return alias == null || alias.isEmpty() ? null : alias;
    }

    public synchronized void addToBlackList(String account) {
        blackList.add(account);
    }

    public synchronized void removeFromBlackList(String account) {
        blackList.remove(account);
    }

    public synchronized boolean isInBlackList(String account) {
        return blackList.contains(account);
    }

    public synchronized List<String> getBlackList() {
        return new ArrayList<>(blackList);
    }

    public synchronized void setMessageNotify(String account, boolean notify) {
        if (notify) {
            muted.remove(account);
        } else {
            muted.add(account);
        }
    }

    public synchronized boolean isNeedMessageNotify(String account) {
        return !muted.contains(account);
    }
}
