package com.vmware.content.type.ovf;

import com.vmware.content.type.ovf.policy.StoragePolicyGroup;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * OvfTemplate Library Item type and content.
 * 
 * <p>This structure describes the contents of an OvfTemplate Library Item:
 * its VM or vApp template, networks and storage policy groups.
 */
public final class OvfTemplate implements Serializable, StaticStructure {


    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
    /**
     * Unique identifier for the library item
     */
    private String id;
    /**
     * # of vm's in the OvfTemplate found on the OvfTemplate Library Item.
     */
    private long vmCount;
    /**
     * Version of this library item
     */
    private String version;
    /**
     * Library ID where the OvfTemplate item currently exists.
     */
    private String libraryIdParent;
    /**
     * Indicates that this is a vApp OvfTemplate.
     */
    private boolean isVappTemplate;
    /**
     * Set of data to be used in an OvfTemplate VM deployment instance
     * The field is optional and it will be null if it is not set.
     */
    private VmTemplate vmTemplate;
    /**
     * Set of data to be used in an OvfTemplate vApp deployment instance.
     * The field is optional and it will be null if it is not set.
     */
    private VAppTemplate vappTemplate;
    /**
     * List of network information that exists in the provided OvfTemplate.
     */
    private List<Network> networks;
    /**
     * Storage policy requirements defined for the OvfTemplate template
     * or the virtual machines part of the OvfTemplate template.
     * The field is optional and it will be null if it is not set.
     */
    private List<StoragePolicyGroup> storagePolicyGroups;
    /**
     * Backing struct value that also holds fields not declared in the static type
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Creates an empty instance.
     */
    public OvfTemplate() {
        this(createEmptyStructValue());
    }

    /**
     * @param __dynamicStructValue StructValue
     */
    protected OvfTemplate(StructValue __dynamicStructValue) {
        // Validate.notNull throws IllegalArgumentException on null. The final field keeps the
        // backing struct fixed for the object's life.
        Validate.notNull(__dynamicStructValue);
        __dynamicStructureFields = __dynamicStructValue;
    }

    /**
     * Unique identifier for the library item
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Unique identifier for the library item
     * @param id String
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * # of vm's in the OvfTemplate found on the OvfTemplate Library Item.
     * @return long
     */
    public long getVmCount() {
        return vmCount;
    }

    /**
     * # of vm's in the OvfTemplate found on the OvfTemplate Library Item.
     * @param vmCount long
     */
    public void setVmCount(long vmCount) {
        this.vmCount = vmCount;
    }

    /**
     * Version of this library item
     * @return String
     */
    public String getVersion() {
        return version;
    }

    /**
     * Version of this library item
     * @param version String
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Library ID where the OvfTemplate item currently exists.
     * @return String
     */
    public String getLibraryIdParent() {
        return libraryIdParent;
    }

    /**
     * Library ID where the OvfTemplate item currently exists.
     * @param libraryIdParent String
     */
    public void setLibraryIdParent(String libraryIdParent) {
        this.libraryIdParent = libraryIdParent;
    }

    /**
     * Indicates that this is a vApp OvfTemplate.
     * @return boolean
     */
    public boolean getIsVappTemplate() {
        return isVappTemplate;
    }

    /**
     * Indicates that this is a vApp OvfTemplate.
     * @param isVappTemplate boolean
     */
    public void setIsVappTemplate(boolean isVappTemplate) {
        this.isVappTemplate = isVappTemplate;
    }

    /**
     * Set of data to be used in an OvfTemplate VM deployment instance
     * The field is optional and it will be null if it is not set.
     * @return VmTemplate
     */
    public VmTemplate getVmTemplate() {
        return vmTemplate;
    }

    /**
     * Set of data to be used in an OvfTemplate VM deployment instance
     * The field is optional and it will be null if it is not set.
     * @param vmTemplate VmTemplate
     */
    public void setVmTemplate(VmTemplate vmTemplate) {
        this.vmTemplate = vmTemplate;
    }

    /**
     * Set of data to be used in an OvfTemplate vApp deployment instance.
     * The field is optional and it will be null if it is not set.
     * @return VAppTemplate
     */
    public VAppTemplate getVappTemplate() {
        return vappTemplate;
    }

    /**
     * Set of data to be used in an OvfTemplate vApp deployment instance.
     * The field is optional and it will be null if it is not set.
     * @param vappTemplate VAppTemplate
     */
    public void setVappTemplate(VAppTemplate vappTemplate) {
        this.vappTemplate = vappTemplate;
    }

    /**
     * List of network information that exists in the provided OvfTemplate.
     * @return List of Network
     */
    public List<Network> getNetworks() {
        return networks;
    }

    /**
     * List of network information that exists in the provided OvfTemplate.
     * @param networks List of Network
     */
    public void setNetworks(List<Network> networks) {
        // Stores the caller's list reference as is, so later changes to that list are seen by this
        // object.
        this.networks = networks;
    }

    /**
     * Storage policy requirements defined for the OvfTemplate template
     * or the virtual machines part of the OvfTemplate template.
     * The field is optional and it will be null if it is not set.
     * @return List of StoragePolicyGroup
     */
    public List<StoragePolicyGroup> getStoragePolicyGroups() {
        return storagePolicyGroups;
    }

