/*
 * Builds property paths for a compute-resource error record: name, status, key, dynamicType and a
 * faults array with its two length forms. PLACEHOLDER_DATASTORE_MANAGER seeds it with
 * "computeResourcesErrors".
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_COMPUTE_RESOURCE_ERROR_INFO {
    public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerComputeResourceErrorInfo";

    public static final String TYPE_ = "DrPlaceholderDatastoreManagerComputeResourceErrorInfo";

    public final String DYNAMIC_TYPE;

    public final String NAME;

    public final String STATUS;

    public final String KEY;

    public final String FAULTS;

    public final String FAULTS_LENGTH_;

    public final String FAULTS_LENGTH_PC;

    public PLACEHOLDER_DATASTORE_MANAGER_COMPUTE_RESOURCE_ERROR_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        NAME = basePath + ".name";
        STATUS = basePath + ".status";
        KEY = basePath + ".key";
        // The faults array gets plain path strings only and no nested builder, giving "e.faults"
        // and "e.faults._length" for base "e".
        FAULTS = basePath + ".faults";
        FAULTS_LENGTH_ = basePath + ".faults._length";
        FAULTS_LENGTH_PC = basePath + ".faults.length";
    }
}
