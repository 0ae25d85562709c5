/*
 * Builds the vAPI type descriptors for four profile structures, which binding classes such as
 * SubProfile return from _getType and use to convert their fields into StructValue data and to
 * validate it. Each init method fills an insertion-ordered map from wire field name to field type,
 * and a second map from that name to its Java property, getter and setter names. It then wraps
 * both maps, with the structure's canonical name and binding class, in a StructType. The public
 * constants are assigned once during class initialization, in declaration order.
 */
package com.vmware.api.pbm.profile;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StructDefinitions {
    public static final StructType profileId = profileIdInit();
    public static final StructType storageProfile = storageProfileInit();
    public static final StructType resourceType = resourceTypeInit();
    /**
     * Declared after storageProfile, so this field is still null while storageProfileInit runs;
     * the lazy reference there is what makes that order work.
     */
    public static final StructType subProfile = subProfileInit();
    private static StructType profileIdInit() {
        // currentFieldNameDetails is reused for every field, and currentValidators stays null all
        // the way to the StructType constructor.
        StructType.FieldNameDetails currentFieldNameDetails = null;
        List<ConstraintValidator> currentValidators = null;
        // LinkedHashMap keeps the fields in the order they are put, and that order is passed on to
        // StructType; the name-details map is only looked up by canonical name, so a HashMap
        // suffices.
        Map<String, Type> profileIdFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> profileIdFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The identifier field is an IdType tagged with the resource type string given here rather
        // than a plain string.
        profileIdFields.put("unique_id", new IdType("com.vmware.api.pbm.profile.ProfileId"));
        currentFieldNameDetails = new StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        profileIdFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        // Passes true and a list naming unique_id, its IdType field; resource_type and sub_profile
        // pass false and null in these two positions.
        return new StructType("com.vmware.api.pbm.profile.profile_id", profileIdFields, ProfileId.class, currentValidators, true, Arrays.asList("unique_id"), profileIdFieldNameDetails, null, null);
    }
    private static StructType storageProfileInit() {
        StructType.FieldNameDetails currentFieldNameDetails = null;
        List<ConstraintValidator> currentValidators = null;
        Map<String, Type> storageProfileFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> storageProfileFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // profile_id is the IdType field named in the list passed to StructType at the end of this
        // method.
        storageProfileFields.put("profile_id", new IdType("com.vmware.api.pbm.profile.StorageProfile"));
        currentFieldNameDetails = new StructType.FieldNameDetails("profile_id", "profileId", "getProfileId", "setProfileId");
        storageProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        storageProfileFields.put("profile_name", new StringType());
        currentFieldNameDetails = new StructType.FieldNameDetails("profile_name", "profileName", "getProfileName", "setProfileName");
        storageProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        // OptionalType lets description be left unset; profile_name and both timestamps are not
        // wrapped and so are required.
        storageProfileFields.put("description", new OptionalType(new StringType()));
        currentFieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        storageProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        storageProfileFields.put("creation_time", new DateTimeType());
        currentFieldNameDetails = new StructType.FieldNameDetails("creation_time", "creationTime", "getCreationTime", "setCreationTime");
        storageProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        storageProfileFields.put("last_updated_time", new DateTimeType());
        currentFieldNameDetails = new StructType.FieldNameDetails("last_updated_time", "lastUpdatedTime", "getLastUpdatedTime", "setLastUpdatedTime");
        storageProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        // When this line runs, subProfile is still null because it is declared later. The
        // anonymous TypeReference reads the field only when resolve() is called, after class
        // initialization has assigned it. A direct reference here would capture null.
        storageProfileFields.put("sub_profiles", new OptionalType(new ListType(new TypeReference<StructType>(){@Override public StructType resolve(){return subProfile;}})));
        currentFieldNameDetails = new StructType.FieldNameDetails("sub_profiles", "subProfiles", "getSubProfiles", "setSubProfiles");
        storageProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        // generation_id and system_created_profile_type are optional like description and
        // sub_profiles.
        storageProfileFields.put("generation_id", new OptionalType(new IntegerType()));
        currentFieldNameDetails = new StructType.FieldNameDetails("generation_id", "generationId", "getGenerationId", "setGenerationId");
        storageProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        storageProfileFields.put("system_created_profile_type", new OptionalType(new StringType()));
        currentFieldNameDetails = new StructType.FieldNameDetails("system_created_profile_type", "systemCreatedProfileType", "getSystemCreatedProfileType", "setSystemCreatedProfileType");
        storageProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        return new StructType("com.vmware.api.pbm.profile.storage_profile", storageProfileFields, StorageProfile.class, currentValidators, true, Arrays.asList("profile_id"), storageProfileFieldNameDetails, null, null);
    }
    private static StructType resourceTypeInit() {
        StructType.FieldNameDetails currentFieldNameDetails = null;
        List<ConstraintValidator> currentValidators = null;
        Map<String, Type> resourceTypeFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> resourceTypeFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        resourceTypeFields.put("resource_type", new StringType());
        currentFieldNameDetails = new StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        resourceTypeFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        // Built with false and no field-name list, unlike the two identified structures above, and
        // with a single required string field.
        return new StructType("com.vmware.api.pbm.profile.resource_type", resourceTypeFields, ResourceType.class, currentValidators, false, null, resourceTypeFieldNameDetails, null, null);
    }
    private static StructType subProfileInit() {
        StructType.FieldNameDetails currentFieldNameDetails = null;
        List<ConstraintValidator> currentValidators = null;
        Map<String, Type> subProfileFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> subProfileFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        subProfileFields.put("sub_profile_name", new StringType());
        currentFieldNameDetails = new StructType.FieldNameDetails("sub_profile_name", "subProfileName", "getSubProfileName", "setSubProfileName");
        subProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        // The capability list is required, not wrapped in OptionalType; its element type is read
        // from the capability package's definitions only when the reference is resolved, not while
        // this method runs.
        subProfileFields.put("capability", new ListType(new TypeReference<StructType>(){@Override public StructType resolve(){return com.vmware.api.pbm.capability.StructDefinitions.capabilityInstance;}}));
        currentFieldNameDetails = new StructType.FieldNameDetails("capability", "capability", "getCapability", "setCapability");
        subProfileFieldNameDetails.put(currentFieldNameDetails.getCanonicalName(), currentFieldNameDetails);
        // Bound to SubProfile.class, whose _getType and _getClassType both return this constant,
        // so its _updateDataValue looks up sub_profile_name and capability here.
        return new StructType("com.vmware.api.pbm.profile.sub_profile", subProfileFields, SubProfile.class, currentValidators, false, null, subProfileFieldNameDetails, null, null);
    }
    
}
