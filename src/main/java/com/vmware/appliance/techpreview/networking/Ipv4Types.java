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
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The structures and enumerations of the Ipv4 service.
 */
public interface Ipv4Types {

    public static final class IPv4Config implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String interfaceName;
        private Ipv4Types.IPv4Mode mode;
        private String address;
        private long prefix;
        private String defaultGateway;
        protected final StructValue __dynamicStructureFields;

        public IPv4Config() {
            this(createEmptyStructValue());
        }

        protected IPv4Config(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public Ipv4Types.IPv4Mode getMode() {
            return mode;
        }

        public void setMode(Ipv4Types.IPv4Mode mode) {
            this.mode = mode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getPrefix() {
            return prefix;
        }

        public void setPrefix(long prefix) {
            this.prefix = prefix;
        }

        public String getDefaultGateway() {
            return defaultGateway;
        }

        public void setDefaultGateway(String defaultGateway) {
            this.defaultGateway = defaultGateway;
        }

        public StructType _getType() {
            return Ipv4Definitions.IPv4Config;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("interface_name", BindingsUtil.toDataValue(interfaceName, _getType().getField("interface_name")));
            structValue.setField("mode", BindingsUtil.toDataValue(mode, _getType().getField("mode")));
            structValue.setField("address", BindingsUtil.toDataValue(address, _getType().getField("address")));
            structValue.setField("prefix", BindingsUtil.toDataValue(prefix, _getType().getField("prefix")));
            structValue.setField("default_gateway", BindingsUtil.toDataValue(defaultGateway, _getType().getField("default_gateway")));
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
            return Ipv4Definitions.IPv4Config;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static IPv4Config _newInstance(StructValue structValue) {
            return new IPv4Config(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(Ipv4Definitions.IPv4Config.getName());
        }
    }

    public static final class IPv4ConfigReadOnly implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String interfaceName;
        private Ipv4Types.IPv4Mode mode;
        private String address;
        private long prefix;
        private String defaultGateway;
        private Boolean updateable;
        protected final StructValue __dynamicStructureFields;

        public IPv4ConfigReadOnly() {
            this(createEmptyStructValue());
        }

        protected IPv4ConfigReadOnly(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public Ipv4Types.IPv4Mode getMode() {
            return mode;
        }

        public void setMode(Ipv4Types.IPv4Mode mode) {
            this.mode = mode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getPrefix() {
            return prefix;
        }

        public void setPrefix(long prefix) {
            this.prefix = prefix;
        }

        public String getDefaultGateway() {
            return defaultGateway;
        }

        public void setDefaultGateway(String defaultGateway) {
            this.defaultGateway = defaultGateway;
        }

        public Boolean getUpdateable() {
            return updateable;
        }

        public void setUpdateable(Boolean updateable) {
            this.updateable = updateable;
        }

        public StructType _getType() {
            return Ipv4Definitions.IPv4ConfigReadOnly;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("interface_name", BindingsUtil.toDataValue(interfaceName, _getType().getField("interface_name")));
            structValue.setField("mode", BindingsUtil.toDataValue(mode, _getType().getField("mode")));
            structValue.setField("address", BindingsUtil.toDataValue(address, _getType().getField("address")));
            structValue.setField("prefix", BindingsUtil.toDataValue(prefix, _getType().getField("prefix")));
            structValue.setField("default_gateway", BindingsUtil.toDataValue(defaultGateway, _getType().getField("default_gateway")));
            structValue.setField("updateable", BindingsUtil.toDataValue(updateable, _getType().getField("updateable")));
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
            return Ipv4Definitions.IPv4ConfigReadOnly;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static IPv4ConfigReadOnly _newInstance(StructValue structValue) {
            return new IPv4ConfigReadOnly(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(Ipv4Definitions.IPv4ConfigReadOnly.getName());
        }
    }

    public static final class IPv4Mode extends ApiEnumeration<IPv4Mode> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            dhcp,
            is_static,
            unconfigured,
            _UNKNOWN
        }

        public static final IPv4Mode dhcp = new IPv4Mode("dhcp");
        public static final IPv4Mode is_static = new IPv4Mode("is_static");
        public static final IPv4Mode unconfigured = new IPv4Mode("unconfigured");


        private static final IPv4Mode[] $VALUES = { dhcp, is_static, unconfigured };

        private static final Map<String, IPv4Mode> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private IPv4Mode(String name) {
            super(name);
        }

        public static IPv4Mode[] values() {
            return $VALUES.clone();
        }

        public static IPv4Mode valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            IPv4Mode value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new IPv4Mode(name);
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
