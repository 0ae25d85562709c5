/*
 * Defines Summary, the Java binding of the host-category summary struct, and RESOURCE_TYPE, the
 * identifier tag its category field carries on the wire. Summary keeps its three known fields in
 * Java fields and keeps any other field in the StructValue __dynamicStructureFields. _getDataValue
 * merges the two into a new value, and validation, equality, hashing, printing and conversion are
 * built on that value through BindingsUtil. All type information comes from
 * HostDefinitions.summary.
 */
package com.vmware.cis.tagging.category;

public interface HostTypes {

    /**
     * HostDefinitions uses this as the resource type of the category IdType.
     */
    public static final String RESOURCE_TYPE = "com.vmware.cis.tagging.Category:HostSystem";

    public final static class Summary
        implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        private final static long serialVersionUID = 1L;

        /**
         * Starts from an empty StructValue named after HostDefinitions.summary, so
         * _getCanonicalName returns that struct name.
         */
        public Summary() {
            this(createEmptyStructValue());
        }

        /**
         * commons-lang Validate.notNull throws IllegalArgumentException on null, so a Summary
         * always has a struct to hold dynamic fields.
         */
        protected Summary(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Held as a String, though the wire type is an identifier; BindingsUtil.toDataValue
         * converts it using the field type.
         */
        private String category;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String description;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public com.vmware.vapi.bindings.type.StructType _getType() {
            return HostDefinitions.summary;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            // setField in _updateDataValue is applied to the value returned by copy(), not to
            // __dynamicStructureFields itself.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Static field values are written last, so they win over any same-named entry in the given
         * struct.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("category",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            category, _getType().getField("category")));
            structValue.setField("name",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            name, _getType().getField("name")));
            structValue.setField("description",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                            description, _getType().getField("description")));
        }

        /**
         * Validates the merged value from _getDataValue, so dynamic fields are checked along with
         * the three static ones.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Takes all three fields up front. Each build() makes a new Summary, so one Builder can be
         * reused.
         */
        public final static class Builder {
            private String category;
            private String name;
            private String description;

            public Builder(String category, String name, String description) {
                this.category = category;
                this.name = name;
                this.description = description;
            }

            public Summary build() {
                Summary result = new Summary();
                result.setCategory(category);
                result.setName(name);
                result.setDescription(description);
                return result;
            }
        }

        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // A name of a static field is rejected, so category, name and description are changed
            // only through their setters. For example, "name" throws while "extra" is stored.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent name throws BindingsException instead of returning null.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        public final static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return HostDefinitions.summary;
        }

        /**
         * Read from the held StructValue, so for an instance made by _newInstance this can differ
         * from _getCanonicalTypeName.
         */
        public final String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public final static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Keeps the given StructValue as the dynamic-field store; the three Java fields are left
         * null here, not read from it.
         */
        public final static Summary _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return new Summary(structValue);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(HostDefinitions.summary.getName());
        }

        /**
         * The reference is final, but its contents change through _setDynamicField.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
    }
}
