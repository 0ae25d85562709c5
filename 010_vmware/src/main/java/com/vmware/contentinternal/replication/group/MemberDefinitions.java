/*
 * Builds, once when the class is loaded, the vAPI type descriptions for the replication group
 * member interface: the create_spec, find_spec and info structs, plus an input and output type for
 * each of the create, get, list, delete, find and replicate operations. The stub code in this
 * document passes the matching input and output pair with every call, both to build the request
 * struct and to read the result. The three data structs are assigned first, and the operation
 * types refer back to them. Every reference to another struct goes through a TypeReference, so the
 * lookup happens when resolve() is called rather than while this static block runs.
 */
package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;
import com.vmware.vapi.internal.data.UnionValidator.FieldData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Definition of the structs of the com.vmware.contentinternal.replication.group.member target
 */
public class MemberDefinitions {

    /**
     * Definition of struct {@term com.vmware.contentinternal.replication.group.member.create_spec}
     */
    public static final StructType createSpec;
    /**
     * Definition of struct {@term com.vmware.contentinternal.replication.group.member.find_spec}
     */
    public static final StructType findSpec;
    /**
     * Definition of struct {@term com.vmware.contentinternal.replication.group.member.info}
     */
    public static final StructType info;
    /**
     * Definition of input struct {@term operation-input} for method {@term com.vmware.contentinternal.replication.group.member.create}
     */
    public static final StructType __createInput;
    /**
     * Definition of output type: identifier of {@term com.vmware.content.library.replication.group.Member}
     */
    public static final Type __createOutput;
    /**
     * Definition of input struct {@term operation-input} for method {@term com.vmware.contentinternal.replication.group.member.get}
     */
    public static final StructType __getInput;
    /**
     * Definition of output struct {@term com.vmware.contentinternal.replication.group.member.info}
     */
    public static final Type __getOutput;
    /**
     * Definition of input struct {@term operation-input} for method {@term com.vmware.contentinternal.replication.group.member.list}
     */
    public static final StructType __listInput;
    /**
     * Definition of output type: List of identifiers of {@term com.vmware.content.library.replication.group.Member}
     */
    public static final Type __listOutput;
    /**
     * Definition of input struct {@term operation-input} for method {@term com.vmware.contentinternal.replication.group.member.delete}
     */
    public static final StructType __deleteInput;
    /**
     * Definition of output struct {@term void}
     */
    public static final Type __deleteOutput;
    /**
     * Definition of input struct {@term operation-input} for method {@term com.vmware.contentinternal.replication.group.member.find}
     */
    public static final StructType __findInput;
    /**
     * Definition of output struct {@term List} of {@term com.vmware.contentinternal.replication.group.member.info}
     */
    public static final Type __findOutput;
    /**
     * Definition of input struct {@term operation-input} for method {@term com.vmware.contentinternal.replication.group.member.replicate}
     */
    public static final StructType __replicateInput;
    /**
     * Definition of output struct {@term void}
     */
    public static final Type __replicateOutput;

