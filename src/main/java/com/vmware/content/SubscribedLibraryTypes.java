package com.vmware.content;

import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;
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
 * The structures of the SubscribedLibrary service.
 */
public interface SubscribedLibraryTypes {

    public static final class ProbeResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private SubscribedLibraryTypes.ProbeResult.Status status;
        private String sslThumbprint;
        private List<LocalizableMessage> errorMessages;
        protected final StructValue __dynamicStructureFields;

        public ProbeResult() {
            this(createEmptyStructValue());
        }

        protected ProbeResult(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public SubscribedLibraryTypes.ProbeResult.Status getStatus() {
            return status;
        }

        public void setStatus(SubscribedLibraryTypes.ProbeResult.Status status) {
            this.status = status;
        }

        public String getSslThumbprint() {
            return sslThumbprint;
        }

        public void setSslThumbprint(String sslThumbprint) {
            this.sslThumbprint = sslThumbprint;
        }

        public List<LocalizableMessage> getErrorMessages() {
            return errorMessages;
        }

        public void setErrorMessages(List<LocalizableMessage> errorMessages) {
            this.errorMessages = errorMessages;
        }

        public StructType _getType() {
            return SubscribedLibraryDefinitions.probeResult;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status")));
            structValue.setField("ssl_thumbprint", BindingsUtil.toDataValue(sslThumbprint, _getType().getField("ssl_thumbprint")));
            structValue.setField("error_messages", BindingsUtil.toDataValue(errorMessages, _getType().getField("error_messages")));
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
            return SubscribedLibraryDefinitions.probeResult;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static ProbeResult _newInstance(StructValue structValue) {
            return new ProbeResult(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(SubscribedLibraryDefinitions.probeResult.getName());
        }
    
        public static final class Status extends ApiEnumeration<Status> {

            private static final long serialVersionUID = 1L;

            public static final Status SUCCESS = new Status("SUCCESS");
            public static final Status INVALID_URL = new Status("INVALID_URL");
            public static final Status INVALID_CREDENTIALS = new Status("INVALID_CREDENTIALS");
            public static final Status CERTIFICATE_ERROR = new Status("CERTIFICATE_ERROR");
            public static final Status UNKNOWN_ERROR = new Status("UNKNOWN_ERROR");

            public enum Values {
                SUCCESS,
                INVALID_URL,
                INVALID_CREDENTIALS,
                CERTIFICATE_ERROR,
                UNKNOWN_ERROR,
                _UNKNOWN
            }

            private static final Status[] $VALUES = { SUCCESS, INVALID_URL, INVALID_CREDENTIALS, CERTIFICATE_ERROR, UNKNOWN_ERROR };

            private static final Map<String, Status> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

            private Status(String name) {
                super(name);
            }

            public static Status[] values() {
                return $VALUES.clone();
            }

            public static Status valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                Status value = $NAME_TO_VALUE_MAP.get(name);
                if (value != null) {
                    return value;
                }
                return new Status(name);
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
}
