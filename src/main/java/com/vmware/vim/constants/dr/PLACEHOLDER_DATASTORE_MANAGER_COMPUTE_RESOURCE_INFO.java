/*
 * Builds the name, status, key and dynamicType property paths of a compute-resource info record by
 * appending each to a base path. Unlike the error record it has no faults array, so base "r" gives
 * just four paths.
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_COMPUTE_RESOURCE_INFO {
    public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerComputeResourceInfo";

    public static final String TYPE_ = "DrPlaceholderDatastoreManagerComputeResourceInfo";

    public final String DYNAMIC_TYPE;

    public final String NAME;

    public final String STATUS;

    public final String KEY;

    public PLACEHOLDER_DATASTORE_MANAGER_COMPUTE_RESOURCE_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        NAME = basePath + ".name";
        STATUS = basePath + ".status";
        KEY = basePath + ".key";
    }
}
