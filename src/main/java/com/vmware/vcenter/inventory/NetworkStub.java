package com.vmware.vcenter.inventory;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.StructValueBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The client stub of the service {@code com.vmware.vcenter.inventory.network}.
 */
public class NetworkStub extends Stub implements Network {

    static final StructType __findInput = new StructType("operation-input",
            Collections.<String, Type>singletonMap("networks", new ListType(new StringType())),
            StructValue.class, null, false, null, null);
    static final Type __findOutput = new MapType(new StringType(), new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return NetworkTypes.Info._getClassType();
        }
    });

    public NetworkStub(ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, new InterfaceIdentifier("com.vmware.vcenter.inventory.network"), config);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, NetworkTypes.Info> find(List<String> networks) {
        StructValueBuilder input = new StructValueBuilder(__findInput, converter);
        input.addStructField("networks", networks);
        return (Map<String, NetworkTypes.Info>) invokeMethod(new MethodIdentifier(ifaceId, "find"),
                input, __findInput, __findOutput, Collections.<Type>emptyList(), null);
    }
}
