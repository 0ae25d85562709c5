package com.vmware.content.library.item.updatesession;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.content.library.item.TransferEndpoint;
import com.vmware.content.library.item.TransferStatus;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

import java.util.Map;
import java.util.Set;

/**
 * The structures and enumerations of the update-session File service.
 */
public interface FileTypes {

    public static final class AddSpec extends StaticStructureBase {

        private static final long serialVersionUID = 1L;

        private String name;
        private FileTypes.SourceType sourceType;
        private TransferEndpoint sourceEndpoint;

        public AddSpec() {
            this(createEmptyStructValue());
        }

        protected AddSpec(StructValue structValue) {
            super(structValue);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public FileTypes.SourceType getSourceType() {
            return sourceType;
        }

        public void setSourceType(FileTypes.SourceType sourceType) {
            this.sourceType = sourceType;
        }

        public TransferEndpoint getSourceEndpoint() {
            return sourceEndpoint;
        }

        public void setSourceEndpoint(TransferEndpoint sourceEndpoint) {
            this.sourceEndpoint = sourceEndpoint;
        }

        public StructType _getType() {
            return FileDefinitions.addSpec;
        }

        public static StructType _getClassType() {
            return FileDefinitions.addSpec;
        }

        public static AddSpec _newInstance(StructValue structValue) {
            return new AddSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(FileDefinitions.addSpec.getName());
        }
    }

    public static final class Info extends StaticStructureBase {

        private static final long serialVersionUID = 1L;

        private String name;
        private TransferStatus status;
        private TransferEndpoint uploadEndpoint;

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

        public TransferStatus getStatus() {
            return status;
        }

        public void setStatus(TransferStatus status) {
            this.status = status;
        }

        public TransferEndpoint getUploadEndpoint() {
            return uploadEndpoint;
        }

        public void setUploadEndpoint(TransferEndpoint uploadEndpoint) {
            this.uploadEndpoint = uploadEndpoint;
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

    public static final class ValidationError extends StaticStructureBase {

        private static final long serialVersionUID = 1L;

        private String name;
        private LocalizableMessage errorMessage;

        public ValidationError() {
            this(createEmptyStructValue());
        }

        protected ValidationError(StructValue structValue) {
            super(structValue);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public LocalizableMessage getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(LocalizableMessage errorMessage) {
            this.errorMessage = errorMessage;
        }

        public StructType _getType() {
            return FileDefinitions.validationError;
        }

        public static StructType _getClassType() {
            return FileDefinitions.validationError;
        }

        public static ValidationError _newInstance(StructValue structValue) {
            return new ValidationError(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(FileDefinitions.validationError.getName());
        }
    }

    public static final class ValidationResult extends StaticStructureBase {

        private static final long serialVersionUID = 1L;

        private Boolean hasErrors;
        private Set<String> missingFiles;
        private List<FileTypes.ValidationError> invalidFiles;

        public ValidationResult() {
            this(createEmptyStructValue());
        }

        protected ValidationResult(StructValue structValue) {
            super(structValue);
        }

        public Boolean getHasErrors() {
            return hasErrors;
        }

        public void setHasErrors(Boolean hasErrors) {
            this.hasErrors = hasErrors;
        }

        public Set<String> getMissingFiles() {
            return missingFiles;
        }

        public void setMissingFiles(Set<String> missingFiles) {
            this.missingFiles = missingFiles;
        }

        public List<FileTypes.ValidationError> getInvalidFiles() {
            return invalidFiles;
        }

        public void setInvalidFiles(List<FileTypes.ValidationError> invalidFiles) {
            this.invalidFiles = invalidFiles;
        }

        public StructType _getType() {
            return FileDefinitions.validationResult;
        }

        public static StructType _getClassType() {
            return FileDefinitions.validationResult;
        }

        public static ValidationResult _newInstance(StructValue structValue) {
            return new ValidationResult(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(FileDefinitions.validationResult.getName());
        }
    }

    public static final class SourceType extends ApiEnumeration<SourceType> {

        private static final long serialVersionUID = 1L;

        public static final SourceType NONE = new SourceType("NONE");
        public static final SourceType PUSH = new SourceType("PUSH");
        public static final SourceType PULL = new SourceType("PULL");

        public enum Values {
            NONE,
            PUSH,
            PULL,
            _UNKNOWN
        }

        private static final SourceType[] $VALUES = { NONE, PUSH, PULL };

        private static final Map<String, SourceType> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private SourceType(String name) {
            super(name);
        }

        public static SourceType[] values() {
            return $VALUES.clone();
        }

        public static SourceType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            SourceType value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new SourceType(name);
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
