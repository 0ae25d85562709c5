/*
 * Holds the static vAPI type descriptions for the four inventory query operations. The method
 * skeletons in the sync API interface use them as their input and output types, and reuse them
 * when extracting arguments. Every operation takes the same input shape: a struct named
 * operation-input with string fields id and binding_class. The two list-returning operations
 * produce a list of dynamic structures, and the two XML operations produce a single string.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvQueryServiceDefinitions {

    /**
     * Static fields initialize in textual order, and each input builder only creates new objects,
     * so no builder depends on another field being set first.
     */
    public static final StructType __queryInput = __queryInputInit();
    public static final Type __queryOutput = new ListType(new DynamicStructType());

    public static final StructType __synchronizedQueryInput = __synchronizedQueryInputInit();
    public static final Type __synchronizedQueryOutput = new ListType(new DynamicStructType());

    public static final StructType __queryXmlInput = __queryXmlInputInit();
    public static final Type __queryXmlOutput = new StringType();

    public static final StructType __synchronizedQueryXmlInput = __synchronizedQueryXmlInputInit();
    public static final Type __synchronizedQueryXmlOutput = new StringType();

    private static StructType __queryInputInit() {
        List<ConstraintValidator> validators = null;
        // A fresh map per builder keeps the four input types independent. The keys put here must
        // match the names passed to valueForField in the sync API interface, or extraction will
        // not find the arguments.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("binding_class", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __synchronizedQueryInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("binding_class", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __queryXmlInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("binding_class", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __synchronizedQueryXmlInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("binding_class", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
