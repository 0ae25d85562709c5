/*
 * Builds the vAPI type descriptions for the capability service: the structure returned by its get
 * operation, that operation's input structure, and its output type. Everything is built once in
 * the class's static initializer, in two blocks. The first block describes a structure with two
 * boolean fields, bound to the CapabilityInfo class. The second builds the one-field input
 * structure, and an output reference that resolves to the first block's structure.
 */
package com.vmware.vcenter.ovf;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides methods to retrieve whether OVF packages can be imported and
 * exported.
 */

public class CapabilityDefinitions {

    /**
     * Describes the two-field result structure and ties it to CapabilityTypes.CapabilityInfo so
     * values can be converted to and from that class.
     */
    public static final com.vmware.vapi.bindings.type.StructType capabilityInfo;
    /**
     * Input structure of the get operation, holding only the server_guid field.
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput;
    /**
     * Output type of get, a reference that yields capabilityInfo when resolved.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput;


    static {
        {
            Map<String, com.vmware.vapi.bindings.type.Type> fields = null;
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = null;
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            // A LinkedHashMap keeps the fields in insertion order: import_ova, then export_ova.
            fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Links each wire field name to the Java property and accessor names used to read and
            // write it on the bound class.
            fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

            fields.put("import_ova", new com.vmware.vapi.bindings.type.BooleanType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("import_ova", "importOva",
                    "getImportOva", "setImportOva");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("export_ova", new com.vmware.vapi.bindings.type.BooleanType());
            details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("export_ova", "exportOva",
                    "getExportOva", "setExportOva");
            fieldNameDetails.put(details.getCanonicalName(), details);

            validators = null;

            // Passes null validators, so no extra constraints apply beyond the field types.
            capabilityInfo = new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.vcenter.ovf.capability.capability_info", fields, CapabilityTypes.CapabilityInfo.class,
                    validators, false, null, fieldNameDetails);
        }

        {
            Map<String, com.vmware.vapi.bindings.type.Type> fields = null;
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = null;
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

            // A plain HashMap is enough here because the input has a single field, so ordering
            // cannot matter.
            fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // The GUID is typed as an identifier of resource type com.vmware.vcenter.VCenter
            // rather than as a free-form string.
            fields.put("server_guid", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.VCenter"));
            validators = null;

            // The input binds to the generic StructValue class, not to a generated class, and has
            // no field-name details.
            __getInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                    com.vmware.vapi.data.StructValue.class, validators, false, null, null);

            // Resolution runs only when resolve() is called, so the result structure is looked up
            // at that point rather than when this field is assigned.
            __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return CapabilityDefinitions.capabilityInfo;
                    }
                };
        }

    }
}
