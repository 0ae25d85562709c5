package com.vmware.content;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * The structures of the SubscribedLibrary service.
 */
public interface SubscribedLibraryTypes {

    public static final class ProbeResult extends StaticStructureBase {

        private static final long serialVersionUID = 1L;

        private SubscribedLibraryTypes.ProbeResult.Status status;
        private String sslThumbprint;
        private List<LocalizableMessage> errorMessages;

        public ProbeResult() {
            this(createEmptyStructValue());
        }

        protected ProbeResult(StructValue structValue) {
            super(structValue);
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

        public static StructType _getClassType() {
            return SubscribedLibraryDefinitions.probeResult;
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
