package com.vmware.vim.constants.vim;

/**
 * ENTITY_ reuses SERVICE_MANAGER_SERVICE_INFO rooted at "entity", so ENTITY_.SERVICE_NAME is
 * "entity.serviceName" and ENTITY_.LOCATION is "entity.location".
 */
public final class SIMPLE_COMMAND {

    /**
     * The namespace qualified name of the {@code SimpleCommand} class.
     */
    public static final String                         NS_TYPE_       = "vim25:SimpleCommand";

    /**
     * The qualified name of the {@code SimpleCommand} class.
     */
    public static final String                         TYPE_          = "SimpleCommand";

    /**
     * The property path pointing to the {@code encodingType} property
     * of the {@code SimpleCommand} class.
     */
    public static final String                         ENCODING_TYPE  = "encodingType";

    /**
     * The property path pointing to the {@code entity} property
     * of the {@code SimpleCommand} class.
     */
    public static final String                         ENTITY         = "entity";

    /**
     * Used for extracting property paths for the inner properties of the <i>ENTITY</i> property
     * of the {@code SimpleCommand} class.
     */
    public static final SERVICE_MANAGER_SERVICE_INFO   ENTITY_        = new SERVICE_MANAGER_SERVICE_INFO(ENTITY);

}
