package com.vmware.content.type.ovf;

import com.vmware.content.type.ovf.policy.StoragePolicy;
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
 * vApp template type.
 **/
public final class VAppTemplate implements Serializable, StaticStructure {

    /**
     * Serial version UID.
     **/
    private static final long serialVersionUID = 1L;

    private String vappName;

    private List<VmTemplate> vmTemplates;

    private List<StoragePolicy> storagePolicies;

    /**
     * Backing value for the struct name and dynamic fields. The three static fields are kept
     * separately and merged only into copies.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Create an empty instance.
     */
    public VAppTemplate() {
        this(createEmptyStructValue());
    }

    /**
     * Creates an instance based on the given data structure.
     *
     * @param dataValue the {@link com.vmware.vapi.data.StructValue} data value to be used as the
     * backing value of the {@link VAppTemplate} instance.
     */
    protected VAppTemplate(StructValue dataValue) {
        // A null backing value fails here with IllegalArgumentException, not later in the
        // dynamic-field methods.
        Validate.notNull(dataValue);
        this.__dynamicStructureFields = dataValue;
    }

    /**
     * Getter for the vappName field.
     *
     * @return the current value.
     */
    public String getVappName() {
        return this.vappName;
    }

    /**
     * Setter for the vappName field.
     *
     * @param value New value
     */
    public void setVappName(String value) {
        this.vappName = value;
    }

    /**
     * Getter for the vmTemplates field.
     *
     * @return the current value.
     */
    public List<VmTemplate> getVmTemplates() {
        // Returns the stored list, not a copy, so changes made through it alter this instance.
        return this.vmTemplates;
    }

    /**
     * Setter for the vmTemplates field.
     *
     * @param value New value
     */
    public void setVmTemplates(List<VmTemplate> value) {
        // Stores the caller's list itself. Later changes to that list show up in this instance and
        // in its data value.
        this.vmTemplates = value;
    }

    /**
     * Getter for the storagePolicies field.
     *
     * @return the current value.
     */
    public List<StoragePolicy> getStoragePolicies() {
        return this.storagePolicies;
    }

    /**
     * Setter for the storagePolicies field.
     *
     * @param value New value
     */
    public void setStoragePolicies(List<StoragePolicy> value) {
        this.storagePolicies = value;
    }

    /**
     * Retrieve the structure type for this instance.
     *
     * @return {@link StructType} of the current structure instance.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.VAppTemplate;
    }

    /**
     * Retrieve the data value for this instance.
     *
     * @return data value {@link StructValue} of the current instance.
     */
    @Override
    public StructValue _getDataValue() {
        // Copies first so the backing value keeps only the name and the dynamic fields, and
        // repeated calls do not affect each other.
        StructValue result = this.__dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    protected void _updateDataValue(StructValue result) {
        // The keys are the snake_case names from the struct definition and must match it exactly.
        // They are written after the copy, so each static value replaces any same-named entry. The
        // two lists are converted from whatever they hold when this runs, not from when they were
        // set.
        result.setField("vapp_name", BindingsUtil.toDataValue(this.vappName, _getType().getField("vapp_name")));
        result.setField("vm_templates", BindingsUtil.toDataValue(this.vmTemplates, _getType().getField("vm_templates")));
        result.setField("storage_policies", BindingsUtil.toDataValue(this.storagePolicies, _getType().getField("storage_policies")));
    }

    /**
     * Validates struct data
     */
    public void _validate() {
        StructType type = _getType();
        // Validates the merged value, including the lists' contents and the dynamic fields.
        type.validate(_getDataValue());
    }

    /**
     * Checks if two instances are equal.
     *
     * @param o other {@link Object}.
     * @return {@code true} if the instances are equal, {@code false} otherwise.
     */
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * @return the hashCode.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return the canonical string representation 
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields,clz);
    }

    public <T extends Structure> T _convertTo(Class<T> clz) {
        return BindingsUtil.convertTo(this,clz);
    }

    /**
     * Static names are refused because _getDataValue always overwrites them from the Java fields.
     * A dynamic value under such a name would be lost.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.VAppTemplate;
    }

    /**
     * The name comes from the backing value, so an instance from _newInstance reports the caller's
     * name.
     */
    @Override
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * <p>Creates an {@link VAppTemplate} instance based on the given struct value.</p>
     *
     * @param structValue value {@link com.vmware.vapi.data.StructValue} backing the new instance.
     */
    public static VAppTemplate _newInstance(StructValue structValue) {
        // The static Java fields start as null and are not filled from the given value.
        return new VAppTemplate(structValue);
    }

    /**
     * Creates an empty struct value corresponding to this class type.
     * @return an empty struct value.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.VAppTemplate.getName());
    }

    /**
     * {@link VAppTemplate} builder static class.
     */
    public static final class Builder {

        private String vappName;

        private List<VmTemplate> vmTemplates;

        private List<StoragePolicy> storagePolicies;

        /**
         * Sets the vappName field for this instance.
         *
         * @param value New value
         */
        public Builder setVappName(final String value) {
            this.vappName = value;
            return this;
        }

        /**
         * Sets the vmTemplates field for this instance.
         *
         * @param value New value
         */
        public Builder setVmTemplates(final List<VmTemplate> value) {
            this.vmTemplates = value;
            return this;
        }

        /**
         * Sets the storagePolicies field for this instance.
         *
         * @param value New value
         */
        public Builder setStoragePolicies(final List<StoragePolicy> value) {
            this.storagePolicies = value;
            return this;
        }

        /**
         * Every call makes a new instance with its own empty backing value. Unset fields stay
         * null.
         */
        public VAppTemplate build() {
            final VAppTemplate result = new VAppTemplate();

            result.setVappName(this.vappName);
            // The builder passes its list references on unchanged. The built instance shares the
            // lists handed to the builder.
            result.setVmTemplates(this.vmTemplates);
            result.setStoragePolicies(this.storagePolicies);

            return result;
        }
    }
}
