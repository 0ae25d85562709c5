package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * The extra configuration of the OVF descriptor.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.extra_config_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class ExtraConfigParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.extra_config_params", ExtraConfigParams.class,
            "type", new OptionalType(new StringType()));

    private String type;

    public ExtraConfigParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected ExtraConfigParams(StructValue dataValue) {
        super(dataValue);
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

    public static ExtraConfigParams _newInstance(StructValue structValue) {
        return new ExtraConfigParams(structValue);
    }
}
