/*
 * Defines Info, a binding for a metadata entry made of a string key and a string value. Its static
 * fields, key and value, live in Java fields, while any extra dynamic fields live in a separate
 * StructValue. _getDataValue merges the two on every call by copying the dynamic StructValue and
 * writing key and value over it. Validation, equality, hashing and string form all work on top of
 * that merge or the dynamic struct. Builder offers a fluent way to make an Info with an empty
 * dynamic part.
 */
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

public interface MetadataTypes {
    public final static class Info implements Serializable,
            StaticStructure {
        private static final long serialVersionUID = 1L;
        private String key;
        private String value;
        /**
         * Holds only the dynamic fields and is never null; its name also serves as the canonical
         * name reported by _getCanonicalName.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Starts with an empty StructValue named after MetadataDefinitions.info, so a new Info has
         * no dynamic fields and null key and value.
         */
        public Info() {
            this(createEmptyStructValue());
        }

        protected Info(StructValue __dynamicStructureFields) {
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getKey() {
            return this.key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return this.value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public StructType _getType() {
            return MetadataDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            // Working on a copy keeps the stored dynamic fields unchanged. Each call returns a
            // fresh struct that reflects the current key and value.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The static fields are written last, so they replace any same-named entry in the copied
         * dynamic struct. For example, a dynamic "key" from a wrapped StructValue is overwritten
         * by this.key.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("key", BindingsUtil.toDataValue(
                    key, _getType().getField("key")));
            structValue.setField("value", BindingsUtil.toDataValue(
                    value, _getType().getField("value")));
        }

        @Override
        public void _validate() {
            // Validation checks the merged data value, so it sees both the static and the dynamic
            // fields.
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
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses names that belong to the static type. For example, "key" or "value" throws
            // BindingsException instead of shadowing the Java fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "
                        + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing dynamic field throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name "
                                + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return MetadataDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The given StructValue becomes the dynamic part as is. key and value stay null, because
         * the constructor does not read them from it.
         */
        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(MetadataDefinitions.info.getName());
        }

        /**
         * The key is required up front through the constructor; the value is optional and stays
         * null if setValue is never called.
         */
        public static final class Builder {
            private String key;
            private String value;

            public Builder(String key) {
                this.key = key;
            }

            public Builder setValue(String value) {
                this.value = value;
                return this;
            }

            /**
             * Every build creates a new Info with its own empty dynamic struct, so repeated builds
             * share no state.
             */
            public MetadataTypes.Info build() {
                MetadataTypes.Info result = new MetadataTypes.Info();
                result.setKey(this.key);
                result.setValue(this.value);
                return result;
            }
        }
    }
}
