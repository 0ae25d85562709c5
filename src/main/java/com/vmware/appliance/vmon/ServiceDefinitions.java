package com.vmware.appliance.vmon;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The definition class for Service: its structures and the input and output of each method.
 */
public class ServiceDefinitions {
    public static final StructType info;
    public static final StructType updateSpec;
    public static final StructType __startInput;
    public static final StructType __stopInput;
    public static final StructType __restartInput;
    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final StructType __updateInput;
    public static final StructType __listDetailsInput;
    public static final Type __listDetailsOutput;
    public static final Type __voidOutput = new VoidType();

    static {
        Type startupType = new EnumType("com.vmware.appliance.vmon.service.startup_type",
                ServiceTypes.StartupType.class);
        Map<String, Type> infoFields = new LinkedHashMap<>();
        infoFields.put("name_key", new OptionalType(new StringType()));
        infoFields.put("description_key", new OptionalType(new StringType()));
        infoFields.put("startup_type", startupType);
        infoFields.put("state", new EnumType("com.vmware.appliance.vmon.service.state",
                ServiceTypes.State.class));
        infoFields.put("health", new OptionalType(new EnumType("com.vmware.appliance.vmon.service.health",
                ServiceTypes.Health.class)));
        infoFields.put("health_messages", new OptionalType(new ListType(com.vmware.vapi.std.StructDefinitions.localizableMessage)));
        info = new StructType("com.vmware.appliance.vmon.service.info", infoFields,
                ServiceTypes.Info.class, null, false, null, null);

        Map<String, Type> updateSpecFields = new LinkedHashMap<>();
        updateSpecFields.put("startup_type", new OptionalType(startupType));
        updateSpec = new StructType("com.vmware.appliance.vmon.service.update_spec", updateSpecFields,
                ServiceTypes.UpdateSpec.class, null, false, null, null);

        __startInput = serviceInput();
        __stopInput = serviceInput();
        __restartInput = serviceInput();
        __getInput = serviceInput();
        __getOutput = info;

        Map<String, Type> updateFields = new LinkedHashMap<>();
        updateFields.put("service", new IdType());
        updateFields.put("spec", updateSpec);
        __updateInput = new StructType("operation-input", updateFields, StructValue.class, null, false, null, null);

        __listDetailsInput = new StructType("operation-input", new LinkedHashMap<String, Type>(),
                StructValue.class, null, false, null, null);
        __listDetailsOutput = new MapType(new IdType(), info);
    }

    private static StructType serviceInput() {
        Map<String, Type> fields = new LinkedHashMap<>();
        fields.put("service", new IdType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }
}
