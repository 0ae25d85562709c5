package com.vmware.vim.constants.vim;

/**
 * STORAGE_POD instantiates this with root "summary", so its fields there are "summary.name",
 * "summary.capacity" and so on.
 */
public final class STORAGE_POD_SUMMARY {

    /**
     * The namespace qualified name of the {@code StoragePodSummary} class.
     */
    public static final String NS_TYPE_          = "vim25:StoragePodSummary";

    /**
     * The qualified name of the {@code StoragePodSummary} class.
     */
    public static final String TYPE_             = "StoragePodSummary";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code StoragePodSummary} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code name} property
     * of the {@code StoragePodSummary} class.
     */
    public final        String NAME;

    /**
     * The property path pointing to the {@code capacity} property
     * of the {@code StoragePodSummary} class.
     */
    public final        String CAPACITY;

    /**
     * The property path pointing to the {@code freeSpace} property
     * of the {@code StoragePodSummary} class.
     */
    public final        String FREE_SPACE;

    /**
     * Another root gives the same suffixes: path "pod.summary" makes FREE_SPACE
     * "pod.summary.freeSpace".
     */
    public STORAGE_POD_SUMMARY(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        NAME = path + ".name";
        CAPACITY = path + ".capacity";
        FREE_SPACE = path + ".freeSpace";
    }
}
