/*
 * Classifies encoded document ids by comparing a lowercased copy of each id against lowercased
 * prefix constants. It also recognizes the global-permissions root by exact match, on either its
 * encoded string or its URI. All methods are static and keep no state, and a null id throws a
 * NullPointerException at its first method call.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.util.AclConstants;

import java.net.URI;
import java.util.Collection;

public final class DocIdParser {

    private DocIdParser() {
    }

    private static final String TAGGING_TAG_ID =
            "urn%3Avmomi%3AInventoryServiceTag%3A".toLowerCase();

    private static final String TAGGING_CATEGORY_ID =
            "urn%3Avmomi%3AInventoryServiceCategory%3A".toLowerCase();

    public static boolean isTaggingTagId(String docId) {
        return docId.toLowerCase().startsWith(TAGGING_TAG_ID);
    }

    public static boolean isTaggingCategoryId(String docId) {
        return docId.toLowerCase().startsWith(TAGGING_CATEGORY_ID);
    }

    private static final String TAGGING_ID =
            "urn%3Avmomi%3AInventoryService".toLowerCase();

    /**
     * Matches both tag and category ids, since TAGGING_TAG_ID and TAGGING_CATEGORY_ID each begin
     * with this prefix.
     */
    public static boolean isTaggingId(String encodedDocId) {
        return encodedDocId.toLowerCase().startsWith(TAGGING_ID);
    }

    private static final String CL_ID =
            "urn%3Avapi%3Acom.vmware.content.Library.".toLowerCase();

    public static boolean isCLId(String encodedDocId) {
        return encodedDocId.toLowerCase().startsWith(CL_ID);
    }

    private static final String VPXD_ID =
            "urn%3Avmomi%3A".toLowerCase();

    public static boolean isVpxdId(String encodedDocId) {
        // The tagging prefix itself begins with VPXD_ID, so tagging ids are excluded first;
        // otherwise they would also count as vpxd ids.
        return !isTaggingId(encodedDocId) &&
                encodedDocId.toLowerCase().startsWith(VPXD_ID);
    }


    public static boolean isGlobalRootWithSysview(String docId, Collection<String> privileges) {
        // True only when there is exactly one privilege and it is "System.View"; "System.View"
        // together with any second privilege gives false.
        if (privileges.isEmpty() || privileges.size() != 1) {
            return false;
        }
        return isGlobalRoot(docId) && privileges.contains("System.View");
    }

    public static boolean isGlobalRoot(String docId) {
        // Unlike the prefix checks, this comparison trims whitespace and is case-sensitive.
        return docId.trim().equals(AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED);
    }

    public static boolean isGlobalRoot(URI docUri) {
        return docUri.equals(AclConstants.GLOBAL_PERMISSIONS);
    }

}
