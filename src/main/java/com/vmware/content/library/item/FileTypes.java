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
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The structures and enumerations of the File service.
 */
public interface FileTypes {

    public static final class ChecksumInfo implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private FileTypes.ChecksumAlgorithm algorithm;
        private String checksum;
        protected final StructValue __dynamicStructureFields;

        public ChecksumInfo() {
            this(createEmptyStructValue());
        }

        protected ChecksumInfo(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public FileTypes.ChecksumAlgorithm getAlgorithm() {
            return algorithm;
        }

        public void setAlgorithm(FileTypes.ChecksumAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        public String getChecksum() {
            return checksum;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public StructType _getType() {
            return FileDefinitions.checksumInfo;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("algorithm", BindingsUtil.toDataValue(algorithm, _getType().getField("algorithm")));
            structValue.setField("checksum", BindingsUtil.toDataValue(checksum, _getType().getField("checksum")));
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
            return FileDefinitions.checksumInfo;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static ChecksumInfo _newInstance(StructValue structValue) {
            return new ChecksumInfo(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(FileDefinitions.checksumInfo.getName());
        }
    }

    public static final class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private FileTypes.ChecksumInfo checksumInfo;
        private String name;
        private Long size;
        private Boolean cached;
        private String version;
        protected final StructValue __dynamicStructureFields;

        public Info() {
            this(createEmptyStructValue());
        }

        protected Info(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public FileTypes.ChecksumInfo getChecksumInfo() {
            return checksumInfo;
        }

        public void setChecksumInfo(FileTypes.ChecksumInfo checksumInfo) {
            this.checksumInfo = checksumInfo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Long getSize() {
            return size;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public Boolean getCached() {
            return cached;
        }

        public void setCached(Boolean cached) {
            this.cached = cached;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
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
            structValue.setField("checksum_info", BindingsUtil.toDataValue(checksumInfo, _getType().getField("checksum_info")));
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField("size", BindingsUtil.toDataValue(size, _getType().getField("size")));
            structValue.setField("cached", BindingsUtil.toDataValue(cached, _getType().getField("cached")));
            structValue.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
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

    public static final class ChecksumAlgorithm extends ApiEnumeration<ChecksumAlgorithm> {

        private static final long serialVersionUID = 1L;


        public enum Values {
            _UNKNOWN
        }

        private static final ChecksumAlgorithm[] $VALUES = {
        };

        private static final Map<String, ChecksumAlgorithm> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private ChecksumAlgorithm(String name) {
            super(name);
        }

        public static ChecksumAlgorithm[] values() {
            return $VALUES.clone();
        }

        public static ChecksumAlgorithm valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            ChecksumAlgorithm value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new ChecksumAlgorithm(name);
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
