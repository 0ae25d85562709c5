package com.vmware.content;

import com.vmware.content.library.OptimizationInfo;
import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.StorageBacking;
import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types of the structures and operations of this package (generated-from-types: written from the structure classes and the stubs and skeletons that use them).
 */
public class ConfigurationDefinitions {

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return ConfigurationModel._getClassType(); } };

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("model", new TypeReference<StructType>() { @Override public StructType resolve() { return ConfigurationModel._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __updateOutput = new VoidType();
}
