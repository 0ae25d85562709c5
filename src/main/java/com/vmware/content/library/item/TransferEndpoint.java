package com.vmware.content.library.item;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The transfer endpoint structure of the library item services.
 */
public final class TransferEndpoint implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private URI uri;
    private String sslCertificateThumbprint;
    protected final StructValue __dynamicStructureFields;

    public TransferEndpoint() {
        this(createEmptyStructValue());
    }

    protected TransferEndpoint(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public URI getUri() {
        return uri;
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }

    public String getSslCertificateThumbprint() {
        return sslCertificateThumbprint;
    }

    public void setSslCertificateThumbprint(String sslCertificateThumbprint) {
        this.sslCertificateThumbprint = sslCertificateThumbprint;
    }

    public StructType _getType() {
        return StructDefinitions.transferEndpoint;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("uri", BindingsUtil.toDataValue(uri, _getType().getField("uri")));
        structValue.setField("ssl_certificate_thumbprint", BindingsUtil.toDataValue(sslCertificateThumbprint, _getType().getField("ssl_certificate_thumbprint")));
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
        return StructDefinitions.transferEndpoint;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static TransferEndpoint _newInstance(StructValue structValue) {
        return new TransferEndpoint(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.transferEndpoint.getName());
    }
}
