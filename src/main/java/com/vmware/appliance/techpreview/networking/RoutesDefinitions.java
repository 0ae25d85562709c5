/*
 * Builds the vAPI type descriptions for the routes service once, when the class loads: four named
 * struct types bound to nested classes of RoutesTypes, and an input and output type for each of
 * the test, add, set, list and delete operations. Each named struct is made from an ordered map of
 * field types and a map of field-name details that links every field to its Java property and its
 * accessors. Where a type refers to a struct, it does so through a TypeReference whose resolve()
 * reads the static field when it is called. Every field is final and is assigned in the single
 * static initializer.
 */
package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The {@code structType} classes represent the struct types of the
 * routes service and the input and output types of its {@code test},
 * {@code add}, {@code set}, {@code list} and {@code delete} methods.
 */
public class RoutesDefinitions {


    /**
     * The {@code route_read_only} class contains information about a
     * listed route, including whether it is static.
     */
    public static final com.vmware.vapi.bindings.type.StructType routeReadOnly;


    /**
     * The {@code route} class contains information about a route.
     */
    public static final com.vmware.vapi.bindings.type.StructType route;


    /**
     * The {@code message} class holds a message text and its result.
     */
    public static final com.vmware.vapi.bindings.type.StructType message;


    /**
     * The {@code test_status_info} class contains information about
     * overall status and an array of {@code
     * com.vmware.appliance.techpreview.networking.RoutesDefinitions#message}
     * objects.
     */
    public static final com.vmware.vapi.bindings.type.StructType testStatusInfo;
    /**
     * These are the input and output types of the five operations, in pairs. Each input is an
     * operation-input struct bound to StructValue. Each output is a struct reference, a list of
     * routeReadOnly, or VoidType.
     */
    public static final com.vmware.vapi.bindings.type.StructType __testInput;
    public static final com.vmware.vapi.bindings.type.Type __testOutput;
    public static final com.vmware.vapi.bindings.type.StructType __addInput;
    public static final com.vmware.vapi.bindings.type.Type __addOutput;
    public static final com.vmware.vapi.bindings.type.StructType __setInput;
    public static final com.vmware.vapi.bindings.type.Type __setOutput;
    public static final com.vmware.vapi.bindings.type.StructType __listInput;
    public static final com.vmware.vapi.bindings.type.Type __listOutput;
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput;
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput;

