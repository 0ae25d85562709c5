/*
 * Holds a web-service call's parameters by name in declared order and fills them from a JSON body
 * through MethodParamMapAdapter; toParamArray then yields the values positionally.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.vmware.vdi.vlsi.rest.service.ParameterWrapper;
import com.vmware.vdi.vlsi.rest.service.impl.VlsiParameterWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * <b> MethodParamMap.java</b><br>
 */
public class MethodParamMap extends LinkedHashMap<String, Object> {

   private static final long serialVersionUID = 1L;

   public static MethodParamMap fromJson(String json, List<ParameterWrapper> paramTypes, String serviceName, String methodName) {
      // A method with no declared parameters yields null rather than an empty map.
      if (paramTypes == null || paramTypes.size() < 1) {
         return null;
      }
      GsonBuilder builder = new GsonBuilder();
      // For a method named validate, with case ignored, the sole parameter's type is chosen from
      // the JSON by AnyTypeDefinition; the method must have exactly one parameter and the JSON
      // must map to a recognised type.
      if (methodName.equalsIgnoreCase("validate")) {
        //based on json to decide the type for validate operation
        Class<?> validateType = AnyTypeDefinition.getAnyTypeClass(json);
        if (validateType == null || paramTypes.size() != 1) {
            throw new JsonParseException("Error for parsing json =" + json + ", no matched type");
        } else {
            ParameterWrapper param = paramTypes.get(0);
            ParameterWrapper newType = new VlsiParameterWrapper(validateType, param.getName(), param.isOptional());
            // Replaces the entry in the caller's own list, so the caller sees the chosen type
            // afterwards.
            paramTypes.set(0, newType);
        }
      }

      builder.registerTypeAdapter(MethodParamMap.class, new MethodParamMapAdapter(paramTypes, serviceName, methodName));
      Gson gson = builder.create();
      return gson.fromJson(json, MethodParamMap.class);
   }

   public List<Object> toParamArray() {
      // The adapter puts every declared name before reading, so values come out in declared order,
      // with defaults for absent parameters.
      return new ArrayList<Object>(values());
    }
}
