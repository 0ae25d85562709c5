package com.vmware.content;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The global settings of the content library service.
 */
public final class ConfigurationModel implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private Boolean automaticSyncEnabled;
    private Long automaticSyncStartHour;
    private Long automaticSyncStopHour;
    private Long maximumConcurrentItemSyncs;
    protected final StructValue __dynamicStructureFields;

    public ConfigurationModel() {
        this(createEmptyStructValue());
    }

    protected ConfigurationModel(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public Boolean getAutomaticSyncEnabled() {
        return automaticSyncEnabled;
    }

    public void setAutomaticSyncEnabled(Boolean automaticSyncEnabled) {
        this.automaticSyncEnabled = automaticSyncEnabled;
    }

    public Long getAutomaticSyncStartHour() {
        return automaticSyncStartHour;
    }

    public void setAutomaticSyncStartHour(Long automaticSyncStartHour) {
        this.automaticSyncStartHour = automaticSyncStartHour;
    }

    public Long getAutomaticSyncStopHour() {
        return automaticSyncStopHour;
    }

    public void setAutomaticSyncStopHour(Long automaticSyncStopHour) {
        this.automaticSyncStopHour = automaticSyncStopHour;
    }

    public Long getMaximumConcurrentItemSyncs() {
        return maximumConcurrentItemSyncs;
    }

    public void setMaximumConcurrentItemSyncs(Long maximumConcurrentItemSyncs) {
        this.maximumConcurrentItemSyncs = maximumConcurrentItemSyncs;
    }

    public StructType _getType() {
        return StructDefinitions.configurationModel;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("automatic_sync_enabled", BindingsUtil.toDataValue(automaticSyncEnabled, _getType().getField("automatic_sync_enabled")));
        structValue.setField("automatic_sync_start_hour", BindingsUtil.toDataValue(automaticSyncStartHour, _getType().getField("automatic_sync_start_hour")));
        structValue.setField("automatic_sync_stop_hour", BindingsUtil.toDataValue(automaticSyncStopHour, _getType().getField("automatic_sync_stop_hour")));
        structValue.setField("maximum_concurrent_item_syncs", BindingsUtil.toDataValue(maximumConcurrentItemSyncs, _getType().getField("maximum_concurrent_item_syncs")));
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
        return StructDefinitions.configurationModel;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static ConfigurationModel _newInstance(StructValue structValue) {
        return new ConfigurationModel(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.configurationModel.getName());
    }
}
