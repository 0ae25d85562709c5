/*
 * Caches directory principals under three keys: GUID, domain-qualified SID and lowercased DN. It
 * also keeps a separate set of keys known to have no entry. Writes go through synchronized add and
 * addIfAbsent, which update all enabled indexes together. Reads hit the maps directly, so a reader
 * may see a principal under its GUID a moment before its SID or DN entry appears. With a maxSize
 * of 0 or less the maps are unbounded ConcurrentHashMaps; otherwise each is a synchronized
 * LRUCache sized maxSize.
 */
package com.jaldetro.directory.util;

import com.jaldetro.directory.model.AdPrincipal;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdPrincipalCache<T extends AdPrincipal> {
	private final static Logger logger = LogManager.getLogger();
	
	/**
	 * The SID and DN maps stay empty when their lookups are disabled, but they are still cleared
	 * and counted.
	 */
	private Map<String, T> sidToPrincipalMap;
    private Map<String, T> guidToPrincipalMap;
    private Map<String, T> dnToPrincipalMap;

	/**
	 * Concurrent sorted set; it survives reset unless the caller asks for misses to be cleared
	 * too.
	 */
	private final Set<String> cacheMissSet;
	boolean enableSidLookups;
	boolean enableDnLookups;

	public AdPrincipalCache(boolean enableSidLookups, boolean enableDnLookups, int maxSize) {
		cacheMissSet = new ConcurrentSkipListSet<>();

        this.enableSidLookups = enableSidLookups;
        this.enableDnLookups = enableDnLookups;

        if (maxSize <= 0) {
            guidToPrincipalMap = new ConcurrentHashMap<>();
            sidToPrincipalMap = new ConcurrentHashMap<>();
            dnToPrincipalMap = new ConcurrentHashMap<>();
        } else {
            guidToPrincipalMap = Collections.synchronizedMap(new LRUCache<>(maxSize));
            sidToPrincipalMap = Collections.synchronizedMap(new LRUCache<>(maxSize));
            dnToPrincipalMap = Collections.synchronizedMap(new LRUCache<>(maxSize));
        }
	}

	/**
	 * For example, domain "corp" and sid "S-1-5-21" give "corp-S-1-5-21". The same form is used
	 * for writing and reading.
	 */
	public String getSidToAdPrincipalMapKey(final String sid, final String domain) {
		return domain + "-" + sid;
	}

	/**
	 * Only the GUID index decides presence. An existing entry is returned unchanged, and the new
	 * principal is not indexed.
	 */
	public synchronized T addIfAbsent(T principal) {
	    // Use guid by default since sid is not always available
        T result = guidToPrincipalMap.get(principal.getGuid());
		if (result != null) {
			return result;
		}
		
		return add(principal);
	}
	
	/**
	 * Overwrites any earlier entry under the same keys. A blank SID is skipped, and the DN is
	 * stored lowercased so that getByDn ignores case.
	 */
	public synchronized T add(T principal) {
        guidToPrincipalMap.put(principal.getGuid(), principal);
		if (enableSidLookups) {
		    String sid = principal.getSid();

            if (StringUtils.isNotBlank(sid)) {
                sidToPrincipalMap.put(getSidToAdPrincipalMapKey(sid, principal.getDomainName()), principal);
            }
		}

        if (enableDnLookups) {
            dnToPrincipalMap.put(principal.getDn().toLowerCase(), principal);
        }

		return principal;
	}
	
	/**
	 * Adds the key to the set of keys that are known not to map to associate values in the map.
	 * @param key The key which was not found.
	 */
	public void addCacheMiss(String key) {
		cacheMissSet.add(key);
	}
	
	/**
	 * @param key The key to check for in the {@link #cacheMissSet}.
	 */
	public boolean isCacheMiss(String key) {
		// Matches the key as given or in lowercase. A miss stored as "abc" is found for "ABC", but
		// one stored as "ABC" is not found for "abc".
		return cacheMissSet.contains(key) || cacheMissSet.contains(key.toLowerCase());
	}
	
	/**
	 * Returns null when SID lookups are disabled, the same as a plain miss.
	 */
	public T getBySid(String sid, String domainName) {
		if (enableSidLookups) {
			String key = getSidToAdPrincipalMapKey(sid, domainName);
			return sidToPrincipalMap.get(key);
		} else {
			return null;
		}
	}

	public T getByGuid(String guid) {
		return guidToPrincipalMap.get(guid);
	}

    /**
     * Lowercases the query to match how add stores DNs; returns null when DN lookups are disabled.
     */
    public T getByDn(String dn) {
        if (enableDnLookups) {
            return dnToPrincipalMap.get(dn.toLowerCase());
        } else {
            return null;
        }
    }

	public void reset(boolean isIncludeCacheMisses) {
		guidToPrincipalMap.clear();
		sidToPrincipalMap.clear();
        dnToPrincipalMap.clear();
		if(isIncludeCacheMisses){
			cacheMissSet.clear();
		}
	}
	
	/**
	 * At debug level it dumps the SID map if SID lookups are on, else the GUID map. Counts for all
	 * indexes are always logged at info.
	 */
	public void logStats(){
		String className = this.getClass().getSimpleName();
		if (logger.isDebugEnabled()) {
			if (enableSidLookups) {
				sidToPrincipalMap.forEach((k, v) -> logger.debug("{}: {} -> {}", className, k, v));
			} else {
				guidToPrincipalMap.forEach((k, v) -> logger.debug("{}: {} -> {}", className, k, v));
			}
		}
		
		logger.info("{} stats: sidCount={}, guidCount={}, dnCount={}, missCount={}",
                className, sidToPrincipalMap.size(), guidToPrincipalMap.size(), dnToPrincipalMap.size(), cacheMissSet.size());
	}
}
