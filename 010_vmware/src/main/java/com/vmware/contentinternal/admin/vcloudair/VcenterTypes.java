/*
 * Holds three vAPI structure bindings for a vCenter entry: a record read back from the service, a
 * spec for adding one and a spec for updating one. Each keeps its known fields in plain Java
 * fields and carries a separate StructValue for extra, dynamic fields. When a data value is
 * needed, _getDataValue copies that StructValue and writes the typed fields over it under
 * snake_case keys, so the typed values win on every call. Instances come from the no-argument
 * constructor, a nested Builder, or _newInstance wrapping an existing StructValue. The field
 * layouts come from VcenterDefinitions, which _getType and _getClassType return.
 */
package com.vmware.contentinternal.admin.vcloudair;

/**
 * The {@code vCenter} component provides APIs for vCenter credential store.
 */

public interface VcenterTypes {

    /**
     * vCenter info.
     */
    
    final class Info implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
        /**
         * Typed copies of the four static fields; they live outside __dynamicStructureFields and
         * reach a data value only when _getDataValue runs.
         */
        private static final long serialVersionUID = 1L;
        private java.net.URI serverUrl;
        private String userName;
        private String version;
        /**
         * Primitive, so it starts as false and can never be absent, while the three reference
         * fields start as null.
         */
        private boolean connected;
        
        
        /**
         * Store for fields outside the static type, plus the structure name; both constructors end
         * at a null check before it is set.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
        /**
         * Creates an instance of Info with default values.
         * See the associated property setters for more information about the 
         * individual fields.
         */
        
        
        public Info() {
            // Starts from an empty StructValue named after the Info definition, so a fresh
            // instance has no dynamic fields.
            this(createEmptyStructValue());
        }
    
        /**
         * Creates a wrapper instance for a dynamic {@link com.vmware.vapi.data.StructValue}.
         * <p>
         * This constructor is for wrapping a dynamic {@link com.vmware.vapi.data.StructValue} in order to
         * access it through the static bindings API.
         *
         * @param structValue Original {@link com.vmware.vapi.data.StructValue} containing the
         * information for the structure.
         */
        
        
        protected Info(com.vmware.vapi.data.StructValue structValue) {
            // Rejects null up front, since later methods dereference the wrapped StructValue
            // without checking.
            org.apache.commons.lang.Validate.notNull(structValue);
            // Only the reference is kept; the typed fields are not read from structValue here, so
            // they stay null or false until a setter runs.
            __dynamicStructureFields = structValue;

            
        }
    
        public java.net.URI getServerUrl() {
            return serverUrl;
        }   
    
        /**
         * Sets serverUrl. 
         * 
         * @param serverUrl 
         */
        
        public void setServerUrl(java.net.URI serverUrl) {
            // No check happens here; within this class, values are checked only when _validate
            // runs.
            this.serverUrl = serverUrl;
        }
        
         
        public String getUserName() {
            return userName;
        }   
    
        /**
         * Sets userName. 
         * 
         * @param userName 
         */
        
        public void setUserName(String userName) {
            this.userName = userName;
        }
        
         
        public String getVersion() {
            return version;
        }   
    
        /**
         * Sets version. 
         * 
         * @param version 
         */
        
        public void setVersion(String version) {
            this.version = version;
        }
        
         
        public boolean getConnected() {
            return connected;
        }   
    
