package com.vmware.cis;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types of the structures and operations of this package (generated-from-types: written from the structure classes and the stubs and skeletons that use them).
 */
public class SessionDefinitions {

    public static final StructType info = infoInit();

    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("user", "user", "getUser", "setUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("created_time", new OptionalType(new DateTimeType()));
        details = new StructType.FieldNameDetails("created_time", "createdTime", "getCreatedTime", "setCreatedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("last_accessed_time", new OptionalType(new DateTimeType()));
        details = new StructType.FieldNameDetails("last_accessed_time", "lastAccessedTime", "getLastAccessedTime", "setLastAccessedTime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.cis.session.info", fields, SessionTypes.Info.class, null, false, null, fieldNameDetails);
    }

    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __createOutput = new SecretType();

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __deleteOutput = new VoidType();

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return info; } };
}
