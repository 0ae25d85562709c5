package com.vmware.vim.constants.vim;

/**
 * SERVICE_MANAGER roots this holder at "service" and SIMPLE_COMMAND roots it at "entity". A change
 * here alters the paths of both.
 */
public final class SERVICE_MANAGER_SERVICE_INFO {

    /**
     * The namespace qualified name of the {@code ServiceManagerServiceInfo} class.
     */
    public static final String NS_TYPE_          = "vim25:ServiceManagerServiceInfo";

    /**
     * The qualified name of the {@code ServiceManagerServiceInfo} class.
     */
    public static final String TYPE_             = "ServiceManagerServiceInfo";

    /**
     * The property path pointing to the {@code dynamicType} property
     * of the {@code ServiceManagerServiceInfo} class.
     */
    public final        String DYNAMIC_TYPE;

    /**
     * The property path pointing to the {@code serviceName} property
     * of the {@code ServiceManagerServiceInfo} class.
     */
    public final        String SERVICE_NAME;

    /**
     * The property path pointing to the {@code location} property
     * of the {@code ServiceManagerServiceInfo} class.
     */
    public final        String LOCATION;

    /**
     * The property path pointing to the array length of the
     * {@code location} property as it appears in the {@code ServiceManagerServiceInfo} class.
     */
    public final        String LOCATION_LENGTH_;

    /**
     * The property path pointing to the {@code length} property of the {@code location}
     * property as it appears in the {@code ServiceManagerServiceInfo} class.
     */
    public final        String LOCATION_LENGTH_PC;

    /**
     * The property path pointing to the {@code service} property
     * of the {@code ServiceManagerServiceInfo} class.
     */
    public final        String SERVICE;

    /**
     * The property path pointing to the {@code description} property
     * of the {@code ServiceManagerServiceInfo} class.
     */
    public final        String DESCRIPTION;

    /**
     * Each suffix already starts with a dot, so the path must not end in one: "service." would
     * give "service..serviceName".
     */
    public SERVICE_MANAGER_SERVICE_INFO(final String path) {
        DYNAMIC_TYPE = path + ".dynamicType";
        SERVICE_NAME = path + ".serviceName";
        LOCATION = path + ".location";
        // LOCATION_LENGTH_ and LOCATION_LENGTH_PC share the "location" prefix and differ only in
        // "._length" versus ".length"; both are kept.
        LOCATION_LENGTH_ = path + ".location._length";
        LOCATION_LENGTH_PC = path + ".location.length";
        SERVICE = path + ".service";
        DESCRIPTION = path + ".description";
    }
}
