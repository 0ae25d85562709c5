package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

/**
 * The properties of the OVF descriptor.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.property_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class PropertyParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.property_params", PropertyParams.class,
            "properties", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return Property._getClassType(); } })),
            "type", new OptionalType(new StringType()));

    private java.util.List<Property> properties;
    private String type;

    public PropertyParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected PropertyParams(StructValue dataValue) {
        super(dataValue);
    }

    public java.util.List<Property> getProperties() {
        return properties;
    }

    public void setProperties(java.util.List<Property> properties) {
        this.properties = properties;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static String _getCanonicalTypeName() {
        return TYPE.getName();
    }

    public static PropertyParams _newInstance(StructValue structValue) {
        return new PropertyParams(structValue);
    }
}
