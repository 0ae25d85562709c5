package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Guest customization parameters for virtual systems.
 */
public final class VcenterGuestCustomizationParams implements Serializable, StaticStructure {
    /**
     * Changing this value makes instances serialized with the current value fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    /**
     * The list and map are kept by reference, so changes the caller makes after setting them show
     * up in the next _getDataValue.
     */
    private List<String> virtualSystems;
    private Map<String, VcenterGuestCustomization> customizations;
    /**
     * A plain String here, not the VcenterGuestCustomization.Type enumeration, so any name is
     * accepted.
     */
    private String type;

    /**
     * Field for holding dynamic structure fields.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * IDs of virtual systems to which this guest customization refers.
     * @return virtualSystems
     */
    public List<String> getVirtualSystems() {
        return virtualSystems;
    }

    /**
     * IDs of virtual systems to which this guest customization refers.
     * @param virtualSystems IDs of virtual systems to which this guest customization
     *     refers.
     */
    public void setVirtualSystems(List<String> virtualSystems) {
        this.virtualSystems = virtualSystems;
    }

    /**
     * Guest customization specification.
     * @return customizations
     */
    public Map<String, VcenterGuestCustomization> getCustomizations() {
        // Returns the stored map itself, so changes made through it affect this instance.
        return customizations;
    }

    /**
     * Guest customization specification.
     * @param customizations Guest customization specification.
     */
    public void setCustomizations(Map<String, VcenterGuestCustomization> customizations) {
        this.customizations = customizations;
    }

    /**
     * Type name of these parameters.
     * @return type
     */
    public String getType() {
        return type;
    }

    /**
     * Type name of these parameters.
     * @param type Type name of these parameters.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Constructs an empty instance.
     */
    public VcenterGuestCustomizationParams() {
        this(createEmptyStructValue());
    }

    /**
     * Constructs an instance with a preset StructValue.
     * @param structValue the structValue
     * @see #_newInstance(StructValue)
     */
    protected VcenterGuestCustomizationParams(StructValue structValue) {
        // commons-lang Validate.notNull throws IllegalArgumentException for a null holder.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    /**
     * Returns the bindings type for this structured type.
     */
    public StructType _getType() {
        return StructDefinitions.vcenterGuestCustomizationParams;
    }

    /**
     * Returns the underlying {@link StructValue} that stores the data for this
     * object.
     */
    public StructValue _getDataValue() {
        // Works on a copy so that writing the static fields never changes the stored dynamic
        // fields; each call returns a new value.
        StructValue sv = __dynamicStructureFields.copy();
        _updateDataValue(sv);
        return sv;
    }

    /**
     * Updates the dataValue of this object with the values of the static fields.
     * @param sv dataValue which should be updated
     */
    protected void _updateDataValue(StructValue sv) {
        // The list and the map of nested customizations are converted on every call, so they
        // reflect their contents at that moment. The keys are wire names and must match the struct
        // type's field names.
        sv.setField("virtual_systems", BindingsUtil.toDataValue(this.virtualSystems, _getType().getField("virtual_systems")));
        sv.setField("customizations", BindingsUtil.toDataValue(this.customizations, _getType().getField("customizations")));
        sv.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
    }

    /**
     * Validates only the parameters in this object.
     */
    public void _validate() {
        // Validation runs on the merged value, so dynamic fields are checked together with the
        // static ones.
        _getType().validate(_getDataValue());
    }

    /**
     * Returns true if obj is the same reference, or if obj is another instance
     * of this class for which all declared and inherited fields have the same
     * value.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code by using the values of the declared and inherited fields.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns readable output of this object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether the type name of the dynamic fields matches the type name
     * of the specified binding.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * Converts this instance to the specified binding.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets the dynamic field.
     * This can be used to set unknown fields or known unknown fields if their binding type has been changed
     */
    @Override
    public void _setDynamicField(String name, DataValue value) {
        // A dynamic entry with a static field's name would be overwritten in _getDataValue, so it
        // is refused here.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Gets the dynamic field with the given name.
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * Gets the dynamic fields.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the bindings type for this structured type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.vcenterGuestCustomizationParams;
    }


    /**
     * Returns the canonical identifier for this structured type.
     */
    public String _getCanonicalName() {
        // Read from the holder, so an instance made by _newInstance reports that value's name,
        // which can differ from _getCanonicalTypeName.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical identifier for this structured type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates a new instance, initialized with the data from the specified dataValue
     * @param dataValue the dataValue
     * @see StructValue
     */
    public static VcenterGuestCustomizationParams _newInstance(StructValue dataValue) {
        // dataValue itself becomes the holder, not a copy, so later _setDynamicField calls write
        // into the caller's value.
        return new VcenterGuestCustomizationParams(dataValue);
    }


    private static StructValue createEmptyStructValue() {
        // The empty holder carries the struct type's canonical name, so _hasTypeNameOf matches
        // this class.
        return new StructValue(StructDefinitions.vcenterGuestCustomizationParams.getName());
    }


    /**
     * Builderclass for VcenterGuestCustomizationParams
     */
    public static final class  Builder {

        /**
         * This builder has no constructor taking arguments, so every field may be left null.
         */
        private List<String> virtualSystems;
        private Map<String, VcenterGuestCustomization> customizations;
        private String type;

        /**
         * Field for virtualSystems
         * IDs of virtual systems to which this guest customization refers.
         *
         * @param virtualSystems IDs of virtual systems to which this guest
         *        customization refers.
         * @return this builder
         */
        public Builder setVirtualSystems(List<String> virtualSystems) {

            // The list is stored by reference and handed to the built instance unchanged.
            this.virtualSystems = virtualSystems;
            return this;
        }

        /**
         * Field for customizations
         * Guest customization specification.
         *
         * @param customizations Guest customization specification.
         * @return this builder
         */
        public Builder setCustomizations(Map<String, VcenterGuestCustomization> customizations) {

            this.customizations = customizations;
            return this;
        }

        /**
         * Field for type
         * Type name of these parameters.
         *
         * @param type Type name of these parameters.
         * @return this builder
         */
        public Builder setType(String type) {

            this.type = type;
            return this;
        }

        /**
         * Builds the VcenterGuestCustomizationParams
         *
         * @return The built VcenterGuestCustomizationParams
         */
        public VcenterGuestCustomizationParams build() {
            // Each call creates a new instance sharing the same list and map references. Nothing
            // is validated at this point.
            VcenterGuestCustomizationParams result = new VcenterGuestCustomizationParams();
            result.setVirtualSystems(this.virtualSystems);
            result.setCustomizations(this.customizations);
            result.setType(this.type);

            return result;
        }
    };
}
