/*
 * Builds, once at class load, the vAPI types that StatusStub uses for its one remote call, get.
 * The input struct carries a string "name" and an integer "timeout". The output is the
 * service-status enumeration. StatusStub casts the returned value to StatusTypes.ServiceStatus.
 */
package com.vmware.appliance.techpreview.services;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The definition class for Status.
 * This class provides information about the methods contained in the Status.
 */
public class StatusDefinitions {
    public static final StructType __getInput;
    public static final Type __getOutput;

    static {
        // Build field name map for __getInput
        Map<String, Type> __getInputFields = new HashMap<>();
        __getInputFields.put("name", new StringType());

        // StatusStub passes the timeout as a long into this integer field.
        __getInputFields.put("timeout", new IntegerType());
        __getInput = new StructType(
                "operation-input",
                __getInputFields,
                StructValue.class,
                null,
                false,
                null,
                null
        );
        // Values that match neither up nor down still resolve, through ServiceStatus.valueOf, to
        // an _UNKNOWN status.
        __getOutput = new EnumType(
                "com.vmware.appliance.techpreview.services.status.service_status",
                StatusTypes.ServiceStatus.class
        );

    }
    
}
