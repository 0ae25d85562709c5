package com.vmware.cis.tagging.tag;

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

/**
 * Binding types for tags attached to host systems.
 */
public interface HostTypes {


    /**
     * Must match the IdType resource type declared for the tag field in HostDefinitions.summary.
     */
    String RESOURCE_TYPE = "com.vmware.cis.tagging.Tag:HostSystem";


    /**
     * The four declared fields live in Java fields. Any other fields are kept in
     * __dynamicStructureFields and are merged into the data value on demand.
     */
    public static final class Summary implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * This field must be a string representing the identifier of a com.vmware.cis.tagging.Tag.
         */
        private String tag;

        /**
         * This field must be of the type {@link String}.
         */
        private String name;

        /**
         * This field must be of the type {@link String}.
         */
        private String description;

        /**
         * This field must be of the type {@link String}.
         */
        private String categoryName;

        /**
         * Dynamic structure containing all the declared fields in this structure.
         * If this is a derived structure, it will contain the additional fields present in the
         * dynamic type of this structure as well.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default constructs a structure backed by an empty dynamic structure.
         */
        public Summary() {
            // The backing struct starts with no fields and carries the name of
            // HostDefinitions.summary.
            this(createEmptyStructValue());
        }

        /**
         * Constructs a structure backed by the passed dynamic structure.
         *
         * @param __dynamicStructureFields backing dynamic structure
         */
        protected Summary(StructValue __dynamicStructureFields) {
            // A null backing struct is rejected with IllegalArgumentException, so later methods
            // never check it for null.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Gets the value of the field {@code tag}.
         *
         * @return This method returns the value of the field {@code tag}.
         */
        public String getTag() {
            return tag;
        }

        /**
         * Sets the value of the field {@code tag}.
         *
         * @param tag This parameter can be the value of the field {@code tag}.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Gets the value of the field {@code name}.
         *
         * @return This method returns the value of the field {@code name}.
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the field {@code name}.
         *
         * @param name This parameter can be the value of the field {@code name}.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Gets the value of the field {@code description}.
         *
         * @return This method returns the value of the field {@code description}.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the value of the field {@code description}.
         *
         * @param description This parameter can be the value of the field {@code description}.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Gets the value of the field {@code categoryName}.
         *
         * @return This method returns the value of the field {@code categoryName}.
         */
        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Sets the value of the field {@code categoryName}.
         *
         * @param categoryName This parameter can be the value of the field {@code categoryName}.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Return the {@link StructType} for this structure.
         */
        public StructType _getType() {
            return HostDefinitions.summary;
        }

        /**
         * Return the {@link StructValue} representation for this structure.
         */
        public StructValue _getDataValue() {
            // The copy leaves the backing struct unchanged. Declared fields are then written over
            // any entries with the same name in the copy.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Wire names come from HostDefinitions.summary, so categoryName is written as
            // category_name.
            structValue.setField("tag", BindingsUtil.toDataValue(tag, _getType().getField("tag")));
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
            structValue.setField("category_name", BindingsUtil.toDataValue(categoryName, _getType().getField("category_name")));
        }

        public void _validate() {
            // Validates a fresh snapshot that includes the dynamic fields, not only the four
            // declared ones.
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
           // Output includes the dynamic fields as well as the declared ones.
           return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
        * @param clazz Binding class of target instance to check
        * @return true when this instance can be converted to the target type.
        */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
           return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        /**
        * @param clazz Binding class to construct
        * @return an instance of clazz converted from this instance.
        */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
           return (BindingsUtil.convertTo(this, clazz));
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
           // A declared field name is refused because _updateDataValue would overwrite that entry
           // with the Java field's value in every data value.
           if (_getType().getFieldNames().contains(fieldName)) {
              throw new BindingsException("The structure contains static field with name "+ fieldName);
           }
           __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
           // An unknown name throws instead of returning null.
           if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
              throw new BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
           }
           return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
           // The set comes straight from the backing struct. For an instance made by _newInstance,
           // it holds whatever names that value carried.
           return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return HostDefinitions.summary;
        }

        public String _getCanonicalName() {
            // Taken from the backing struct, so it can differ from _getCanonicalTypeName when the
            // instance wraps a value with another name.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static Summary _newInstance(StructValue structValue) {
            // The passed struct becomes the backing struct as is. tag, name, description and
            // categoryName stay null until their setters are called.
            return new Summary(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(HostDefinitions.summary.getName());
        }

        /**
         * Builder class for creating {@link Summary} instances
         */
        public static final class Builder {

            private String tag;
            private String name;
            private String description;
            private String categoryName;

            /**
             * All four values are stored as given, including nulls. Nothing is validated until
             * _validate is called on the built instance.
             */
            public Builder(String tag,String name,String description,String categoryName) {
                    this.tag = tag;
                    this.name = name;
                    this.description = description;
                    this.categoryName = categoryName;
            }

            /**
             * Constructs an instance of {@link Summary} using the
             * parameters passed to the {@link Builder}.
             */

            public Summary build() {
                // Uses the default constructor, so the result has an empty dynamic struct and only
                // the four declared fields set.
                Summary result = new Summary();
                result.setTag(tag);
                result.setName(name);
                result.setDescription(description);
                result.setCategoryName(categoryName);
                return result;
            }
        }

    }

}
