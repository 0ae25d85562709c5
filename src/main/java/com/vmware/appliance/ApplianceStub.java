package com.vmware.appliance;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the client stubs of the appliance's small services share: an operation's input structure
 * is made from its parameters (canonical name, type, value ...), and the only declared error is
 * the standard vAPI error.
 */
public abstract class ApplianceStub extends Stub {

   protected ApplianceStub(ApiProvider provider, StubConfigurationBase config, String serviceId) {
      super(provider, new InterfaceIdentifier(serviceId), config);
   }

   @SuppressWarnings("unchecked")
   protected <T> T call(String operation, Type output, Object... namesTypesAndValues) {
      Map<String, Type> fields = new LinkedHashMap<String, Type>();
      for (int i = 0; i < namesTypesAndValues.length; i += 3) {
         fields.put((String) namesTypesAndValues[i], (Type) namesTypesAndValues[i + 1]);
      }
      StructType input = new StructType("operation-input", fields, StructValue.class, null, false,
            null, null);
      StructValueBuilder builder = new StructValueBuilder(input, converter);
      for (int i = 0; i < namesTypesAndValues.length; i += 3) {
         builder.addStructField((String) namesTypesAndValues[i], namesTypesAndValues[i + 2]);
      }
      return (T) invokeMethod(new MethodIdentifier(ifaceId, operation), builder, input, output,
            Collections.<Type>singletonList(new TypeReference<StructType>() {
               public StructType resolve() {
                  return com.vmware.vapi.std.errors.StructDefinitions.error;
               }
            }), null);
   }
}
