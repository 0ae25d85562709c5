package com.vmware.content.library.item.downloadsession;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.content.library.item.TransferEndpoint;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * The structures and enumerations of the download-session File service.
 */
public interface FileTypes {

    public static final class Info extends StaticStructureBase {

        private static final long serialVersionUID = 1L;

        private String name;
        private FileTypes.PrepareStatus status;
        private Long size;
        private Long bytesTransferred;
        private TransferEndpoint downloadEndpoint;

        public Info() {
            this(createEmptyStructValue());
        }

        protected Info(StructValue structValue) {
            super(structValue);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public FileTypes.PrepareStatus getStatus() {
            return status;
        }

        public void setStatus(FileTypes.PrepareStatus status) {
            this.status = status;
        }

        public Long getSize() {
            return size;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public Long getBytesTransferred() {
            return bytesTransferred;
        }

        public void setBytesTransferred(Long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public TransferEndpoint getDownloadEndpoint() {
            return downloadEndpoint;
        }

        public void setDownloadEndpoint(TransferEndpoint downloadEndpoint) {
            this.downloadEndpoint = downloadEndpoint;
        }

        public StructType _getType() {
            return FileDefinitions.info;
        }

        public static StructType _getClassType() {
            return FileDefinitions.info;
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(FileDefinitions.info.getName());
        }
    }

    public static final class PrepareStatus extends ApiEnumeration<PrepareStatus> {

        private static final long serialVersionUID = 1L;

        public static final PrepareStatus UNPREPARED = new PrepareStatus("UNPREPARED");
        public static final PrepareStatus PREPARE_REQUESTED = new PrepareStatus("PREPARE_REQUESTED");
        public static final PrepareStatus PREPARING = new PrepareStatus("PREPARING");
        public static final PrepareStatus PREPARED = new PrepareStatus("PREPARED");
        public static final PrepareStatus ERROR = new PrepareStatus("ERROR");

        public enum Values {
            UNPREPARED,
            PREPARE_REQUESTED,
            PREPARING,
            PREPARED,
            ERROR,
            _UNKNOWN
        }

        private static final PrepareStatus[] $VALUES = { UNPREPARED, PREPARE_REQUESTED, PREPARING, PREPARED, ERROR };

        private static final Map<String, PrepareStatus> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private PrepareStatus(String name) {
            super(name);
        }

        public static PrepareStatus[] values() {
            return $VALUES.clone();
        }

        public static PrepareStatus valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            PrepareStatus value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new PrepareStatus(name);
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

    public static final class EndpointType extends ApiEnumeration<EndpointType> {

        private static final long serialVersionUID = 1L;

        public static final EndpointType HTTPS = new EndpointType("HTTPS");
        public static final EndpointType DIRECT = new EndpointType("DIRECT");

        public enum Values {
            HTTPS,
            DIRECT,
            _UNKNOWN
        }

        private static final EndpointType[] $VALUES = { HTTPS, DIRECT };

        private static final Map<String, EndpointType> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private EndpointType(String name) {
            super(name);
        }

        public static EndpointType[] values() {
            return $VALUES.clone();
        }

        public static EndpointType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            EndpointType value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new EndpointType(name);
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
