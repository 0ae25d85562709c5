package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Serves as a namespace for the structures. Each structure keeps its static fields as typed Java
 * fields plus a StructValue for extra dynamic fields. The two are merged only in a copy built by
 * _getDataValue.
 */
public interface VcenterTypes {


    /**
     * The Info class describes information about a registered vCenter.
     *
     */
    public final class Info implements Serializable, StaticStructure {
        /**
         * Serial version UID of the class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Static fields stay out of __dynamicStructureFields and appear in a StructValue only
         * through _updateDataValue.
         */
        private  URI serverUrl;
        private  String userName;
        private  String version;
        /**
         * A primitive, so it defaults to false and can never be absent.
         */
        private  boolean connected;
        /**
         * Holds the struct name and any dynamic fields. The reference is final, but its contents
         * change through _setDynamicField.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Initial constructor.
         */
        public Info() {
            // The empty value is named after VcenterDefinitions.info, so _getCanonicalName reports
            // that name for instances built here or by the Builder.
            this(createEmptyStructValue());
        }

        /**
         * Implementation-only constructor.
         *
         * @param structValue runtime type descriptor for the structure.
         *                    <p>
         *                    The parameter must not be <tt>null</tt>.
         */
        protected Info(StructValue structValue) {
            // validate input
            Validate.notNull(structValue);
            // initialize
            __dynamicStructureFields = structValue;
        }

        /**
         * The base URL of the vCenter web application. Only the scheme, host, and
         * port from this URL will be used when connecting to the vCenter. 
         *
         * @return URL.
         *          <p>
         *          The return value will not be <tt>null</tt>.
         */
        
        public URI getServerUrl() {
            return serverUrl;
        }

        /**
         * The base URL of the vCenter web application. Only the scheme, host, and
         * port from this URL will be used when connecting to the vCenter. 
         *
         * @param serverUrl URL.
         *                  <p>
         *                  The parameter must not be <tt>null</tt>.
         */
        public void setServerUrl(URI serverUrl) {
            this.serverUrl = serverUrl;
        }

        /**
         * The vCenter Single Sign-on user name to authenticate as. 
         *
         * @return username.
         *          <p>
         *          The return value will not be <tt>null</tt>.
         */
        
        public String getUserName() {
            return userName;
        }

        /**
         * The vCenter Single Sign-on user name to authenticate as. 
         *
         * @param userName username.
         *                 <p>
         *                 The parameter must not be <tt>null</tt>.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Version of the registered vCenter server.
         *
         * @return version.
         *         <p>
         *         The return value will not be <tt>null</tt>.
         */
        
        public String getVersion() {
            return version;
        }

        /**
         * Version of the registered vCenter server.
         *
         * @param version version.
         *                <p>
         *                The parameter must not be <tt>null</tt>.
         */
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * The connection status where true indicates the vCenter is reachable and the provided credentials are valid.
         *
         * @return status.
         */
        
        public boolean getConnected() {
            return connected;
        }

        /**
         * The connection status where true indicates the vCenter is reachable and the provided credentials are valid.
         *
         * @param connected status.
         */
        public void setConnected(boolean connected) {
            this.connected = connected;
        }

