package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

/**
 * The virtual service dependencies of the OVF descriptor.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.v_service_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class VServiceParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.v_service_params", VServiceParams.class,
            "dependencies", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return VServiceDependency._getClassType(); } })),
            "type", new OptionalType(new StringType()));

    private java.util.List<VServiceDependency> dependencies;
    private String type;

    public VServiceParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected VServiceParams(StructValue dataValue) {
        super(dataValue);
    }

    public java.util.List<VServiceDependency> getDependencies() {
        return dependencies;
    }

    public void setDependencies(java.util.List<VServiceDependency> dependencies) {
        this.dependencies = dependencies;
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

    public static VServiceParams _newInstance(StructValue structValue) {
        return new VServiceParams(structValue);
    }
}
