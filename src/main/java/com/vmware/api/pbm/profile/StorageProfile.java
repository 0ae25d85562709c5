package com.vmware.api.pbm.profile;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Java Class corresponding to StorageProfile vAPI structure.
 *
 */
public final class StorageProfile implements Serializable, StaticStructure {

    /**
     * Changing this value stops earlier serialized instances from being read back.
     */
    private final static long serialVersionUID = 1L;


    /**
     * Serialized as profile_id. The other fields are likewise written under snake_case names in
     * _updateDataValue.
     */
    private String profileId;
    
    private String profileName;
    
    private String description;
    
    /**
     * Calendar is mutable and kept by reference in both the setter and the Builder, so later
     * changes by the caller show through.
     */
    private Calendar creationTime;
    
    private Calendar lastUpdatedTime;
    
    /**
     * Held by reference; the list is not copied on set or get.
     */
    private List<SubProfile> subProfiles;
    
    /**
     * A boxed Long, so an unset generation id stays null.
     */
    private Long generationId;
    
    private String systemCreatedProfileType;
    
    /**
     * Holds dynamic fields, or the whole wrapped value for instances made from a StructValue. It
     * stays null otherwise.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * {@link StorageProfile} class constructor.<br>
     * 
     */
    public StorageProfile() {
    }

        
    protected StorageProfile(StructValue __dynamicStructureFields) {
        // Keeps only the wrapped value; none of the static fields are read from it here.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the value for attribute profileId.<br>
     * Field of {@link String} class type.<br>
     * 
     * 
     * @return {@link String}<br>
     */
    public String getProfileId() {
        return this.profileId;
    }

    /**
     * Set the value for attribute profileId.<br>
     * Field of {@link String} class type.<br>
     * 
     * 
     * @param profileId {@link String}
     *        <br>Field of {@link String} class type.<br>
     */
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Get the value for attribute profileName.<br>
     * Field of {@link String} class type.<br>
     * 
     * 
     * @return {@link String}<br>
     */
    public String getProfileName() {
        return this.profileName;
    }

    /**
     * Set the value for attribute profileName.<br>
     * Field of {@link String} class type.<br>
     * 
     * 
     * @param profileName {@link String}
     *        <br>Field of {@link String} class type.<br>
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * Get the value for attribute description.<br>
     * Field of {@link String} class type.<br>
     * 
     * 
     * @return {@link String}<br>
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Set the value for attribute description.<br>
     * Field of {@link String} class type.<br>
     * 
     * 
     * @param description {@link String}
     *        <br>Field of {@link String} class type.<br>
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get the value for attribute creationTime.<br>
     * Field of {@link Calendar} class type.<br>
     * 
     * 
     * @return {@link Calendar}<br>
     */
    public Calendar getCreationTime() {
        return this.creationTime;
    }

    /**
     * Set the value for attribute creationTime.<br>
     * Field of {@link Calendar} class type.<br>
     * 
     * 
     * @param creationTime {@link Calendar}
     *        <br>Field of {@link Calendar} class type.<br>
     */
    public void setCreationTime(Calendar creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Get the value for attribute lastUpdatedTime.<br>
     * Field of {@link Calendar} class type.<br>
     * 
     * 
     * @return {@link Calendar}<br>
     */
    public Calendar getLastUpdatedTime() {
        return this.lastUpdatedTime;
    }

    /**
     * Set the value for attribute lastUpdatedTime.<br>
     * Field of {@link Calendar} class type.<br>
     * 
     * 
     * @param lastUpdatedTime {@link Calendar}
     *        <br>Field of {@link Calendar} class type.<br>
     */
    public void setLastUpdatedTime(Calendar lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * Get the value for attribute subProfiles.<br>
     * Field of {@link java.util.List} class type.<br>
     * 
     * 
     * @return {@link java.util.List<SubProfile>}<br>
     */
    public List<SubProfile> getSubProfiles() {
        return this.subProfiles;
    }

    /**
     * Set the value for attribute subProfiles.<br>
     * Field of {@link java.util.List} class type.<br>
     * 
     * 
     * @param subProfiles {@link java.util.List<SubProfile>}
     *        <br>Field of {@link java.util.List} class type.<br>
     */
    public void setSubProfiles(List<SubProfile> subProfiles) {
        this.subProfiles = subProfiles;
    }

    /**
     * Get the value for attribute generationId.<br>
     * Field of {@link Long} class type.<br>
     * 
     * 
     * @return {@link Long}<br>
     */
    public Long getGenerationId() {
        return this.generationId;
    }

    /**
     * Set the value for attribute generationId.<br>
     * Field of {@link Long} class type.<br>
     * 
     * 
     * @param generationId {@link Long}
     *        <br>Field of {@link Long} class type.<br>
     */
    public void setGenerationId(Long generationId) {
        this.generationId = generationId;
    }

    /**
     * Get the value for attribute systemCreatedProfileType.<br>
     * Field of {@link String} class type.<br>
     * 
     * 
     * @return {@link String}<br>
     */
    public String getSystemCreatedProfileType() {
        return this.systemCreatedProfileType;
    }

    /**
     * Set the value for attribute systemCreatedProfileType.<br>
     * Field of {@link String} class type.<br>
     * 
     * 
     * @param systemCreatedProfileType {@link String}
     *        <br>Field of {@link String} class type.<br>
     */
    public void setSystemCreatedProfileType(String systemCreatedProfileType) {
        this.systemCreatedProfileType = systemCreatedProfileType;
    }

    /**
     * Returns metadata of the structure StorageProfile.<br>
     * {@link StorageProfile}
     * 
     * @return StructType metadata of the structure StorageProfile
     */
    public StructType _getType() {
        return StructDefinitions.storageProfile;
    }

    public StructValue _getDataValue() {
        // Copied so that the static fields written below do not change the stored dynamic fields.
        StructValue structValue = __dynamicStructureFields != null ?
            __dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(structValue);
        return structValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Each key must match a field name in the storage profile definition, because its type is
        // looked up by that name. Static fields are written after the copy, so they replace
        // same-named entries from the wrapped value.
        structValue.setField("profile_id", BindingsUtil.toDataValue(this.profileId,
                                                 _getType().getField("profile_id")));
        structValue.setField("profile_name", BindingsUtil.toDataValue(this.profileName,
                                                 _getType().getField("profile_name")));
        structValue.setField("description", BindingsUtil.toDataValue(this.description,
                                                 _getType().getField("description")));
        structValue.setField("creation_time", BindingsUtil.toDataValue(this.creationTime,
                                                 _getType().getField("creation_time")));
        structValue.setField("last_updated_time", BindingsUtil.toDataValue(this.lastUpdatedTime,
                                                 _getType().getField("last_updated_time")));
        // The list is converted using the field's declared type.
        structValue.setField("sub_profiles", BindingsUtil.toDataValue(this.subProfiles,
                                                 _getType().getField("sub_profiles")));
        structValue.setField("generation_id", BindingsUtil.toDataValue(this.generationId,
                                                 _getType().getField("generation_id")));
        structValue.setField("system_created_profile_type", BindingsUtil.toDataValue(this.systemCreatedProfileType,
                                                 _getType().getField("system_created_profile_type")));
    }

    public void _validate() {
        // Builds a fresh value first, so dynamic fields are validated together with the static
        // ones.
        _getType().validate(_getDataValue());
    }

    public boolean equals(Object obj) {
        // Equality and hashing both delegate to BindingsUtil, so change them together.
        return BindingsUtil.areEqual(this, obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

   /**
    * Returns a string representation of this Structure.<br>
    * The representation contains type name followed by set attributes and their values.<br>
    * 
    * @return {@link String}
    *         <br>string representation of this Structure.<br> 
    */          
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Method to convert current structure type to a target structure type.<br>
     * Target type must have the same canonical type name as the type in context.<br>
     *
     * @param clazz {@link Class} Target Structure that extends {@link com.vmware.vapi.bindings.Structure}<br>
     *     <class extends {@link com.vmware.vapi.bindings.Structure}> Target 
     * {@link com.vmware.vapi.bindings.Structure}
     *     instance to which the conversion will be performed.<br>
     * @return <T extends {@link com.vmware.vapi.bindings.Structure}> instance of the 
     * Structure<br>
     */        
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String name, DataValue dataValue) {
        // A static name is refused, since _updateDataValue would overwrite it anyway.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                "The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use and named after this type.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, dataValue);
    }

    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields != null &&
            __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        }
        // Thrown for an absent name, and also when no dynamic field has been set.
        throw new BindingsException(
            "The structure doesn't contain dynamic field with name " + name);
    }

    public Set<String> _getDynamicFieldNames() {
        // Returns an empty set, never null, when there are no dynamic fields.
        return __dynamicStructureFields == null
            ? Collections.<String>emptySet()
            : __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns metadata of the structure StorageProfile.<br>
     * {@link StorageProfile}
     * @return StructType metadata of the structure StorageProfile
     */
    public static StructType _getClassType() {
        return StructDefinitions.storageProfile;
    }

    public String _getCanonicalName() {
        // The wrapped value's own name wins, even if it differs from storageProfile's name.
        return __dynamicStructureFields != null
            ? __dynamicStructureFields.getName()
            : StructDefinitions.storageProfile.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static StorageProfile _newInstance(StructValue structValue) {
        return new StorageProfile(structValue);
    }

    /**
     * Identical to _newInstance.
     */
    public static StorageProfile _newInstance2(StructValue structValue) {
        return new StorageProfile(structValue);
    }

    /**
     * Factory class to instantiate {@link StorageProfile}.<br>
     * 
     * 
     */
    public final static class Builder {
        
        private String profileId;
        
        private String profileName;
        
        private String description;
        
        private Calendar creationTime;
        
        private Calendar lastUpdatedTime;
        
        private List<SubProfile> subProfiles;
        
        private Long generationId;
        
        private String systemCreatedProfileType;
        
        /**
         * To instantiate {@link StorageProfile}.<br>
         * 
         * 
         * @param profileId {@link String}
         * @param profileName {@link String}
         * @param creationTime {@link Calendar}
         * @param lastUpdatedTime {@link Calendar}
         */
        public Builder(String profileId, String profileName, Calendar creationTime, Calendar lastUpdatedTime) {
            // The constructor takes the four fields that must be supplied. They are stored without
            // null checks.
            this.profileId = profileId;
            this.profileName = profileName;
            this.creationTime = creationTime;
            this.lastUpdatedTime = lastUpdatedTime;
        }

        /**
         * Optional fields are set through chained setters that return this builder.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * The list is stored by reference and reaches the built profile uncopied.
         */
        public Builder setSubProfiles(List<SubProfile> subProfiles) {
            this.subProfiles = subProfiles;
            return this;
        }

        public Builder setGenerationId(Long generationId) {
            this.generationId = generationId;
            return this;
        }

        public Builder setSystemCreatedProfileType(String systemCreatedProfileType) {
            this.systemCreatedProfileType = systemCreatedProfileType;
            return this;
        }

        /**
         * To instantiate {@link StorageProfile} data type.<br>
         * 
         * @return {@link StorageProfile} configured with attributes of {@link Builder}.<br> 
         */
        public StorageProfile build() {
            // Every field is copied over, including unset optional ones, which stay null.
            StorageProfile newStructureInstance = new StorageProfile();
            newStructureInstance.setProfileId(this.profileId);
            newStructureInstance.setProfileName(this.profileName);
            newStructureInstance.setDescription(this.description);
            newStructureInstance.setCreationTime(this.creationTime);
            newStructureInstance.setLastUpdatedTime(this.lastUpdatedTime);
            newStructureInstance.setSubProfiles(this.subProfiles);
            newStructureInstance.setGenerationId(this.generationId);
            newStructureInstance.setSystemCreatedProfileType(this.systemCreatedProfileType);

            // Each call returns a new profile, but mutable values such as the list and calendars
            // are shared between them.
            return newStructureInstance;
        }
    }
}
