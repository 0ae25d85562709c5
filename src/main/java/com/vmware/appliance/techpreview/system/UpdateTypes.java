package com.vmware.appliance.techpreview.system;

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
 * The structures and enumerations of the Update service.
 */
public interface UpdateTypes {

    public static final class UpdateStructSet implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String currentURL;
        private UpdateTypes.AutoUpdateNotification checkUpdates;
        private String time;
        private UpdateTypes.UpdateDay day;
        private String username;
        private char[] password;
        protected final StructValue __dynamicStructureFields;

        public UpdateStructSet() {
            this(createEmptyStructValue());
        }

        protected UpdateStructSet(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getCurrentURL() {
            return currentURL;
        }

        public void setCurrentURL(String currentURL) {
            this.currentURL = currentURL;
        }

        public UpdateTypes.AutoUpdateNotification getCheckUpdates() {
            return checkUpdates;
        }

        public void setCheckUpdates(UpdateTypes.AutoUpdateNotification checkUpdates) {
            this.checkUpdates = checkUpdates;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public UpdateTypes.UpdateDay getDay() {
            return day;
        }

        public void setDay(UpdateTypes.UpdateDay day) {
            this.day = day;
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
            return UpdateDefinitions.updateStructSet;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("current_URL", BindingsUtil.toDataValue(currentURL, _getType().getField("current_URL")));
            structValue.setField("check_updates", BindingsUtil.toDataValue(checkUpdates, _getType().getField("check_updates")));
            structValue.setField("time", BindingsUtil.toDataValue(time, _getType().getField("time")));
            structValue.setField("day", BindingsUtil.toDataValue(day, _getType().getField("day")));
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
            return UpdateDefinitions.updateStructSet;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static UpdateStructSet _newInstance(StructValue structValue) {
            return new UpdateStructSet(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(UpdateDefinitions.updateStructSet.getName());
        }
    }

    public static final class UpdateStructGet implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String currentURL;
        private String defaultURL;
        private UpdateTypes.AutoUpdateNotification checkUpdates;
        private String time;
        private UpdateTypes.UpdateDay day;
        private String latestUpdateInstallTime;
        private String latestUpdateQueryTime;
        private String username;
        private String password;
        protected final StructValue __dynamicStructureFields;

        public UpdateStructGet() {
            this(createEmptyStructValue());
        }

        protected UpdateStructGet(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getCurrentURL() {
            return currentURL;
        }

        public void setCurrentURL(String currentURL) {
            this.currentURL = currentURL;
        }

        public String getDefaultURL() {
            return defaultURL;
        }

        public void setDefaultURL(String defaultURL) {
            this.defaultURL = defaultURL;
        }

        public UpdateTypes.AutoUpdateNotification getCheckUpdates() {
            return checkUpdates;
        }

        public void setCheckUpdates(UpdateTypes.AutoUpdateNotification checkUpdates) {
            this.checkUpdates = checkUpdates;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public UpdateTypes.UpdateDay getDay() {
            return day;
        }

        public void setDay(UpdateTypes.UpdateDay day) {
            this.day = day;
        }

        public String getLatestUpdateInstallTime() {
            return latestUpdateInstallTime;
        }

        public void setLatestUpdateInstallTime(String latestUpdateInstallTime) {
            this.latestUpdateInstallTime = latestUpdateInstallTime;
        }

        public String getLatestUpdateQueryTime() {
            return latestUpdateQueryTime;
        }

        public void setLatestUpdateQueryTime(String latestUpdateQueryTime) {
            this.latestUpdateQueryTime = latestUpdateQueryTime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public StructType _getType() {
            return UpdateDefinitions.updateStructGet;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("current_URL", BindingsUtil.toDataValue(currentURL, _getType().getField("current_URL")));
            structValue.setField("default_URL", BindingsUtil.toDataValue(defaultURL, _getType().getField("default_URL")));
            structValue.setField("check_updates", BindingsUtil.toDataValue(checkUpdates, _getType().getField("check_updates")));
            structValue.setField("time", BindingsUtil.toDataValue(time, _getType().getField("time")));
            structValue.setField("day", BindingsUtil.toDataValue(day, _getType().getField("day")));
            structValue.setField("latest_update_install_time", BindingsUtil.toDataValue(latestUpdateInstallTime, _getType().getField("latest_update_install_time")));
            structValue.setField("latest_update_query_time", BindingsUtil.toDataValue(latestUpdateQueryTime, _getType().getField("latest_update_query_time")));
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
            return UpdateDefinitions.updateStructGet;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static UpdateStructGet _newInstance(StructValue structValue) {
            return new UpdateStructGet(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(UpdateDefinitions.updateStructGet.getName());
        }
    }

    public static final class AutoUpdateNotification extends ApiEnumeration<AutoUpdateNotification> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            _UNKNOWN
        }

        private static final AutoUpdateNotification[] $VALUES = {
        };

        private static final Map<String, AutoUpdateNotification> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private AutoUpdateNotification(String name) {
            super(name);
        }

        public static AutoUpdateNotification[] values() {
            return $VALUES.clone();
        }

        public static AutoUpdateNotification valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            AutoUpdateNotification value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new AutoUpdateNotification(name);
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

    public static final class UpdateDay extends ApiEnumeration<UpdateDay> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            _UNKNOWN
        }

        private static final UpdateDay[] $VALUES = {
        };

        private static final Map<String, UpdateDay> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private UpdateDay(String name) {
            super(name);
        }

        public static UpdateDay[] values() {
            return $VALUES.clone();
        }

        public static UpdateDay valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            UpdateDay value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new UpdateDay(name);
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
