package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The structures and enumerations of the Proxy service.
 */
public interface ProxyTypes {

    public static final class Message implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String message;
        private ProxyTypes.MessageStatus result;
        protected final StructValue __dynamicStructureFields;

        public Message() {
            this(createEmptyStructValue());
        }

        protected Message(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ProxyTypes.MessageStatus getResult() {
            return result;
        }

        public void setResult(ProxyTypes.MessageStatus result) {
            this.result = result;
        }

        public StructType _getType() {
            return ProxyDefinitions.message;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("message", BindingsUtil.toDataValue(message, _getType().getField("message")));
            structValue.setField("result", BindingsUtil.toDataValue(result, _getType().getField("result")));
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
            return ProxyDefinitions.message;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static Message _newInstance(StructValue structValue) {
            return new Message(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ProxyDefinitions.message.getName());
        }
    }

    public static final class TestStatusInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ProxyTypes.TestStatus status;
        private List<ProxyTypes.Message> messages;
        protected final StructValue __dynamicStructureFields;

        public TestStatusInfo() {
            this(createEmptyStructValue());
        }

        protected TestStatusInfo(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public ProxyTypes.TestStatus getStatus() {
            return status;
        }

        public void setStatus(ProxyTypes.TestStatus status) {
            this.status = status;
        }

        public List<ProxyTypes.Message> getMessages() {
            return messages;
        }

        public void setMessages(List<ProxyTypes.Message> messages) {
            this.messages = messages;
        }

        public StructType _getType() {
            return ProxyDefinitions.testStatusInfo;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status")));
            structValue.setField("messages", BindingsUtil.toDataValue(messages, _getType().getField("messages")));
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
            return ProxyDefinitions.testStatusInfo;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static TestStatusInfo _newInstance(StructValue structValue) {
            return new TestStatusInfo(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ProxyDefinitions.testStatusInfo.getName());
        }
    }

    public static final class ProxyConfigTest implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ProxyTypes.ProxyProtocol protocol;
        private String server;
        private Long port;
        private String username;
        private char[] password;
        private String testhost;
        protected final StructValue __dynamicStructureFields;

        public ProxyConfigTest() {
            this(createEmptyStructValue());
        }

        protected ProxyConfigTest(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public ProxyTypes.ProxyProtocol getProtocol() {
            return protocol;
        }

        public void setProtocol(ProxyTypes.ProxyProtocol protocol) {
            this.protocol = protocol;
        }

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public Long getPort() {
            return port;
        }

        public void setPort(Long port) {
            this.port = port;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public char[] getPassword() {
            return password;
        }

        public void setPassword(char[] password) {
            this.password = password;
        }

        public String getTesthost() {
            return testhost;
        }

        public void setTesthost(String testhost) {
            this.testhost = testhost;
        }

        public StructType _getType() {
            return ProxyDefinitions.proxyConfigTest;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("protocol", BindingsUtil.toDataValue(protocol, _getType().getField("protocol")));
            structValue.setField("server", BindingsUtil.toDataValue(server, _getType().getField("server")));
            structValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            structValue.setField("username", BindingsUtil.toDataValue(username, _getType().getField("username")));
            structValue.setField("password", BindingsUtil.toDataValue(password, _getType().getField("password")));
            structValue.setField("testhost", BindingsUtil.toDataValue(testhost, _getType().getField("testhost")));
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
            return ProxyDefinitions.proxyConfigTest;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static ProxyConfigTest _newInstance(StructValue structValue) {
            return new ProxyConfigTest(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ProxyDefinitions.proxyConfigTest.getName());
        }
    }

    public static final class ProxyConfig implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ProxyTypes.ProxyProtocol protocol;
        private String server;
        private Long port;
        private String username;
        private char[] password;
        protected final StructValue __dynamicStructureFields;

        public ProxyConfig() {
            this(createEmptyStructValue());
        }

        protected ProxyConfig(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public ProxyTypes.ProxyProtocol getProtocol() {
            return protocol;
        }

        public void setProtocol(ProxyTypes.ProxyProtocol protocol) {
            this.protocol = protocol;
        }

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public Long getPort() {
            return port;
        }

        public void setPort(Long port) {
            this.port = port;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public char[] getPassword() {
            return password;
        }

        public void setPassword(char[] password) {
            this.password = password;
        }

        public StructType _getType() {
            return ProxyDefinitions.proxyConfig;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("protocol", BindingsUtil.toDataValue(protocol, _getType().getField("protocol")));
            structValue.setField("server", BindingsUtil.toDataValue(server, _getType().getField("server")));
            structValue.setField("port", BindingsUtil.toDataValue(port, _getType().getField("port")));
            structValue.setField("username", BindingsUtil.toDataValue(username, _getType().getField("username")));
            structValue.setField("password", BindingsUtil.toDataValue(password, _getType().getField("password")));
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
            return ProxyDefinitions.proxyConfig;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static ProxyConfig _newInstance(StructValue structValue) {
            return new ProxyConfig(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ProxyDefinitions.proxyConfig.getName());
        }
    }

    public static final class ProxyConfigMultiple implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ProxyTypes.ProxyStatus status;
        private List<ProxyTypes.ProxyConfig> configlist;
        protected final StructValue __dynamicStructureFields;

        public ProxyConfigMultiple() {
            this(createEmptyStructValue());
        }

        protected ProxyConfigMultiple(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public ProxyTypes.ProxyStatus getStatus() {
            return status;
        }

        public void setStatus(ProxyTypes.ProxyStatus status) {
            this.status = status;
        }

        public List<ProxyTypes.ProxyConfig> getConfiglist() {
            return configlist;
        }

        public void setConfiglist(List<ProxyTypes.ProxyConfig> configlist) {
            this.configlist = configlist;
        }

        public StructType _getType() {
            return ProxyDefinitions.proxyConfigMultiple;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status")));
            structValue.setField("configlist", BindingsUtil.toDataValue(configlist, _getType().getField("configlist")));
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
            return ProxyDefinitions.proxyConfigMultiple;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static ProxyConfigMultiple _newInstance(StructValue structValue) {
            return new ProxyConfigMultiple(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ProxyDefinitions.proxyConfigMultiple.getName());
        }
    }

    public static final class MessageStatus extends ApiEnumeration<MessageStatus> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            _UNKNOWN
        }

        private static final MessageStatus[] $VALUES = {
        };

        private static final Map<String, MessageStatus> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private MessageStatus(String name) {
            super(name);
        }

        public static MessageStatus[] values() {
            return $VALUES.clone();
        }

        public static MessageStatus valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            MessageStatus value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new MessageStatus(name);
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

    public static final class ProxyProtocol extends ApiEnumeration<ProxyProtocol> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            _UNKNOWN
        }

        private static final ProxyProtocol[] $VALUES = {
        };

        private static final Map<String, ProxyProtocol> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private ProxyProtocol(String name) {
            super(name);
        }

        public static ProxyProtocol[] values() {
            return $VALUES.clone();
        }

        public static ProxyProtocol valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            ProxyProtocol value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new ProxyProtocol(name);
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

    public static final class ProxyStatus extends ApiEnumeration<ProxyStatus> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            _UNKNOWN
        }

        private static final ProxyStatus[] $VALUES = {
        };

        private static final Map<String, ProxyStatus> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private ProxyStatus(String name) {
            super(name);
        }

        public static ProxyStatus[] values() {
            return $VALUES.clone();
        }

        public static ProxyStatus valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            ProxyStatus value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new ProxyStatus(name);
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

    public static final class TestStatus extends ApiEnumeration<TestStatus> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            _UNKNOWN
        }

        private static final TestStatus[] $VALUES = {
        };

        private static final Map<String, TestStatus> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private TestStatus(String name) {
            super(name);
        }

        public static TestStatus[] values() {
            return $VALUES.clone();
        }

        public static TestStatus valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            TestStatus value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new TestStatus(name);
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
