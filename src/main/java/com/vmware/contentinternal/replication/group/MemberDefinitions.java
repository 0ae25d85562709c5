/*
 * Builds the vAPI type descriptions for the replication group member service. It defines three
 * named structures (create spec, find spec and info) and an input and output type for each of the
 * six operations. Each named structure is assembled by a private init method. That method fills an
 * ordered field map with wire names and types, records the Java accessor names for each field, and
 * for create spec and info attaches a union validator keyed on the type enum. Everything is built
 * once during static initialization, and cross-references go through TypeReference so they are
 * read when resolved rather than when this class loads.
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
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static definitions; MemberSyncApiInterface reads the operation input and output types
 * when it registers and dispatches each method.
 */
public class MemberDefinitions {


    /**
     * Definition of the create-spec structure.
     * <p>
     * Class attributes:
     * <ul>
     * <li><b>replicationGroupId</b>: none</li>
     * <li><b>type</b>: none</li>
     * <li><b>libraryId</b></li>
     * <li><b>clsEndpoint</b></li>
     * <li><b>storageLocations</b>: none</li>
     * </ul>
     *
     * @see <tt>com.vmware.content.library.replication.group.Member#create</tt>
     */

    public static final StructType createSpec = createSpecInit();

    /**
     * Builds create_spec from five fields in wire order, plus accessor names for binding to
     * MemberTypes.CreateSpec, plus one union validator that ties the optional fields to the value
     * of type.
     */
    private static StructType createSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;

        // LinkedHashMap keeps fields in insertion order, so the struct lists them in the order
        // written here; the operation inputs further down use HashMap, whose iteration order is
        // unspecified.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by canonical (wire) name, so a lookup by a field name such as library_id finds its
        // Java property, getter and setter names.
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

        // Required, not wrapped in OptionalType; the string given to IdType names the resource
        // type this identifier refers to.
        fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
        // Argument order is wire name, Java property name, getter, setter; the last three must
        // stay in step with the accessors of MemberTypes.CreateSpec.
        details = new StructType.FieldNameDetails(
                "replication_group_id", "replicationGroupId", "getReplicationGroupId",
                "setReplicationGroupId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Enum field whose value selects the union case that the validator below checks; its Java
        // side is MemberTypes.Type.
        fields.put("type", new EnumType("com.vmware.contentinternal.replication.group.member.type", com.vmware.contentinternal.replication.group.MemberTypes.Type.class));
        details = new StructType.FieldNameDetails(
                "type", "type", "getType",
                "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional at the type level; whether it must be set is decided by type through the union
        // validator, for example it is required when type is MASTER.
        fields.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
        details = new StructType.FieldNameDetails(
                "library_id", "libraryId", "getLibraryId",
                "setLibraryId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional URI at the type level, required only in the REPLICA case of the validator.
        fields.put("cls_endpoint", new OptionalType(new UriType()));
        details = new StructType.FieldNameDetails(
                "cls_endpoint", "clsEndpoint", "getClsEndpoint",
                "setClsEndpoint");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional list of storage structures defined in another class; the TypeReference defers
        // reading StructDefinitions.storage until the type is resolved, so building this struct
        // does not depend on that field having been initialized first.
        fields.put("storage_locations", new OptionalType(new ListType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.contentinternal.library.StructDefinitions.storage;
            }

        })));
        details = new StructType.FieldNameDetails(
                "storage_locations", "storageLocations", "getStorageLocations",
                "setStorageLocations");
        fieldNameDetails.put(details.getCanonicalName(), details);


        // Capacity 1 because exactly one validator, the union on type, is added.
        validators = new ArrayList<ConstraintValidator>(1);
        caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
        // Case keys are value names of the type enum; each FieldData pairs a field with an
        // optional flag. With type MASTER, library_id has flag false and so must be set;
        // cls_endpoint and storage_locations are listed only under REPLICA.
        caseFields.put("MASTER",
                Arrays.asList(
                        new UnionValidator.FieldData("library_id", false)));
        // A REPLICA create spec must carry both cls_endpoint and storage_locations, since both
        // flags are false.
        caseFields.put("REPLICA",
                Arrays.asList(
                        new UnionValidator.FieldData("cls_endpoint", false),
                        new UnionValidator.FieldData("storage_locations", false)));
        // The first argument names the discriminator field; the validator looks up its value in
        // caseFields to find which fields the struct must carry.
        validators.add(new UnionValidator("type", caseFields));

