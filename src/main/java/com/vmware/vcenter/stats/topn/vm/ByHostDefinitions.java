/*
 * Static type metadata for the get operation: the input struct type with its seven fields, a
 * lazily resolved output type, and an operation definition mapping get to an HTTP GET on
 * /vcenter/stats/topn/vm/by-host. ByHostStub and both server adapters read __getInput and
 * __getOutput, so the field names here must match the names they use to build and extract structs.
 */
package com.vmware.vcenter.stats.topn.vm;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ByHostDefinitions {

    /**
     * Input structure type for the get operation
     */
    public final static StructType __getInput
        = __getInputInit();
    /**
     * Output structure type for the get operation
     */
    public final static Type __getOutput
        = new TypeReference<StructType>() {
            // The resolve body runs only when called, so the topn StructDefinitions class is
            // touched on resolution rather than when this class initializes.
            @Override
            public StructType resolve() { 
                return com.vmware.vcenter.stats.topn.StructDefinitions.topResult;
            } 
        };
    /**
     * The HashMap is keyed by field name, so insertion order carries no meaning. end and verbosity
     * are wrapped in OptionalType; the other five fields are required.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put(
            "counter",
            new StringType()
        );
        fields.put(
            "top",
            new IntegerType()
        );
        // host is typed as an identifier of resource type HostSystem rather than as a plain
        // string.
        fields.put(
            "host",
            new IdType("HostSystem")
        );
        fields.put(
            "interval",
            new IntegerType()
        );
        fields.put(
            "start",
            new DateTimeType()
        );
        fields.put(
            "end",
            new OptionalType(
                new DateTimeType()
            )
        );
        fields.put(
            "verbosity",
            new OptionalType(
                new StringType()
            )
        );
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,null,null,null,null);
    }
    public final static OperationDef __getDef
        = __getDefInit();
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/vcenter/stats/topn/vm/by-host",
            "GET",
            null,
            null);
        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so this list must stay declared after __getDef;
     * Arrays.asList yields a fixed-size list.
     */
    public final static List<OperationDef> __operationDefs
        = Arrays.asList(
            __getDef
        );
    
}
