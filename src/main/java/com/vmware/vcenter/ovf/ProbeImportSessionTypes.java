package com.vmware.vcenter.ovf;

import com.vmware.vapi.data.StructValue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

public interface ProbeImportSessionTypes {

    /**
     * Open enumeration. Beyond the four declared constants, valueOf yields a State for any name it
     * is given, and such a State reports itself as _UNKNOWN.
     */
    public final static class State extends com.vmware.vapi.bindings.ApiEnumeration<State> {
        public enum Values {
            PROBE_IMPORT_OVF_TRANSFER,
            PROBE_IMPORT_MSG_BUNDLES_TRANSFER,
            PROBE_IMPORT_SELECTING_OVF_PARAMS,
            PROBE_IMPORT_ERROR,
            /**
             * If the {@link String} API element in <code>_typeName</code> cannot be mapped to a
             * enumeration value defined from the server, it will map to the value "_UNKNOWN" and
             * will be considered as an unknown enumeration.
             */
            _UNKNOWN
        }

        public static final State PROBE_IMPORT_OVF_TRANSFER = new State("PROBE_IMPORT_OVF_TRANSFER");
        public static final State PROBE_IMPORT_MSG_BUNDLES_TRANSFER = new State("PROBE_IMPORT_MSG_BUNDLES_TRANSFER");
        public static final State PROBE_IMPORT_SELECTING_OVF_PARAMS = new State("PROBE_IMPORT_SELECTING_OVF_PARAMS");
        public static final State PROBE_IMPORT_ERROR = new State("PROBE_IMPORT_ERROR");

        private static final long serialVersionUID = 1L;
        /**
         * These must stay after the constant declarations. Static fields initialize in textual
         * order, so moving them up would fill the array and the name map with nulls.
         */
        private static final State[] $VALUES = { PROBE_IMPORT_OVF_TRANSFER, PROBE_IMPORT_MSG_BUNDLES_TRANSFER, PROBE_IMPORT_SELECTING_OVF_PARAMS, PROBE_IMPORT_ERROR };
        private static final Map<String, State> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        private State() {
            super(Values._UNKNOWN.name());
        }

        private State(final String _typeName) {
            super(_typeName);
        }

