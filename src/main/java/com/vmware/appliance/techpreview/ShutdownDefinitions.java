package com.vmware.appliance.techpreview;

import com.vmware.vapi.internal.bindings.StaticStructureBase;
import com.vmware.vapi.bindings.type.*;

/**
 * The structures of the Shutdown service.
 */
public class ShutdownDefinitions {

    public static final StructType shutdownConfig = StaticStructureBase.struct("com.vmware.appliance.techpreview.shutdown.shutdown_config", ShutdownTypes.ShutdownConfig.class,
            "delay", new IntegerType(),
            "reason", new StringType());
}
