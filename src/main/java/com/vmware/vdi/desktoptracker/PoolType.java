/*
 * Lists the pool kinds, each with a numeric code and eight capability flags, and maps a code back
 * to its constant. The flags are fixed per constant in the order of the column comment above the
 * constants, and callers read them through the getters. get(code) looks the constant up in a table
 * filled once during class initialization. Whether a type is AWS-core provisioned is derived from
 * its code rather than stored.
 */
package com.vmware.vdi.desktoptracker;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PoolType {
    // type code, vcManaged, vcProvisioned, sviProvisioned, persistent, pmSupported, multipleSessionsSupported, onRequest, ngvcProvisioned
    FREE_TYPE(0, true, false, false, false, false, false, false, false),
    /**
     * Each row's booleans follow the column comment above; STICKY_TYPE, for example, is
     * vCenter-managed, vCenter-provisioned and persistent only.
     */
    STICKY_TYPE(1, true, true, false, true, false, false, false, false),
    AUTO_TYPE(2, true, true, false, false, false, false, false, false),
    STICKY_LC_TYPE(3, true, true, true, true, false, false, false, false),
    AUTO_LC_TYPE(4, true, true, true, false, false, false, false, false),
    STICKY_FREE_TYPE(5, true, false, false, true, false, false, false, false),
    STICKY_FREE_UNMANAGED_TYPE(6, false, false, false, true, true, false, false, false),
    FREE_UNMANAGED_TYPE(7, false, false, false, false, true, false, false, false),
    FREE_UNMANAGED_WTS_TYPE(8, false, false, false, false, true, true, false, false),
    SINGLE_FREE_TYPE(9, true, false, false, false, false, false, false, false),
    SINGLE_FREE_UNMANAGED_TYPE(10, false, false, false, false, true, false, false, false),
    @Deprecated
    TRANSFER_SERVER_TYPE(11, true, false, false, false, false, false, false, false),

    // on-request pool types
    ONREQUEST_STICKY_TYPE(12, true, true, false, true, false, false, true, false),
    ONREQUEST_AUTO_TYPE(13, true, true, false, false, false, false, true, false),
    ONREQUEST_STICKY_LC_TYPE(14, true, true, true, true, false, false, true, false),
    ONREQUEST_AUTO_LC_TYPE(15, true, true, true, false, false, false, true, false),

    // WTS pool type
    AUTO_WTS_LC_TYPE(16, true, true, true, false, false, true, false, false),


    // Instant clone pool types
    STICKY_INSTANT_LC_TYPE(17, true, true, false, true, false, false, false, true),
    AUTO_INSTANT_LC_TYPE(18, true, true, false, false, false, false, false, true),
    AUTO_INSTANT_WTS_LC_TYPE(19, true, true, false, false, false, true, false, true),

    ONREQUEST_STICKY_INSTANT_LC_TYPE(20, true, true, false, true, false, false, true, true),
    ONREQUEST_AUTO_INSTANT_LC_TYPE(21, true, true, false, false, false, false, true, true),

    /**
     * The two AWS workspace types set no capability flag except persistent on the sticky one;
     * isAwsCoreProvisioned recognises them by code.
     */
    AUTO_AWS_CORE_WORKSPACE_TYPE(22, false, false, false, false, false, false, false,false),

    // sticky aws pool
    STICKY_AWS_CORE_WORKSPACE_TYPE(23, false, false, false, true, false, false,false, false),
    ;

    // PoolType code.
    private int code;
    // True for pools managed by vCenter server.
    private boolean vcManaged;
    // True for pools provisioned by vCenter server.
    private boolean vcProvisioned;
    // True for pools managed by SVI.
    private boolean sviProvisioned;
    // True for pools with persistent users.
    private boolean persistent;
    // True for pools with Physical Machines.
    private boolean pmSupported;
    // True for pools that support MultipleSessions.
    private boolean multipleSessionsSupported;
    //True for on request pools
    private boolean onRequest;
    // True for Instant Clone pools
    private boolean ngvcProvisioned;


    /**
     * Maps a code to its constant. Codes 0 to 23 are each used once; a repeated code would
     * silently replace the earlier constant in this map.
     */
    private static final Map<Integer, PoolType> lookup = new HashMap<Integer, PoolType>();

    static {
        // Runs after every constant is constructed, so getCode is already set for each one.
        for (PoolType p : EnumSet.allOf(PoolType.class)) {
            lookup.put(p.getCode(), p);
        }
    }

    /**
     * The argument order must match the column comment above the constants; supportsPMs and
     * supportsMultipleSessions fill pmSupported and multipleSessionsSupported.
     */
    PoolType(int code, boolean vcManaged, boolean vcProvisioned, boolean sviProvisioned,
             boolean persistent, boolean supportsPMs, boolean supportsMultipleSessions, boolean onRequest, boolean ngvcProvisioned) {
        this.code = code;
        this.vcManaged = vcManaged;
        this.vcProvisioned = vcProvisioned;
        this.sviProvisioned = sviProvisioned;
        this.persistent = persistent;
        this.pmSupported = supportsPMs;
        this.multipleSessionsSupported = supportsMultipleSessions;
        this.onRequest = onRequest;
        this.ngvcProvisioned = ngvcProvisioned;
    }

    public int getCode() {
        return code;
    }

    public boolean isVcManaged() {
        return vcManaged;
    }

    public boolean isVcProvisioned() {
        return vcProvisioned;
    }

    public boolean isSviProvisioned() {
        return sviProvisioned;
    }

    public boolean isNgvcProvisioned() {
        return ngvcProvisioned;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isPmSupported(){
        return pmSupported;
    }

    public boolean areMultipleSessionsSupported() {
        return multipleSessionsSupported;
    }

    public boolean isOnRequest() {
        return onRequest;
    }

    /**
     * Tied to codes 22 and 23 (AUTO_AWS_CORE_WORKSPACE_TYPE and STICKY_AWS_CORE_WORKSPACE_TYPE),
     * so renumbering either constant changes the result.
     */
    public boolean isAwsCoreProvisioned() {
        return (code == 22 || code == 23);
    }

    /**
     * The int is boxed for the lookup; get(4) returns AUTO_LC_TYPE, and an unassigned code such as
     * 24 returns null.
     */
    public static PoolType get(int code) {
        return lookup.get(code);
    }
}