    static {
        // A single validators variable is declared here and reassigned in each struct block; each
        // block must set it before calling the StructType constructor, because whatever it holds
        // at that point is what the struct receives.
        List<ConstraintValidator> validators; 
        {
            // The fields map is a LinkedHashMap, so struct fields keep the order in which they are
            // put; the operation-input maps further down use HashMap and keep no order.
            Map<String, Type> fields = null;
            Map<String, FieldNameDetails> fieldNames = null;
            { 
                // Prepare Fields 
                fields = new LinkedHashMap<String, Type>();
                // fieldNames is keyed by each field's canonical (underscore) name, taken back from
                // the FieldNameDetails so that the key and the stored details cannot disagree.
                fieldNames = new HashMap<String, FieldNameDetails>();
                fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
                // FieldNameDetails pairs the canonical wire name with the Java property name and
                // the getter and setter names on the bound class, here MemberTypes.CreateSpec.
                FieldNameDetails fnd = new FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                // The enum type is bound to MemberTypes.Type, and the union validator below reads
                // this field's value to choose which extra fields apply.
                fields.put("type", new EnumType("com.vmware.contentinternal.replication.group.member.type", MemberTypes.Type.class));
                fnd = new FieldNameDetails("type", "type", "getType", "setType");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                // library_id, cls_endpoint and storage_locations are each wrapped in OptionalType,
                // because which of them is present depends on the member type and not on the
                // struct alone.
                fields.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
                fnd = new FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                fields.put("cls_endpoint", new OptionalType(new UriType()));
                fnd = new FieldNameDetails("cls_endpoint", "clsEndpoint", "getClsEndpoint", "setClsEndpoint");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                // The element type is a TypeReference to StructDefinitions.storage in another
                // package, so that field is read only when resolve() runs and not during this
                // class's initialization.
                fields.put("storage_locations", new OptionalType(new ListType(
                        new TypeReference<StructType>() {
            
                    @SuppressWarnings({"boxing", "unused", "null"})
                    public StructType resolve() {
                        return com.vmware.contentinternal.library.StructDefinitions.storage;
                    }})));
                fnd = new FieldNameDetails("storage_locations", "storageLocations", "getStorageLocations", "setStorageLocations");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
            }  
            validators = null;
            {
                // The capacity of 1 matches the single UnionValidator this struct gets.
                validators = new ArrayList<ConstraintValidator>(1);
                Map<String, List<FieldData>> unionFields = new HashMap<String, List<FieldData>>();
                // For a create_spec whose type is MASTER, the union lists only library_id as the
                // case-specific field.
                unionFields.put("MASTER", Arrays.asList(new FieldData[]{new FieldData("library_id", false)}));
                // For a create_spec whose type is REPLICA, the union lists cls_endpoint and
                // storage_locations instead, and library_id belongs to the MASTER case only.
                unionFields.put("REPLICA", Arrays.asList(new FieldData[]{
                        new FieldData("cls_endpoint", false),
                        new FieldData("storage_locations", false)}));
                // The first argument names the discriminating field, which is "type" as defined
                // above, and the map keys must equal its enum value names for a case to be found.
                UnionValidator union = new UnionValidator("type", unionFields);
                validators.add(union);
            }
    
            // The struct is tied to MemberTypes.CreateSpec as its binding class, together with the
            // union validator and the field-name details built above.
            createSpec = new StructType("com.vmware.contentinternal.replication.group.member.create_spec", fields, MemberTypes.CreateSpec.class, validators, false, null, fieldNames);
        }
        {
            Map<String, Type> fields = null;
            Map<String, FieldNameDetails> fieldNames = null;
            { 
                // Prepare Fields 
                fields = new LinkedHashMap<String, Type>();
                fieldNames = new HashMap<String, FieldNameDetails>();
                fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
                FieldNameDetails fnd = new FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                // is_master is a plain BooleanType that is not wrapped in OptionalType, so a
                // find_spec always carries it, as it does replication_group_id.
                fields.put("is_master", new BooleanType());
                fnd = new FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
            }  
            // find_spec has no union or other constraints, so null is passed as its validator
            // list.
            validators = null
    ;
    
            findSpec = new StructType("com.vmware.contentinternal.replication.group.member.find_spec", fields, MemberTypes.FindSpec.class, validators, false, null, fieldNames);
        }
        {
            Map<String, Type> fields = null;
            Map<String, FieldNameDetails> fieldNames = null;
            { 
                // Prepare Fields 
                fields = new LinkedHashMap<String, Type>();
                fieldNames = new HashMap<String, FieldNameDetails>();
                // info repeats the create_spec fields and adds the member's own id and
                // last_replication.
                fields.put("id", new IdType("com.vmware.content.library.replication.group.Member"));
                FieldNameDetails fnd = new FieldNameDetails("id", "id", "getId", "setId");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
                fnd = new FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                fields.put("type", new EnumType("com.vmware.contentinternal.replication.group.member.type", MemberTypes.Type.class));
                fnd = new FieldNameDetails("type", "type", "getType", "setType");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                fields.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
                fnd = new FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                fields.put("cls_endpoint", new OptionalType(new UriType()));
                fnd = new FieldNameDetails("cls_endpoint", "clsEndpoint", "getClsEndpoint", "setClsEndpoint");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                fields.put("storage_locations", new OptionalType(new ListType(
                        new TypeReference<StructType>() {
            
                    @SuppressWarnings({"boxing", "unused", "null"})
                    public StructType resolve() {
                        return com.vmware.contentinternal.library.StructDefinitions.storage;
                    }})));
                fnd = new FieldNameDetails("storage_locations", "storageLocations", "getStorageLocations", "setStorageLocations");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
                // last_replication is an optional DateTimeType.
                fields.put("last_replication", new OptionalType(new DateTimeType()));
                fnd = new FieldNameDetails("last_replication", "lastReplication", "getLastReplication", "setLastReplication");
                fieldNames.put(fnd.getCanonicalName(), fnd); 
            }  
            validators = null;
            {
                validators = new ArrayList<ConstraintValidator>(1);
                Map<String, List<FieldData>> unionFields = new HashMap<String, List<FieldData>>();
                unionFields.put("MASTER", Arrays.asList(new FieldData[]{new FieldData("library_id", false)}));
                // This REPLICA case extends the create_spec one with last_replication, which is
                // the only entry passed true while all the others are passed false.
                unionFields.put("REPLICA", Arrays.asList(new FieldData[]{
                        new FieldData("cls_endpoint", false),
                        new FieldData("storage_locations", false),
                        new FieldData("last_replication", true)}));
                UnionValidator union = new UnionValidator("type", unionFields);
                validators.add(union);
            }
    
            info = new StructType("com.vmware.contentinternal.replication.group.member.info", fields, MemberTypes.Info.class, validators, false, null, fieldNames);
        }
        {
            Map<String, Type> fields = null;
            // Operation-input structs use a plain HashMap, and they pass no validators and no
            // field-name details to the StructType constructor.
            fields = new HashMap<String, Type>();
            // client_token is optional, so create can be invoked without one.
            fields.put("client_token", new OptionalType(new StringType()));
            // The parameter refers to createSpec through a TypeReference, which resolves to the
            // struct assigned earlier in this same static block.
            fields.put("create_spec", new TypeReference<StructType>() {
    
                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return createSpec;
                }
            });
    
            // Every operation-input struct is bound to the generic StructValue class and not to a
            // generated Java class, so the stub fills it field by field through
            // StructValueBuilder.
            __createInput = new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        }