        @Override
        public StructType _getType() {
            return VcenterDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            // Copying keeps the static values out of __dynamicStructureFields, so each call starts
            // from the dynamic fields only and returns a fresh StructValue.
            StructValue structValue = __dynamicStructureFields.copy();
            // Static fields are written after the copy and overwrite any same-named entry. For
            // example, dynamic {"extra"} yields extra, server_url, user_name, version and
            // connected.
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the runtime type descriptor.
         *
         * @param structValue runtime type descriptor for the structure.
         *                    <p>
         *                    The parameter must not be <tt>null</tt>.
         */
        protected void _updateDataValue(StructValue structValue) {
            // These names must match the fields defined in VcenterDefinitions.info, since each one
            // is also looked up there by name.
            structValue.setField("server_url", BindingsUtil.toDataValue(serverUrl, _getType().getField("server_url")));
            structValue.setField("user_name", BindingsUtil.toDataValue(userName, _getType().getField("user_name")));
            structValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
            structValue.setField("connected", BindingsUtil.toDataValue(connected, _getType().getField("connected")));
        }

        @Override
        public void _validate() {
            // Validates a full snapshot, so dynamic fields are checked together with the static
            // ones.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode both go through BindingsUtil. Change them together to keep
            // them consistent.
            return BindingsUtil.areEqual(this, o);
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
        public void _setDynamicField(String name, DataValue value) {
            // Rejects names of static fields, so a dynamic field can never shadow a typed one
            // through this method.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Searches only __dynamicStructureFields. Values set through the typed setters are not
            // found here.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the canonical {@link StructType} type for this structure, without
         * resolving the type through the TypeReference.
         *
         * @return resolved StructType
         */
        public static StructType _getClassType() {
            // Same value as _getType(), reachable without an instance.
            return VcenterDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // Taken from the StructValue's own name. For an instance made by _newInstance, that is
            // whatever name the given value carries.
            return __dynamicStructureFields.getName();
        }

        /**
         * Get the canonical name of the {@link StructType} for this
         * structure.
         *
         * @return canonical type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of {@link Info} from structure descriptor.
         *
         * @param structValue descriptor of the structure.
         * @return instance of the {@link Info}.
         */
        public static Info _newInstance(StructValue structValue) {
            // Keeps the given StructValue as is. The typed fields start at null and false whatever
            // that value contains, so they must be set separately.
            return new Info(structValue);
        }

        /**
         * Static because it runs inside this(...), before the instance exists.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(VcenterDefinitions.info.getName());
        }

        /**
         * Builder for {@link Info} class.
         */
        public static final class Builder {
            

            private URI serverUrl;
            private String userName;
            private String version;
            private boolean connected;
            /**
             * Creates a new builder.
             *
             * @param serverUrl The base URL of the vCenter web application. Only the scheme, host, and
             * port from this URL will be used when connecting to the vCenter.
             * @param userName The vCenter Single Sign-on user name to authenticate as.
             * @param version Version of the registered vCenter server.
             * @param connected The connection status where true indicates the vCenter is reachable and the provided credentials are valid.
             */
            public Builder(URI serverUrl, String userName,
            String version, boolean connected) {
                this.serverUrl = serverUrl;
                this.userName = userName;
                this.version = version;
                this.connected = connected;
            }
            /**
             * Builds a new {@link Info} instance.
             *
             */
            public Info build() {
                // Each call returns a new instance, so one builder can produce several.
                Info instance = new Info();
                instance.setServerUrl(serverUrl);
                instance.setUserName(userName);
                instance.setVersion(version);
                instance.setConnected(connected);
                return instance;
            }
        }
    }


    /**
     * Input of add. Same layout as Info, except that a password takes the place of version and
     * connected.
     */
    public final class AddSpec implements Serializable, StaticStructure {
        /**
         * Serial version UID of the class.
         */
        private static final long serialVersionUID = 1L;
        private  URI serverUrl;
        private  String userName;
        private  char[] password;
        protected final StructValue __dynamicStructureFields;

        /**
         * Initial constructor.
         */
        public AddSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Implementation-only constructor.
         *
         * @param structValue runtime type descriptor for the structure.
         *                    <p>
         *                    The parameter must not be <tt>null</tt>.
         */
        protected AddSpec(StructValue structValue) {
            // validate input
            Validate.notNull(structValue);
            // initialize
            __dynamicStructureFields = structValue;
        }

        /**
         * The base URL of the vCenter web application. Only the scheme, host, and
         * port if any of this URL (typically "https://hostname/") will be
         * used when connecting to the vCenter. 
         *
         * @return URL.
         *          <p>
         *          The return value will not be <tt>null</tt>.
         */
        
        public URI getServerUrl() {
            return serverUrl;
        }

        /**
         * The base URL of the vCenter web application. Only the scheme, host, and
         * port if any of this URL (typically "https://hostname/") will be
         * used when connecting to the vCenter. 
         *
         * @param serverUrl URL.
         *                  <p>
         *                  The parameter must not be <tt>null</tt>.
         */
        public void setServerUrl(URI serverUrl) {
            this.serverUrl = serverUrl;
        }

        /**
         * The vCenter Single Sign-on user name to authenticate as. 
         *
         * @return username.
         *          <p>
         *          The return value will not be <tt>null</tt>.
         */
        
        public String getUserName() {
            return userName;
        }

        /**
         * The vCenter Single Sign-on user name to authenticate as. 
         *
         * @param userName username.
         *                 <p>
         *                 The parameter must not be <tt>null</tt>.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * The vCenter Single Sign-on password WARNING: This field is not returned in responses. 
         *
         * @return password.
         */
        
        public char[] getPassword() {
            return password;
        }

        /**
         * The vCenter Single Sign-on password WARNING: This field is not returned in responses. 
         *
         * @param password password.
         */
        public void setPassword(char[] password) {
            // Stores the caller's array itself, not a copy. Clearing or changing it afterwards
            // also changes this field.
            this.password = password;
        }

        @Override
        public StructType _getType() {
            return VcenterDefinitions.addSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the runtime type descriptor.
         *
         * @param structValue runtime type descriptor for the structure.
         *                    <p>
         *                    The parameter must not be <tt>null</tt>.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("server_url", BindingsUtil.toDataValue(serverUrl, _getType().getField("server_url")));
            structValue.setField("user_name", BindingsUtil.toDataValue(userName, _getType().getField("user_name")));
            // The password goes into the data value like the other fields, so every _getDataValue,
            // _validate or equals call sees it.
            structValue.setField("password", BindingsUtil.toDataValue(password, _getType().getField("password")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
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
            // Same conversion path as Info. The result depends on the fields the target type
            // defines.
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Same rule as Info: "server_url", "user_name" and "password" cannot be set as dynamic
            // fields.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the canonical {@link StructType} type for this structure, without
         * resolving the type through the TypeReference.
         *
         * @return resolved StructType
         */
        public static StructType _getClassType() {
            return VcenterDefinitions.addSpec;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * Get the canonical name of the {@link StructType} for this
         * structure.
         *
         * @return canonical type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of {@link AddSpec} from structure descriptor.
         *
         * @param structValue descriptor of the structure.
         * @return instance of the {@link AddSpec}.
         */
        public static AddSpec _newInstance(StructValue structValue) {
            return new AddSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            // Named after VcenterDefinitions.addSpec, the same type that _getType returns.
            return new StructValue(VcenterDefinitions.addSpec.getName());
        }

        /**
         * Builder for {@link AddSpec} class.
         */
        public static final class Builder {
            

            private URI serverUrl;
            private String userName;
            private char[] password;
            /**
             * Creates a new builder.
             *
             * @param serverUrl The base URL of the vCenter web application. Only the scheme, host, and
             * port if any of this URL (typically "https://hostname/") will be
             * used when connecting to the vCenter.
             * @param userName The vCenter Single Sign-on user name to authenticate as.
             * @param password The vCenter Single Sign-on password WARNING: This field is not returned in responses.
             */
            public Builder(URI serverUrl, String userName,
            char[] password) {
                this.serverUrl = serverUrl;
                this.userName = userName;
                // The array reference is handed on to build() and then to the instance without
                // copying.
                this.password = password;
            }
            /**
             * Builds a new {@link AddSpec} instance.
             *
             */
            public AddSpec build() {
                AddSpec instance = new AddSpec();
                instance.setServerUrl(serverUrl);
                instance.setUserName(userName);
                instance.setPassword(password);
                return instance;
            }
        }
    }


    /**
     * Input of update. Unlike AddSpec, none of its fields is documented as required, and its
     * Builder leaves unset fields null.
     */
    public final class UpdateSpec implements Serializable, StaticStructure {
        /**
         * Serial version UID of the class.
         */
        private static final long serialVersionUID = 1L;
        private  URI serverUrl;
        private  String userName;
        private  char[] password;
        protected final StructValue __dynamicStructureFields;

        /**
         * Initial constructor.
         */
        public UpdateSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Implementation-only constructor.
         *
         * @param structValue runtime type descriptor for the structure.
         *                    <p>
         *                    The parameter must not be <tt>null</tt>.
         */
        protected UpdateSpec(StructValue structValue) {
            // validate input
            Validate.notNull(structValue);
            // initialize
            __dynamicStructureFields = structValue;
        }

        /**
         * The base URL of the vCenter web application. Only the scheme, host, and
         * port if any of this URL (typically "https://hostname/") will be
         * used when connecting to the vCenter. 
         *
         * @return URL.
         */
        
        public URI getServerUrl() {
            return serverUrl;
        }

        /**
         * The base URL of the vCenter web application. Only the scheme, host, and
         * port if any of this URL (typically "https://hostname/") will be
         * used when connecting to the vCenter. 
         *
         * @param serverUrl URL.
         */
        public void setServerUrl(URI serverUrl) {
            this.serverUrl = serverUrl;
        }

        /**
         * The vCenter Single Sign-on user name to authenticate as. 
         *
         * @return username.
         */
        
        public String getUserName() {
            return userName;
        }

        /**
         * The vCenter Single Sign-on user name to authenticate as. 
         *
         * @param userName username.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * The vCenter Single Sign-on password WARNING: This field is not returned in responses. 
         *
         * @return password.
         */
        
        public char[] getPassword() {
            return password;
        }

        /**
         * The vCenter Single Sign-on password WARNING: This field is not returned in responses. 
         *
         * @param password password.
         */
        public void setPassword(char[] password) {
            // Stores the caller's array without copying, as in AddSpec.
            this.password = password;
        }

        @Override
        public StructType _getType() {
            return VcenterDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the runtime type descriptor.
         *
         * @param structValue runtime type descriptor for the structure.
         *                    <p>
         *                    The parameter must not be <tt>null</tt>.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("server_url", BindingsUtil.toDataValue(serverUrl, _getType().getField("server_url")));
            structValue.setField("user_name", BindingsUtil.toDataValue(userName, _getType().getField("user_name")));
            // Null fields are converted as well, so the data value always carries all three static
            // names.
            structValue.setField("password", BindingsUtil.toDataValue(password, _getType().getField("password")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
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
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the canonical {@link StructType} type for this structure, without
         * resolving the type through the TypeReference.
         *
         * @return resolved StructType
         */
        public static StructType _getClassType() {
            return VcenterDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * Get the canonical name of the {@link StructType} for this
         * structure.
         *
         * @return canonical type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an instance of {@link UpdateSpec} from structure descriptor.
         *
         * @param structValue descriptor of the structure.
         * @return instance of the {@link UpdateSpec}.
         */
        public static UpdateSpec _newInstance(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(VcenterDefinitions.updateSpec.getName());
        }

        /**
         * Builder for {@link UpdateSpec} class.
         */
        public static final class Builder {
            

            private URI serverUrl;
            private String userName;
            private char[] password;

            /**
             * Takes no arguments, unlike the other builders. Any field left unset stays null in
             * the built spec.
             */
            public Builder() {
            }
            /*
             * The base URL of the vCenter web application. Only the scheme, host, and
             * port, if any, of this URL (typically "https://hostname/") will be
             * used when connecting to the vCenter.
             */
            public Builder setServerUrl(URI serverUrl) {
               this.serverUrl = serverUrl;
               // Returns this so that setters can be chained before build().
               return this;
            }

            /*
             * The vCenter Single Sign-on user name to authenticate as.
             */
            public Builder setUserName(String userName) {
               this.userName = userName;
               return this;
            }

            /*
             * The vCenter Single Sign-on password.
             */
            public Builder setPassword(char[] password) {
               this.password = password;
               return this;
            }

            /**
             * Builds a new {@link UpdateSpec} instance.
             *
             */
            public UpdateSpec build() {
                // Copies whatever the builder holds at this moment. Later setter calls affect only
                // instances built afterwards.
                UpdateSpec instance = new UpdateSpec();
                instance.setServerUrl(serverUrl);
                instance.setUserName(userName);
                instance.setPassword(password);
                return instance;
            }
        }
    }

}
