package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.ListType;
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

/**
 * The client stub of the service {@code com.vmware.vcenter.ovf.export_flag}.
 */
public class ExportFlagStub extends Stub implements ExportFlag {

    static final StructType __listInput = new StructType("operation-input",
            Collections.<String, Type>emptyMap(), StructValue.class, null, false, null, null);
    static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return ExportFlagTypes.Info._getClassType();
        }
    });

    public ExportFlagStub(ApiProvider apiProvider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        super(apiProvider, new InterfaceIdentifier("com.vmware.vcenter.ovf.export_flag"), config);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ExportFlagTypes.Info> list() {
        return (List<ExportFlagTypes.Info>) invokeMethod(new MethodIdentifier(ifaceId, "list"),
                new StructValueBuilder(__listInput, converter), __listInput, __listOutput,
                Collections.<Type>emptyList(), null);
    }
}
