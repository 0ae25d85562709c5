package com.vmware.vim.constants.vim.vslm;

/**
 * The snapshot of a VSTORAGE_OBJECT.
 * @see VSTORAGE_OBJECT_SNAPSHOT.TYPE_
 * @see VSTORAGE_OBJECT_SNAPSHOT.NS_TYPE_
 */
public final class VSTORAGE_OBJECT_SNAPSHOT {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectSnapshot";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectSnapshot";

    /**
     * The dynamic type.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The snapshot ID.
     */
    public final String ID;

    /**
     * The snapshot ID.
     */
    public final ID ID_;

    /**
     * The snapshot's VClockInfo.
     */
    public final String VCLOCK;

    /**
     * The snapshot's VClockInfo.
     */
    public final VCLOCK_INFO VCLOCK_;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public VSTORAGE_OBJECT_SNAPSHOT(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        ID = baseName + ".id";
        // For baseName "snap" the snapshot id paths are "snap.id" and, through ID_, "snap.id.id".
        ID_ = new ID(baseName + ".id");
        VCLOCK = baseName + ".vclock";
        // The holder's segment is "vclock" in lower case while the inner field keeps its capital
        // C, so the time path is "snap.vclock.vClockTime".
        VCLOCK_ = new VCLOCK_INFO(baseName + ".vclock");
    }
}