        /**
         * Get all declared values for enum <code>State</code>.
         *
         * @return a copy of the array of all declared values for enum <code>State</code>.
         */
        public static State[] values() {
            // Returns a clone so callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * Get the constant of enum <code>State</code> with name equal to
         * <code>_typeName</code>. If the <code>_typeName</code> is not defined in the IDL,
         * then a new constant is returned, with name equals to <code>_typeName</code>.
         *
         * @param _typeName name of the constant to be returned.
         * @return the constant of enum <code>State</code> with name equal to
         * <code>_typeName</code> if such constant exists, or a new constant having
         * name equals to <code>_typeName</code> otherwise.
         */
        public static State valueOf(final String _typeName) {
            if (_typeName == null) {
                throw new NullPointerException();
            }
            State value = $NAME_TO_VALUE_MAP.get(_typeName);
            if (value != null) {
                return value;
            }
            // Each call makes a new instance for an unmatched name. Two unknown States with the
            // same name are therefore distinct objects, and == is false between them.
            return new State(_typeName);
        }

        /**
         * Test if this constant of enum <code>State</code> is equals to {@link
         * Values#_UNKNOWN}. A constant which is not defined in the IDL is considered as <code>_UNKNOWN</code>.
         *
         * @return true if this constant is equals to {@link
         * Values#_UNKNOWN}, false otherwise.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Get the enumeration value for this constant of enum <code>State</code>.
         *
         * @return the {@link Values} associated for this constant of enum <code>State</code>.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for names not in Values, and
                // those names map to _UNKNOWN. The literal name "_UNKNOWN" also gives _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization goes through valueOf, so a known name comes back as the shared constant.
         * This keeps == working after a serialization round trip.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * The static fields live in Java fields and any other fields live in __dynamicStructureFields.
     * _getDataValue merges the two.
     */
    public final static class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private static final long serialVersionUID = 1L;

        private State state;
        private List<OvfFileInfo> files;
        private List<OvfError> errors;
        private List<OvfWarning> warnings;
        private List<OvfInfo> information;

        /**
         * Construct an empty instance of {@link Info}
         */
        public Info() {
            this(Info.createEmptyStructValue());
        }

        /**
         * Construct an instance for {@link Info} with the StructValue <code>value</code>.
         * No copying of the underlying {@link StructValue} is done.
         * @param value a {@link StructValue} containing the data fields for {@link Info}.
         *
         * @exception IllegalArgumentException if <code>value</code> is null.
         */
        protected Info(StructValue value) {
            // The value is stored, not copied, so changes made through either reference are
            // shared. The typed fields are not filled from it and stay null until set.
            Validate.notNull(value);
            __dynamicStructureFields = value;
        }

        public State getState() {
            return state;
        }

        public void setState(State state) {
            this.state = state;
        }
        public List<OvfFileInfo> getFiles() {
            return files;
        }

        public void setFiles(List<OvfFileInfo> files) {
            this.files = files;
        }
        public List<OvfError> getErrors() {
            return errors;
        }

        public void setErrors(List<OvfError> errors) {
            this.errors = errors;
        }
        public List<OvfWarning> getWarnings() {
            return warnings;
        }

        public void setWarnings(List<OvfWarning> warnings) {
            this.warnings = warnings;
        }
        public List<OvfInfo> getInformation() {
            return information;
        }

        public void setInformation(List<OvfInfo> information) {
            this.information = information;
        }

        public com.vmware.vapi.bindings.type.StructType _getType(){
            return ProbeImportSessionDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Copy first so the stored dynamic fields are never overwritten. The static fields
            // then replace any same-named entries in the copy only.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        protected  void _updateDataValue(StructValue dataValue) {
            dataValue.setField("state", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(state, _getType().getField("state")));
            dataValue.setField("files", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(files, _getType().getField("files")));
            dataValue.setField("errors", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(errors, _getType().getField("errors")));
            dataValue.setField("warnings", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(warnings, _getType().getField("warnings")));
            dataValue.setField("information", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(information, _getType().getField("information")));
        }

        public void _validate() {
            // Validation runs on the merged value, so it covers both the static and the dynamic
            // fields.
            _getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }
        
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }
        
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Static field names are refused because _updateDataValue would overwrite them on
            // every _getDataValue call.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            } else {
                this.__dynamicStructureFields.setField(fieldName, value);
            }
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent name throws rather than returning null, so check _getDynamicFieldNames
            // first.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ProbeImportSessionDefinitions.info;
        }

        public String _getCanonicalName() {
            // Returns the name of the underlying StructValue. For an Info made with the no-arg
            // constructor this equals _getCanonicalTypeName(). A value passed to _newInstance may
            // carry another name.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return Info._getClassType().getName();
        }

        public final static class Builder {
            private State state;
            private List<OvfFileInfo> files;
            private List<OvfError> errors;
            private List<OvfWarning> warnings;
            private List<OvfInfo> information;

            /**
             * All five fields are required constructor arguments. build() passes the lists to the
             * setters, which store them as given without copying.
             */
            public Builder(State state, List<OvfFileInfo> files,
                    List<OvfError> errors, List<OvfWarning> warnings,
                    List<OvfInfo> information) {
                this.state = state;
                this.files = files;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }

            public Info build() {
                com.vmware.vcenter.ovf.ProbeImportSessionTypes.Info info = new com.vmware.vcenter.ovf.ProbeImportSessionTypes.Info();
                info.setState(state);
                info.setFiles(files);
                info.setErrors(errors);
                info.setWarnings(warnings);
                info.setInformation(information);
                return info;
            }

        }

        private final static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(
                    ProbeImportSessionDefinitions.info.getName());
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue value) {
            return new Info(value);
        }
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
    }
}
