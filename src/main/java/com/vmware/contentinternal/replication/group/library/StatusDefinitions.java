/*
 * Builds the vAPI type descriptors for the status service once, when the class loads: the Info
 * record and the input and output shapes of the list and get operations. StatusStub hands these
 * shapes to invokeMethod and invokeMethodAsync on the client side. StatusSyncApiInterface hands
 * them to ApiMethodSkeleton and StructValueExtractor on the server side. StatusTypes.Info returns
 * info from _getType and _getClassType, so all of these read the same descriptor.
 */
package com.vmware.contentinternal.replication.group.library;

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
 * The {@code com.vmware.contentinternal.replication.group.library.status}
 * package contains the service definitions that are relevant to the {@link Status}
 * interface.
 */
public class StatusDefinitions {

    public static final StructType info = infoInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns a ListType whose element is a TypeReference, so the element type is looked up
     * through info when resolve is called rather than copied while the field is initialized.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() { return StatusDefinitions.info; }
    });
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns a single Info through the same kind of reference to info.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() { return StatusDefinitions.info; }
    };

    /**
     * Initialize Info structure type
     */
    private static StructType infoInit() {
        // details, validators and caseFields start as null and are reused as scratch variables for
        // each field below.
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;
        // LinkedHashMap keeps the fields in the order they are put below; the operation-input maps
        // further down use a plain HashMap.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by the wire name; each entry pairs it with the Java property, getter and setter
        // names, e.g. "is_master" pairs with isMaster, getIsMaster and setIsMaster on
        // StatusTypes.Info.
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
        details = new StructType.FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("replication_group_member_id", new IdType("com.vmware.content.library.replication.group.Member"));
        details = new StructType.FieldNameDetails("replication_group_member_id", "replicationGroupMemberId", "getReplicationGroupMemberId", "setReplicationGroupMemberId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // library_id is wrapped in OptionalType; the unwrapped fields are the same four that the
        // Info.Builder constructor requires.
        fields.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
        details = new StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("is_master", new BooleanType());
        details = new StructType.FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("last_replication", new OptionalType(new DateTimeType()));
        details = new StructType.FieldNameDetails("last_replication", "lastReplication", "getLastReplication", "setLastReplication");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The enum type is bound to StatusTypes.Info.State, so values of this field become State
        // instances.
        fields.put("state", new EnumType("com.vmware.contentinternal.replication.group.library.status.info.state", StatusTypes.Info.State.class));
        details = new StructType.FieldNameDetails("state", "state", "getState", "setState");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("error", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("error", "error", "getError", "setError");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Capacity is 1 because only the union validator is added.
        validators = new ArrayList<ConstraintValidator>(1);
        caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
        // The nine keys match the State constants, excluding _UNKNOWN, and each maps to an empty
        // field list.
        caseFields.put("PRE_CREATION", Arrays.asList());
        caseFields.put("CREATING", Arrays.asList());
        caseFields.put("CREATED", Arrays.asList());
        caseFields.put("FAILED_CREATION", Arrays.asList());
        caseFields.put("REPLICATING", Arrays.asList());
        caseFields.put("REPLICATED", Arrays.asList());
        caseFields.put("FAILED_REPLICATION", Arrays.asList());
        caseFields.put("DELETING", Arrays.asList());
        caseFields.put("FAILED_DELETION", Arrays.asList());
        validators.add(new UnionValidator("state", caseFields));

        return new StructType("com.vmware.contentinternal.replication.group.library.status.info", fields, StatusTypes.Info.class, validators, false, null, fieldNameDetails);
    }

    /**
     * Initialize __listInput structure type
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        // Its single key, replication_group_id, must stay identical to the key StatusStub.list
        // adds with addStructField and ListApiMethod reads with valueForField.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
        // The struct is bound to the generic StructValue class, with no validators and no
        // field-name details.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Initialize __getInput structure type
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        // Its single key, replication_group_member_id, must match the key used by StatusStub.get
        // and GetApiMethod.
        fields.put("replication_group_member_id", new IdType("com.vmware.content.library.replication.group.Member"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
