/*
 * Gathers the entries from a search, indexed by objectGUID and also by objectSid, along with one
 * exception per domain. All three maps are TreeMaps with case-insensitive keys, so keys that
 * differ only in letter case collapse into one entry. Status starts as SUCCESS, and addResult
 * lowers it to PARTIAL when an entry has no GUID.
 */
package com.jaldetro.directory.api;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The AdSearchResult provides the result of an Acive Directory search.
 * 
 * 
 */
public class AdSearchResult {
    public enum Status {
        SUCCESS, PARTIAL, FAILED
    };

    private static final Logger logger = LogManager.getLogger();

    private Status status = Status.SUCCESS;

    private Map<String, AdEntry> resultMap = new TreeMap<String, AdEntry>(String.CASE_INSENSITIVE_ORDER);

    private Map<String, AdEntry> sidResultMap = new TreeMap<String, AdEntry>(String.CASE_INSENSITIVE_ORDER);

    private Map<String, Exception> exceptionMap = new TreeMap<String, Exception>(String.CASE_INSENSITIVE_ORDER);

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public Map<String, AdEntry> getResultMap() {
        return resultMap;
    }

    public Map<String, AdEntry> getSidResultMap() {
        return sidResultMap;
    }

    public void addResult(AdEntry adEntry) {
        // The primary key that is used for mapping the AD entry is objectGUID.
        String guid = adEntry.getAttribute("objectGUID");

        // An entry without objectGUID is stored in neither map, so it is left out of getSize and
        // the SID index.
        if (StringUtils.isEmpty(guid)) {
            // We should always have an objectGUID
            logger.warn("addResult, Unable to find {} for AdEntry={}", "objectGUID", adEntry);

            status = Status.PARTIAL;
        } else {
            // A later entry with the same GUID, in any letter case, replaces the earlier one.
            resultMap.put(guid, adEntry);

            // Index by the objectSid attribute if it exists
            String sid = adEntry.getAttribute("objectSid");
            if (StringUtils.isNotEmpty(sid)) {
                sidResultMap.put(sid, adEntry);
            }
        }
    }

    public int getSize() {
        return resultMap.size();
    }

    public Map<String, Exception> getExceptionMap() {
        return exceptionMap;
    }

    /**
     * Recording an exception leaves the status unchanged; callers must set it separately.
     */
    public void setException(String domainName, Exception e) {
        exceptionMap.put(domainName, e);
    }
}
