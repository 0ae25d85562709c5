/*
 * Builds, once at class load, the type descriptions for the create operation: an input struct with
 * three named fields and an id type for the output. ReplicaLibraryStub passes both to every create
 * call.
 */
package com.vmware.contentinternal.replication;

import java.util.HashMap;
import java.util.Map;

public class ReplicaLibraryDefinitions {

    public final static com.vmware.vapi.bindings.type.StructType __createInput;
    public final static com.vmware.vapi.bindings.type.Type __createOutput;


    static {

        // These keys must equal the names the stub passes to addStructField.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Wrapping the string in OptionalType lets the token be absent.
        fields.put("client_token", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // Resolved through a TypeReference, so libraryModel is looked up on first use rather than
        // while this class initializes.
        fields.put("create_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() { @Override public com.vmware.vapi.bindings.type.StructType resolve() { return com.vmware.content.StructDefinitions.libraryModel; } });
        fields.put("replication_group_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.library.replication.Group"));
        __createInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        // The output is a library id, which the stub casts to String.
        __createOutput = new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library");

    }

}
