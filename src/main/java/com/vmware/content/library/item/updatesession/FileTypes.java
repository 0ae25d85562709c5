package com.vmware.content.library.item.updatesession;

import com.vmware.content.library.item.TransferEndpoint;
import com.vmware.content.library.item.TransferStatus;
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
 * The structures and enumerations of the update-session File service.
 */
public interface FileTypes {

    public static final class AddSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private FileTypes.SourceType sourceType;
        private TransferEndpoint sourceEndpoint;
        protected final StructValue __dynamicStructureFields;

        public AddSpec() {
            this(createEmptyStructValue());
        }

        protected AddSpec(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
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

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField("source_type", BindingsUtil.toDataValue(sourceType, _getType().getField("source_type")));
            structValue.setField("source_endpoint", BindingsUtil.toDataValue(sourceEndpoint, _getType().getField("source_endpoint")));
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
            return FileDefinitions.addSpec;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static AddSpec _newInstance(StructValue structValue) {
            return new AddSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(FileDefinitions.addSpec.getName());
        }
    }

    public static final class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private TransferStatus status;
        private TransferEndpoint uploadEndpoint;
        protected final StructValue __dynamicStructureFields;

        public Info() {
            this(createEmptyStructValue());
        }

        protected Info(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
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

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status")));
            structValue.setField("upload_endpoint", BindingsUtil.toDataValue(uploadEndpoint, _getType().getField("upload_endpoint")));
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
            return FileDefinitions.info;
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
            return new StructValue(FileDefinitions.info.getName());
        }
    }

    public static final class ValidationError implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private LocalizableMessage errorMessage;
        protected final StructValue __dynamicStructureFields;

        public ValidationError() {
            this(createEmptyStructValue());
        }

        protected ValidationError(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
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

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField("error_message", BindingsUtil.toDataValue(errorMessage, _getType().getField("error_message")));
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
            return FileDefinitions.validationError;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static ValidationError _newInstance(StructValue structValue) {
            return new ValidationError(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(FileDefinitions.validationError.getName());
        }
    }

    public static final class ValidationResult implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private Boolean hasErrors;
        private Set<String> missingFiles;
        private List<FileTypes.ValidationError> invalidFiles;
        protected final StructValue __dynamicStructureFields;

        public ValidationResult() {
            this(createEmptyStructValue());
        }

        protected ValidationResult(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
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

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("has_errors", BindingsUtil.toDataValue(hasErrors, _getType().getField("has_errors")));
            structValue.setField("missing_files", BindingsUtil.toDataValue(missingFiles, _getType().getField("missing_files")));
            structValue.setField("invalid_files", BindingsUtil.toDataValue(invalidFiles, _getType().getField("invalid_files")));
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
            return FileDefinitions.validationResult;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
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
