package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * A network of the OVF descriptor and the network of the target it is mapped to.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.source_network}.
 */
public final class SourceNetwork extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.source_network", SourceNetwork.class,
            "name", new OptionalType(new StringType()),
            "description", new OptionalType(new StringType()),
            "target", new OptionalType(new StringType()));

    private String name;
    private String description;
    private String target;

    public SourceNetwork() {
        this(new StructValue(TYPE.getName()));
    }

    protected SourceNetwork(StructValue dataValue) {
        super(dataValue);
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

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public StructType _getType() {
        return TYPE;
    }

    public static StructType _getClassType() {
        return TYPE;
    }

    public static SourceNetwork _newInstance(StructValue structValue) {
        return new SourceNetwork(structValue);
    }
}
