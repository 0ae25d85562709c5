/*
 * Builds, once when the class loads, the vAPI type descriptions for the cancel operation. The
 * input is an operation-input struct with a single required string field, activation_id, and the
 * output is void. The activation stub hands both to its invocation helpers whenever it sends a
 * cancel request.
 */
package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Input and output type definitions for the <code>VdcsActivationService</code> operations.
 *
 */
public class VdcsActivationServiceDefinitions {

    public static final StructType __cancelInput;
    public static final Type __cancelOutput;

    static {
        Map<String, Type> __cancelInputFields = new HashMap<String, Type>();
        // The stub adds its value under this same key, activation_id, so the two spellings must
        // stay identical.
        __cancelInputFields.put("activation_id", new StringType());
        // Initialize method input struct
        __cancelInput = new StructType(
                "operation-input", __cancelInputFields, StructValue.class, null, false, null, null);

        // Initialize method output struct
        __cancelOutput = new VoidType();

    }
}
