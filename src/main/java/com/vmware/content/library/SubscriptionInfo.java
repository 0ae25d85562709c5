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
 * How a subscribed library follows its publisher.
 */
public final class SubscriptionInfo implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private AuthenticationMethod authenticationMethod;
    private Boolean automaticSyncEnabled;
    private Boolean onDemand;
    private char[] password;
    private String sslThumbprint;
    private URI subscriptionUrl;
    private String userName;
    protected final StructValue __dynamicStructureFields;

    public SubscriptionInfo() {
        this(createEmptyStructValue());
    }

    protected SubscriptionInfo(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public AuthenticationMethod getAuthenticationMethod() {
        return authenticationMethod;
    }

    public void setAuthenticationMethod(AuthenticationMethod authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
    }

    public Boolean getAutomaticSyncEnabled() {
        return automaticSyncEnabled;
    }

    public void setAutomaticSyncEnabled(Boolean automaticSyncEnabled) {
        this.automaticSyncEnabled = automaticSyncEnabled;
    }

    public Boolean getOnDemand() {
        return onDemand;
    }

    public void setOnDemand(Boolean onDemand) {
        this.onDemand = onDemand;
    }

    public char[] getPassword() {
        return password;
    }

    public void setPassword(char[] password) {
        this.password = password;
    }

    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    public URI getSubscriptionUrl() {
        return subscriptionUrl;
    }

    public void setSubscriptionUrl(URI subscriptionUrl) {
        this.subscriptionUrl = subscriptionUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public StructType _getType() {
        return StructDefinitions.subscriptionInfo;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("authentication_method", BindingsUtil.toDataValue(authenticationMethod, _getType().getField("authentication_method")));
        structValue.setField("automatic_sync_enabled", BindingsUtil.toDataValue(automaticSyncEnabled, _getType().getField("automatic_sync_enabled")));
        structValue.setField("on_demand", BindingsUtil.toDataValue(onDemand, _getType().getField("on_demand")));
        structValue.setField("password", BindingsUtil.toDataValue(password, _getType().getField("password")));
        structValue.setField("ssl_thumbprint", BindingsUtil.toDataValue(sslThumbprint, _getType().getField("ssl_thumbprint")));
        structValue.setField("subscription_url", BindingsUtil.toDataValue(subscriptionUrl, _getType().getField("subscription_url")));
        structValue.setField("user_name", BindingsUtil.toDataValue(userName, _getType().getField("user_name")));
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
        return StructDefinitions.subscriptionInfo;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static SubscriptionInfo _newInstance(StructValue structValue) {
        return new SubscriptionInfo(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.subscriptionInfo.getName());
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
