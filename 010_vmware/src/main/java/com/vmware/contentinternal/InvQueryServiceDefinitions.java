/*
 * Defines, once at class load, the input and output type descriptors for four remote operations:
 * query, synchronized query, XML query and synchronized XML query. Every input is a struct named
 * "operation-input" with two string fields, "id" and "binding_class", which are the names the
 * client stub adds when it builds each request. The two query outputs are lists of dynamic structs
 * and the two XML outputs are plain strings. The stub passes these descriptors to each invocation
 * to check the request and convert the result.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

public class InvQueryServiceDefinitions {
    public static final StructType __queryInput;
    public static final Type __queryOutput;
    public static final StructType __synchronizedQueryInput;
    public static final Type __synchronizedQueryOutput;
    public static final StructType __queryXmlInput;
    public static final Type __queryXmlOutput;
    public static final StructType __synchronizedQueryXmlInput;
    public static final Type __synchronizedQueryXmlOutput;

    static {
        Map<String, Type> __queryInputFields = null;
        Map<String, Type> __synchronizedQueryInputFields = null;
        Map<String, Type> __queryXmlInputFields = null;
        Map<String, Type> __synchronizedQueryXmlInputFields = null;
        // Each operation gets its own field map and StructType instance, so changing one input's
        // fields leaves the others untouched.
        __queryInputFields = new HashMap<>();
        __queryInputFields.put("id", new StringType());
        __queryInputFields.put("binding_class", new StringType());
        __queryInput = new StructType("operation-input", __queryInputFields, StructValue.class, null, false, null, null);
        // A list of dynamic structs accepts result elements of any struct shape; the stub hands
        // them back as a List of Structure.
        __queryOutput = new ListType(new DynamicStructType());
        __synchronizedQueryInputFields = new HashMap<>();
        __synchronizedQueryInputFields.put("id", new StringType());
        __synchronizedQueryInputFields.put("binding_class", new StringType());
        __synchronizedQueryInput = new StructType("operation-input", __synchronizedQueryInputFields, StructValue.class, null, false, null, null);
        __synchronizedQueryOutput = new ListType(new DynamicStructType());
        __queryXmlInputFields = new HashMap<>();
        __queryXmlInputFields.put("id", new StringType());
        __queryXmlInputFields.put("binding_class", new StringType());
        __queryXmlInput = new StructType("operation-input", __queryXmlInputFields, StructValue.class, null, false, null, null);
        // XML results come back as one string rather than as structs.
        __queryXmlOutput = new StringType();
        __synchronizedQueryXmlInputFields = new HashMap<>();
        __synchronizedQueryXmlInputFields.put("id", new StringType());
        __synchronizedQueryXmlInputFields.put("binding_class", new StringType());
        __synchronizedQueryXmlInput = new StructType("operation-input", __synchronizedQueryXmlInputFields, StructValue.class, null, false, null, null);
        __synchronizedQueryXmlOutput = new StringType();
    }
}
