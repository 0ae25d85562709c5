package com.vmware.vim.constants.vim;

/**
 * All members are static and rooted at top-level property names. SERVICE_ nests the entry paths
 * under "service", so SERVICE_.LOCATION_LENGTH_ is "service.location._length". The "_length" and
 * "length" forms are both kept and differ only in suffix.
 */
public final class SERVICE_MANAGER {

    /**
     * The namespace qualified name of the {@code ServiceManager} class.
     */
    public static final String                         NS_TYPE_ = "vim25:ServiceManager";

    /**
     * The qualified name of the {@code ServiceManager} class.
     */
    public static final String                         TYPE_ = "ServiceManager";

    /**
     * The property path pointing to the {@code service} property
     * of the {@code ServiceManager} class.
     */
    public static final String                         SERVICE = "service";

    /**
     * The property path pointing to the array length of the {@code service} property
     * as it appears in the {@code ServiceManager} class.
     */
    public static final String                         SERVICE_LENGTH_ = "service._length";

    /**
     * The property path pointing to the {@code length} property of the {@code service}
     * property as it appears in the {@code ServiceManager} class.
     */
    public static final String                         SERVICE_LENGTH_PC = "service.length";

    /**
     * Used for extracting property paths for the inner properties of the <i>SERVICE</i> property
     * of the {@code ServiceManager} class.
     */
    public static final SERVICE_MANAGER_SERVICE_INFO   SERVICE_ = new SERVICE_MANAGER_SERVICE_INFO(SERVICE);

}
