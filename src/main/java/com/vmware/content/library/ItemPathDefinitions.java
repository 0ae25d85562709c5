/*
 * Describes the one item_path operation: an input struct with a single required datastore_path
 * string, and an output that resolves to the shared item model. Both the async and the sync API
 * interfaces use these two descriptors.
 */
package com.vmware.content.library;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemPathDefinitions {

    public static final StructType __getByDatastorePathInput = __getByDatastorePathInputInit();
    /**
     * Resolved on demand, so StructDefinitions.itemModel is read when the type is used, not when
     * this class initializes.
     */
    public static final Type __getByDatastorePathOutput =
            new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.itemModel;
        }
    };

    private static StructType __getByDatastorePathInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("datastore_path", new StringType());
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
