package com.vmware.vim.constants.vim;

/**
 * The class name says IORMCONFIG_INFO but TYPE_ is "StorageIORMInfo". Match on TYPE_ or NS_TYPE_,
 * not on the Java name.
 */
public final class STORAGE_RESOURCE_MANAGER_IORMCONFIG_INFO {

    /**
     * The namespace qualified name of the {@code StorageIORMInfo} class.
     */
    public static final String                     NS_TYPE_     = "vim25:StorageIORMInfo";

    /**
     * The qualified name of the {@code StorageIORMInfo} class.
     */
    public static final String                     TYPE_        = "StorageIORMInfo";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code StorageIORMInfo} class.
     */
    public final        String                     DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code enabled} property
     * of the {@code StorageIORMInfo} class.
     */
    public final        String                     ENABLED;

    /**
     * The property path pointing to the {@code congestionThresholdMode} property
     * of the {@code StorageIORMInfo} class.
     */
    public final        String                     CONGESTION_THRESHOLD_MODE;

    /**
     * The property path pointing to the {@code congestionThreshold} property
     * of the {@code StorageIORMInfo} class.
     */
    public final        String                     CONGESTION_THRESHOLD;

    /**
     * The property path pointing to the {@code percentOfPeakThroughput} property
     * of the {@code StorageIORMInfo} class.
     */
    public final        String                     PERCENT_OF_PEAK_THROUGHPUT;

    /**
     * The property path pointing to the {@code statsCollectionEnabled} property
     * of the {@code StorageIORMInfo} class.
     */
    public final        String                     STATS_COLLECTION_ENABLED;

    /**
     * The property path pointing to the {@code reservationEnabled} property
     * of the {@code StorageIORMInfo} class.
     */
    public final        String                     RESERVATION_ENABLED;

    /**
     * The property path pointing to the {@code statsAggregationDisabled} property
     * of the {@code StorageIORMInfo} class.
     */
    public final        String                     STATS_AGGREGATION_DISABLED;

    /**
     * The property path pointing to the {@code reservableIopsThreshold} property
     * of the {@code StorageIORMInfo} class.
     */
    public final        String                     RESERVABLE_IOPS_THRESHOLD;

    /**
     * Nine plain suffixes, with no nested holders or length paths. With path "iorm",
     * CONGESTION_THRESHOLD is "iorm.congestionThreshold" and RESERVABLE_IOPS_THRESHOLD is
     * "iorm.reservableIopsThreshold". The path is appended unchecked, so an empty one leaves a
     * leading dot, as in ".enabled".
     */
    public STORAGE_RESOURCE_MANAGER_IORMCONFIG_INFO(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        ENABLED = path + ".enabled";
        CONGESTION_THRESHOLD_MODE = path + ".congestionThresholdMode";
        CONGESTION_THRESHOLD = path + ".congestionThreshold";
        PERCENT_OF_PEAK_THROUGHPUT = path + ".percentOfPeakThroughput";
        STATS_COLLECTION_ENABLED = path + ".statsCollectionEnabled";
        RESERVATION_ENABLED = path + ".reservationEnabled";
        STATS_AGGREGATION_DISABLED = path + ".statsAggregationDisabled";
        RESERVABLE_IOPS_THRESHOLD = path + ".reservableIopsThreshold";
    }
}
