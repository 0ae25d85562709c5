/*
 * Builds property-path strings for a snapshot by appending id, name and the other members to the
 * given prefix. recoveryPoint has both a plain path and a RECOVERY_POINT builder rooted at the
 * same string, so that builder's members start with "<path>.recoveryPoint.".
 */
package com.vmware.vim.constants.dr.storage;

public final class SNAPSHOT
{
    public static final String TYPE_ = "DrStorageSnapshot";
    public static final String NS_TYPE_ = "dr0:DrStorageSnapshot";
    

    public final String DYNAMIC_TYPE;
    public final String ID;
    public final String NAME;
    public final String RECOVERY_POINT;
    public final RECOVERY_POINT RECOVERY_POINT_;

    public SNAPSHOT(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.ID = path + ".id";
           this.NAME = path + ".name";
           this.RECOVERY_POINT = path + ".recoveryPoint";
           this.RECOVERY_POINT_ = new RECOVERY_POINT(path + ".recoveryPoint");
    }
}