    static {
        // routeReadOnly declares the same four fields as route, in the same order, and adds
        // is_static. It is the element type of list's result, while add, set and delete use route.
        Map<String, Type> routeReadOnlyFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> routeReadOnlyFieldNames = new HashMap<>();
        routeReadOnlyFields.put("destination", new StringType());
        StructType.FieldNameDetails routeReadOnlyDestination = new StructType.FieldNameDetails("destination",
                "destination", "getDestination", "setDestination");
        routeReadOnlyFieldNames.put(routeReadOnlyDestination.getCanonicalName(), routeReadOnlyDestination);
        routeReadOnlyFields.put("prefix", new IntegerType());
        StructType.FieldNameDetails routeReadOnlyPrefix = new StructType.FieldNameDetails("prefix", "prefix",
                "getPrefix", "setPrefix");
        routeReadOnlyFieldNames.put(routeReadOnlyPrefix.getCanonicalName(), routeReadOnlyPrefix);
        routeReadOnlyFields.put("gateway", new StringType());
        StructType.FieldNameDetails routeReadOnlyGateway = new StructType.FieldNameDetails("gateway", "gateway",
                "getGateway", "setGateway");
        routeReadOnlyFieldNames.put(routeReadOnlyGateway.getCanonicalName(), routeReadOnlyGateway);
        // The canonical name interface_name differs from the Java name interfaceName, so the
        // details record both, along with getInterfaceName and setInterfaceName. The map is keyed
        // by the canonical name.
        routeReadOnlyFields.put("interface_name", new StringType());
        StructType.FieldNameDetails routeReadOnlyInterfaceName = new StructType.FieldNameDetails("interface_name",
                "interfaceName", "getInterfaceName", "setInterfaceName");
        routeReadOnlyFieldNames.put(routeReadOnlyInterfaceName.getCanonicalName(), routeReadOnlyInterfaceName);
        // is_static is the only BooleanType field in the file. Its Java name is isStatic, with the
        // accessors getIsStatic and setIsStatic.
        routeReadOnlyFields.put("is_static", new BooleanType());
        StructType.FieldNameDetails routeReadOnlyIsStatic = new StructType.FieldNameDetails("is_static", "isStatic",
                "getIsStatic", "setIsStatic");
        routeReadOnlyFieldNames.put(routeReadOnlyIsStatic.getCanonicalName(), routeReadOnlyIsStatic);
        routeReadOnly = new StructType("com.vmware.appliance.techpreview.networking.routes.route_read_only",
                routeReadOnlyFields, RoutesTypes.RouteReadOnly.class, null, false, null, routeReadOnlyFieldNames);

        // route repeats routeReadOnly's first four fields using its own maps, so changing one
        // struct's fields leaves the other unchanged.
        Map<String, Type> routeFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> routeFieldNames = new HashMap<>();
        routeFields.put("destination", new StringType());
        StructType.FieldNameDetails routeDestination = new StructType.FieldNameDetails("destination", "destination",
                "getDestination", "setDestination");
        routeFieldNames.put(routeDestination.getCanonicalName(), routeDestination);
        routeFields.put("prefix", new IntegerType());
        StructType.FieldNameDetails routePrefix = new StructType.FieldNameDetails("prefix", "prefix",
                "getPrefix", "setPrefix");
        routeFieldNames.put(routePrefix.getCanonicalName(), routePrefix);
        routeFields.put("gateway", new StringType());
        StructType.FieldNameDetails routeGateway = new StructType.FieldNameDetails("gateway", "gateway",
                "getGateway", "setGateway");
        routeFieldNames.put(routeGateway.getCanonicalName(), routeGateway);
        routeFields.put("interface_name", new StringType());
        StructType.FieldNameDetails routeInterfaceName = new StructType.FieldNameDetails("interface_name",
                "interfaceName", "getInterfaceName", "setInterfaceName");
        routeFieldNames.put(routeInterfaceName.getCanonicalName(), routeInterfaceName);
        route = new StructType("com.vmware.appliance.techpreview.networking.routes.route", routeFields,
                RoutesTypes.Route.class, null, false, null, routeFieldNames);

        // message and testStatusInfo have the same fields as the proxy service's structs of the
        // same names. They use the routes enum names and RoutesTypes classes, so the types of the
        // two services stay separate.
        Map<String, Type> messageFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> messageFieldNames = new HashMap<>();
        messageFields.put("message", new StringType());
        StructType.FieldNameDetails messageMessage = new StructType.FieldNameDetails("message", "message",
                "getMessage", "setMessage");
        messageFieldNames.put(messageMessage.getCanonicalName(), messageMessage);
        messageFields.put("result",
                new EnumType("com.vmware.appliance.techpreview.networking.routes.message_status",
                RoutesTypes.MessageStatus.class));
        StructType.FieldNameDetails messageResult = new StructType.FieldNameDetails("result", "result",
                "getResult", "setResult");
        messageFieldNames.put(messageResult.getCanonicalName(), messageResult);
        message = new StructType("com.vmware.appliance.techpreview.networking.routes.message", messageFields,
                RoutesTypes.Message.class, null, false, null, messageFieldNames);

        Map<String, Type> testStatusInfoFields = new LinkedHashMap<>();
        Map<String, StructType.FieldNameDetails> testStatusInfoFieldNames = new HashMap<>();
        testStatusInfoFields.put("status",
                new EnumType("com.vmware.appliance.techpreview.networking.routes.test_status",
                RoutesTypes.TestStatus.class));
        StructType.FieldNameDetails testStatusInfoStatus = new StructType.FieldNameDetails("status", "status",
                "getStatus", "setStatus");
        testStatusInfoFieldNames.put(testStatusInfoStatus.getCanonicalName(), testStatusInfoStatus);
        // The list element is a TypeReference. Its resolve() reads RoutesDefinitions.message when
        // it is called, and message has already been assigned above.
        testStatusInfoFields.put("messages", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return RoutesDefinitions.message;
            }
        }));
        StructType.FieldNameDetails testStatusInfoMessages = new StructType.FieldNameDetails("messages", "messages",
                "getMessages", "setMessages");
        testStatusInfoFieldNames.put(testStatusInfoMessages.getCanonicalName(), testStatusInfoMessages);
        testStatusInfo = new StructType("com.vmware.appliance.techpreview.networking.routes.test_status_info",
                testStatusInfoFields, RoutesTypes.TestStatusInfo.class, null, false, null, testStatusInfoFieldNames);

        Map<String, Type> testInputFields = new HashMap<>();
        // test takes a list of plain strings named gateways rather than route structs, so its
        // input needs no TypeReference.
        testInputFields.put("gateways", new ListType(new StringType()));
        __testInput = new StructType("operation-input", testInputFields, StructValue.class, null, false, null, null);
        // test returns testStatusInfo, resolved from the static field when resolve() is called.
        __testOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return RoutesDefinitions.testStatusInfo;
            }
        };
        Map<String, Type> addInputFields = new HashMap<>();
        // add takes a single route. set, below, takes a list of route structs under the parameter
        // name routes.
        addInputFields.put("route", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return RoutesDefinitions.route;
            }
        });
        __addInput = new StructType("operation-input", addInputFields, StructValue.class, null, false, null, null);
        __addOutput =
                new VoidType();
        Map<String, Type> setInputFields = new HashMap<>();
        // Each element of set's list is resolved through a TypeReference to the same route struct
        // that add and delete use.
        setInputFields.put("routes", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return RoutesDefinitions.route;
            }
        }));
        __setInput = new StructType("operation-input", setInputFields, StructValue.class, null, false, null, null);
        __setOutput =
                new VoidType();
        // list has no parameters, so its input struct has an empty field map.
        Map<String, Type> listInputFields = new HashMap<>();
        __listInput = new StructType("operation-input", listInputFields, StructValue.class, null, false, null, null);
        // list's output is a list of routeReadOnly rather than route, so each listed entry also
        // carries is_static.
        __listOutput = new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return RoutesDefinitions.routeReadOnly;
            }
        });
        Map<String, Type> deleteInputFields = new HashMap<>();
        // delete names the route to remove with a full route struct, the same type add takes.
        deleteInputFields.put("route", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return RoutesDefinitions.route;
            }
        });
        __deleteInput = new StructType("operation-input", deleteInputFields, StructValue.class, null, false, null,
                null);
        // add, set and delete all return nothing, so each of their outputs is VoidType.
        __deleteOutput =
                new VoidType();
    }


}
