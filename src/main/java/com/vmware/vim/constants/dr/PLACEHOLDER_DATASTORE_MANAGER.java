/*
 * Holds the property names of a placeholder datastore manager as static constants without a base
 * path. Its two array properties, compute-resource errors and placeholder datastores, each have a
 * plain name, two length forms and a nested builder seeded with that name.
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER {
    public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManager";

    public static final String TYPE_ = "DrPlaceholderDatastoreManager";

    public static final String COMPUTE_RESOURCES_ERRORS = "computeResourcesErrors";

    public static final String COMPUTE_RESOURCES_ERRORS_LENGTH_ = "computeResourcesErrors._length";

    public static final String COMPUTE_RESOURCES_ERRORS_LENGTH_PC = "computeResourcesErrors.length";

    /**
     * Its paths start at "computeResourcesErrors", as in "computeResourcesErrors.faults".
     */
    public static final PLACEHOLDER_DATASTORE_MANAGER_COMPUTE_RESOURCE_ERROR_INFO COMPUTE_RESOURCES_ERRORS_ = new PLACEHOLDER_DATASTORE_MANAGER_COMPUTE_RESOURCE_ERROR_INFO("computeResourcesErrors");

    public static final String PLACEHOLDER_DATASTORE = "placeholderDatastore";

    public static final String PLACEHOLDER_DATASTORE_LENGTH_ = "placeholderDatastore._length";

    public static final String PLACEHOLDER_DATASTORE_LENGTH_PC = "placeholderDatastore.length";

    public static final PLACEHOLDER_DATASTORE_MANAGER_PLACEHOLDER_DATASTORE_INFO PLACEHOLDER_DATASTORE_ = new PLACEHOLDER_DATASTORE_MANAGER_PLACEHOLDER_DATASTORE_INFO("placeholderDatastore");
}
