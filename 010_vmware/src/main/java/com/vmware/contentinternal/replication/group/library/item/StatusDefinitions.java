/*
 * Builds the vAPI type descriptions for the item replication status API once, in static
 * initializers, so the bindings can convert between typed objects and generic data values. The
 * first block describes the status record: ten named fields and their types, a map from each wire
 * name to its Java property and accessor names, and a union rule keyed on state. The second block
 * describes the get operation: its input struct, and its output, a map from item id to a list of
 * status records that refers back to info.
 */
package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.UnionValidator;
import com.vmware.vapi.internal.data.UnionValidator.FieldData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatusDefinitions {

    /**
     * Type of one status record, set in the static block below and read by the record class, by
     * the output type of get and by validation.
     */
    public final static StructType info;
    static {
        // The LinkedHashMap keeps fields in the order they are put, while fieldNameMap is only
        // looked up by canonical name, so a HashMap is used for it.
        Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameMap = new HashMap<String, FieldNameDetails>();

        
        // Each field is registered twice: its type under the wire name, and a FieldNameDetails
        // keyed by that same wire name giving the Java property, getter and setter. For example,
        // item_id maps to itemId, getItemId and setItemId.
        fieldMap.put("item_id", new IdType("com.vmware.content.library.Item") );
        FieldNameDetails fieldNameDetails_fieldMap_item_id = new FieldNameDetails("item_id", "itemId", "getItemId", "setItemId");
        fieldNameMap.put(fieldNameDetails_fieldMap_item_id.getCanonicalName(), fieldNameDetails_fieldMap_item_id);
        
        fieldMap.put("global_item_id", new IdType("com.vmware.content.library.Item") );
        FieldNameDetails fieldNameDetails_fieldMap_global_item_id = new FieldNameDetails("global_item_id", "globalItemId", "getGlobalItemId", "setGlobalItemId");
        fieldNameMap.put(fieldNameDetails_fieldMap_global_item_id.getCanonicalName(), fieldNameDetails_fieldMap_global_item_id);
        
        fieldMap.put("library_id", new IdType("com.vmware.content.Library") );
        FieldNameDetails fieldNameDetails_fieldMap_library_id = new FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
        fieldNameMap.put(fieldNameDetails_fieldMap_library_id.getCanonicalName(), fieldNameDetails_fieldMap_library_id);
        
        fieldMap.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group") );
        FieldNameDetails fieldNameDetails_fieldMap_replication_group_id = new FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
        fieldNameMap.put(fieldNameDetails_fieldMap_replication_group_id.getCanonicalName(), fieldNameDetails_fieldMap_replication_group_id);
        
        fieldMap.put("replication_group_member_id", new IdType("com.vmware.content.library.replication.group.Member") );
        FieldNameDetails fieldNameDetails_fieldMap_replication_group_member_id = new FieldNameDetails("replication_group_member_id", "replicationGroupMemberId", "getReplicationGroupMemberId", "setReplicationGroupMemberId");
        fieldNameMap.put(fieldNameDetails_fieldMap_replication_group_member_id.getCanonicalName(), fieldNameDetails_fieldMap_replication_group_member_id);
        
        fieldMap.put("is_master", new BooleanType() );
        FieldNameDetails fieldNameDetails_fieldMap_is_master = new FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
        fieldNameMap.put(fieldNameDetails_fieldMap_is_master.getCanonicalName(), fieldNameDetails_fieldMap_is_master);
        
        fieldMap.put("metadata_version", new StringType() );
        FieldNameDetails fieldNameDetails_fieldMap_metadata_version = new FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        fieldNameMap.put(fieldNameDetails_fieldMap_metadata_version.getCanonicalName(), fieldNameDetails_fieldMap_metadata_version);
        
        fieldMap.put("content_version", new StringType() );
        FieldNameDetails fieldNameDetails_fieldMap_content_version = new FieldNameDetails("content_version", "contentVersion", "getContentVersion", "setContentVersion");
        fieldNameMap.put(fieldNameDetails_fieldMap_content_version.getCanonicalName(), fieldNameDetails_fieldMap_content_version);
        
        // The enum type pairs the wire name of the state enumeration with the State class, whose
        // valueOf also accepts names beyond its three constants.
        fieldMap.put("state", new EnumType("com.vmware.contentinternal.replication.group.library.item.status.info.state", StatusTypes.Info.State.class) );
        FieldNameDetails fieldNameDetails_fieldMap_state = new FieldNameDetails("state", "state", "getState", "setState");
        fieldNameMap.put(fieldNameDetails_fieldMap_state.getCanonicalName(), fieldNameDetails_fieldMap_state);
        
        // The element type is reached through a TypeReference, so the standard error struct is
        // looked up only when resolve is called, not while this block runs.
        fieldMap.put("errors", new ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
           @Override
           public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            } }));
        FieldNameDetails fieldNameDetails_fieldMap_errors = new FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldNameMap.put(fieldNameDetails_fieldMap_errors.getCanonicalName(), fieldNameDetails_fieldMap_errors);
        
        // One union rule is registered, keyed on state. Each of the three state names maps to an
        // empty list, so no case names any dependent field.
        List<UnionValidator> unionValidators = null;
        unionValidators = new ArrayList<UnionValidator>(1);
        Map<String, List<FieldData>> fieldsMap_info_state = new HashMap<String, List<FieldData>>();
         
        fieldsMap_info_state.put("REPLICATING", Arrays.<FieldData>asList());

        fieldsMap_info_state.put("REPLICATED", Arrays.<FieldData>asList());

        fieldsMap_info_state.put("FAILED_REPLICATION", Arrays.<FieldData>asList());

        unionValidators.add(new UnionValidator("state", fieldsMap_info_state));

        // Assigned last, after every field, name entry and rule is in place, and bound to
        // StatusTypes.Info as its Java class.
        info = new StructType("com.vmware.contentinternal.replication.group.library.item.status.info", fieldMap, 
                com.vmware.contentinternal.replication.group.library.item.StatusTypes.Info.class, unionValidators, 
                false, null, fieldNameMap);
    }

    public final static StructType __getInput;
    public final static Type __getOutput;
    static {
        // The input struct gets no name map and binds to plain StructValue, so its fields are
        // handled as generic data by wire name rather than through a typed class.
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameMap = null;

        
        fieldMap.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group") );
        
        // item_ids is wrapped in OptionalType, so a call may leave it unset; replication_group_id
        // has no such wrapper.
        fieldMap.put("item_ids", new OptionalType(new ListType(new IdType("com.vmware.content.library.Item") )));
        
        __getInput = new StructType("operation-input", fieldMap, 
                StructValue.class, null, false, null, fieldNameMap);

        // The output is a map from item id to a list of status records. The list element resolves
        // to info through a TypeReference, and info is already set because static blocks run in
        // source order.
        Type output_map = new MapType(new IdType("com.vmware.content.library.Item") , new ListType(new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
           @Override
           public StructType resolve() {
                return StatusDefinitions.info;
            } }));
        __getOutput = output_map;

    }

}
