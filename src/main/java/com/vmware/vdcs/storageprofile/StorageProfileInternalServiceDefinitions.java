/*
 * Builds, once at class load, the vAPI type descriptions that the storage profile internal service
 * stub uses to convert arguments and results. Three named structures are bound to Java classes in
 * StorageProfileInternalServiceTypes, with field order kept and each wire field name mapped to its
 * Java property, getter and setter. Each operation then gets an input structure named
 * "operation-input" that stays a generic StructValue, plus an output type. Outputs that contain
 * the named structures reach them through TypeReference objects, which read the static fields only
 * when resolved.
 */
package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every field is static final and is assigned exactly once in the static initializer below.
 */
public class StorageProfileInternalServiceDefinitions {

    /**
     * Struct with one field, datastore_names, a list of strings; it is the value type of both the
     * create input map and the list_datastores result map.
     */
    public static final com.vmware.vapi.bindings.type.StructType storageProfileDatastores;
    /**
     * Struct with the string fields id and name; list returns a list of these.
     */
    public static final com.vmware.vapi.bindings.type.StructType storageProfileSpec;
    /**
     * Struct reporting one deletion: the profile name, a boolean success flag and a failure
     * message; delete returns a list of these.
     */
    public static final com.vmware.vapi.bindings.type.StructType deletionResult;
    /**
     * Input and output pairs follow, one per remote operation; the field names of each input must
     * match the names the stub passes to addStructField, since the stub fills inputs by those
     * names.
     */
    public static final com.vmware.vapi.bindings.type.StructType __createInput;
    /**
     * Void, like the assign and unassign outputs: these operations return no value.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput;
    public static final com.vmware.vapi.bindings.type.StructType __listInput;
    public static final com.vmware.vapi.bindings.type.Type __listOutput;
    public static final com.vmware.vapi.bindings.type.StructType __listDatastoresInput;
    /**
     * Map from string keys to storageProfileDatastores structures.
     */
    public static final com.vmware.vapi.bindings.type.Type __listDatastoresOutput;
    public static final com.vmware.vapi.bindings.type.StructType __getInput;
    public static final com.vmware.vapi.bindings.type.Type __getOutput;
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput;
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput;
    public static final com.vmware.vapi.bindings.type.StructType __assignStorageProfileToDatastoreInput;
    public static final com.vmware.vapi.bindings.type.Type __assignStorageProfileToDatastoreOutput;
    public static final com.vmware.vapi.bindings.type.StructType __unassignStorageProfileFromDatastoreInput;
    public static final com.vmware.vapi.bindings.type.Type __unassignStorageProfileFromDatastoreOutput;

