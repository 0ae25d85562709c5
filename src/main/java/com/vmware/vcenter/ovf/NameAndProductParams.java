package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * Name of the entity to deploy, as the OVF descriptor proposes it and the user may change it.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.name_and_product_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class NameAndProductParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.name_and_product_params", NameAndProductParams.class,
            "name", new OptionalType(new StringType()),
            "type", new OptionalType(new StringType()));

    private String name;
    private String type;

    public NameAndProductParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected NameAndProductParams(StructValue dataValue) {
        super(dataValue);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public static NameAndProductParams _newInstance(StructValue structValue) {
        return new NameAndProductParams(structValue);
    }
}
