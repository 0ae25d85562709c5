package com.vmware.vcenter.ovf;

import org.apache.commons.lang.Validate;

/**
 * Provides methods to retrieve whether OVF packages can be imported and
 * exported.
 */

public interface CapabilityTypes {



    /**
     * Structure representing the OVF import and export capabilities.
     */

    final public class CapabilityInfo
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;

        private boolean importOva;
        private boolean exportOva;

        /**
         * Holds fields that are not part of the static definition, plus the structure name. The
         * constructor rejects null, so this is never null.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public CapabilityInfo() {
        // Starts with an empty StructValue named after the canonical type. Both flags start as
        // false.
        this(createEmptyStructValue());
        }

        protected CapabilityInfo(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            // Throws IllegalArgumentException on null, because later methods use this value
            // without checking it.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * {@term structure field} representing whether OVF packages can be imported
         */

        public boolean getImportOva() {
            return this.importOva;
        }

        /**
         * {@term structure field} representing whether OVF packages can be imported
         *
         * @param importOva the new value for the field; required.
         */
        public void setImportOva(final boolean importOva) {
            this.importOva = importOva;
        }

        /**
         * {@term structure field} representing whether OVF packages can be exported
         */

        public boolean getExportOva() {
            return this.exportOva;
        }

        /**
         * {@term structure field} representing whether OVF packages can be exported
         *
         * @param exportOva the new value for the field; required.
         */
        public void setExportOva(final boolean exportOva) {
            this.exportOva = exportOva;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return CapabilityDefinitions.capabilityInfo;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Copies the dynamic fields so that writing the static fields does not change
            // __dynamicStructureFields. For example, one dynamic field "x" gives a result with x,
            // import_ova and export_ova.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Sets the static fields of this structure in a {@link com.vmware.vapi.data.StructValue}
         * This method is meant for internal use only.
         *
         * @param structValue Structure value to be updated
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // These names must match the fields declared in CapabilityDefinitions.capabilityInfo.
            structValue.setField("import_ova", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(importOva,
                    _getType().getField("import_ova")));
            structValue.setField("export_ova", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(exportOva,
                    _getType().getField("export_ova")));
        }

        @Override
        public void _validate() {
            // Validates the full data value, including any dynamic fields.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through BindingsUtil, so they stay consistent with
            // each other.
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Refuses static field names, so a dynamic entry can never shadow import_ova or
            // export_ova.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with" +
                                                                    " name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An unknown name throws rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain" +
                                                                    " dynamic field with name " + fieldName);
            }
            return  __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return CapabilityDefinitions.capabilityInfo;
        }

        @Override
        public String _getCanonicalName() {
            // Taken from the wrapped StructValue. An instance made by _newInstance reports that
            // value's name, not necessarily the type's name.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static CapabilityInfo _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Stores structValue as given. The boolean fields are not read from it here, so they
            // stay false.
            return new CapabilityInfo(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(
                    CapabilityDefinitions.capabilityInfo.getName());
        }
        /**
         * Builder class to build instances of {@link com.vmware.vcenter.ovf.CapabilityTypes.CapabilityInfo}
         */
        public final static class Builder {

            /**
             * Both fields are required by the constructor. There is no partial build.
             */
            private boolean importOva;
            private boolean exportOva;

            /**
             * Initialize a new builder to create instances of
             * {@link com.vmware.vcenter.ovf.CapabilityTypes.CapabilityInfo}
             *
             * @param importOva {@term structure field} representing whether OVF packages can be imported; required.
             * @param exportOva {@term structure field} representing whether OVF packages can be exported; required.
             */
            public Builder(
                final boolean importOva,
                final boolean exportOva) {
                this.importOva = importOva;
                this.exportOva = exportOva;
            }

            /**
             * Create an instance of {@link com.vmware.vcenter.ovf.CapabilityTypes.CapabilityInfo}.
             */
            public CapabilityInfo build() {
                // Each call returns a new instance with an empty dynamic field store.
                CapabilityInfo result = new CapabilityInfo();
                result.setImportOva(this.importOva);
                result.setExportOva(this.exportOva);
                return result;
            }
        }
    }
}
