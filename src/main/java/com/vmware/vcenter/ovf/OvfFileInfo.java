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
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * A file of an OVF package.
 */
public final class OvfFileInfo implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String name;
    private String path;
    private Long size;
    private FileType fileType;
    private Boolean mandatory;
    private java.net.URI fileUrl;
    private Long bytesTransferred;
    protected final StructValue __dynamicStructureFields;

    public OvfFileInfo() {
        this(createEmptyStructValue());
    }

    protected OvfFileInfo(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public java.net.URI getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(java.net.URI fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Long getBytesTransferred() {
        return bytesTransferred;
    }

    public void setBytesTransferred(Long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    public StructType _getType() {
        return StructDefinitions.ovfFileInfo;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        structValue.setField("path", BindingsUtil.toDataValue(path, _getType().getField("path")));
        structValue.setField("size", BindingsUtil.toDataValue(size, _getType().getField("size")));
        structValue.setField("file_type", BindingsUtil.toDataValue(fileType, _getType().getField("file_type")));
        structValue.setField("mandatory", BindingsUtil.toDataValue(mandatory, _getType().getField("mandatory")));
        structValue.setField("file_url", BindingsUtil.toDataValue(fileUrl, _getType().getField("file_url")));
        structValue.setField("bytes_transferred", BindingsUtil.toDataValue(bytesTransferred, _getType().getField("bytes_transferred")));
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
        return StructDefinitions.ovfFileInfo;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static OvfFileInfo _newInstance(StructValue structValue) {
        return new OvfFileInfo(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.ovfFileInfo.getName());
    }

    public static final class FileType extends ApiEnumeration<FileType> {

        private static final long serialVersionUID = 1L;

        public static final FileType OVF = new FileType("OVF");
        public static final FileType MANIFEST = new FileType("MANIFEST");
        public static final FileType CERTIFICATE = new FileType("CERTIFICATE");
        public static final FileType DISK = new FileType("DISK");
        public static final FileType OTHER = new FileType("OTHER");
        public static final FileType CERT = new FileType("CERT");
        public static final FileType CONTENT = new FileType("CONTENT");
        public static final FileType OVA = new FileType("OVA");

        public enum Values {
            OVF,
            MANIFEST,
            CERTIFICATE,
            DISK,
            OTHER,
            CERT,
            CONTENT,
            OVA,
            _UNKNOWN
        }

        private static final FileType[] $VALUES = {
            OVF,
            MANIFEST,
            CERTIFICATE,
            DISK,
            OTHER,
            CERT,
            CONTENT,
            OVA,
        };

        private static final Map<String, FileType> $NAME_TO_VALUE_MAP = buildNameMap($VALUES);

        private FileType(String name) {
            super(name);
        }

        public static FileType[] values() {
            return $VALUES.clone();
        }

        public static FileType valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            FileType value = $NAME_TO_VALUE_MAP.get(name);
            if (value != null) {
                return value;
            }
            return new FileType(name);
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
