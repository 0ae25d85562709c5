/*
 * Binds a reflected method to descriptions of its parameters, and runs it after checking that no
 * mandatory argument is null. invoke passes the argument list in order to Method.invoke, so
 * exceptions thrown by the target arrive wrapped in InvocationTargetException. A missing mandatory
 * value stops the call with InvalidArgument before the method runs.
 */
package com.vmware.vdi.vlsi.rest.service.impl;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.rest.service.MethodWrapper;
import com.vmware.vdi.vlsi.rest.service.ParameterWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class VlsiMethodWrapper implements MethodWrapper {

   private static final Logger log = Logger.getLogger(VlsiMethodWrapper.class);

   private  String name;

   private  List<ParameterWrapper> parameterTypes = new ArrayList<ParameterWrapper>();

   Method     method;

   /**
    * parameterTypes may be null, because VlsiServiceWrapper gives null for methods with one
    * parameter or none.
    */
   public VlsiMethodWrapper(Method method, List<ParameterWrapper> parameterTypes) {
      this.method = method;
      this.name   = method.getName();
      this.parameterTypes = parameterTypes;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public List<ParameterWrapper> getParameterTypes() {
      return parameterTypes;
   }

   @Override
   /**
    * Validate parameter, and then invoke method.
    */
   public Object invoke(Object obj, List<Object> parameters)
    throws IllegalAccessException,
           IllegalArgumentException,
           InvocationTargetException,
           InvalidArgument {
      // Validate parameters
      validate(parameters);

      return method.invoke(obj, parameters.toArray());
   }

   @Override
   public Method getMethod() {
      return method;
   }


   // Check mandatory parameters
   public void validate(List<Object> params) throws InvalidArgument {
      // The check is skipped when there are no descriptions or the list holds one value or none; a
      // single null argument is never rejected here.
      if (params == null || params.size() <= 1 ||
         parameterTypes == null || parameterTypes.size() < 1 ) {
         return;
      }

      for (int i=0; i < parameterTypes.size(); i++) {
         // Descriptions and values are matched by index. The first mandatory null found raises
         // InvalidArgument naming that parameter.
         if (!parameterTypes.get(i).isOptional() && params.get(i) == null) {
            log.debug("Mandatory parameter " + parameterTypes.get(i).getName() + "missing");
            throw new InvalidArgument("Mandatory parameter missing", parameterTypes.get(i).getName());
         }
      }
   }
}
