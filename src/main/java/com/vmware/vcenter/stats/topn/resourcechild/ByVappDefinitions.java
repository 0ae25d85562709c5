/*
 * Describes the by-vApp get operation for the stub and the server skeletons: a typed input struct,
 * a lazily resolved TopResult output type, and an HTTP mapping collected in __operationDefs.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

/**
 * @exclude
 */
public class ByVappDefinitions {

    public static final StructType __getInput = __getInputInit();
    /**
     * The type is resolved through resolve(), so StructDefinitions.topResult is read when the type
     * is used rather than while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vcenter.stats.topn.StructDefinitions.topResult; }};
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        java.util.List<ConstraintValidator> validators =  null;
        java.util.Map<String, Type> fields = new java.util.HashMap<String, Type>();

        fields.put("counter", new StringType());
        fields.put("top", new IntegerType());
        fields.put("v_app", new IdType("VirtualApp"));
        fields.put("interval", new IntegerType());
        fields.put("start", new DateTimeType());
        // end and verbosity are wrapped in OptionalType, so either may be null, while counter,
        // top, v_app, interval and start must be present.
        fields.put("end", new OptionalType(new DateTimeType()));
        fields.put("verbosity", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/vcenter/stats/topn/resource-child/by-vapp", "GET", null, null);
        return operationDef;
    }

    /**
     * Static initializers run top to bottom, so this list must stay below __getDef; placed above
     * it, the list would hold null.
     */
    public static final java.util.List<OperationDef> __operationDefs = java.util.Arrays.asList(
            __getDef
    );
}
