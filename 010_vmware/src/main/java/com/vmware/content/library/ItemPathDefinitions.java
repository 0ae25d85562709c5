/*
 * Describes the single get_by_datastore_path operation: its input struct holds one required
 * string, datastore_path, and its result is the item struct, fetched through a TypeReference when
 * resolve is called. The static block assigns both final fields once, when the class is
 * initialized.
 */
package com.vmware.content.library;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

public class ItemPathDefinitions {

    public final static StructType __getByDatastorePathInput;
    public final static Type __getByDatastorePathOutput;

    static {
        // get_by_datastore_path operation input type
        Map<String,Type> getByDatastorePathInputFields = new HashMap<String,Type>();
        // Plain StringType, not OptionalType, so the datastore path must be supplied.
        getByDatastorePathInputFields.put("datastore_path",
                                          new StringType());

        __getByDatastorePathInput =
             new StructType("operation-input", getByDatastorePathInputFields,
                            StructValue.class, null, false, null, null);
        // The lookup of StructDefinitions.itemModel happens in resolve, when the type is used, not
        // during this block.
        __getByDatastorePathOutput =
             new TypeReference<StructType>() {

             @Override
             public StructType resolve() {
                 return StructDefinitions.itemModel;
             }
         };
    }

}
