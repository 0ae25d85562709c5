/*
 * Builds the vAPI type descriptions for replication status once, when the class loads. These are
 * the info struct with its fields, accessor names and a validator keyed on state, plus the input
 * and output types for the list and get operations. Each input is an operation-input struct
 * holding one id. Each output reaches info through a TypeReference that returns it when resolved.
 * All public types are assigned in the single static block and stay fixed afterwards.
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
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatusDefinitions {

    /**
     * Struct type for one status record, bound to the StatusTypes.Info class.
     */
    public final static StructType info;

    /**
     * The list operation takes a replication group id and returns a list of info records.
     */
    public final static StructType __listInput;
    public final static Type __listOutput;

    /**
     * The get operation takes a group member id and returns a single info record.
     */
    public final static StructType __getInput;
    public final static Type __getOutput;

    static {
        // Declared null first and filled in below; each map is used only within this block.
        Map<String, Type> fieldsinfo = null;
        Map<String, FieldNameDetails> fieldNameContainersinfo = null;
        Map<String, Type> fields___listInput = null;
        Map<String, Type> fields___getInput = null;
        // A LinkedHashMap keeps the fields in the order they are put; the name map and the
        // operation inputs use HashMap, which keeps no order.
        fieldsinfo = new LinkedHashMap<String, Type>();
        fieldNameContainersinfo = new HashMap<String, StructType.FieldNameDetails>();
        fieldsinfo.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
        // Each FieldNameDetails ties the snake_case canonical name to the Java property, getter
        // and setter names, and is stored under that canonical name.
        FieldNameDetails field_replicationGroupId_info = new StructType.FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
        fieldNameContainersinfo.put(field_replicationGroupId_info.getCanonicalName(), field_replicationGroupId_info);
        fieldsinfo.put("replication_group_member_id", new IdType("com.vmware.content.library.replication.group.Member"));
        FieldNameDetails field_replicationGroupMemberId_info = new StructType.FieldNameDetails("replication_group_member_id", "replicationGroupMemberId", "getReplicationGroupMemberId", "setReplicationGroupMemberId");
        fieldNameContainersinfo.put(field_replicationGroupMemberId_info.getCanonicalName(), field_replicationGroupMemberId_info);
        // library_id, last_replication and error are wrapped in OptionalType, while the group id,
        // member id, is_master and state fields are not.
        fieldsinfo.put("library_id", new OptionalType(new IdType("com.vmware.content.Library")));
        FieldNameDetails field_libraryId_info = new StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
        fieldNameContainersinfo.put(field_libraryId_info.getCanonicalName(), field_libraryId_info);
        fieldsinfo.put("is_master", new BooleanType());
        FieldNameDetails field_isMaster_info = new StructType.FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
        fieldNameContainersinfo.put(field_isMaster_info.getCanonicalName(), field_isMaster_info);
        fieldsinfo.put("last_replication", new OptionalType(new DateTimeType()));
        FieldNameDetails field_lastReplication_info = new StructType.FieldNameDetails("last_replication", "lastReplication", "getLastReplication", "setLastReplication");
        fieldNameContainersinfo.put(field_lastReplication_info.getCanonicalName(), field_lastReplication_info);
        // Values for state are tied to the StatusTypes.Info.State enum class.
        fieldsinfo.put("state", new EnumType("com.vmware.contentinternal.replication.group.library.status.info.state", StatusTypes.Info.State.class));
        FieldNameDetails field_state_info = new StructType.FieldNameDetails("state", "state", "getState", "setState");
        fieldNameContainersinfo.put(field_state_info.getCanonicalName(), field_state_info);
        fieldsinfo.put("error", new OptionalType(new StringType()));
        FieldNameDetails field_error_info = new StructType.FieldNameDetails("error", "error", "getError", "setError");
        fieldNameContainersinfo.put(field_error_info.getCanonicalName(), field_error_info);
        // No state value requires any additional fields
        List validatorsinfo = new ArrayList(1);
        Map<String, List<UnionValidator.FieldData>> caseFieldsinfo = new HashMap<String, List<UnionValidator.FieldData>>();
        // There are nine state names, each mapped to an empty FieldData list, and the validator
        // built from this map is keyed on the state field.
        caseFieldsinfo.put("PRE_CREATION", Arrays.asList(new UnionValidator.FieldData[0]));
        caseFieldsinfo.put("CREATING", Arrays.asList(new UnionValidator.FieldData[0]));
        caseFieldsinfo.put("CREATED", Arrays.asList(new UnionValidator.FieldData[0]));
        caseFieldsinfo.put("FAILED_CREATION", Arrays.asList(new UnionValidator.FieldData[0]));
        caseFieldsinfo.put("REPLICATING", Arrays.asList(new UnionValidator.FieldData[0]));
        caseFieldsinfo.put("REPLICATED", Arrays.asList(new UnionValidator.FieldData[0]));
        caseFieldsinfo.put("FAILED_REPLICATION", Arrays.asList(new UnionValidator.FieldData[0]));
        caseFieldsinfo.put("DELETING", Arrays.asList(new UnionValidator.FieldData[0]));
        caseFieldsinfo.put("FAILED_DELETION", Arrays.asList(new UnionValidator.FieldData[0]));
        validatorsinfo.add(new UnionValidator("state", caseFieldsinfo));
        // The validator list is passed as the fourth argument and the canonical-name map as the
        // last, so the FieldNameDetails entries above take effect only through this constructor.
        info = new StructType("com.vmware.contentinternal.replication.group.library.status.info", fieldsinfo, StatusTypes.Info.class, validatorsinfo, false, null, fieldNameContainersinfo);
        fields___listInput = new HashMap<String, Type>();
        fields___listInput.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
        // The input struct binds to StructValue.class and has no validators, so the arguments stay
        // generic data values.
        __listInput = new StructType("operation-input", fields___listInput, StructValue.class, null, false, null, null);
        // The element type is resolved on demand, returning whatever info holds when resolve is
        // called.
        __listOutput = new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StatusDefinitions.info;
            }
        });
        fields___getInput = new HashMap<String, Type>();
        fields___getInput.put("replication_group_member_id", new IdType("com.vmware.content.library.replication.group.Member"));
        __getInput = new StructType("operation-input", fields___getInput, StructValue.class, null, false, null, null);
        // Unlike list, get's output is the info struct itself rather than a list of it.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return StatusDefinitions.info;
            }
        };
    }
}
