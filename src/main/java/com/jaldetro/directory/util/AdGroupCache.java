/*
 * Group cache with SID and DN lookups and unbounded maps (maxSize -1).
 */
package com.jaldetro.directory.util;

import com.jaldetro.directory.model.AdGroup;

public class AdGroupCache extends AdPrincipalCache<AdGroup> {
    public AdGroupCache() {
        super(true, true, -1);
    }
}
