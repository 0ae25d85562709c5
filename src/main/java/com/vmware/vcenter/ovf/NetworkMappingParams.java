package com.vmware.vcenter.ovf;

import com.vmware.vapi.internal.bindings.StaticStructureBase;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

/**
 * The mapping of the OVF descriptor's networks onto target networks.
 * <p>
 * Type: {@code com.vmware.vcenter.ovf.network_mapping_params}; it travels as one of the parameters of an import session (a dynamic structure).
 */
public final class NetworkMappingParams extends StaticStructureBase {

    private static final long serialVersionUID = 1L;

    private static final StructType TYPE = struct("com.vmware.vcenter.ovf.network_mapping_params", NetworkMappingParams.class,
            "source_networks", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return SourceNetwork._getClassType(); } })),
            "type", new OptionalType(new StringType()));

    private java.util.List<SourceNetwork> sourceNetworks;
    private String type;

    public NetworkMappingParams() {
        this(new StructValue(TYPE.getName()));
    }

    protected NetworkMappingParams(StructValue dataValue) {
        super(dataValue);
    }

    public java.util.List<SourceNetwork> getSourceNetworks() {
        return sourceNetworks;
    }

    public void setSourceNetworks(java.util.List<SourceNetwork> sourceNetworks) {
        this.sourceNetworks = sourceNetworks;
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

    public static NetworkMappingParams _newInstance(StructValue structValue) {
        return new NetworkMappingParams(structValue);
    }
}
