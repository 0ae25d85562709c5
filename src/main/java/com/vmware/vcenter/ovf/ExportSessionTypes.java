package com.vmware.vcenter.ovf;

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
 * The structures and enumerations of the ExportSession service.
 */
public interface ExportSessionTypes {

    public static final class SourceInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String vappId;
        private String vmId;
        protected final StructValue __dynamicStructureFields;

        public SourceInfo() {
            this(createEmptyStructValue());
        }

        protected SourceInfo(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getVappId() {
            return vappId;
        }

        public void setVappId(String vappId) {
            this.vappId = vappId;
        }

        public String getVmId() {
            return vmId;
        }

        public void setVmId(String vmId) {
            this.vmId = vmId;
        }

        public StructType _getType() {
            return ExportSessionDefinitions.sourceInfo;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("vapp_id", BindingsUtil.toDataValue(vappId, _getType().getField("vapp_id")));
            structValue.setField("vm_id", BindingsUtil.toDataValue(vmId, _getType().getField("vm_id")));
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
            return ExportSessionDefinitions.sourceInfo;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static SourceInfo _newInstance(StructValue structValue) {
            return new SourceInfo(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ExportSessionDefinitions.sourceInfo.getName());
        }
    }

    public static final class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ExportSessionTypes.TargetType targetType;
        private ExportSessionTypes.TargetContentType targetContentType;
        private List<String> exportFlags;
        private String name;
        private String description;
        private String contentLibrary;
        private String contentLibraryItem;
        protected final StructValue __dynamicStructureFields;

        public CreateSpec() {
            this(createEmptyStructValue());
        }

        protected CreateSpec(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public ExportSessionTypes.TargetType getTargetType() {
            return targetType;
        }

        public void setTargetType(ExportSessionTypes.TargetType targetType) {
            this.targetType = targetType;
        }

        public ExportSessionTypes.TargetContentType getTargetContentType() {
            return targetContentType;
        }

        public void setTargetContentType(ExportSessionTypes.TargetContentType targetContentType) {
            this.targetContentType = targetContentType;
        }

        public List<String> getExportFlags() {
            return exportFlags;
        }

        public void setExportFlags(List<String> exportFlags) {
            this.exportFlags = exportFlags;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getContentLibrary() {
            return contentLibrary;
        }

        public void setContentLibrary(String contentLibrary) {
            this.contentLibrary = contentLibrary;
        }

        public String getContentLibraryItem() {
            return contentLibraryItem;
        }

        public void setContentLibraryItem(String contentLibraryItem) {
            this.contentLibraryItem = contentLibraryItem;
        }

        public StructType _getType() {
            return ExportSessionDefinitions.createSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("target_type", BindingsUtil.toDataValue(targetType, _getType().getField("target_type")));
            structValue.setField("target_content_type", BindingsUtil.toDataValue(targetContentType, _getType().getField("target_content_type")));
            structValue.setField("export_flags", BindingsUtil.toDataValue(exportFlags, _getType().getField("export_flags")));
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
            structValue.setField("content_library", BindingsUtil.toDataValue(contentLibrary, _getType().getField("content_library")));
            structValue.setField("content_library_item", BindingsUtil.toDataValue(contentLibraryItem, _getType().getField("content_library_item")));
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
            return ExportSessionDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static CreateSpec _newInstance(StructValue structValue) {
            return new CreateSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ExportSessionDefinitions.createSpec.getName());
        }
    }

    public static final class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private ExportSessionTypes.State state;
        private Long progress;
        private List<OvfFileInfo> files;
        private List<OvfError> errors;
        private List<OvfWarning> warnings;
        private List<OvfInfo> information;
        private String libraryItemId;
        protected final StructValue __dynamicStructureFields;

        public Info() {
            this(createEmptyStructValue());
        }

        protected Info(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public ExportSessionTypes.State getState() {
            return state;
        }

        public void setState(ExportSessionTypes.State state) {
            this.state = state;
        }

        public Long getProgress() {
            return progress;
        }

        public void setProgress(Long progress) {
            this.progress = progress;
        }

        public List<OvfFileInfo> getFiles() {
            return files;
        }

        public void setFiles(List<OvfFileInfo> files) {
            this.files = files;
        }

        public List<OvfError> getErrors() {
            return errors;
        }

        public void setErrors(List<OvfError> errors) {
            this.errors = errors;
        }

        public List<OvfWarning> getWarnings() {
            return warnings;
        }

        public void setWarnings(List<OvfWarning> warnings) {
            this.warnings = warnings;
        }

        public List<OvfInfo> getInformation() {
            return information;
        }

        public void setInformation(List<OvfInfo> information) {
            this.information = information;
        }

        public String getLibraryItemId() {
            return libraryItemId;
        }

        public void setLibraryItemId(String libraryItemId) {
            this.libraryItemId = libraryItemId;
        }

        public StructType _getType() {
            return ExportSessionDefinitions.info;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("state", BindingsUtil.toDataValue(state, _getType().getField("state")));
            structValue.setField("progress", BindingsUtil.toDataValue(progress, _getType().getField("progress")));
            structValue.setField("files", BindingsUtil.toDataValue(files, _getType().getField("files")));
            structValue.setField("errors", BindingsUtil.toDataValue(errors, _getType().getField("errors")));
            structValue.setField("warnings", BindingsUtil.toDataValue(warnings, _getType().getField("warnings")));
            structValue.setField("information", BindingsUtil.toDataValue(information, _getType().getField("information")));
            structValue.setField("library_item_id", BindingsUtil.toDataValue(libraryItemId, _getType().getField("library_item_id")));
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
            return ExportSessionDefinitions.info;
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
            return new StructValue(ExportSessionDefinitions.info.getName());
        }
    }

    public static final class PreviewSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private List<String> exportFlags;
        private ExportSessionTypes.TargetType targetType;
        protected final StructValue __dynamicStructureFields;

        public PreviewSpec() {
            this(createEmptyStructValue());
        }

        protected PreviewSpec(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public List<String> getExportFlags() {
            return exportFlags;
        }

        public void setExportFlags(List<String> exportFlags) {
            this.exportFlags = exportFlags;
        }

        public ExportSessionTypes.TargetType getTargetType() {
            return targetType;
        }

        public void setTargetType(ExportSessionTypes.TargetType targetType) {
            this.targetType = targetType;
        }

        public StructType _getType() {
            return ExportSessionDefinitions.previewSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("export_flags", BindingsUtil.toDataValue(exportFlags, _getType().getField("export_flags")));
            structValue.setField("target_type", BindingsUtil.toDataValue(targetType, _getType().getField("target_type")));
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
            return ExportSessionDefinitions.previewSpec;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static PreviewSpec _newInstance(StructValue structValue) {
            return new PreviewSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ExportSessionDefinitions.previewSpec.getName());
        }
    }

    public static final class PreviewFile implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        protected final StructValue __dynamicStructureFields;

        public PreviewFile() {
            this(createEmptyStructValue());
        }

        protected PreviewFile(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public StructType _getType() {
            return ExportSessionDefinitions.previewFile;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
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
            return ExportSessionDefinitions.previewFile;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static PreviewFile _newInstance(StructValue structValue) {
            return new PreviewFile(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ExportSessionDefinitions.previewFile.getName());
        }
    }

    public static final class Preview implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private List<ExportSessionTypes.PreviewFile> files;
        protected final StructValue __dynamicStructureFields;

        public Preview() {
            this(createEmptyStructValue());
        }

        protected Preview(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public List<ExportSessionTypes.PreviewFile> getFiles() {
            return files;
        }

        public void setFiles(List<ExportSessionTypes.PreviewFile> files) {
            this.files = files;
        }

        public StructType _getType() {
            return ExportSessionDefinitions.preview;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("files", BindingsUtil.toDataValue(files, _getType().getField("files")));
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
            return ExportSessionDefinitions.preview;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static Preview _newInstance(StructValue structValue) {
            return new Preview(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ExportSessionDefinitions.preview.getName());
        }
    }

    public static final class State extends ApiEnumeration<State> {

        private static final long serialVersionUID = 1L;

        public static final State EXPORT_PREPARING = new State("EXPORT_PREPARING");
        public static final State EXPORT_READY = new State("EXPORT_READY");
        public static final State EXPORT_IN_PROGRESS = new State("EXPORT_IN_PROGRESS");
        public static final State EXPORT_ERROR = new State("EXPORT_ERROR");

        public enum Values {
            EXPORT_PREPARING,
            EXPORT_READY,
            EXPORT_IN_PROGRESS,
            EXPORT_ERROR,
            _UNKNOWN
        }

        private static final State[] $VALUES = {
            EXPORT_PREPARING,
            EXPORT_READY,
            EXPORT_IN_PROGRESS,
            EXPORT_ERROR,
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

    public static final class TargetContentType extends ApiEnumeration<TargetContentType> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            _UNKNOWN
        }

        private static final TargetContentType[] $VALUES = {
        };

        private static final Map<String, TargetContentType> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private TargetContentType(String name) {
            super(name);
        }

        public static TargetContentType[] values() {
            return $VALUES.clone();
        }

        public static TargetContentType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            TargetContentType value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new TargetContentType(name);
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

    public static final class TargetType extends ApiEnumeration<TargetType> {

        private static final long serialVersionUID = 1L;

        public static final TargetType DOWNLOAD_TARGET = new TargetType("DOWNLOAD_TARGET");
        public static final TargetType CONTENT_LIBRARY_TARGET = new TargetType("CONTENT_LIBRARY_TARGET");

        public enum Values {
            DOWNLOAD_TARGET,
            CONTENT_LIBRARY_TARGET,
            _UNKNOWN
        }

        private static final TargetType[] $VALUES = {
            DOWNLOAD_TARGET,
            CONTENT_LIBRARY_TARGET,
        };

        private static final Map<String, TargetType> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private TargetType(String name) {
            super(name);
        }

        public static TargetType[] values() {
            return $VALUES.clone();
        }

        public static TargetType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            TargetType value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new TargetType(name);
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
