package com.vmware.api.pbm.placement;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Structure that contains the capacity information for a storage profile on a
 * cluster.
 */
public final class ProfileCapacityInfoForCluster implements Serializable, StaticStructure {

    /**
     * Fixed at 1. Changing it makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String  clusterIdToProfileId;
    private String  clusterId;
    private String  profileId;
    private String  profileName;
    /**
     * Both capacities default to 0 when unset and are always sent as values.
     */
    private long  totalCapacity;
    private long  totalFreeCapacity;
    /**
     * May be null; the setter and the builder store the list without copying it.
     */
    private List<DatastoreCapacityInfo>  datastores;

    /**
     * Default constructor for <tt>ProfileCapacityInfoForCluster</tt>
     * structure.
     */
    public ProfileCapacityInfoForCluster() {
    }

    /**
     * This property is internal to VAPI runtime. An instance of the
     * structure in a method definition or return value might contain
     * additional fields that client specifies to so they are not lost when
     * the structure is sent to server.
     * 
     * <p><i>This attribute is optional for the structure and
     * might not be present</i></p>
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor for <tt>ProfileCapacityInfoForCluster</tt> structure
     * 
     * @param __dynamicStructureFields StructValue containing the dynamic 
     * fields of the structure. Used only by the runtime.
     */
    protected ProfileCapacityInfoForCluster(StructValue __dynamicStructureFields) {
        // Kept by reference, so dynamic fields set later also change the caller's StructValue.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * String that identifies the pair of the cluster and the storage profile.
     * 
     * @return attribute declared in IDL of type string
     */
    public String getClusterIdToProfileId() {
        return clusterIdToProfileId;
    }

    /**
     * String that identifies the pair of the cluster and the storage profile.
     * 
     * @param clusterIdToProfileId attribute declared in IDL of type string
     */
    public void setClusterIdToProfileId(String clusterIdToProfileId) {
        this.clusterIdToProfileId = clusterIdToProfileId;
    }

    /**
     * String that uniquely identifies the cluster moref key.
     * 
     * @return attribute declared in IDL of type string
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * String that uniquely identifies the cluster moref key.
     * 
     * @param clusterId attribute declared in IDL of type string
     */
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * String that uniquely identifies the storage profile.
     * 
     * @return attribute declared in IDL of type string
     */
    public String getProfileId() {
        return profileId;
    }

    /**
     * String that uniquely identifies the storage profile.
     * 
     * @param profileId attribute declared in IDL of type string
     */
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * name of profile
     * 
     * @return attribute declared in IDL of type string
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * name of profile
     * 
     * @param profileName attribute declared in IDL of type string
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * The total capacity on the cluster for the storage profile
     * 
     * @return attribute declared in IDL of type long
     */
    public long getTotalCapacity() {
        return totalCapacity;
    }

    /**
     * The total capacity on the cluster for the storage profile
     * 
     * @param totalCapacity attribute declared in IDL of type long
     */
    public void setTotalCapacity(long totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    /**
     * The remaining capacity on the cluster for the storage profile
     * 
     * @return attribute declared in IDL of type long
     */
    public long getTotalFreeCapacity() {
        return totalFreeCapacity;
    }

    /**
     * The remaining capacity on the cluster for the storage profile
     * 
     * @param totalFreeCapacity attribute declared in IDL of type long
     */
    public void setTotalFreeCapacity(long totalFreeCapacity) {
        this.totalFreeCapacity = totalFreeCapacity;
    }

    /**
     * Capacity information for each Datastore which is part of a cluster
     * based on the profile.
     * 
     * @return attribute declared in IDL of type list
     */
    public List<DatastoreCapacityInfo> getDatastores() {
        // Returns the stored list itself. Changes made to it appear in the next _getDataValue.
        return datastores;
    }

    /**
     * Capacity information for each Datastore which is part of a cluster
     * based on the profile.
     * 
     * @param datastores attribute declared in IDL of type list
     */
    public void setDatastores(List<DatastoreCapacityInfo> datastores) {
        // Stores the caller's list, not a copy. Later changes by the caller are seen here.
        this.datastores = datastores;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.profileCapacityInfoForCluster;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copied so that the seven static fields written below stay out of the stored dynamic
            // fields and out of _getDynamicFieldNames.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are set after the copy, so they take precedence over same-named entries in
        // a runtime-supplied struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Every wire name, for example cluster_id_to_profile_id for clusterIdToProfileId, must
        // match the struct definition, because it is also looked up there.
        structValue.setField("cluster_id_to_profile_id", BindingsUtil.toDataValue(this.clusterIdToProfileId, _getType().getField("cluster_id_to_profile_id")));
        structValue.setField("cluster_id", BindingsUtil.toDataValue(this.clusterId, _getType().getField("cluster_id")));
        structValue.setField("profile_id", BindingsUtil.toDataValue(this.profileId, _getType().getField("profile_id")));
        structValue.setField("profile_name", BindingsUtil.toDataValue(this.profileName, _getType().getField("profile_name")));
        structValue.setField("total_capacity", BindingsUtil.toDataValue(this.totalCapacity, _getType().getField("total_capacity")));
        structValue.setField("total_free_capacity", BindingsUtil.toDataValue(this.totalFreeCapacity, _getType().getField("total_free_capacity")));
        // The list is converted with the field type from the definition, so each element is
        // serialized as a DatastoreCapacityInfo.
        structValue.setField("datastores", BindingsUtil.toDataValue(this.datastores, _getType().getField("datastores")));
    }

    @Override
    public void _validate() {
        // Validation runs on a freshly built value that includes dynamic fields and the converted
        // datastores list.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Converts the whole structure, including every datastore entry, on each call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked. A wrong clazz fails where the result is used.
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets value for a dynamic field in the structure. This property is
     * internal to VAPI runtime. An instance of the structure in a method
     * definition or return value might contain additional fields that
     * client specifies to so they are not lost when the structure is sent
     * to server.
     * 
     * @param fieldName Name of the dynamic field.
     * @param fieldValue Value of the dynamic field.
     * @throws BindingsException if structure contains static field with same name.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of declared fields are refused before storage is created, so a rejected call
        // leaves the structure unchanged.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
       }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value for a dynamic field in the structure. This method
     * does not check if there is a field in the structure with the name
     * provided.
     * 
     * @param fieldName Name of the dynamic field.
     * @throws BindingsException if a dynamic field with that name doesn't exist
     */
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, whether or not storage exists.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Returns the names of all dynamic field names in the structure. This
     * method will return empty <tt>Set</tt> if there are no dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Immutable empty set when no dynamic field was ever set.
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the VAPI type of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.profileCapacityInfoForCluster;
    }

    /**
     * This method returns the canonical name of this structure, similar
     * to what getCanonicalName does.
     * 
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // Uses the name of the runtime-supplied struct, which may differ from the declared
            // definition.
            return __dynamicStructureFields.getName();
        } else { 
            return StructDefinitions.profileCapacityInfoForCluster.getName();
        }
    }

    /**
     * This method returns the canonical type name of this structure, 
     * similar to what _getType().getName() does.
     * 
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static ProfileCapacityInfoForCluster _newInstance(StructValue structValue) {
        // Only wraps structValue. Strings and datastores stay null and capacities stay 0 until
        // set.
        return new ProfileCapacityInfoForCluster(structValue);
    }

    public static ProfileCapacityInfoForCluster _newInstance2(StructValue structValue) {
        // Behaves exactly like _newInstance.
        return new ProfileCapacityInfoForCluster(structValue);
    }

    /**
     * Builder class for {@link ProfileCapacityInfoForCluster} instances.
     */
    public static final class Builder {

        private String clusterIdToProfileId;
        private String clusterId;
        private String profileId;
        private String profileName;
        private long totalCapacity;
        private long totalFreeCapacity;
        private List<DatastoreCapacityInfo> datastores;

        /**
         * Builder constructor for {@link ProfileCapacityInfoForCluster}
         * instances. Note that values for all required fields declared in the
         * structure should be supplied to the constructor.
         * 
         * @param clusterIdToProfileId attribute declared in IDL of type string
         * @param clusterId attribute declared in IDL of type string
         * @param profileId attribute declared in IDL of type string
         * @param profileName attribute declared in IDL of type string
         * @param totalCapacity attribute declared in IDL of type long
         * @param totalFreeCapacity attribute declared in IDL of type long
         * @param datastores attribute declared in IDL of type list
         */
        public Builder(
            String clusterIdToProfileId, 
            String clusterId, 
            String profileId, 
            String profileName, 
            long totalCapacity, 
            long totalFreeCapacity, 
            List<DatastoreCapacityInfo> datastores) {
            this.clusterIdToProfileId = clusterIdToProfileId;
            this.clusterId = clusterId;
            this.profileId = profileId;
            this.profileName = profileName;
            this.totalCapacity = totalCapacity;
            this.totalFreeCapacity = totalFreeCapacity;
            // Every instance built from this builder shares this same list.
            this.datastores = datastores;
        }

        /**
         * Produces the {@link ProfileCapacityInfoForCluster} instance described
         * by the {@link Builder} instance.
         */
        public ProfileCapacityInfoForCluster build() {
            // A new instance per call, but all of them share the datastores list.
            ProfileCapacityInfoForCluster result = new ProfileCapacityInfoForCluster();
            result.setClusterIdToProfileId(clusterIdToProfileId);
            result.setClusterId(clusterId);
            result.setProfileId(profileId);
            result.setProfileName(profileName);
            result.setTotalCapacity(totalCapacity);
            result.setTotalFreeCapacity(totalFreeCapacity);
            result.setDatastores(datastores);
            return result;
        }
    }

}
