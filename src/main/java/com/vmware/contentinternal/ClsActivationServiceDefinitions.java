/*
 * Builds the type description for the cancel input, a struct holding one string field, and
 * declares the void output type; both the asynchronous and synchronous skeletons use these.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClsActivationServiceDefinitions {

    /**
     * Built once during class initialization by the method below.
     */
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();

    /**
     * Produces a struct named operation-input whose only field is the string activation_id, with
     * no constraint validators; that field name is the key the skeletons extract.
     */
    private static StructType __cancelInputInit() {
       List<ConstraintValidator> validators = null;
       Map<String, Type> fields = new HashMap<String, Type>();

       fields.put("activation_id", new StringType());
       return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null
        );
    }
}