        // Binds the struct to MemberTypes.CreateSpec and passes both the validator list and the
        // accessor map built above.
        return new StructType("com.vmware.contentinternal.replication.group.member.create_spec", fields, com.vmware.contentinternal.replication.group.MemberTypes.CreateSpec.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Definition of the find-spec structure.
     * <p>
     * Class attributes:
     * <ul>
     * <li><b>replicationGroupId</b>: none</li>
     * <li><b>isMaster</b>: none</li>
     * </ul>
     *
     * @see <tt>com.vmware.content.library.replication.group.Member#find</tt>
     */

    public static final StructType findSpec = findSpecInit();

    /**
     * Builds find_spec with a group id and is_master; validators stays null because no field's
     * presence depends on another.
     */
    private static StructType findSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

        fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
        details = new StructType.FieldNameDetails(
                "replication_group_id", "replicationGroupId", "getReplicationGroupId",
                "setReplicationGroupId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Plain BooleanType, not OptionalType, so every find spec must give a value for is_master.
        fields.put("is_master", new BooleanType());
        details = new StructType.FieldNameDetails(
                "is_master", "isMaster", "getIsMaster",
                "setIsMaster");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Binds to MemberTypes.FindSpec with no validators.
        return new StructType("com.vmware.contentinternal.replication.group.member.find_spec", fields, com.vmware.contentinternal.replication.group.MemberTypes.FindSpec.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Definition of the info structure.
     * <p>
     * Class attributes:
     * <ul>
     * <li><b>id</b>: none</li>
     * <li><b>replicationGroupId</b>: none</li>
     * <li><b>type</b>: none</li>
     * <li><b>libraryId</b></li>
     * <li><b>clsEndpoint</b></li>
     * <li><b>storageLocations</b>: none</li>
     * <li><b>lastReplication</b></li>
     * </ul>
     *
     * @see <tt>com.vmware.content.library.replication.group.Member#get</tt>
     * @see <tt>com.vmware.content.library.replication.group.Member#find</tt>
     */

    public static final StructType info = infoInit();

    /**
     * Builds info, which repeats the create_spec fields and adds the member's own id and
     * last_replication; get returns one of these and find returns a list of them.
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

        // Same resource type as the id that create returns and that get, delete and replicate
        // take.
        fields.put("id", new IdType("com.vmware.content.library.replication.group.Member"));
        details = new StructType.FieldNameDetails(
                "id", "id", "getId",
                "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
        details = new StructType.FieldNameDetails(
                "replication_group_id", "replicationGroupId", "getReplicationGroupId",
                "setReplicationGroupId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new EnumType("com.vmware.contentinternal.replication.group.member.type", com.vmware.contentinternal.replication.group.MemberTypes.Type.class));
        details = new StructType.FieldNameDetails(
                "type", "type", "getType",
                "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
        details = new StructType.FieldNameDetails(
                "library_id", "libraryId", "getLibraryId",
                "setLibraryId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cls_endpoint", new OptionalType(new UriType()));
        details = new StructType.FieldNameDetails(
                "cls_endpoint", "clsEndpoint", "getClsEndpoint",
                "setClsEndpoint");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_locations", new OptionalType(new ListType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.contentinternal.library.StructDefinitions.storage;
            }

        })));
        details = new StructType.FieldNameDetails(
                "storage_locations", "storageLocations", "getStorageLocations",
                "setStorageLocations");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional timestamp, listed only in the REPLICA case below.
        fields.put("last_replication", new OptionalType(new DateTimeType()));
        details = new StructType.FieldNameDetails(
                "last_replication", "lastReplication", "getLastReplication",
                "setLastReplication");
        fieldNameDetails.put(details.getCanonicalName(), details);


        // A fresh validator list and case map are built for info rather than reusing those of
        // create_spec, because the REPLICA case here has an extra field.
        validators = new ArrayList<ConstraintValidator>(1);
        caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
        caseFields.put("MASTER",
                Arrays.asList(
                        new UnionValidator.FieldData("library_id", false)));
        // Matches the create_spec REPLICA case plus last_replication with flag true, so a replica
        // info may leave that field unset while cls_endpoint and storage_locations must be set.
        caseFields.put("REPLICA",
                Arrays.asList(
                        new UnionValidator.FieldData("cls_endpoint", false),
                        new UnionValidator.FieldData("storage_locations", false),
                        new UnionValidator.FieldData("last_replication", true)));
        validators.add(new UnionValidator("type", caseFields));

        // Binds to MemberTypes.Info with the union rule on type built above.
        return new StructType("com.vmware.contentinternal.replication.group.member.info", fields, com.vmware.contentinternal.replication.group.MemberTypes.Info.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Definition of input structure for Member.create operation.
     * <p>
     * Class attributes:
     * <ul>
     * <li><b>clientToken</b>: none</li>
     * <li><b>createSpec</b>: none</li>
     * </ul>
     *
     * @see <tt>com.vmware.content.library.replication.group.Member#create</tt>
     */

    public static final StructType __createInput = __createInputInit();

    /**
     * Input of create, with an optional client token and the create spec.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new OptionalType(new StringType()));
        // Resolved lazily, so this definition does not rely on createSpec already being assigned
        // in static initialization order.
        fields.put("create_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return createSpec;
            }

        });

        // Operation inputs share the generic name operation-input, use StructValue as their
        // binding class and pass no accessor map, so handlers read them field by field rather than
        // as one bound Java object.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }


    /**
     * Definition of output structure for Member.create operation.
     * <p>
     * @see <tt>com.vmware.content.library.replication.group.Member#create</tt>
     */

    public static final Type __createOutput = new IdType("com.vmware.content.library.replication.group.Member");


    /**
     * Definition of input structure for Member.get operation.
     * <p>
     * Class attributes:
     * <ul>
     * <li><b>memberId</b>: none</li>
     * </ul>
     *
     * @see <tt>com.vmware.content.library.replication.group.Member#get</tt>
     */

    public static final StructType __getInput = __getInputInit();

    /**
     * Input of get is a single required member id.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("member_id", new IdType("com.vmware.content.library.replication.group.Member"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }


    /**
     * Definition of output structure for Member.get operation.
     * <p>
     * @see <tt>com.vmware.content.library.replication.group.Member#get</tt>
     */

    public static final Type __getOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            // Resolved when used, so get's output is a single info structure read from the field
            // above.
            return info;
        }

    };


    /**
     * Definition of input structure for Member.list operation.
     * <p>
     * Class attributes:
     * <ul>
     * <li><b>replicationGroupId</b>: none</li>
     * </ul>
     *
     * @see <tt>com.vmware.content.library.replication.group.Member#list</tt>
     */

    public static final StructType __listInput = __listInputInit();

    /**
     * Input of list is a required group id; the matching output is a list of member IdTypes.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }


    /**
     * Definition of output structure for Member.list operation.
     * <p>
     * @see <tt>com.vmware.content.library.replication.group.Member#list</tt>
     */

    public static final Type __listOutput = new ListType(new IdType("com.vmware.content.library.replication.group.Member"));


    /**
     * Definition of input structure for Member.delete operation.
     * <p>
     * Class attributes:
     * <ul>
     * <li><b>memberId</b>: none</li>
     * </ul>
     *
     * @see <tt>com.vmware.content.library.replication.group.Member#delete</tt>
     */

    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Input of delete is the member id; its output type is VoidType.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("member_id", new IdType("com.vmware.content.library.replication.group.Member"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }


    /**
     * Definition of output structure for Member.delete operation. This operation
     * returns no value.
     * <p>
     * @see <tt>com.vmware.content.library.replication.group.Member#delete</tt>
     */

    public static final Type __deleteOutput = new VoidType();


    /**
     * Definition of input structure for Member.find operation.
     * <p>
     * Class attributes:
     * <ul>
     * <li><b>findSpec</b>: none</li>
     * </ul>
     *
     * @see <tt>com.vmware.content.library.replication.group.Member#find</tt>
     */

    public static final StructType __findInput = __findInputInit();

    /**
     * Input of find is a single find_spec field.
     */
    private static StructType __findInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("find_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                // Same lazy lookup as create_spec in __createInput, here for findSpec.
                return findSpec;
            }

        });

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }


    /**
     * Definition of output structure for Member.find operation.
     * <p>
     * @see <tt>com.vmware.content.library.replication.group.Member#find</tt>
     */

    public static final Type __findOutput = new ListType(new TypeReference<StructType>() {

        // Each element of find's output list resolves to info through this reference.
        @Override
        public StructType resolve() {
            return info;
        }

    });


    /**
     * Definition of input structure for Member.replicate operation.
     * <p>
     * Class attributes:
     * <ul>
     * <li><b>memberId</b>: none</li>
     * </ul>
     *
     * @see <tt>com.vmware.content.library.replication.group.Member#replicate</tt>
     */

    public static final StructType __replicateInput = __replicateInputInit();

    /**
     * Input of replicate. Unlike get and delete, member_id is declared as a plain StringType
     * rather than an IdType, so no resource type is attached to it.
     */
    private static StructType __replicateInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("member_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }


    /**
     * Definition of output structure for Member.replicate operation. This operation
     * returns no value.
     * <p>
     * @see <tt>com.vmware.content.library.replication.group.Member#replicate</tt>
     */

    public static final Type __replicateOutput = new VoidType();


}