    /**
     * Storage policy requirements defined for the OvfTemplate template
     * or the virtual machines part of the OvfTemplate template.
     * The field is optional and it will be null if it is not set.
     * @param storagePolicyGroups List of StoragePolicyGroup
     */
    public void setStoragePolicyGroups(List<StoragePolicyGroup> storagePolicyGroups) {
        // The reference is kept as given, and null means the field is unset.
        this.storagePolicyGroups = storagePolicyGroups;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.ovfTemplate;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue struct = this.__dynamicStructureFields.copy();
        // Static fields are written after the copy, so they replace same-named entries from the
        // backing struct. An OvfTemplate from _newInstance sends vm_count 0, is_vapp_template
        // false and null for the rest until the setters run, whatever its struct held.
        _updateDataValue(struct);
        return struct;
    }

    /**
     * Each key is the snake_case form of a Java field, for example libraryIdParent is stored under
     * "library_id_parent". The same string looks up the field type, so keys must match
     * StructDefinitions.ovfTemplate.
     */
    protected void _updateDataValue(StructValue struct) {
        struct.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
        struct.setField("vm_count", BindingsUtil.toDataValue(this.vmCount, _getType().getField("vm_count")));
        struct.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version")));
        struct.setField("library_id_parent",
                BindingsUtil.toDataValue(this.libraryIdParent, _getType().getField("library_id_parent")));
        struct.setField("is_vapp_template",
                BindingsUtil.toDataValue(this.isVappTemplate, _getType().getField("is_vapp_template")));
        struct.setField("vm_template",
                BindingsUtil.toDataValue(this.vmTemplate, _getType().getField("vm_template")));
        struct.setField("vapp_template",
                BindingsUtil.toDataValue(this.vappTemplate, _getType().getField("vapp_template")));
        // The networks list and nested structures are converted on every call, so changes made to
        // them after setNetworks show up in the next data value.
        struct.setField("networks",
                BindingsUtil.toDataValue(this.networks, _getType().getField("networks")));
        struct.setField("storage_policy_groups",
                BindingsUtil.toDataValue(this.storagePolicyGroups, _getType().getField("storage_policy_groups")));
    }

    @Override
    public void _validate() {
        // Checks the merged value from _getDataValue, so dynamic fields are validated together
        // with the static ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> c) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, c);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> cls) {
        return BindingsUtil.convertTo(this, cls);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A static name would be overwritten by _updateDataValue on each _getDataValue call, so it
        // is refused.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Only the backing struct is consulted, so a static name held in a struct given to
        // _newInstance passes and returns the stored value, not the Java field.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.ovfTemplate;
    }

    @Override
    public String _getCanonicalName() {
        // Read from the backing struct, so for an instance made by _newInstance it can differ from
        // _getCanonicalTypeName.
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Returns a new {@link com.vmware.content.type.ovf.OvfTemplate} instance backed by the given struct value object.
     * 
     * @param structValue structure representation of the object
     * @return instance of the class backed by the struct value object
     */
    public static OvfTemplate _newInstance(StructValue structValue) {
        // structValue is kept as the backing struct, and none of its fields are copied into the
        // Java fields.
        return new OvfTemplate(structValue);
    }

    /*
     * Returns a new {@link com.vmware.vapi.data.StructValue} named after this structure type
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.ovfTemplate.getName());
    }

    /**
     * Construct a {@link com.vmware.content.type.ovf.OvfTemplate} instance.
     */
    public static final class Builder {

        private String id;
        private long vmCount;
        private String version;
        private String libraryIdParent;
        private boolean isVappTemplate;
        private VmTemplate vmTemplate;
        private VAppTemplate vappTemplate;
        private List<Network> networks;
        private List<StoragePolicyGroup> storagePolicyGroups;

        /**
         * These six values are required by the constructor. vmTemplate, vappTemplate and
         * storagePolicyGroups stay null unless set.
         */
        public Builder(String id, long vmCount, String version,
                String libraryIdParent, boolean isVappTemplate,
                List<Network> networks) {
            this.id = id;
            this.vmCount = vmCount;
            this.version = version;
            this.libraryIdParent = libraryIdParent;
            this.isVappTemplate = isVappTemplate;
            // The list reference is stored without copying, so every instance built from this
            // Builder shares it.
            this.networks = networks;
        }

        public Builder setVmTemplate(VmTemplate vmTemplate) {
            this.vmTemplate = vmTemplate;
            return this;
        }

        public Builder setVappTemplate(VAppTemplate vappTemplate) {
            this.vappTemplate = vappTemplate;
            return this;
        }

        public Builder setStoragePolicyGroups(List<StoragePolicyGroup> storagePolicyGroups) {
            this.storagePolicyGroups = storagePolicyGroups;
            return this;
        }

        public OvfTemplate build() {
            // Each call makes a new instance. Only the list references are shared between builds.
            OvfTemplate instance = new OvfTemplate();
            instance.setId(id);
            instance.setVmCount(vmCount);
            instance.setVersion(version);
            instance.setLibraryIdParent(libraryIdParent);
            // Nothing here ties isVappTemplate to which of vmTemplate or vappTemplate is set.
            instance.setIsVappTemplate(isVappTemplate);
            instance.setVmTemplate(vmTemplate);
            instance.setVappTemplate(vappTemplate);
            instance.setNetworks(networks);
            instance.setStoragePolicyGroups(storagePolicyGroups);
            return instance;
        }
    }
}
