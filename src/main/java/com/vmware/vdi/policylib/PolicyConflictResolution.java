package com.vmware.vdi.policylib;

/**
 * Names a strategy for picking which of several conflicting linked policies takes effect.
 */
public enum PolicyConflictResolution {

    /**
     * Policy not valid
     */
    NONE,

    /**
     * more restrictive wins, with User device has the last say
     */
    MOST_RESTRICTIVE_WITH_UD_OVERRIDE,

    /**
     * most specific wins
     */
    MOST_SPECIFIC_LINK,

    /**
     * most permissive policy wins but explicit deny sitting anywhere wins
     */
    MOST_PERMISSIVE_WITH_DENY,

    /**
     * most restrictive wins
     */
    MOST_RESTRICTIVE,

    /**
     * most specific wins for all policies in the PolicyComposite
     */
    MOST_SPECIFIC_PERMISSION_SEQ;
}
