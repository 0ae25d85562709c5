package com.vmware.appliance.networking;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.type.*;

/**
 * The structures of the Interfaces service.
 */
public class InterfacesDefinitions {

    public static final StructType interfaceInfo = StaticStructureBase.struct("com.vmware.appliance.networking.interfaces.interface_info", InterfacesTypes.InterfaceInfo.class,
            "name", new StringType(),
            "status", new EnumType("com.vmware.appliance.networking.interfaces.interface_status", InterfacesTypes.InterfaceStatus.class),
            "mac", new StringType());
}
