package com.vmware.content.library;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * How a local library is published for subscribers.
 */
public final class PublishInfo implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private AuthenticationMethod authenticationMethod;
    private Boolean published;
    private URI publishUrl;
    private String userName;
    private char[] password;
    private char[] currentPassword;
    private Boolean persistJsonEnabled;
    protected final StructValue __dynamicStructureFields;

    public PublishInfo() {
        this(createEmptyStructValue());
    }

    protected PublishInfo(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public AuthenticationMethod getAuthenticationMethod() {
        return authenticationMethod;
    }

    public void setAuthenticationMethod(AuthenticationMethod authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public URI getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(URI publishUrl) {
        this.publishUrl = publishUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public char[] getPassword() {
        return password;
    }

    public void setPassword(char[] password) {
        this.password = password;
    }

    public char[] getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(char[] currentPassword) {
        this.currentPassword = currentPassword;
    }

    public Boolean getPersistJsonEnabled() {
        return persistJsonEnabled;
    }

    public void setPersistJsonEnabled(Boolean persistJsonEnabled) {
        this.persistJsonEnabled = persistJsonEnabled;
    }

    public StructType _getType() {
        return StructDefinitions.publishInfo;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("authentication_method", BindingsUtil.toDataValue(authenticationMethod, _getType().getField("authentication_method")));
        structValue.setField("published", BindingsUtil.toDataValue(published, _getType().getField("published")));
        structValue.setField("publish_url", BindingsUtil.toDataValue(publishUrl, _getType().getField("publish_url")));
        structValue.setField("user_name", BindingsUtil.toDataValue(userName, _getType().getField("user_name")));
        structValue.setField("password", BindingsUtil.toDataValue(password, _getType().getField("password")));
        structValue.setField("current_password", BindingsUtil.toDataValue(currentPassword, _getType().getField("current_password")));
        structValue.setField("persist_json_enabled", BindingsUtil.toDataValue(persistJsonEnabled, _getType().getField("persist_json_enabled")));
    }

    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object object) {
        return BindingsUtil.areEqual(this, object);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue dataValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, dataValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.publishInfo;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static PublishInfo _newInstance(StructValue structValue) {
        return new PublishInfo(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.publishInfo.getName());
    }

    public static final class AuthenticationMethod extends ApiEnumeration<AuthenticationMethod> {

        private static final long serialVersionUID = 1L;

        public static final AuthenticationMethod BASIC = new AuthenticationMethod("BASIC");
        public static final AuthenticationMethod NONE = new AuthenticationMethod("NONE");

        public enum Values {
            BASIC,
            NONE,
            _UNKNOWN
        }

        private static final AuthenticationMethod[] $VALUES = {
            BASIC,
            NONE,
        };

        private static final Map<String, AuthenticationMethod> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private AuthenticationMethod(String name) {
            super(name);
        }

        public static AuthenticationMethod[] values() {
            return $VALUES.clone();
        }

        public static AuthenticationMethod valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            AuthenticationMethod value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new AuthenticationMethod(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(name());
        }
    }
}
