/*
 * Describes the vAPI wire types for managing vCenter entries through five operations (add, update,
 * remove, get and list) and the three named structs they exchange: info, add_spec and update_spec.
 * Each operation gets an "operation-input" struct whose fields are its parameters, plus an output
 * type. add returns a VCenter identifier, list a set of them and get the info struct, while update
 * and remove return nothing. Static blocks run in textual order, so the operation blocks run
 * before info, addSpec and updateSpec are assigned and reach them only through TypeReference
 * callbacks.
 */
package com.vmware.contentinternal.admin.vcloudair;

public class VcenterDefinitions {

    /**
     * Input for add: a single add_spec field holding the addSpec struct, reached lazily.
     */
    public static final com.vmware.vapi.bindings.type.StructType __addInput;
    /**
     * add yields the identifier of the newly added entry, typed with the VCenter resource type.
     */
    public static final com.vmware.vapi.bindings.type.Type __addOutput;
    public static final com.vmware.vapi.bindings.type.StructType __updateInput;
    public static final com.vmware.vapi.bindings.type.Type __updateOutput;
    /**
     * Input for remove: only the vcenter_id naming the entry to drop.
     */
    public static final com.vmware.vapi.bindings.type.StructType __removeInput;
    public static final com.vmware.vapi.bindings.type.Type __removeOutput;
    public static final com.vmware.vapi.bindings.type.StructType __getInput;
    public static final com.vmware.vapi.bindings.type.Type __getOutput;
    /**
     * list takes no parameters, so its input struct is built from an empty field map.
     */
    public static final com.vmware.vapi.bindings.type.StructType __listInput;
    /**
     * Typed as a set of VCenter identifiers rather than a list.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput;

    static {
        // Output type definition
        __addOutput = new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.VCenter");
        // Input type definition
        {    
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // The field is reached through TypeReference because addSpec is assigned in a later
            // static block. Reading VcenterDefinitions.addSpec directly at this point would
            // capture null, while resolve() reads the field only when it is called.
            fields.put("add_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return VcenterDefinitions.addSpec;
                }
            });
            // Operation inputs get no name map; only the named structs below supply
            // FieldNameDetails.
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = null;
            __addInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, fieldNameMap);
        }
    }
    

    static {
        // Output type definition
        __updateOutput = new com.vmware.vapi.bindings.type.VoidType();
        // Input type definition
        {    
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // update names the entry by vcenter_id and carries the changes in update_spec, as two
            // fields of one input struct.
            fields.put("vcenter_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.VCenter"));
            fields.put("update_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    // Lazy for the same reason as add_spec: updateSpec is assigned further down.
                    return VcenterDefinitions.updateSpec;
                }
            });
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = null;
            __updateInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, fieldNameMap);
        }
    }
    

    static {
        // Output type definition
        __removeOutput = new com.vmware.vapi.bindings.type.VoidType();
        // Input type definition
        {    
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            // remove needs only the identifier, and its output above is void.
            fields.put("vcenter_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.VCenter"));
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = null;
            __removeInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, fieldNameMap);
        }
    }
    

    static {
        // Output type definition
        __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                // get returns info, which is likewise still null when this block runs, so it is
                // resolved on demand.
                return VcenterDefinitions.info;
            }
        };
        // Input type definition
        {    
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            fields.put("vcenter_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.VCenter"));
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = null;
            __getInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, fieldNameMap);
        }
    }
    

    static {
        // Output type definition
        __listOutput = new com.vmware.vapi.bindings.type.SetType(new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.VCenter"));
        // Input type definition
        {    
            // An empty HashMap, because list has no parameters.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = null;
            __listInput = new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, fieldNameMap);
        }
    }
    
    /**
     * Struct returned by get: server_url as a URI, user_name and version as strings, and connected
     * as a boolean. None of them is wrapped in OptionalType, so all four are required.
     */
    public static final com.vmware.vapi.bindings.type.StructType info;
    static {
        {
            // LinkedHashMap keeps the fields in insertion order (server_url, user_name, version,
            // connected), unlike the HashMap used for operation inputs.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            // Keyed by canonical (underscored) name, so each wire field can be matched to its Java
            // property and accessors.
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            {
                fields.put("server_url", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.UriType());
                // Pairs the wire name server_url with the Java property serverUrl and the
                // accessors getServerUrl and setServerUrl. The fields key and this first argument
                // must stay identical so the two maps line up.
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("server_url", "serverUrl", "getServerUrl", "setServerUrl");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            {
                fields.put("user_name", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.StringType());
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            {
                fields.put("version", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.StringType());
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            {
                // connected is the only boolean field. Its getter keeps the getConnected form
                // rather than an is-prefix.
                fields.put("connected", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.BooleanType());
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            // Named by its full canonical identifier and bound to VcenterTypes.Info.class, rather
            // than the raw StructValue class used by the operation inputs.
            info = new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.admin.vcloudair.vcenter.info", fields, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.Info.class, null, false, null, fieldNameMap);
        }
    }
    /**
     * Argument struct for add: server_url, user_name and password, all required.
     */
    public static final com.vmware.vapi.bindings.type.StructType addSpec;
    static {
        {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            {
                fields.put("server_url", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.UriType());
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("server_url", "serverUrl", "getServerUrl", "setServerUrl");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            {
                fields.put("user_name", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.StringType());
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            {
                // The password is a SecretType, unlike the plain StringType used for user_name.
                fields.put("password", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.SecretType());
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            // Bound to VcenterTypes.AddSpec.class under the add_spec canonical name.
            addSpec = new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.admin.vcloudair.vcenter.add_spec", fields, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.AddSpec.class, null, false, null, fieldNameMap);
        }
    }
    /**
     * Argument struct for update. It has the same three fields as addSpec, but each is wrapped in
     * OptionalType, so an update can set just a new password and leave server_url and user_name
     * unset.
     */
    public static final com.vmware.vapi.bindings.type.StructType updateSpec;
    static {
        {
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            {
                // The optional wrapper goes around the same UriType used in addSpec, so a value
                // that is present is typed exactly as on add.
                fields.put("server_url", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.OptionalType((com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.UriType()));
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("server_url", "serverUrl", "getServerUrl", "setServerUrl");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            {
                fields.put("user_name", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.OptionalType((com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.StringType()));
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            {
                // The password stays a SecretType inside the optional wrapper.
                fields.put("password", (com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.OptionalType((com.vmware.vapi.bindings.type.Type) new com.vmware.vapi.bindings.type.SecretType()));
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
                fieldNameMap.put(details.getCanonicalName(), details);
            }
            // Bound to VcenterTypes.UpdateSpec.class under the update_spec canonical name.
            updateSpec = new com.vmware.vapi.bindings.type.StructType("com.vmware.contentinternal.admin.vcloudair.vcenter.update_spec", fields, com.vmware.contentinternal.admin.vcloudair.VcenterTypes.UpdateSpec.class, null, false, null, fieldNameMap);
        }
    }
    
}
