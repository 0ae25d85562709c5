/*
 * Wraps a Spring bean as a callable service by reflection. At construction it finds the bean's
 * interfaces that carry both the managed and wsdlName annotations, keeps their methods annotated
 * with wsdlName, and stores a VlsiMethodWrapper for each under its lower-cased name. Each
 * wrapper's parameter list is built from the optional and name annotations, leaving out the last
 * argument. getMethod lower-cases its argument the same way, so lookups ignore case.
 * getServiceObject asks the context for the bean on every call.
 */
package com.vmware.vdi.vlsi.rest.service.impl;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.rest.service.MethodWrapper;
import com.vmware.vdi.vlsi.rest.service.ParameterWrapper;
import com.vmware.vdi.vlsi.rest.service.ServiceWrapper;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

public class VlsiServiceWrapper implements ServiceWrapper {

   private static final Logger log = Logger.getLogger(VlsiServiceWrapper.class);

   private String beanName;
   private ApplicationContext springCtx;
   private Map<String, MethodWrapper> methodMap= new HashMap<String, MethodWrapper>();

   /**
    * The context must already hold the bean, because building the map calls getServiceObject.
    */
   public VlsiServiceWrapper(String name, ApplicationContext ctx) {
      beanName = name;
      springCtx = ctx;

      // Build the map from lower-case method name to method wrapper
      buildMethodMap();
   }

   public Object getServiceObject() {
      return springCtx.getBean(beanName);
   }

   // Return the list of interfaces which have the annotations "managed" and "wsdlName".
   private List<Class<?>> getManagedInterfaces() {

      Object obj = getServiceObject();
      if (obj == null) {
         log.error("Could not find Object for service " + beanName);
         return null;
      }

      List<Class<?>> interfaceList= new ArrayList<Class<?>>();

      // getInterfaces lists only the interfaces that the bean's runtime class declares directly,
      // not those inherited from a superclass.
      Class<?>[] interfaces = obj.getClass().getInterfaces();
      if (interfaces == null) {
         log.warn("The service " + beanName + " does not implement any interfaces");
         return null;
      }

      for (Class<?> inter : interfaces) {
         if (inter.getAnnotation(managed.class) != null &&
            inter.getAnnotation(wsdlName.class) != null) {
            interfaceList.add(inter);
            if (log.isDebugEnabled()) {
               log.debug("The service " + beanName + "implements managed interface " + inter.getName());
            }
         }
      }
      return interfaceList;
   }

   // Return the list of Wsdl methods in the managed interface.
   // the wsdl methods are annotated by "wsdlName".
   private List<Method> getWsdlMethod(Class<?> ManagedInterface) {
      if (ManagedInterface == null) {
         return null;
      }

      List<Method> methodList = new ArrayList<Method>();
      // For an interface, getMethods also returns methods from its superinterfaces, so annotated
      // inherited methods are included.
      Method[] methods = ManagedInterface.getMethods();
      if (methods.length == 0) {
         log.warn("The interface " + ManagedInterface.getName() + "does not implement any methods");
         return null;
      }

      for (Method method : methods) {
         if ( method.getAnnotation(wsdlName.class) != null) {
            methodList.add(method);
            log.trace("Add method " + method.getName() + "to service " + beanName);
         }
      }
      return methodList;
   }


   // Analyze parameters of WSDL method to find out which parameter is optional.
   private List<ParameterWrapper> getMethodParameterTypes(Method method) {
      Class<?>[]   paramTypes = method.getParameterTypes();
      // Methods with one parameter or none get null instead of a list, and validate treats that as
      // nothing to check.
      if (paramTypes.length <= 1) {
         return null;
      }

      List<ParameterWrapper> parameterTypes = new ArrayList<ParameterWrapper>();

      // Only the first length minus one parameters are described: for m(a, b, c) the list covers a
      // and b, and c is never checked.
      Annotation[][] paramAnnotations = method.getParameterAnnotations();
      // leave the last argument out
      for (int i=0; i < paramTypes.length -1; i++) {
         boolean isOptional = false;
         String  paramName = null;

         for (Annotation annotation : paramAnnotations[i]) {
            // Check whether the parameter is optional
            if (annotation instanceof optional) {
               isOptional = true;
            }

            if (annotation instanceof name) {
               // A parameter without a name annotation is wrapped with a null name.
               paramName = ((name) annotation).value();
               log.trace(" Service " + beanName + " Method " + method.getName() + " with parameter " + paramName + " Optional: " + isOptional);
            }
         }

         parameterTypes.add(new VlsiParameterWrapper(paramTypes[i], paramName, isOptional));

      }
      return parameterTypes;
   }

   private void buildMethodMap() {
      // Get list of managed interfaces implemented by Object which has name "beanName"
      List<Class<?>> interfaces = getManagedInterfaces();
      if (interfaces == null) {
         return;
      }

      for (Class<?> managedInterface : interfaces) {
         List<Method> methods = getWsdlMethod(managedInterface);
         if(methods == null) {
            continue;
         }

         for (Method method : methods) {
            // Keys are lower-cased names, so overloads, or methods whose names differ only in
            // case, share a key and only the last one put is kept. getMethods returns methods in
            // no fixed order.
            methodMap.put(method.getName().toLowerCase(),
                        new VlsiMethodWrapper(method, getMethodParameterTypes(method)));
         }
      }
   }

   @Override
   public MethodWrapper getMethod(String name) {
      // Lower-casing matches the keys above. A null name throws NullPointerException, and an
      // unknown name returns null.
      return methodMap.get(name.toLowerCase());
   }
}
