package com.jaldetro.directory.util;

import com.jaldetro.directory.model.AdUser;

/**
 * Cache for users
 */
public class AdUserCache extends AdPrincipalCache<AdUser> {

    /**
     * Creates a new instance of AdUserCache
     */
    public AdUserCache(int maxSize) {
        super(false, false, maxSize);
    }
}
