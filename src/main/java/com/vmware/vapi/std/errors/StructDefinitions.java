package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The types of the standard errors: all share the fields messages and data.
 */
public class StructDefinitions {

    private static final Map<String, StructType> STANDARD = new HashMap<>();

    private static StructType errorType(String name, Class<? extends Error> bindingClass) {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("messages", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.localizableMessage;
            }
        }));
        fields.put("data", new OptionalType(new DynamicStructType()));
        StructType type = new StructType(name, fields, bindingClass, null, false, null, null);
        STANDARD.put(name, type);
        return type;
    }

    /**
     * @return the standard error type of that name, or null
     */
    public static StructType standardError(String name) {
        return STANDARD.get(name);
    }

    public static final StructType error = errorType("com.vmware.vapi.std.errors.error", Error.class);
    public static final StructType notFound = errorType("com.vmware.vapi.std.errors.not_found", NotFound.class);
    public static final StructType invalidArgument = errorType("com.vmware.vapi.std.errors.invalid_argument", InvalidArgument.class);
    public static final StructType invalidElementType = errorType("com.vmware.vapi.std.errors.invalid_element_type", InvalidElementType.class);
    public static final StructType notAllowedInCurrentState = errorType("com.vmware.vapi.std.errors.not_allowed_in_current_state", NotAllowedInCurrentState.class);
    public static final StructType unauthorized = errorType("com.vmware.vapi.std.errors.unauthorized", Unauthorized.class);
    public static final StructType unauthenticated = errorType("com.vmware.vapi.std.errors.unauthenticated", Unauthenticated.class);
    public static final StructType resourceInaccessible = errorType("com.vmware.vapi.std.errors.resource_inaccessible", ResourceInaccessible.class);
    public static final StructType unsupported = errorType("com.vmware.vapi.std.errors.unsupported", Unsupported.class);
    public static final StructType alreadyExists = errorType("com.vmware.vapi.std.errors.already_exists", AlreadyExists.class);
    public static final StructType internalServerError = errorType("com.vmware.vapi.std.errors.internal_server_error", InternalServerError.class);
    public static final StructType serviceUnavailable = errorType("com.vmware.vapi.std.errors.service_unavailable", ServiceUnavailable.class);
    public static final StructType resourceBusy = errorType("com.vmware.vapi.std.errors.resource_busy", ResourceBusy.class);
    public static final StructType concurrentChange = errorType("com.vmware.vapi.std.errors.concurrent_change", ConcurrentChange.class);
    public static final StructType unableToAllocateResource = errorType("com.vmware.vapi.std.errors.unable_to_allocate_resource", UnableToAllocateResource.class);
    public static final StructType timedOut = errorType("com.vmware.vapi.std.errors.timed_out", TimedOut.class);
    public static final StructType resourceInUse = errorType("com.vmware.vapi.std.errors.resource_in_use", ResourceInUse.class);
    public static final StructType operationNotFound = errorType("com.vmware.vapi.std.errors.operation_not_found", OperationNotFound.class);
    public static final StructType invalidRequest = errorType("com.vmware.vapi.std.errors.invalid_request", InvalidRequest.class);
    public static final StructType invalidElementConfiguration = errorType("com.vmware.vapi.std.errors.invalid_element_configuration", InvalidElementConfiguration.class);
    public static final StructType canceled = errorType("com.vmware.vapi.std.errors.canceled", Canceled.class);
    public static final StructType featureInUse = errorType("com.vmware.vapi.std.errors.feature_in_use", FeatureInUse.class);
}
