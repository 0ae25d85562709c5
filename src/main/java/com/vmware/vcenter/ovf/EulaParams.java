/*
 * Holds the three EULA parameters (a list of license texts, an acceptance flag and a type string)
 * in plain Java fields, and keeps a StructValue beside them for any extra dynamic fields.
 * _getDataValue builds the wire form: it copies that StructValue and writes the three static
 * fields into the copy under their wire names. _validate, equals, hashCode and _convertTo work
 * from that wire form or from BindingsUtil. The nested Builder collects values and applies them
 * through the setters to a new instance whose dynamic store starts empty.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;

/**
 * Static structure binding for EULA parameters.
 * <p>
 * Type definition: {@link com.vmware.vcenter.ovf.StructDefinitions#eulaParams}
 */
public final class EulaParams implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;
    /**
     * List of license file contents.
     */
    private java.util.List<String> eulas;
    /**
     * true if all EULAs are accepted, else false.
     */
    private Boolean allEULAAccepted;
    /**
     * EULA Information type
     */
    private String type;
    /**
     * Store for fields outside the static type definition, and the base that _getDataValue copies;
     * the reference is final, but _setDynamicField still adds entries to it.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor for EulaParams
     */
    public EulaParams() {
        // Starts with an empty StructValue named after the eulaParams type, so a new instance has
        // no dynamic fields.
        this(createEmptyStructValue());
    }

    protected EulaParams(StructValue dataValue) {
        // Commons Lang throws IllegalArgumentException on null, which lets every later method use
        // the store without a null check.
        org.apache.commons.lang.Validate.notNull(dataValue);
        this.__dynamicStructureFields=dataValue;
    }

    /**
     * @return List of license file contents.
     */
    public java.util.List<java.lang.String> getEulas() {
        return this.eulas;
    }

    /**
     * @param eulas List of license file contents.
     */
    public void setEulas(java.util.List<java.lang.String> eulas) {
        this.eulas = eulas;
    }

    /**
     * @return true if all EULAs are accepted, else false.
     */
    public Boolean getAllEULAAccepted() {
        return this.allEULAAccepted;
    }

    /**
     * @param allEULAAccepted true if all EULAs are accepted, else false.
     */
    public void setAllEULAAccepted(Boolean allEULAAccepted) {
        this.allEULAAccepted = allEULAAccepted;
    }

    /**
     * @return EULA Information type
     */
    public String getType() {
        return this.type;
    }

    /**
     * @param type EULA Information type
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override()
    public StructType _getType() {
        return com.vmware.vcenter.ovf.StructDefinitions.eulaParams;
    }

    @Override()
    public StructValue _getDataValue() {
        // Copying keeps the static values out of the dynamic store; writing into the original
        // would make eulas, all_EULA_accepted and type show up in _getDynamicFieldNames.
        StructValue dataValue = this.__dynamicStructureFields.copy();
        this._updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Wire names can differ from Java names, as allEULAAccepted becomes "all_EULA_accepted",
        // and each value is converted using that field's type from the definition.
        dataValue.setField("eulas", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.eulas, _getType().getField("eulas")));
        dataValue.setField("all_EULA_accepted", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.allEULAAccepted, _getType().getField("all_EULA_accepted")));
        dataValue.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type, _getType().getField("type")));
    }

    @Override()
    public void _validate() {
        // Checks the combined value, dynamic fields plus current static values, against the
        // eulaParams definition rather than checking the Java fields alone.
        _getType().validate(_getDataValue());
    }

    @Override()
    public boolean equals(Object o) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
    }

    @Override()
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override()
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override()
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    @Override()
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        T converted = com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this,clazz);
        return converted;
    }

    @Override()
    public void _setDynamicField(String name, DataValue value) {
        // Refusing static names keeps a dynamic entry from sharing a name with a static field;
        // _updateDataValue would overwrite such an entry in every copy.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name "+name);
        }
        this.__dynamicStructureFields.setField(name,value);
    }

    @Override()
    public DataValue _getDynamicField(String name) {
        // Unknown names throw rather than return null; asking for "type" or "eulas" also throws,
        // because static fields are never stored here.
        if(!this.__dynamicStructureFields.getFieldNames().contains(name)){
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return this.__dynamicStructureFields.getField(name);
    }

    @Override()
    public java.util.Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return com.vmware.vcenter.ovf.StructDefinitions.eulaParams;
    }

    public String _getCanonicalName() {
        // Reads the name of the wrapped StructValue, which can differ from _getCanonicalTypeName
        // when _newInstance wrapped a value built under another name.
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * The given StructValue becomes the dynamic store as it is; the constructor does not read
     * eulas, allEULAAccepted or type from it, so those stay null until set.
     */
    public static EulaParams _newInstance(StructValue structValue) {
        return new EulaParams(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.eulaParams.getName());
    }

    /**
     * Builder class for EulaParams
     */
    public static final class Builder {

        private java.util.List<String> eulas;
        private Boolean allEULAAccepted;
        private String type;

        /**
         * Default Constructor
         */
        public Builder() {
        }

        /**
         * @param eulas List of license file contents.
         * @return Reference to the builder.
         */
        public Builder setEulas(java.util.List<java.lang.String> eulas) {
            this.eulas = eulas;
            return this;
        }

        /**
         * @param allEULAAccepted true if all EULAs are accepted, else false.
         * @return Reference to the builder.
         */
        public Builder setAllEULAAccepted(Boolean allEULAAccepted) {
            this.allEULAAccepted = allEULAAccepted;
            return this;
        }

        /**
         * @param type EULA Information type
         * @return Reference to the builder.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
        *  Creates new instance of EulaParams
        *
        * @return EulaParams
        */
        public EulaParams build() {
            // The no-arg constructor gives an empty dynamic store, and any builder field left
            // unset is passed on as null; the eulas list reference is handed over without copying.
            EulaParams __result = new EulaParams();
            __result.setEulas(eulas);
            __result.setAllEULAAccepted(allEULAAccepted);
            __result.setType(type);
            return __result;
        }
    }
}
