package com.vmware.content;

import com.vmware.content.library.OptimizationInfo;
import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.StorageBacking;
import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types of the structures and operations of this package (generated-from-types: written from the structure classes and the stubs and skeletons that use them).
 */
public class StructDefinitions {

    public static final StructType libraryModel = libraryModelInit();

    private static StructType libraryModelInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("creation_time", new OptionalType(new DateTimeType()));
        details = new StructType.FieldNameDetails("creation_time", "creationTime", "getCreationTime", "setCreationTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("last_modified_time", new OptionalType(new DateTimeType()));
        details = new StructType.FieldNameDetails("last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("last_sync_time", new OptionalType(new DateTimeType()));
        details = new StructType.FieldNameDetails("last_sync_time", "lastSyncTime", "getLastSyncTime", "setLastSyncTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_backings", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return StorageBacking._getClassType(); } })));
        details = new StructType.FieldNameDetails("storage_backings", "storageBackings", "getStorageBackings", "setStorageBackings");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new EnumType("com.vmware.content.library_model_library_type", LibraryModel.LibraryType.class)));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("optimization_info", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return OptimizationInfo._getClassType(); } }));
        details = new StructType.FieldNameDetails("optimization_info", "optimizationInfo", "getOptimizationInfo", "setOptimizationInfo");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("version", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("publish_info", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return PublishInfo._getClassType(); } }));
        details = new StructType.FieldNameDetails("publish_info", "publishInfo", "getPublishInfo", "setPublishInfo");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscription_info", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionInfo._getClassType(); } }));
        details = new StructType.FieldNameDetails("subscription_info", "subscriptionInfo", "getSubscriptionInfo", "setSubscriptionInfo");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("server_guid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("server_guid", "serverGuid", "getServerGuid", "setServerGuid");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library_model", fields, LibraryModel.class, null, false, null, fieldNameDetails);
    }

    public static final StructType configurationModel = configurationModelInit();

    private static StructType configurationModelInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("automatic_sync_enabled", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("automatic_sync_enabled", "automaticSyncEnabled", "getAutomaticSyncEnabled", "setAutomaticSyncEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("automatic_sync_start_hour", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("automatic_sync_start_hour", "automaticSyncStartHour", "getAutomaticSyncStartHour", "setAutomaticSyncStartHour");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("automatic_sync_stop_hour", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("automatic_sync_stop_hour", "automaticSyncStopHour", "getAutomaticSyncStopHour", "setAutomaticSyncStopHour");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("maximum_concurrent_item_syncs", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("maximum_concurrent_item_syncs", "maximumConcurrentItemSyncs", "getMaximumConcurrentItemSyncs", "setMaximumConcurrentItemSyncs");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.configuration_model", fields, ConfigurationModel.class, null, false, null, fieldNameDetails);
    }
}
