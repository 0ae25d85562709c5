package com.vmware.content.library;

import com.vmware.vapi.bindings.type.BooleanType;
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
import java.net.URI;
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
public class SubscriptionsDefinitions {

    public static final StructType createSpecNewSubscribedLibrary = createSpecNewSubscribedLibraryInit();

    private static StructType createSpecNewSubscribedLibraryInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_backings", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return StorageBacking._getClassType(); } })));
        details = new StructType.FieldNameDetails("storage_backings", "storageBackings", "getStorageBackings", "setStorageBackings");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("automatic_sync_enabled", new BooleanType());
        details = new StructType.FieldNameDetails("automatic_sync_enabled", "automaticSyncEnabled", "getAutomaticSyncEnabled", "setAutomaticSyncEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("on_demand", new BooleanType());
        details = new StructType.FieldNameDetails("on_demand", "onDemand", "getOnDemand", "setOnDemand");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.create_spec_new_subscribed_library", fields, SubscriptionsTypes.CreateSpecNewSubscribedLibrary.class, null, false, null, fieldNameDetails);
    }

    public static final StructType createSpecVcenter = createSpecVcenterInit();

    private static StructType createSpecVcenterInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("hostname", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("https_port", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("https_port", "httpsPort", "getHttpsPort", "setHttpsPort");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.create_spec_vcenter", fields, SubscriptionsTypes.CreateSpecVcenter.class, null, false, null, fieldNameDetails);
    }

    public static final StructType createSpecPlacement = createSpecPlacementInit();

    private static StructType createSpecPlacementInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("folder", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cluster", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("resource_pool", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("host", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("network", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.create_spec_placement", fields, SubscriptionsTypes.CreateSpecPlacement.class, null, false, null, fieldNameDetails);
    }

    public static final StructType createSpecSubscribedLibrary = createSpecSubscribedLibraryInit();

    private static StructType createSpecSubscribedLibraryInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("target", new OptionalType(new EnumType("com.vmware.content.library.subscriptions_create_spec_subscribed_library_target", SubscriptionsTypes.CreateSpecSubscribedLibrary.Target.class)));
        details = new StructType.FieldNameDetails("target", "target", "getTarget", "setTarget");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("new_subscribed_library", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionsTypes.CreateSpecNewSubscribedLibrary._getClassType(); } }));
        details = new StructType.FieldNameDetails("new_subscribed_library", "newSubscribedLibrary", "getNewSubscribedLibrary", "setNewSubscribedLibrary");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscribed_library", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("subscribed_library", "subscribedLibrary", "getSubscribedLibrary", "setSubscribedLibrary");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("location", new OptionalType(new EnumType("com.vmware.content.library.subscriptions_location", SubscriptionsTypes.Location.class)));
        details = new StructType.FieldNameDetails("location", "location", "getLocation", "setLocation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("vcenter", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionsTypes.CreateSpecVcenter._getClassType(); } }));
        details = new StructType.FieldNameDetails("vcenter", "vcenter", "getVcenter", "setVcenter");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("placement", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionsTypes.CreateSpecPlacement._getClassType(); } }));
        details = new StructType.FieldNameDetails("placement", "placement", "getPlacement", "setPlacement");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.create_spec_subscribed_library", fields, SubscriptionsTypes.CreateSpecSubscribedLibrary.class, null, false, null, fieldNameDetails);
    }

    public static final StructType createSpec = createSpecInit();

    private static StructType createSpecInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("subscribed_library", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionsTypes.CreateSpecSubscribedLibrary._getClassType(); } }));
        details = new StructType.FieldNameDetails("subscribed_library", "subscribedLibrary", "getSubscribedLibrary", "setSubscribedLibrary");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.create_spec", fields, SubscriptionsTypes.CreateSpec.class, null, false, null, fieldNameDetails);
    }

    public static final StructType summary = summaryInit();

    private static StructType summaryInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("subscription", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("subscription", "subscription", "getSubscription", "setSubscription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscribed_library", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("subscribed_library", "subscribedLibrary", "getSubscribedLibrary", "setSubscribedLibrary");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscribed_library_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("subscribed_library_name", "subscribedLibraryName", "getSubscribedLibraryName", "setSubscribedLibraryName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscribed_library_vcenter_hostname", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("subscribed_library_vcenter_hostname", "subscribedLibraryVcenterHostname", "getSubscribedLibraryVcenterHostname", "setSubscribedLibraryVcenterHostname");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.summary", fields, SubscriptionsTypes.Summary.class, null, false, null, fieldNameDetails);
    }

    public static final StructType updateSpecVcenter = updateSpecVcenterInit();

    private static StructType updateSpecVcenterInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("hostname", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("https_port", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("https_port", "httpsPort", "getHttpsPort", "setHttpsPort");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.update_spec_vcenter", fields, SubscriptionsTypes.UpdateSpecVcenter.class, null, false, null, fieldNameDetails);
    }

    public static final StructType updateSpecPlacement = updateSpecPlacementInit();

    private static StructType updateSpecPlacementInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("folder", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cluster", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("resource_pool", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("host", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("network", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.update_spec_placement", fields, SubscriptionsTypes.UpdateSpecPlacement.class, null, false, null, fieldNameDetails);
    }

    public static final StructType updateSpec = updateSpecInit();

    private static StructType updateSpecInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("subscribed_library_vcenter", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionsTypes.UpdateSpecVcenter._getClassType(); } }));
        details = new StructType.FieldNameDetails("subscribed_library_vcenter", "subscribedLibraryVcenter", "getSubscribedLibraryVcenter", "setSubscribedLibraryVcenter");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscribed_library_placement", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionsTypes.UpdateSpecPlacement._getClassType(); } }));
        details = new StructType.FieldNameDetails("subscribed_library_placement", "subscribedLibraryPlacement", "getSubscribedLibraryPlacement", "setSubscribedLibraryPlacement");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.update_spec", fields, SubscriptionsTypes.UpdateSpec.class, null, false, null, fieldNameDetails);
    }

    public static final StructType vcenterInfo = vcenterInfoInit();

    private static StructType vcenterInfoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("hostname", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("https_port", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("https_port", "httpsPort", "getHttpsPort", "setHttpsPort");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("server_guid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("server_guid", "serverGuid", "getServerGuid", "setServerGuid");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.vcenter_info", fields, SubscriptionsTypes.VcenterInfo.class, null, false, null, fieldNameDetails);
    }

    public static final StructType placementInfo = placementInfoInit();

    private static StructType placementInfoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("folder", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cluster", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("resource_pool", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("host", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("network", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("network", "network", "getNetwork", "setNetwork");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.placement_info", fields, SubscriptionsTypes.PlacementInfo.class, null, false, null, fieldNameDetails);
    }

    public static final StructType info = infoInit();

    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("subscribed_library", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("subscribed_library", "subscribedLibrary", "getSubscribedLibrary", "setSubscribedLibrary");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscribed_library_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("subscribed_library_name", "subscribedLibraryName", "getSubscribedLibraryName", "setSubscribedLibraryName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscribed_library_location", new OptionalType(new EnumType("com.vmware.content.library.subscriptions_location", SubscriptionsTypes.Location.class)));
        details = new StructType.FieldNameDetails("subscribed_library_location", "subscribedLibraryLocation", "getSubscribedLibraryLocation", "setSubscribedLibraryLocation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscribed_library_vcenter", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionsTypes.VcenterInfo._getClassType(); } }));
        details = new StructType.FieldNameDetails("subscribed_library_vcenter", "subscribedLibraryVcenter", "getSubscribedLibraryVcenter", "setSubscribedLibraryVcenter");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("subscribed_library_placement", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionsTypes.PlacementInfo._getClassType(); } }));
        details = new StructType.FieldNameDetails("subscribed_library_placement", "subscribedLibraryPlacement", "getSubscribedLibraryPlacement", "setSubscribedLibraryPlacement");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.subscriptions.info", fields, SubscriptionsTypes.Info.class, null, false, null, fieldNameDetails);
    }
}
