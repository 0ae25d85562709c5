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
 * The structures and enumerations of the Routes service.
 */
public interface RoutesTypes {

    public static final class RouteReadOnly implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String destination;
        private long prefix;
        private String gateway;
        private String interfaceName;
        private Boolean isStatic;
        protected final StructValue __dynamicStructureFields;

        public RouteReadOnly() {
            this(createEmptyStructValue());
        }

        protected RouteReadOnly(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public long getPrefix() {
            return prefix;
        }

        public void setPrefix(long prefix) {
            this.prefix = prefix;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public Boolean getIsStatic() {
            return isStatic;
        }

        public void setIsStatic(Boolean isStatic) {
            this.isStatic = isStatic;
        }

        public StructType _getType() {
            return RoutesDefinitions.routeReadOnly;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("destination", BindingsUtil.toDataValue(destination, _getType().getField("destination")));
            structValue.setField("prefix", BindingsUtil.toDataValue(prefix, _getType().getField("prefix")));
            structValue.setField("gateway", BindingsUtil.toDataValue(gateway, _getType().getField("gateway")));
            structValue.setField("interface_name", BindingsUtil.toDataValue(interfaceName, _getType().getField("interface_name")));
            structValue.setField("is_static", BindingsUtil.toDataValue(isStatic, _getType().getField("is_static")));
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
            return RoutesDefinitions.routeReadOnly;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static RouteReadOnly _newInstance(StructValue structValue) {
            return new RouteReadOnly(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(RoutesDefinitions.routeReadOnly.getName());
        }
    }

    public static final class Route implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String destination;
        private long prefix;
        private String gateway;
        private String interfaceName;
        protected final StructValue __dynamicStructureFields;

        public Route() {
            this(createEmptyStructValue());
        }

        protected Route(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public long getPrefix() {
            return prefix;
        }

        public void setPrefix(long prefix) {
            this.prefix = prefix;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public StructType _getType() {
            return RoutesDefinitions.route;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("destination", BindingsUtil.toDataValue(destination, _getType().getField("destination")));
            structValue.setField("prefix", BindingsUtil.toDataValue(prefix, _getType().getField("prefix")));
            structValue.setField("gateway", BindingsUtil.toDataValue(gateway, _getType().getField("gateway")));
            structValue.setField("interface_name", BindingsUtil.toDataValue(interfaceName, _getType().getField("interface_name")));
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
            return RoutesDefinitions.route;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static Route _newInstance(StructValue structValue) {
            return new Route(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(RoutesDefinitions.route.getName());
        }
    }

    public static final class Message implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String message;
        private RoutesTypes.MessageStatus result;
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

        public RoutesTypes.MessageStatus getResult() {
            return result;
        }

        public void setResult(RoutesTypes.MessageStatus result) {
            this.result = result;
        }

        public StructType _getType() {
            return RoutesDefinitions.message;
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
            return RoutesDefinitions.message;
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
            return new StructValue(RoutesDefinitions.message.getName());
        }
    }

    public static final class TestStatusInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private RoutesTypes.TestStatus status;
        private List<RoutesTypes.Message> messages;
        protected final StructValue __dynamicStructureFields;

        public TestStatusInfo() {
            this(createEmptyStructValue());
        }

        protected TestStatusInfo(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public RoutesTypes.TestStatus getStatus() {
            return status;
        }

        public void setStatus(RoutesTypes.TestStatus status) {
            this.status = status;
        }

        public List<RoutesTypes.Message> getMessages() {
            return messages;
        }

        public void setMessages(List<RoutesTypes.Message> messages) {
            this.messages = messages;
        }

        public StructType _getType() {
            return RoutesDefinitions.testStatusInfo;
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
            return RoutesDefinitions.testStatusInfo;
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
            return new StructValue(RoutesDefinitions.testStatusInfo.getName());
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
