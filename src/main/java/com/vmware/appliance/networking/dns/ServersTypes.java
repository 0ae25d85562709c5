package com.vmware.appliance.networking.dns;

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
 * The structures and enumerations of the Servers service.
 */
public interface ServersTypes {

    public static final class DNSServerConfig implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ServersTypes.DNSServerMode mode;
        private List<String> servers;
        protected final StructValue __dynamicStructureFields;

        public DNSServerConfig() {
            this(createEmptyStructValue());
        }

        protected DNSServerConfig(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public ServersTypes.DNSServerMode getMode() {
            return mode;
        }

        public void setMode(ServersTypes.DNSServerMode mode) {
            this.mode = mode;
        }

        public List<String> getServers() {
            return servers;
        }

        public void setServers(List<String> servers) {
            this.servers = servers;
        }

        public StructType _getType() {
            return ServersDefinitions.DNSServerConfig;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("mode", BindingsUtil.toDataValue(mode, _getType().getField("mode")));
            structValue.setField("servers", BindingsUtil.toDataValue(servers, _getType().getField("servers")));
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
            return ServersDefinitions.DNSServerConfig;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static DNSServerConfig _newInstance(StructValue structValue) {
            return new DNSServerConfig(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ServersDefinitions.DNSServerConfig.getName());
        }
    }

    public static final class Message implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String message;
        private ServersTypes.MessageStatus result;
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

        public ServersTypes.MessageStatus getResult() {
            return result;
        }

        public void setResult(ServersTypes.MessageStatus result) {
            this.result = result;
        }

        public StructType _getType() {
            return ServersDefinitions.message;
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
            return ServersDefinitions.message;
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
            return new StructValue(ServersDefinitions.message.getName());
        }
    }

    public static final class TestStatusInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ServersTypes.TestStatus status;
        private List<ServersTypes.Message> messages;
        protected final StructValue __dynamicStructureFields;

        public TestStatusInfo() {
            this(createEmptyStructValue());
        }

        protected TestStatusInfo(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public ServersTypes.TestStatus getStatus() {
            return status;
        }

        public void setStatus(ServersTypes.TestStatus status) {
            this.status = status;
        }

        public List<ServersTypes.Message> getMessages() {
            return messages;
        }

        public void setMessages(List<ServersTypes.Message> messages) {
            this.messages = messages;
        }

        public StructType _getType() {
            return ServersDefinitions.testStatusInfo;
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
            return ServersDefinitions.testStatusInfo;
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
            return new StructValue(ServersDefinitions.testStatusInfo.getName());
        }
    }

    public static final class DNSServerMode extends ApiEnumeration<DNSServerMode> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            dhcp,
            is_static,
            _UNKNOWN
        }

        public static final DNSServerMode dhcp = new DNSServerMode("dhcp");
        public static final DNSServerMode is_static = new DNSServerMode("is_static");


        private static final DNSServerMode[] $VALUES = { dhcp, is_static };

        private static final Map<String, DNSServerMode> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private DNSServerMode(String name) {
            super(name);
        }

        public static DNSServerMode[] values() {
            return $VALUES.clone();
        }

        public static DNSServerMode valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            DNSServerMode value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new DNSServerMode(name);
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
