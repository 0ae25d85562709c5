package com.vmware.content.library.item;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The download session model structure of the library item services.
 */
public final class DownloadSessionModel implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String id;
    private String libraryItemId;
    private String libraryItemContentVersion;
    private com.vmware.vapi.std.LocalizableMessage errorMessage;
    private Long clientProgress;
    private DownloadSessionModel.State state;
    private Calendar expirationTime;
    protected final StructValue __dynamicStructureFields;

    public DownloadSessionModel() {
        this(createEmptyStructValue());
    }

    protected DownloadSessionModel(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLibraryItemId() {
        return libraryItemId;
    }

    public void setLibraryItemId(String libraryItemId) {
        this.libraryItemId = libraryItemId;
    }

    public String getLibraryItemContentVersion() {
        return libraryItemContentVersion;
    }

    public void setLibraryItemContentVersion(String libraryItemContentVersion) {
        this.libraryItemContentVersion = libraryItemContentVersion;
    }

    public com.vmware.vapi.std.LocalizableMessage getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(com.vmware.vapi.std.LocalizableMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Long getClientProgress() {
        return clientProgress;
    }

    public void setClientProgress(Long clientProgress) {
        this.clientProgress = clientProgress;
    }

    public DownloadSessionModel.State getState() {
        return state;
    }

    public void setState(DownloadSessionModel.State state) {
        this.state = state;
    }

    public Calendar getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(Calendar expirationTime) {
        this.expirationTime = expirationTime;
    }

    public StructType _getType() {
        return StructDefinitions.downloadSessionModel;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
        structValue.setField("library_item_id", BindingsUtil.toDataValue(libraryItemId, _getType().getField("library_item_id")));
        structValue.setField("library_item_content_version", BindingsUtil.toDataValue(libraryItemContentVersion, _getType().getField("library_item_content_version")));
        structValue.setField("error_message", BindingsUtil.toDataValue(errorMessage, _getType().getField("error_message")));
        structValue.setField("client_progress", BindingsUtil.toDataValue(clientProgress, _getType().getField("client_progress")));
        structValue.setField("state", BindingsUtil.toDataValue(state, _getType().getField("state")));
        structValue.setField("expiration_time", BindingsUtil.toDataValue(expirationTime, _getType().getField("expiration_time")));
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
        return StructDefinitions.downloadSessionModel;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static DownloadSessionModel _newInstance(StructValue structValue) {
        return new DownloadSessionModel(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.downloadSessionModel.getName());
    }

    public static final class State extends ApiEnumeration<State> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            _UNKNOWN
        }

        private static final State[] $VALUES = {
        };

        private static final Map<String, State> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private State(String name) {
            super(name);
        }

        public static State[] values() {
            return $VALUES.clone();
        }

        public static State valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            State value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new State(name);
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