        // create returns only the new member's identifier, typed as a Member id.
        __createOutput = new IdType("com.vmware.content.library.replication.group.Member");

        {
            Map<String, Type> fields = null;
            fields = new HashMap<String, Type>();
            fields.put("member_id", new IdType("com.vmware.content.library.replication.group.Member"));

            __getInput = new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        }

        // get returns the full info struct, which is resolved lazily in the same way as the other
        // struct references.
        __getOutput = new TypeReference<StructType>() {

            @SuppressWarnings({"boxing", "unused", "null"})
            public StructType resolve() {
                return info;
            }
        };

        {
            Map<String, Type> fields = null;
            fields = new HashMap<String, Type>();
            fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));

            __listInput = new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        }

        // list returns a list of Member identifiers, not info structs; callers who want the
        // details can use find or get.
        __listOutput = new ListType(new IdType("com.vmware.content.library.replication.group.Member"));

        {
            Map<String, Type> fields = null;
            fields = new HashMap<String, Type>();
            fields.put("member_id", new IdType("com.vmware.content.library.replication.group.Member"));

            __deleteInput = new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        }

        // delete and replicate both declare VoidType as output, so the synchronous stub calls
        // discard the invocation result.
        __deleteOutput = new VoidType();

        {
            Map<String, Type> fields = null;
            fields = new HashMap<String, Type>();
            // find takes a single find_spec parameter, which refers back to findSpec.
            fields.put("find_spec", new TypeReference<StructType>() {

                @SuppressWarnings({"boxing", "unused", "null"})
                public StructType resolve() {
                    return findSpec;
                }
            });

            __findInput = new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        }

        // find returns info structs directly, each resolved through a TypeReference to info.
        __findOutput = new ListType(
                new TypeReference<StructType>() {

            @SuppressWarnings({"boxing", "unused", "null"})
            public StructType resolve() {
                return info;
            }
        }
        );

        {
            Map<String, Type> fields = null;
            fields = new HashMap<String, Type>();
            // member_id for replicate is declared as a plain StringType, whereas get and delete
            // declare it as a Member IdType.
            fields.put("member_id", new StringType());

            __replicateInput = new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        }

        __replicateOutput = new VoidType();

    }
}