    static {
        // No constraint validators are attached to this structure, and likewise none to the other
        // two named structures.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> betemp = null;
        // LinkedHashMap keeps the fields in insertion order; the operation inputs further down use
        // plain HashMaps instead.
        Map<String, com.vmware.vapi.bindings.type.Type> fieldsstorageProfileDatastores = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, FieldNameDetails> fieldNamesstorageProfileDatastores = new HashMap<String, FieldNameDetails>();
        fieldsstorageProfileDatastores.put("datastore_names", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
        // Maps the wire name datastore_names to the Java property datastoreNames and its accessors
        // getDatastoreNames and setDatastoreNames.
        FieldNameDetails temp4860 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("datastore_names", "datastoreNames", "getDatastoreNames", "setDatastoreNames");
        fieldNamesstorageProfileDatastores.put(temp4860.getCanonicalName(), temp4860);
        // Binds the full dotted name to
        // StorageProfileInternalServiceTypes.StorageProfileDatastores, so values of this structure
        // correspond to that class.
        storageProfileDatastores = new com.vmware.vapi.bindings.type.StructType("com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_datastores", fieldsstorageProfileDatastores, StorageProfileInternalServiceTypes.StorageProfileDatastores.class, betemp, false, null, fieldNamesstorageProfileDatastores);


        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> betemp12 = null;
        // Field order here is id, then name.
        Map<String, com.vmware.vapi.bindings.type.Type> fieldsstorageProfileSpec = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, FieldNameDetails> fieldNamesstorageProfileSpec = new HashMap<String, FieldNameDetails>();
        fieldsstorageProfileSpec.put("id", new com.vmware.vapi.bindings.type.StringType());
        FieldNameDetails temp2082 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNamesstorageProfileSpec.put(temp2082.getCanonicalName(), temp2082);
        fieldsstorageProfileSpec.put("name", new com.vmware.vapi.bindings.type.StringType());
        FieldNameDetails temp10004 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNamesstorageProfileSpec.put(temp10004.getCanonicalName(), temp10004);
        storageProfileSpec = new com.vmware.vapi.bindings.type.StructType("com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_spec", fieldsstorageProfileSpec, StorageProfileInternalServiceTypes.StorageProfileSpec.class, betemp12, false, null, fieldNamesstorageProfileSpec);


        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> betemp23 = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fieldsdeletionResult = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, FieldNameDetails> fieldNamesdeletionResult = new HashMap<String, FieldNameDetails>();
        fieldsdeletionResult.put("storage_profile_name", new com.vmware.vapi.bindings.type.StringType());
        FieldNameDetails temp3265 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("storage_profile_name", "storageProfileName", "getStorageProfileName", "setStorageProfileName");
        fieldNamesdeletionResult.put(temp3265.getCanonicalName(), temp3265);
        // The only boolean field among the named structures; the other fields of this structure
        // are strings.
        fieldsdeletionResult.put("success", new com.vmware.vapi.bindings.type.BooleanType());
        FieldNameDetails temp6270 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("success", "success", "getSuccess", "setSuccess");
        fieldNamesdeletionResult.put(temp6270.getCanonicalName(), temp6270);
        fieldsdeletionResult.put("failure_message", new com.vmware.vapi.bindings.type.StringType());
        FieldNameDetails temp13582 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("failure_message", "failureMessage", "getFailureMessage", "setFailureMessage");
        fieldNamesdeletionResult.put(temp13582.getCanonicalName(), temp13582);
        // Bound to StorageProfileInternalServiceTypes.DeletionResult, with the field order
        // storage_profile_name, success, failure_message.
        deletionResult = new com.vmware.vapi.bindings.type.StructType("com.vmware.vdcs.storageprofile.storage_profile_internal_service.deletion_result", fieldsdeletionResult, StorageProfileInternalServiceTypes.DeletionResult.class, betemp23, false, null, fieldNamesdeletionResult);


        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> betemp34 = null;
        // Operation inputs use the generic name "operation-input", StructValue as the bound class
        // and no field name details, because the stub fills them field by field through a builder
        // rather than from a Java class.
        Map<String, com.vmware.vapi.bindings.type.Type> fields__createInput = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // profile_setup_spec is a map from string keys to storageProfileDatastores structures,
        // matching the create parameter Map<String, StorageProfileDatastores>.
        fields__createInput.put("profile_setup_spec", new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.StringType(), new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            // The anonymous TypeReference reads the static field when resolve() is called, not
            // when the reference is built; storageProfileDatastores is assigned earlier in this
            // block, so any later resolve returns the built structure.
            @Override
            public StructType resolve() {
                return StorageProfileInternalServiceDefinitions.storageProfileDatastores;
            }
        }));
        __createInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields__createInput, com.vmware.vapi.data.StructValue.class, betemp34, false, null, null);
        __createOutput = new com.vmware.vapi.bindings.type.VoidType();


        // list takes no arguments, so its input structure has no fields.
        HashMap bofields__listInput = new HashMap();
        __listInput = new com.vmware.vapi.bindings.type.StructType("operation-input", bofields__listInput, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        // Each list element resolves to storageProfileSpec.
        __listOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StorageProfileInternalServiceDefinitions.storageProfileSpec;
            }
        });


        HashMap bofields__listDatastoresInput = new HashMap();
        __listDatastoresInput = new com.vmware.vapi.bindings.type.StructType("operation-input", bofields__listDatastoresInput, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        // The same shape as create's profile_setup_spec, so a list_datastores result has the type
        // that the create argument takes.
        __listDatastoresOutput = new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.StringType(), new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StorageProfileInternalServiceDefinitions.storageProfileDatastores;
            }
        });


        HashMap bofields__getInput = new HashMap();
        // One string argument, profile_name.
        bofields__getInput.put("profile_name", new com.vmware.vapi.bindings.type.StringType());
        __getInput = new com.vmware.vapi.bindings.type.StructType("operation-input", bofields__getInput, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        __getOutput = new com.vmware.vapi.bindings.type.StringType();


        HashMap bofields__deleteInput = new HashMap();
        // delete takes several profile names at once, as a list of strings.
        bofields__deleteInput.put("storage_profile_names", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
        __deleteInput = new com.vmware.vapi.bindings.type.StructType("operation-input", bofields__deleteInput, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        // Results come back as a list of deletionResult structures, each with its own success flag
        // and failure message.
        __deleteOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StorageProfileInternalServiceDefinitions.deletionResult;
            }
        });


        // assign takes profile_name and datastore_name, both strings, and returns nothing.
        HashMap bofields__assignStorageProfileToDatastoreInput = new HashMap();
        bofields__assignStorageProfileToDatastoreInput.put("profile_name", new com.vmware.vapi.bindings.type.StringType());
        bofields__assignStorageProfileToDatastoreInput.put("datastore_name", new com.vmware.vapi.bindings.type.StringType());
        __assignStorageProfileToDatastoreInput = new com.vmware.vapi.bindings.type.StructType("operation-input", bofields__assignStorageProfileToDatastoreInput, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        __assignStorageProfileToDatastoreOutput = new com.vmware.vapi.bindings.type.VoidType();


        // unassign has the same input shape as assign and also returns void.
        HashMap bofields__unassignStorageProfileFromDatastoreInput = new HashMap();
        bofields__unassignStorageProfileFromDatastoreInput.put("profile_name", new com.vmware.vapi.bindings.type.StringType());
        bofields__unassignStorageProfileFromDatastoreInput.put("datastore_name", new com.vmware.vapi.bindings.type.StringType());
        __unassignStorageProfileFromDatastoreInput = new com.vmware.vapi.bindings.type.StructType("operation-input", bofields__unassignStorageProfileFromDatastoreInput, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        __unassignStorageProfileFromDatastoreOutput = new com.vmware.vapi.bindings.type.VoidType();


    }
}
