/*
 * Builds the key and fault property paths of an add-datastore result from a base path. Fault is an
 * array, so it also gets "._length" and ".length" paths but no nested builder.
 */
package com.vmware.vim.constants.dr;

public final class PLACEHOLDER_DATASTORE_MANAGER_ADD_DATASTORE_RESULT {
    public static final String NS_TYPE_ = "dr0:DrPlaceholderDatastoreManagerAddDatastoreResult";

    public static final String TYPE_ = "DrPlaceholderDatastoreManagerAddDatastoreResult";

    public final String DYNAMIC_TYPE;

    public final String KEY;

    public final String FAULT;

    public final String FAULT_LENGTH_;

    public final String FAULT_LENGTH_PC;

    public PLACEHOLDER_DATASTORE_MANAGER_ADD_DATASTORE_RESULT(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        KEY = basePath + ".key";
        FAULT = basePath + ".fault";
        FAULT_LENGTH_ = basePath + ".fault._length";
        FAULT_LENGTH_PC = basePath + ".fault.length";
    }
}
