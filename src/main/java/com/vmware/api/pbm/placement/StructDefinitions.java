/*
 * Builds the three StructType descriptors that the placement bindings use to map Java objects to
 * and from vAPI struct values, once, when the class initializes. Each init method fills an ordered
 * map from wire field name to data type, and a second map from that name to the Java property,
 * getter and setter names. It then wraps both maps in a StructType under a fully qualified type
 * name. The cluster descriptor's datastores field reaches the datastore descriptor through a
 * lazily resolved reference, so the order of the static fields matters.
 */
package com.vmware.api.pbm.placement;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Structure definitions for Placement package.
 */
public class StructDefinitions {

    /**
     * These fields initialize top to bottom, so datastoreCapacityInfo is still null while
     * profileCapacityInfoForClusterInit runs; that is why the datastores element type is looked up
     * only when needed.
     */
    public static final StructType placementHub = placementHubInit();
    public static final StructType profileCapacityInfoForCluster = profileCapacityInfoForClusterInit();
    public static final StructType datastoreCapacityInfo = datastoreCapacityInfoInit();


    /**
     * Describes a hub with two fields, an identifier and its type string, and passes false and no
     * key list to StructType.
     */
    private static StructType placementHubInit() {

        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        // LinkedHashMap keeps fields in the order they are put here, so this order becomes the
        // struct's declared field order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by canonical wire name; for example, "hub_id" maps to property hubId with getHubId
        // and setHubId.
        Map<String, StructType.FieldNameDetails> fieldsDetails = new HashMap<String, StructType.FieldNameDetails>();

        // The second argument names the hub_type field added next; the first is null, unlike the
        // IdType fields in the other two descriptors.
        fields.put("hub_id", new IdType(null, "hub_type"));
        fieldNameDetails = new FieldNameDetails("hub_id", "hubId", "getHubId", "setHubId");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("hub_type", new StringType());
        fieldNameDetails = new FieldNameDetails("hub_type", "hubType", "getHubType", "setHubType");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // validators is still null here, so this type carries no constraint validators.
        return new StructType("com.vmware.api.pbm.placement.placement_hub", fields, PlacementHub.class,
                                 validators, false, null, fieldsDetails, null, null);

    }

    /**
     * Describes per-cluster capacity for one profile: three identifiers, a name, two integer
     * capacities and a list of datastore entries.
     */
    private static StructType profileCapacityInfoForClusterInit() {

        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldsDetails = new HashMap<String, StructType.FieldNameDetails>();

        // Each IdType in this descriptor takes the same qualified resource name as its single
        // argument.
        fields.put("cluster_id_to_profile_id", new IdType("com.vmware.api.pbm.placement.ProfileCapacityInfoForCluster"));
        fieldNameDetails = new FieldNameDetails("cluster_id_to_profile_id", "clusterIdToProfileId",
                                                "getClusterIdToProfileId", "setClusterIdToProfileId");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("cluster_id", new IdType("com.vmware.api.pbm.placement.ProfileCapacityInfoForCluster"));
        fieldNameDetails = new FieldNameDetails("cluster_id", "clusterId", "getClusterId",
                                                "setClusterId");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("profile_id", new IdType("com.vmware.api.pbm.placement.ProfileCapacityInfoForCluster"));
        fieldNameDetails = new FieldNameDetails("profile_id", "profileId", "getProfileId",
                                                "setProfileId");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("profile_name", new StringType());
        fieldNameDetails = new FieldNameDetails("profile_name", "profileName", "getProfileName",
                                                "setProfileName");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("total_capacity", new IntegerType());
        fieldNameDetails = new FieldNameDetails("total_capacity", "totalCapacity",
                                                "getTotalCapacity", "setTotalCapacity");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("total_free_capacity", new IntegerType());
        fieldNameDetails = new FieldNameDetails("total_free_capacity", "totalFreeCapacity",
                                                "getTotalFreeCapacity", "setTotalFreeCapacity");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Each list element is wrapped in OptionalType, so entries may be absent; the element type
        // is a TypeReference rather than the descriptor itself.
        fields.put("datastores", new ListType(new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // Runs at resolve time, after all three static fields are set; reading
                // datastoreCapacityInfo directly inside this init method would capture null.
                return StructDefinitions.datastoreCapacityInfo;
            }
        })));
        fieldNameDetails = new FieldNameDetails("datastores", "datastores", "getDatastores",
                                                "setDatastores");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Unlike the other two descriptors, this one passes true plus a one-element list naming
        // cluster_id_to_profile_id.
        return new StructType("com.vmware.api.pbm.placement.profile_capacity_info_for_cluster", fields,
                                 ProfileCapacityInfoForCluster.class, validators, true,
                                 Arrays.asList(new String[] { "cluster_id_to_profile_id", }),
                                 fieldsDetails, null, null);

    }

    /**
     * Describes one datastore's capacity with an identifier, a name, a type and two integer
     * capacities; the cluster descriptor's datastores list points to it.
     */
    private static StructType datastoreCapacityInfoInit() {

        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldsDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("datastore", new IdType("com.vmware.api.pbm.placement.DatastoreCapacityInfo"));
        fieldNameDetails = new FieldNameDetails("datastore", "datastore", "getDatastore", "setDatastore");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("name", new StringType());
        fieldNameDetails = new FieldNameDetails("name", "name", "getName", "setName");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("type", new StringType());
        fieldNameDetails = new FieldNameDetails("type", "type", "getType", "setType");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("total_capacity", new IntegerType());
        fieldNameDetails = new FieldNameDetails("total_capacity", "totalCapacity", "getTotalCapacity",
                                                "setTotalCapacity");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("total_free_capacity", new IntegerType());
        fieldNameDetails = new FieldNameDetails("total_free_capacity", "totalFreeCapacity",
                                                "getTotalFreeCapacity", "setTotalFreeCapacity");
        fieldsDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Its total_capacity and total_free_capacity entries match those in the cluster descriptor
        // by wire name, getter and setter.
        return new StructType("com.vmware.api.pbm.placement.datastore_capacity_info", fields,
                                 DatastoreCapacityInfo.class, validators, false, null, fieldsDetails,
                                 null, null);

    }

}
