/*
 * Defines the types for get_datastore_path: the input struct has one library item id field, and
 * the output is a plain string, which IsoPathStub casts to String.
 */
package com.vmware.vcenter.iso;

import java.util.HashMap;
import java.util.Map;

public class IsoPathDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __getDatastorePathInput = new com.vmware.vapi.bindings.type.StructType("operation-input", buildMapForGetDatastorePathInput(), com.vmware.vapi.data.StructValue.class, null, false, null, null);
    public static final com.vmware.vapi.bindings.type.Type __getDatastorePathOutput = new com.vmware.vapi.bindings.type.StringType();


    private static Map<String, com.vmware.vapi.bindings.type.Type> buildMapForGetDatastorePathInput() {
        Map<String, com.vmware.vapi.bindings.type.Type> map = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __init0(map);
        return map;
    }

    private static void __init0(Map<String, com.vmware.vapi.bindings.type.Type> map) {
        // The key is library_item_id, unlike the library_item key that the image mount input uses.
        map.put("library_item_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.Item"));
    }

}
