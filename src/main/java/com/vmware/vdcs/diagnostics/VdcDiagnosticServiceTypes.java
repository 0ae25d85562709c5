package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;

/**
 * The interface defines types used by the diagnostic service.
 */
public interface VdcDiagnosticServiceTypes {



    /**
     * Test Result type
     * A class that represents result of a test
     */
    public static final class TestResult
        implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
        /**
         * Java serialization compares this value when reading a stream, so changing it makes
         * previously serialized TestResult instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Status of the test
         */
        private java.lang.Boolean success;
        /**
         * Message related to the test
         */
        private java.lang.String msg;
        /**
         * Error related to the test
         */
        private com.vmware.vapi.std.errors.Error error;
    
        /**
         * Contains values of dynamic structure fields.
         */
        protected final StructValue __dynamicStructureFields;
    
        /**
         * Default constructor for StaticStructure.
         */
        public TestResult() {
            // This gives every default-built instance a backing holder already named after the
            // testResult definition, so _getCanonicalName agrees with _getCanonicalTypeName for
            // instances made this way.
            this(createEmptyStructValue());
        }
    
        /**
         * Constructs an instance, from a {@link StructValue} containing dynamic
         * fields.
         * 
         * @param __dynamicStructureFields The field values of this structure
         *            class, must not be <code>null</code>
         */
        protected TestResult(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null. Every other method
            // dereferences the holder without a check and relies on this.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
    
            // The reference is kept, not copied. A holder passed in through _newInstance stays
            // shared with the caller, and dynamic fields set later are visible to whoever else
            // holds it.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Returns the test success
         *
         * @return Boolean, whether the test passed
         */
        public java.lang.Boolean getSuccess() {
            // success is a boxed Boolean, so null means "not set" and is distinct from false.
            // Unboxing it without a null check throws NullPointerException.
            return success;
        }
        /**
         * Sets the value
         *
         * @param success the success you want to set
         */
        public void setSuccess(java.lang.Boolean success) {
            this.success = success;
        }
        /**
         * Returns the message
         *
         * @return String, the message of the test
         */
        public java.lang.String getMsg() {
            return msg;
        }
        /**
         * Sets the value
         *
         * @param msg the message you want to set
         */
        public void setMsg(java.lang.String msg) {
            this.msg = msg;
        }
        /**
         * Returns the error of the test
         *
         * @return error, the error of the test
         */
        public com.vmware.vapi.std.errors.Error getError() {
            return error;
        }
        /**
         * Sets the value
         *
         * @param error the error you want to set
         */
        public void setError(com.vmware.vapi.std.errors.Error error) {
            this.error = error;
        }
    
        /**
         * Returns class type of this Struct.
         * 
         * @return {@link com.vmware.vapi.bindings.type.StructType} that describes
         *         the type of the struct.
         * @see com.vmware.vapi.bindings.Structure#_getType()
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // This must name the same definition as _getClassType and createEmptyStructValue.
            // Field lookups in _updateDataValue and the name checks in _setDynamicField all go
            // through this value.
            return VdcDiagnosticServiceDefinitions.testResult;
        }
    
        /**
         * Returns a copy of the dynamic field values with the static fields of
         * this instance set on it.
         * 
         * @return A {@link com.vmware.vapi.data.DataValue} object that represents
         *         this structure instance.
         * @see com.vmware.vapi.bindings.Structure#_getDataValue()
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The method works on a copy, so static values never get written into the backing
            // holder. That keeps this call from adding static names to what _getDynamicFieldNames
            // reports.
            StructValue __result = __dynamicStructureFields.copy();
            // Static values are applied after the copy. For a name held both ways, the result
            // carries the instance's static value.
            _updateDataValue(__result);
            return __result;
        }
    
        /**
         * Sets the fields present in this structure instance to the given
         * structure value.
         * 
         * @param __result {@link com.vmware.vapi.data.StructValue} instance whose
         *            fields must be populated with the values of the field
         *            values set in this instance
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue __result) {
            // Each string key is a field name of the testResult definition and must be the same in
            // setField and getField. The Java field name plays no part in the lookup.
            __result.setField("success", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.success, _getType().getField("success")));
            __result.setField("msg", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.msg, _getType().getField("msg")));
            __result.setField("error", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.error, _getType().getField("error")));
        }
    
        /**
         * Validates this structure.
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        public void _validate() {
            // Validation runs on a freshly assembled value, so static and dynamic fields are
            // checked together and the instance itself is left unchanged.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Checks the equality of this Struct against another instance.
         * 
         * @param __obj The Struct instance to check against
         *
         * @return <tt>true</tt> if the other object is of the same type as this
         *         and have the same values (including dynamic field values),
         *         otherwise <tt>false</tt>
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(java.lang.Object __obj) {
            // equals and hashCode both delegate to the same helper. Change them together, or
            // instances used as hash keys will break the equals/hashCode contract.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, __obj);
        }
    
        /**
         * Computes the hash code for this structure in accordance to the logic
         * defined in {@link #equals(java.lang.Object)}.
         * 
         * @return hash code of this structure instance
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
    
        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public java.lang.String toString() {
            // The backing holder is passed in so that dynamic fields appear in the text alongside
            // the static ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        /**
         * Checks if this instance is of Struct class described by the given Struct
         * class type.
         * 
         * @param type {@link java.lang.Class} to be checked
         * @return true if the Struct class set into the {@link StructValue}
         *         field values associated with this instance has the identifier
         *         equivalent to the one associated with the given structure
         *         class, otherwise false
         *
         * @see com.vmware.vapi.bindings.Structure#_hasTypeNameOf(Class)
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> type) {
            // This compares against the name stored in the backing holder, not against _getType().
            // An instance built over a differently named StructValue answers for that name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }
    
        /**
         * Converts this structure instance to an instance of the given dynamic
         * binding class describing the same structure class to which this
         * instance belongs.
         * 
         * @param obj {@link java.lang.Class} object to be used to convert this
         *            struct
         * @return A dynamic binding class instance that represents the same
         *         structure instance as this instance
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(java.lang.Class<T> obj) {
            // The cast is unchecked because of erasure. A result of the wrong type only surfaces
            // as ClassCastException at the caller's assignment.
            T __result = com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, obj);
            return __result;
        }
    
        /**
         * Sets a dynamic field on a structure
         * 
         * @param name {@link java.lang.String}, name of the dynamic field.
         * @param value {@link com.vmware.vapi.data.DataValue}, value corresponding
         *            to the field as a DataValue.
         */
        public void _setDynamicField(java.lang.String name, com.vmware.vapi.data.DataValue value) {
            // Static field names are refused so that a dynamic entry can never duplicate or shadow
            // a static value in _getDataValue. A name already held as a dynamic field is not
            // refused and is set again.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            this.__dynamicStructureFields.setField(name, value);
        }
    
        /**
         * Fetches the value of a dynamic field in a structure
         * 
         * @param name {@link java.lang.String}, the name of the dynamic field to
         *            be fetched.
         * @return {@link com.vmware.vapi.data.DataValue}, corresponding to the
         *         name field provided in the argument value.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // An absent name throws BindingsException instead of returning null. Only the backing
            // holder is checked, so a static field is readable here only if that holder itself
            // carries the name.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }
    
        /**
         * Gets the set of dynamic fields contained in a structure.
         * 
         * @return A set of dynamic field names that exist in the structure.
         */
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.StructType} of this
         * structure.
         * 
         * @return The {@link com.vmware.vapi.bindings.type.StructType} of this
         *         structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VdcDiagnosticServiceDefinitions.testResult;
        }
    
        /**
         * Returns the canonical name of this class.
         * 
         * @return the canonical name of this class
         */
        public java.lang.String _getCanonicalName() {
            // The name is read from the backing holder. For default-built instances it equals
            // _getCanonicalTypeName; after _newInstance it is whatever name the supplied
            // StructValue carries.
            return __dynamicStructureFields.getName();
        }
    
        /**
         * Returns the canonical name of TestResult
         *
         * @return CanonicalName
         */
        public static java.lang.String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Creates a new instance of TestResult class using the given
         * {@link com.vmware.vapi.data.StructValue} as backing for the instance
         * values.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} to be used
         *                    as backing for the instance
         * @return A {@link com.vmware.vapi.data.StructValue} backed TestResult
         *         instance
         */
        public static TestResult _newInstance(StructValue structValue) {
            // Static fields are not read from structValue. success, msg and error start as null
            // however the holder is filled.
            return new TestResult(structValue);
        }
    
        /**
         * Creates empty {@link com.vmware.vapi.data.StructValue}.
         * 
         * @return An empty {@link com.vmware.vapi.data.StructValue} registered for
         *         TestResult
         */
        private static StructValue createEmptyStructValue() {
            // The holder is named after the same definition _getType returns, so both always refer
            // to one type.
            return new StructValue(VdcDiagnosticServiceDefinitions.testResult.getName());
        }
    
    
        /**
         * Builder class for TestResult instances.
         */
        public static final class Builder {
    
            private java.lang.Boolean success;
    
            private java.lang.String msg;
    
            private com.vmware.vapi.std.errors.Error error;
    
            /**
             * Every field is optional here; anything not set stays null in the built instance.
             */
            public Builder() {}
    
            /**
             * Set the value of success
             *
             * @param v Value to set
             * 
             * @return The builder instance this method is called on
             */
            public Builder setSuccess(java.lang.Boolean v) {
                success = v;
                return this;
            }
    
            /**
             * Set the value of msg
             *
             * @param v Value to set
             * 
             * @return The builder instance this method is called on
             */
            public Builder setMsg(java.lang.String v) {
                msg = v;
                return this;
            }
    
            /**
             * Set the value of error
             *
             * @param v Value to set
             * 
             * @return The builder instance this method is called on
             */
            public Builder setError(com.vmware.vapi.std.errors.Error v) {
                error = v;
                return this;
            }
    
    
            /**
             * Build the TestResult instance.
             *
             * @return A TestResult instance built by this Builder
             */
            public TestResult build() {
                // Each call builds a new instance, so one builder can produce several. Those
                // instances share the same msg and error references.
                TestResult v = new TestResult();
                v.setSuccess(this.success);
                v.setMsg(this.msg);
                v.setError(this.error);
                return v;
            }
        }
    
    }


    /**
     * Test Description Type
     * A class that represents description of a test
     */
    public static final class TestDescription
        implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
        /**
         * Java serialization checks this value, so changing it breaks reading previously
         * serialized TestDescription instances.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Key of the test
         */
        private java.lang.String key;
        /**
         * Description of the test
         */
        private java.lang.String description;
    
        /**
         * Contains values of dynamic structure fields.
         */
        protected final StructValue __dynamicStructureFields;
    
        /**
         * Default constructor for StaticStructure.
         */
        public TestDescription() {
            // The backing holder is named after the testDescription definition, so
            // _getCanonicalName agrees with _getCanonicalTypeName for default-built instances.
            this(createEmptyStructValue());
        }
    
        /**
         * Constructs an instance, from a {@link StructValue} containing dynamic
         * fields.
         * 
         * @param __dynamicStructureFields The field values of this structure
         *            class, must not be <code>null</code>
         */
        protected TestDescription(StructValue __dynamicStructureFields) {
            // This throws IllegalArgumentException on null. The rest of the class dereferences the
            // holder without checking.
            org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
    
            // The holder is stored by reference and shared with whoever supplied it.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Returns the test key
         *
         * @return String
         */
        public java.lang.String getKey() {
            return key;
        }
        /**
         * Sets the value
         *
         * @param key the key you want to set
         */
        public void setKey(java.lang.String key) {
            this.key = key;
        }
        /**
         * Returns the test description
         *
         * @return String
         */
        public java.lang.String getDescription() {
            return description;
        }
        /**
         * Sets the value
         *
         * @param description the desc to set
         */
        public void setDescription(java.lang.String description) {
            this.description = description;
        }
    
        /**
         * Returns class type of this Struct.
         * 
         * @return {@link com.vmware.vapi.bindings.type.StructType} that describes
         *         the type of the struct.
         * @see com.vmware.vapi.bindings.Structure#_getType()
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // This must stay the same definition as _getClassType and createEmptyStructValue use.
            return VdcDiagnosticServiceDefinitions.testDescription;
        }
    
        /**
         * Returns a copy of the dynamic field values with the static fields of
         * this instance set on it.
         * 
         * @return A {@link com.vmware.vapi.data.DataValue} object that represents
         *         this structure instance.
         * @see com.vmware.vapi.bindings.Structure#_getDataValue()
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Copying first keeps key and description out of the backing holder; only the returned
            // value receives them.
            StructValue __result = __dynamicStructureFields.copy();
            _updateDataValue(__result);
            return __result;
        }
    
        /**
         * Sets the fields present in this structure instance to the given
         * structure value.
         * 
         * @param __result {@link com.vmware.vapi.data.StructValue} instance whose
         *            fields must be populated with the values of the field
         *            values set in this instance
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue __result) {
            // "key" and "description" are field names of the testDescription definition. Both
            // literals on each line must stay equal.
            __result.setField("key", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.key, _getType().getField("key")));
            __result.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.description, _getType().getField("description")));
        }
    
        /**
         * Validates this structure.
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        public void _validate() {
            // A freshly assembled value is checked, so dynamic fields are validated too and this
            // instance is not modified.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Checks the equality of this Struct against another instance.
         * 
         * @param __obj The Struct instance to check against
         *
         * @return <tt>true</tt> if the other object is of the same type as this
         *         and have the same values (including dynamic field values),
         *         otherwise <tt>false</tt>
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(java.lang.Object __obj) {
            // equals and hashCode delegate to the same helper pair; keep it that way so equal
            // instances hash alike.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, __obj);
        }
    
        /**
         * Computes the hash code for this structure in accordance to the logic
         * defined in {@link #equals(java.lang.Object)}.
         * 
         * @return hash code of this structure instance
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
    
        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public java.lang.String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        /**
         * Checks if this instance is of Struct class described by the given Struct
         * class type.
         * 
         * @param type {@link java.lang.Class} to be checked
         * @return true if the Struct class set into the {@link StructValue}
         *         field values associated with this instance has the identifier
         *         equivalent to the one associated with the given structure
         *         class, otherwise false
         *
         * @see com.vmware.vapi.bindings.Structure#_hasTypeNameOf(Class)
         */
        public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> type) {
            // This tests the name stored in the backing holder, which after _newInstance need not
            // be the testDescription name.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }
    
        /**
         * Converts this structure instance to an instance of the given dynamic
         * binding class describing the same structure class to which this
         * instance belongs.
         * 
         * @param obj {@link java.lang.Class} object to be used to convert this
         *            struct
         * @return A dynamic binding class instance that represents the same
         *         structure instance as this instance
         */
        @SuppressWarnings("unchecked")
        public <T extends Structure> T _convertTo(java.lang.Class<T> obj) {
            // This is an unchecked cast; a mismatched result fails with ClassCastException only at
            // the caller's assignment.
            T __result = com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, obj);
            return __result;
        }
    
        /**
         * Sets a dynamic field on a structure
         * 
         * @param name {@link java.lang.String}, name of the dynamic field.
         * @param value {@link com.vmware.vapi.data.DataValue}, value corresponding
         *            to the field as a DataValue.
         */
        public void _setDynamicField(java.lang.String name, com.vmware.vapi.data.DataValue value) {
            // Static names are refused so a dynamic entry cannot collide with key or description
            // when _getDataValue merges them.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            this.__dynamicStructureFields.setField(name, value);
        }
    
        /**
         * Fetches the value of a dynamic field in a structure
         * 
         * @param name {@link java.lang.String}, the name of the dynamic field to
         *            be fetched.
         * @return {@link com.vmware.vapi.data.DataValue}, corresponding to the
         *         name field provided in the argument value.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
            // An absent name throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }
    
        /**
         * Gets the set of dynamic fields contained in a structure.
         * 
         * @return A set of dynamic field names that exist in the structure.
         */
        public java.util.Set<java.lang.String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.StructType} of this
         * structure.
         * 
         * @return The {@link com.vmware.vapi.bindings.type.StructType} of this
         *         structure.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VdcDiagnosticServiceDefinitions.testDescription;
        }
    
        /**
         * Returns the canonical name of this class.
         * 
         * @return the canonical name of this class
         */
        public java.lang.String _getCanonicalName() {
            // This comes from the backing holder's name and may differ from _getCanonicalTypeName
            // after _newInstance.
            return __dynamicStructureFields.getName();
        }
    
        /**
         * Returns the canonical name of TestDescription
         *
         * @return CanonicalName
         */
        public static java.lang.String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        /**
         * Creates a new instance of TestDescription class using the given
         * {@link com.vmware.vapi.data.StructValue} as backing for the instance
         * values.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} to be used
         *                    as backing for the instance
         * @return A {@link com.vmware.vapi.data.StructValue} backed TestDescription
         *         instance
         */
        public static TestDescription _newInstance(StructValue structValue) {
            // key and description start as null; they are not taken from structValue.
            return new TestDescription(structValue);
        }
    
        /**
         * Creates empty {@link com.vmware.vapi.data.StructValue}.
         * 
         * @return An empty {@link com.vmware.vapi.data.StructValue} registered for
         *         TestDescription
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(VdcDiagnosticServiceDefinitions.testDescription.getName());
        }
    
    
        /**
         * Builder class for TestDescription instances.
         */
        public static final class Builder {
    
            private java.lang.String key;
    
            private java.lang.String description;
    
            /**
             * An instance of TestDescription.Builder cannot be created without 
             * providing values for all the required fields.
             */
            public Builder(java.lang.String key, java.lang.String description) {
                // Values are stored as given, with no null check here or in build(), despite both
                // being required arguments.
                this.key =  key;
                this.description =  description;
            }
    
        /**
         * Build the TestDescription instance.
         *
         * @return A TestDescription instance built by this Builder
         */
            public TestDescription build() {
                // Each call returns a new instance with the same two strings.
                TestDescription v = new TestDescription();
                v.setKey(this.key);
                v.setDescription(this.description);
                return v;
            }
        }
    
    }


}