        /**
         * Sets connected. 
         * 
         * @param connected 
         */
        
        
        public void setConnected(boolean connected) {
            this.connected = connected;
        }
        
         
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Every getField lookup in _updateDataValue goes through this, so the static field set
            // is whatever VcenterDefinitions.info declares.
            return VcenterDefinitions.info;
        }      
    
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Works on a copy so the wrapped StructValue keeps only its own fields; for example,
            // with dynamic field "note" set, the result holds "note" plus server_url, user_name,
            // version and connected, while __dynamicStructureFields still holds just "note".
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Each key must match a field name in the definition, because the same string fetches
            // the field type that guides conversion; setField runs for all four keys whatever
            // their values, so a same-named entry already in dataValue is overwritten.
            dataValue.setField("server_url", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        serverUrl, _getType().getField("server_url")));
            dataValue.setField("user_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        userName, _getType().getField("user_name")));
            dataValue.setField("version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        version, _getType().getField("version")));
            dataValue.setField("connected", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        connected, _getType().getField("connected")));
        }
        
        public void _validate() {
            // Validates the merged form, so static and dynamic fields are checked together against
            // the Info definition, using a fresh copy each call.
            _getType().validate(_getDataValue());
        }
        
        @Override public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }
    
        @Override public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        } 
    
        @Override public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Works from the name on the wrapped StructValue rather than from _getType.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
    
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }
    
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // A static name stored here would be overwritten by _updateDataValue in every data
            // value, so such names are refused; for example "user_name" throws BindingsException,
            // while "note" is stored.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Only fields present in the wrapped StructValue count; for an instance from the
            // no-argument constructor, asking for "version" throws BindingsException even after
            // setVersion.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        
        public java.util.Set<String> _getDynamicFieldNames() {
            // For an instance wrapping an incoming StructValue, this can include names that are
            // also static fields, since the wrapping constructor does not filter them.
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return com.vmware.vapi.bindings.type.StructType
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VcenterDefinitions.info;
        }
    
        public String _getCanonicalName() {
           // Reads the wrapped struct's name, which for instances from the no-argument constructor
           // is the Info definition name; _getCanonicalTypeName gives the definition name without
           // an instance.
           return __dynamicStructureFields.getName();
        }
    
        public static String _getCanonicalTypeName() {
           return _getClassType().getName();
        }
    
        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps without copying; the caller's StructValue becomes this instance's
            // dynamic-field store, so later _setDynamicField calls change the caller's object too.
            return new Info(structValue);
        }
        
        
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Static so the public constructor can call it before the instance exists.
            return new com.vmware.vapi.data.StructValue(VcenterDefinitions.info.getName());
        }
        
        /**
         * Builder for {@link Info}.  
         */
        
        public static final class Builder {
            
            /**
             * Mirrors Info's fields; the constructor takes all four, so a value can be left out
             * only by passing null, or false for connected.
             */
            private java.net.URI serverUrl;
            private String userName;
            private String version;
            private boolean connected;
            
            
            /**
             * Creates a builder for {@link Info} class.
             * See the associated property setters for more information about the 
             * individual fields.
             *
             * @param serverUrl 
             * @param userName 
             * @param version 
             * @param connected 
             */
            
            public Builder(
                    java.net.URI serverUrl,
                    String userName,
                    String version,
                    boolean connected) {
                this.serverUrl = serverUrl;
                this.userName = userName;
                this.version = version;
                this.connected = connected;
            }
            
    
            /**
             * Builds a {@link Info} instance based on the values set on this builder.
             * @return an instance of {@link Info}.
             */
            
            public Info build() {
                // Each build gets a fresh empty StructValue, so dynamic fields never carry over;
                // calling build twice yields two separate Info objects with the same field values.
                Info newValue = new Info();
                newValue.setServerUrl(serverUrl);
                newValue.setUserName(userName);
                newValue.setVersion(version);
                newValue.setConnected(connected);                
                return newValue;
            }
        }
    }

    /**
     * vCenterSpec.
     */
    
    final class AddSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
        /**
         * Same layout as Info but with a password in place of version and connected, resolved
         * against VcenterDefinitions.addSpec.
         */
        private static final long serialVersionUID = 1L;
        private java.net.URI serverUrl;
        private String userName;
        /**
         * Stored by reference: setPassword and the Builder keep the caller's array and getPassword
         * returns that same array, so changing it elsewhere changes this spec and what the next
         * _getDataValue carries.
         */
        private char[] password;
        
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
        /**
         * Creates an instance of AddSpec with default values.
         * See the associated property setters for more information about the 
         * individual fields.
         */
        
        
        public AddSpec() {
            this(createEmptyStructValue());
        }
    
        /**
         * Creates a wrapper instance for a dynamic {@link com.vmware.vapi.data.StructValue}.
         * <p>
         * This constructor is for wrapping a dynamic {@link com.vmware.vapi.data.StructValue} in order to
         * access it through the static bindings API.
         *
         * @param structValue Original {@link com.vmware.vapi.data.StructValue} containing the
         * information for the structure.
         */
        
        
        protected AddSpec(com.vmware.vapi.data.StructValue structValue) {
            org.apache.commons.lang.Validate.notNull(structValue);
            // As in Info, the typed fields are not taken from the wrapped value.
            __dynamicStructureFields = structValue;

            
        }
    
        public java.net.URI getServerUrl() {
            return serverUrl;
        }   
    
        /**
         * Sets serverUrl. 
         * 
         * @param serverUrl 
         */
        
        public void setServerUrl(java.net.URI serverUrl) {
            this.serverUrl = serverUrl;
        }
        
         
        public String getUserName() {
            return userName;
        }   
    
        /**
         * Sets userName. 
         * 
         * @param userName 
         */
        
        public void setUserName(String userName) {
            this.userName = userName;
        }
        
         
        public char[] getPassword() {
            return password;
        }   
    
        /**
         * Sets password. 
         * 
         * @param password 
         */
        
        public void setPassword(char[] password) {
            this.password = password;
        }
        
         
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // All type lookups in this class, including the field types used in _updateDataValue
            // and the checks in _validate and _setDynamicField, resolve against this definition.
            return VcenterDefinitions.addSpec;
        }      
    
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The copy gets the three static keys on top of any dynamic ones; no "version" or
            // "connected" key is written here.
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("server_url", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        serverUrl, _getType().getField("server_url")));
            dataValue.setField("user_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        userName, _getType().getField("user_name")));
            // The char array reaches BindingsUtil as is, typed by the definition's password field.
            dataValue.setField("password", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        password, _getType().getField("password")));
        }
        
        public void _validate() {
            // Runs on a fresh merged copy, so it sees the password array's contents at the moment
            // of the call.
            _getType().validate(_getDataValue());
        }
        
        @Override public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }
    
        @Override public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        } 
    
        @Override public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
    
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }
    
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Refuses whatever names the addSpec definition declares, such as server_url,
            // user_name and password.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return com.vmware.vapi.bindings.type.StructType
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VcenterDefinitions.addSpec;
        }
    
        public String _getCanonicalName() {
           return __dynamicStructureFields.getName();
        }
    
        public static String _getCanonicalTypeName() {
           return _getClassType().getName();
        }
    
        public static AddSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Same wrapping rule as Info._newInstance: no copy, and typed fields left unset.
            return new AddSpec(structValue);
        }
        
        
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(VcenterDefinitions.addSpec.getName());
        }
        
        /**
         * Builder for {@link AddSpec}.  
         */
        
        public static final class Builder {
            
            /**
             * The constructor takes all three values at once, unlike UpdateSpec.Builder, where
             * each is set optionally.
             */
            private java.net.URI serverUrl;
            private String userName;
            private char[] password;
            
            
            /**
             * Creates a builder for {@link AddSpec} class.
             * See the associated property setters for more information about the 
             * individual fields.
             *
             * @param serverUrl 
             * @param userName 
             * @param password 
             */
            
            public Builder(
                    java.net.URI serverUrl,
                    String userName,
                    char[] password) {
                this.serverUrl = serverUrl;
                this.userName = userName;
                this.password = password;
            }
            
    
            /**
             * Builds a {@link AddSpec} instance based on the values set on this builder.
             * @return an instance of {@link AddSpec}.
             */
            
            public AddSpec build() {
                // The password reference passes from builder to spec unchanged, so both share one
                // array.
                AddSpec newValue = new AddSpec();
                newValue.setServerUrl(serverUrl);
                newValue.setUserName(userName);
                newValue.setPassword(password);                
                return newValue;
            }
        }
    }

    /**
     * vCenterSpec.
     */
    
    final class UpdateSpec implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
    
        /**
         * Same fields as AddSpec, resolved against VcenterDefinitions.updateSpec; its Builder lets
         * any field stay unset.
         */
        private static final long serialVersionUID = 1L;
        private java.net.URI serverUrl;
        private String userName;
        /**
         * Starts as null like the other two reference fields; the Builder fills it only if
         * setPassword is called.
         */
        private char[] password;
        
        
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
        /**
         * Creates an instance of UpdateSpec with default values.
         * See the associated property setters for more information about the 
         * individual fields.
         */
        
        
        public UpdateSpec() {
            this(createEmptyStructValue());
        }
    
        /**
         * Creates a wrapper instance for a dynamic {@link com.vmware.vapi.data.StructValue}.
         * <p>
         * This constructor is for wrapping a dynamic {@link com.vmware.vapi.data.StructValue} in order to
         * access it through the static bindings API.
         *
         * @param structValue Original {@link com.vmware.vapi.data.StructValue} containing the
         * information for the structure.
         */
        
        
        protected UpdateSpec(com.vmware.vapi.data.StructValue structValue) {
            org.apache.commons.lang.Validate.notNull(structValue);
            // As in Info, only the reference is kept and the typed fields stay unset.
            __dynamicStructureFields = structValue;

            
        }
    
        public java.net.URI getServerUrl() {
            return serverUrl;
        }   
    
        /**
         * Sets serverUrl. 
         * 
         * @param serverUrl 
         */
        
        public void setServerUrl(java.net.URI serverUrl) {
            this.serverUrl = serverUrl;
        }
        
         
        public String getUserName() {
            return userName;
        }   
    
        /**
         * Sets userName. 
         * 
         * @param userName 
         */
        
        public void setUserName(String userName) {
            this.userName = userName;
        }
        
         
        public char[] getPassword() {
            return password;
        }   
    
        /**
         * Sets password. 
         * 
         * @param password 
         */
        
        public void setPassword(char[] password) {
            this.password = password;
        }
        
         
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Keeps this class on the updateSpec definition, separate from AddSpec even though the
            // Java fields match.
            return VcenterDefinitions.updateSpec;
        }      
    
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // All three keys are written even when the Builder left a field null, so an unset
            // field still appears, as whatever BindingsUtil makes of null.
            dataValue.setField("server_url", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        serverUrl, _getType().getField("server_url")));
            dataValue.setField("user_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        userName, _getType().getField("user_name")));
            dataValue.setField("password", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                        password, _getType().getField("password")));
        }
        
        public void _validate() {
            // Checks the merged copy against the updateSpec definition, which decides whether null
            // fields pass.
            _getType().validate(_getDataValue());
        }
        
        @Override public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }
    
        @Override public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        } 
    
        @Override public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
    
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
    
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }
    
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // A static name is refused here, since _updateDataValue would overwrite it in every
            // data value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }
    
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Looks only in the wrapped StructValue, never at the typed fields.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        
        public java.util.Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * @return com.vmware.vapi.bindings.type.StructType
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return VcenterDefinitions.updateSpec;
        }
    
        public String _getCanonicalName() {
           return __dynamicStructureFields.getName();
        }
    
        public static String _getCanonicalTypeName() {
           return _getClassType().getName();
        }
    
        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // Wraps the caller's StructValue directly; no copy is made.
            return new UpdateSpec(structValue);
        }
        
        
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(VcenterDefinitions.updateSpec.getName());
        }
        
        /**
         * Builder for {@link UpdateSpec}.  
         */
        
        public static final class Builder {
            
            /**
             * All three start null; the no-argument constructor plus chained setters let a caller
             * fill only some, e.g. new Builder().setUserName("u").build() yields a spec with null
             * serverUrl and password.
             */
            private java.net.URI serverUrl;
            private String userName;
            private char[] password;
            
            
            /**
             * Creates a builder for {@link UpdateSpec} class.
             * See the associated property setters for more information about the 
             * individual fields.
             *
             */
            
            public Builder() {
            }
            
            
            /**
             * Returns this so calls can be chained; calling a setter twice keeps the last value.
             */
            public Builder setServerUrl(java.net.URI serverUrl) {
                this.serverUrl = serverUrl;
                return this;
            }
            
            
            public Builder setUserName(String userName) {
                this.userName = userName;
                return this;
            }
            
            
            public Builder setPassword(char[] password) {
                this.password = password;
                return this;
            }
            
            
    
            /**
             * Builds a {@link UpdateSpec} instance based on the values set on this builder.
             * @return an instance of {@link UpdateSpec}.
             */
            
            public UpdateSpec build() {
                // Copies what the builder holds at call time, so later builder changes do not
                // reach a spec already built, except through a shared password array.
                UpdateSpec newValue = new UpdateSpec();
                newValue.setServerUrl(serverUrl);
                newValue.setUserName(userName);
                newValue.setPassword(password);                
                return newValue;
            }
        }
    }

}
