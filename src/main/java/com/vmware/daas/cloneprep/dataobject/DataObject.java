package com.vmware.daas.cloneprep.dataobject;

/**
 * ClonePrep data object.
 *
 * Note: This class does not implement Cloneable.
 *
 * All the possible lock ordinals for ClonePrep are defined as enum
 * values in this class.
 */
public abstract class DataObject {
    /**
     * Each data object type maps to one ordinal. LOCK_ORDINAL_NUM counts every value, Invalid
     * included, so adding a value here changes that count.
     */
    public enum DataObjectLockOrdinal {
        Invalid,
        RequestDo,
        TaskStateDo,
        SimCloneDo,
        ReplicaDo,
        DeploymentGroupDo,
        AdConfigEntryDo,
        VcConfigEntryDo,
        AuthorizedUserDo,
        GuestComputerNameDo,
        VmNameDo,
        SequenceNumDo,
        SimDbVersionDo,
    }

    // Number of defined lock ordinals.
    public static final int LOCK_ORDINAL_NUM = DataObjectLockOrdinal.values().length;

    /**
     * Get the lock ordinal of a data object type.
     */
    public abstract DataObjectLockOrdinal getLockOrdinal();

    public abstract int getHashCode();
    public abstract boolean equals(Object obj);
}
