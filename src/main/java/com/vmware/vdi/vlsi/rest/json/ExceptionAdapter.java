/*
 * Serializes any Exception to a JSON object holding its message, class name and a category code,
 * plus one property per instance field declared on the exception's own class. A
 * ViewServiceFaultException is unwrapped to its cause and marks the output as a service exception.
 * Exception-valued fields are serialized recursively through this same adapter, while all other
 * values go to the calling Gson context.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.rest.exceptions.ViewServiceFaultException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExceptionAdapter  implements JsonSerializer<Exception> {

    /**
     * Fields that are never written as JSON properties; contains() compares Field objects, so only
     * these exact declarations are skipped.
     */
    private static List<Field> excludeFields = new ArrayList<>(Arrays.asList(Exception.class.getDeclaredFields()));
    static {
        try {
            // The causeStackTrace field of UnexpectedFault is also excluded, which keeps that
            // stack trace out of the output.
            excludeFields.add(UnexpectedFault.class.getDeclaredField("causeStackTrace"));
        }
        catch (Exception e) {
        }
    }

    public static final int SERVICE_EXCEPTION = 1;
    public static final int SYSTEM_EXCEPTION = 2;
    /**
     * Kept on the instance rather than per call: once a ViewServiceFaultException has been
     * serialized, this adapter reports SERVICE_EXCEPTION for every later exception as well.
     */
    private int category = SYSTEM_EXCEPTION;

    private boolean isFinalStatic(Field f) {
        if (!Modifier.isStatic(f.getModifiers()))
            return false;
        if (!Modifier.isFinal(f.getModifiers()))
            return false;
        return true;
    }

    @Override
    public JsonElement serialize(Exception src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject ret = new JsonObject();
        if (src instanceof ViewServiceFaultException) {
            // always use service exception
            category = SERVICE_EXCEPTION;
            // The wrapper itself is not written; its cause supplies the message, name and fields,
            // while a wrapper without a cause is written as is.
            if (src.getCause() != null)
                src = (Exception)src.getCause();
        }

        String message = src.getMessage() == null ? "" : src.getMessage();
        ret.add("message", new JsonPrimitive(message));
        ret.add("name", new JsonPrimitive(src.getClass().getName()));
        ret.add("category", new JsonPrimitive(category));

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registers this same instance, so exception-valued fields recurse into serialize and
        // share its category.
        gsonBuilder.registerTypeHierarchyAdapter(Exception.class, this);
        Gson gson = gsonBuilder.create();
        // getDeclaredFields covers only the runtime class's own fields, not inherited ones, and
        // static final constants are skipped below.
        Field[] exceptionFields = src.getClass().getDeclaredFields();
        try {
            for (Field exceptionField : exceptionFields) {
                if (isFinalStatic(exceptionField)) {
                    continue;
                }

                if (excludeFields.contains(exceptionField)) {
                    continue;
                }

                exceptionField.setAccessible(true);
                Object serializeObj = null;
                serializeObj = exceptionField.get(src);
                if (serializeObj instanceof Exception){
                    ret.add(exceptionField.getName(), gson.toJsonTree(serializeObj));
                } else {
                    ret.add(exceptionField.getName(), context.serialize(serializeObj));
                }

            }
        } catch (Exception e) {
            // A failure reading any field discards everything built so far and yields null for the
            // whole exception.
            return null;
        }

        return ret;
    }
}
