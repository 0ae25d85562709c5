package com.vmware.contentinternal.diagnostics;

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
 * A holder for the service's value types, so clients can refer to them without the stub.
 */
public interface ClsDiagnosticServiceTypes {



    /**
     * Result of a diagnostic test.
     */
    public final static class TestResult
                  implements Serializable, StaticStructure  {

        /**
         * Fixed at 1 so serialized forms stay compatible while the fields stay the same.
         */
        private final static long serialVersionUID = 1L;

        private Boolean success;

        private String msg;

        private com.vmware.vapi.std.errors.Error error;

        /**
         * Holds values of the dynamic fields that are not recognized as part of the structure definition.
         */
        protected final StructValue __dynamicStructureFields;


        /**
         * Default constructor.
         */
        public TestResult() {
            // Starts with an empty data value named after the testResult type, so a new instance
            // has no dynamic fields.
            this(createEmptyStructValue());
        }

        /** Creates a new instance of this structure.
         *
         * @param dataValue    underlying data value holding structure data. This must not be {@code null}.
         */
        protected TestResult(StructValue dataValue) {
            // The value is kept as given, not copied, so the caller's StructValue and this object
            // share dynamic fields.
            Validate.notNull(dataValue);
            __dynamicStructureFields = dataValue;
        }

        /**
         * Get the value of the {@code success} field.
         *
         * @return value of the field.
         */
        public Boolean getSuccess() {
            return success;
        }

        /**
         * Set the value of the {@code success} field.
         *
         * @param success new value of the field.
         */
        public void setSuccess( Boolean success) {
            this.success = success;
        }

        /**
         * Get the value of the {@code msg} field.
         *
         * @return value of the field.
         */
        public String getMsg() {
            return msg;
        }

        /**
         * Set the value of the {@code msg} field.
         *
         * @param msg new value of the field.
         */
        public void setMsg( String msg) {
            this.msg = msg;
        }

        /**
         * Get the value of the {@code error} field.
         *
         * @return value of the field.
         */
        public com.vmware.vapi.std.errors.Error getError() {
            return error;
        }

        /**
         * Set the value of the {@code error} field.
         *
         * @param error new value of the field.
         */
        public void setError( com.vmware.vapi.std.errors.Error error) {
            this.error = error;
        }

        /**
         * Return the <code>StructType</code> instance describing the structure.
         * @return A value of <code>StructType</code>.
         */
        public StructType _getType() {
            return com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceDefinitions.testResult;
        }

        /**
         * Return a data value representing the structure.
         * @return A structure data value representing the value of the structure with its type set appropriately.
         */
        public StructValue _getDataValue() {
            // Copies first so the static field values written next do not go into the stored
            // dynamic fields. Static fields are written last, so they win over any dynamic entry
            // with the same name.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Check invariant constraints.
         */
        public void _validate() {
            // Validates a fresh snapshot, so a later change to this object is not covered by an
            // earlier check.
            _getType().validate(_getDataValue());
        }

        /**
         * Check for object equality.
         * @return true if the given object is of the same type and all its field values are equal.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Compute the hashcode.
         * @return hashcode for the object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a String representation of the object.
         * @return a String representing the object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }


        /**
         * Return whether the <code>Structure</code> type name (value of the "@class" field) has a specific value.
         * @param clz   Structure class
         * @return True if the type name has the given value, false otherwise.
         */
        public boolean _hasTypeNameOf(final Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
        }

        /**
         * Convert this object to the given type.
         * @return This object as an instance of the given type.
         */
        public <T extends Structure> T _convertTo(final Class<T> clz) {
            return BindingsUtil.convertTo(this, clz);
        }

        /**
         * Set the value of a dynamic field.
         * @param fieldName Name of the field being set.
         * @param value new Value for the field. An exception is raised if a static field has the given name.
         */
        public void _setDynamicField(final String fieldName, final DataValue value) {
            // Static names are refused because _getDataValue would overwrite such an entry with
            // the static field's value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * Get the value of a dynamic field.
         * @param fieldName Name of the field being read
         * @return Value for the field. An exception is raised if no dynamic field of the given name exists.
         */
        public DataValue _getDynamicField(final String fieldName) {
            // Throws rather than returning null, so callers must check _getDynamicFieldNames first
            // when a field may be absent.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Get the names of the dynamic fields.
         * @return Set of field names of the dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the <code>StructType</code> describing this structure class.
         * @return A value of <code>StructType</code>.
         */
        public static StructType _getClassType() {
            return com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceDefinitions.testResult;
        }

        /**
         * Return the <code>Structure</code> canonical type name.
         * @return The canonical type name of this object.
         */
        public String _getCanonicalName() {
            // Comes from the stored data value, so an instance made by _newInstance reports the
            // name of the value it wraps, not necessarily the class type name.
            return __dynamicStructureFields.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        public static TestResult _newInstance(final StructValue value) {
            // Only the dynamic part comes from value; success, msg and error start as null until
            // they are set.
            return new TestResult(value);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceDefinitions.testResult.getName());
        }
        /**
         * Update data value with the data contained by this object.
         *
         * @param dataValue   data value to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
                // Each field is converted with its declared type from the definition, so a value
                // that does not fit that type fails here rather than in the setter.
                dataValue.setField("success", BindingsUtil.toDataValue(this.success, _getType().getField("success")));
                dataValue.setField("msg", BindingsUtil.toDataValue(this.msg, _getType().getField("msg")));
                dataValue.setField("error", BindingsUtil.toDataValue(this.error, _getType().getField("error")));

        }

        /**
         * The builder does no validation; build may return an object with null fields.
         */
        public final static class Builder {

            private Boolean success;
            private String msg;
            private com.vmware.vapi.std.errors.Error error;

            /** Set field {@code success}*/
            public Builder setSuccess(Boolean success) {
                this.success = success;
                return this;
            }

            /** Set field {@code msg}*/
            public Builder setMsg(String msg) {
                this.msg = msg;
                return this;
            }

            /** Set field {@code error}*/
            public Builder setError(com.vmware.vapi.std.errors.Error error) {
                this.error = error;
                return this;
            }

            
            /** Builds a new object of {@link TestResult} */
            public TestResult build() {
                // Built on the default constructor, so built objects never carry dynamic fields,
                // and each call returns a new object.
                TestResult obj = new TestResult();

                    /* Set the value of the {@code success} field */
                    obj.setSuccess(success);

                    /* Set the value of the {@code msg} field */
                    obj.setMsg(msg);

                    /* Set the value of the {@code error} field */
                    obj.setError(error);

                return obj;
            }
        }
        
    }

}
