package com.vmware.appliance.vmon;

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
 * The types of the vmon Service service.
 */
public interface ServiceTypes {

    /**
     * How a service is started: by hand, with the appliance, or not at all.
     */
    public static final class StartupType extends ApiEnumeration<StartupType> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            MANUAL,
            AUTOMATIC,
            DISABLED,
            _UNKNOWN;
        }

        public static final StartupType MANUAL = new StartupType("MANUAL");
        public static final StartupType AUTOMATIC = new StartupType("AUTOMATIC");
        public static final StartupType DISABLED = new StartupType("DISABLED");

        private static final long serialVersionUID = 1L;
        private static final StartupType[] $VALUES = { MANUAL, AUTOMATIC, DISABLED };
        private static final Map<String, StartupType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(StartupType.$VALUES);

        private StartupType() {
            super(Values._UNKNOWN.name());
        }

        private StartupType(final String name) {
            super(name);
        }

        public static StartupType[] values() {
            return $VALUES.clone();
        }

        public static StartupType valueOf(final String name) {
            if (name == null) { throw new NullPointerException(); }
            final StartupType result = $NAME_TO_VALUE_MAP.get(name);
            return (result != null) ? result : new StartupType(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (final IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * Where a service stands in its lifecycle.
     */
    public static final class State extends ApiEnumeration<State> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            STARTING,
            STOPPING,
            STARTED,
            STOPPED,
            _UNKNOWN;
        }

        public static final State STARTING = new State("STARTING");
        public static final State STOPPING = new State("STOPPING");
        public static final State STARTED = new State("STARTED");
        public static final State STOPPED = new State("STOPPED");

        private static final long serialVersionUID = 1L;
        private static final State[] $VALUES = { STARTING, STOPPING, STARTED, STOPPED };
        private static final Map<String, State> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(State.$VALUES);

        private State() {
            super(Values._UNKNOWN.name());
        }

        private State(final String name) {
            super(name);
        }

        public static State[] values() {
            return $VALUES.clone();
        }

        public static State valueOf(final String name) {
            if (name == null) { throw new NullPointerException(); }
            final State result = $NAME_TO_VALUE_MAP.get(name);
            return (result != null) ? result : new State(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (final IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * The health a running service reports.
     */
    public static final class Health extends ApiEnumeration<Health> {

        /** The known values, for switch blocks; any other received value maps to _UNKNOWN. */
        public enum Values {
            DEGRADED,
            HEALTHY,
            HEALTHY_WITH_WARNINGS,
            _UNKNOWN;
        }

        public static final Health DEGRADED = new Health("DEGRADED");
        public static final Health HEALTHY = new Health("HEALTHY");
        public static final Health HEALTHY_WITH_WARNINGS = new Health("HEALTHY_WITH_WARNINGS");

        private static final long serialVersionUID = 1L;
        private static final Health[] $VALUES = { DEGRADED, HEALTHY, HEALTHY_WITH_WARNINGS };
        private static final Map<String, Health> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(Health.$VALUES);

        private Health() {
            super(Values._UNKNOWN.name());
        }

        private Health(final String name) {
            super(name);
        }

        public static Health[] values() {
            return $VALUES.clone();
        }

        public static Health valueOf(final String name) {
            if (name == null) { throw new NullPointerException(); }
            final Health result = $NAME_TO_VALUE_MAP.get(name);
            return (result != null) ? result : new Health(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (final IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * What vmon knows of one service: startup type, state and health.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private String nameKey;
        private String descriptionKey;
        private StartupType startupType;
        private State state;
        private Health health;
        private List<com.vmware.vapi.std.LocalizableMessage> healthMessages;
        protected final StructValue __dynamicStructureFields;

        public Info() {
            this(createEmptyStructValue());
        }

        protected Info(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        /** @return the message key of the service's name, or null */
        public String getNameKey() {
            return nameKey;
        }

        public void setNameKey(String nameKey) {
            this.nameKey = nameKey;
        }

        /** @return the message key of the service's description, or null */
        public String getDescriptionKey() {
            return descriptionKey;
        }

        public void setDescriptionKey(String descriptionKey) {
            this.descriptionKey = descriptionKey;
        }

        public StartupType getStartupType() {
            return startupType;
        }

        public void setStartupType(StartupType startupType) {
            this.startupType = startupType;
        }

        public State getState() {
            return state;
        }

        public void setState(State state) {
            this.state = state;
        }

        public Health getHealth() {
            return health;
        }

        public void setHealth(Health health) {
            this.health = health;
        }

        public List<com.vmware.vapi.std.LocalizableMessage> getHealthMessages() {
            return healthMessages;
        }

        public void setHealthMessages(List<com.vmware.vapi.std.LocalizableMessage> healthMessages) {
            this.healthMessages = healthMessages;
        }

        public StructType _getType() {
            return ServiceDefinitions.info;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name_key", BindingsUtil.toDataValue(nameKey, _getType().getField("name_key")));
            structValue.setField("description_key", BindingsUtil.toDataValue(descriptionKey, _getType().getField("description_key")));
            structValue.setField("startup_type", BindingsUtil.toDataValue(startupType, _getType().getField("startup_type")));
            structValue.setField("state", BindingsUtil.toDataValue(state, _getType().getField("state")));
            structValue.setField("health", BindingsUtil.toDataValue(health, _getType().getField("health")));
            structValue.setField("health_messages", BindingsUtil.toDataValue(healthMessages, _getType().getField("health_messages")));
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
            return ServiceDefinitions.info;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ServiceDefinitions.info.getName());
        }
    }

    /**
     * The changes to make to a service: its startup type.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private StartupType startupType;
        protected final StructValue __dynamicStructureFields;

        public UpdateSpec() {
            this(createEmptyStructValue());
        }

        protected UpdateSpec(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public StartupType getStartupType() {
            return startupType;
        }

        public void setStartupType(StartupType startupType) {
            this.startupType = startupType;
        }

        public StructType _getType() {
            return ServiceDefinitions.updateSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("startup_type", BindingsUtil.toDataValue(startupType, _getType().getField("startup_type")));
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
            return ServiceDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static UpdateSpec _newInstance(StructValue structValue) {
            return new UpdateSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ServiceDefinitions.updateSpec.getName());
        }
    }
}
