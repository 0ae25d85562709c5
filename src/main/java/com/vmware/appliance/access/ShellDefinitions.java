package com.vmware.appliance.access;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.type.*;

/**
 * The structures of the Shell service.
 */
public class ShellDefinitions {

    public static final StructType shellConfig = StaticStructureBase.struct("com.vmware.appliance.access.shell.shell_config", ShellTypes.ShellConfig.class,
            "enabled", new BooleanType(),
            "timeout", new IntegerType());
}
