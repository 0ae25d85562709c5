package com.vmware.vsphere.client.util;

import com.vmware.vapi.bindings.ApiEnumeration;

import flex.messaging.io.BeanProxy;
import flex.messaging.io.SerializationContext;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A bean proxy class to customize conversions
 * of library-specific enum classes from Java to Flex.
 */
public class ApiEnumProxy extends BeanProxy {
   private static final long                serialVersionUID = 1L;

   /** Logger class */
   private static final Log                 _logger          = LogFactory
                                                                  .getLog(ApiEnumProxy.class);

   /**
    * Only "value" is listed, so an enum is exposed to the client as a single property.
    */
   private static final List<String> PROPERTIES_NAMES = Arrays
         .asList(new String[] { "value" });

   @Override
   public List<?> getPropertyNames(Object instance) {
      return PROPERTIES_NAMES;
   }

   @Override
   public Object getValue(Object instance, String propertyName) {
      // For any ApiEnumeration, every property name yields the constant's name; propertyName is
      // ignored.
      if (instance instanceof ApiEnumeration) {
         String value = ((ApiEnumeration) instance).name();
         return value;
      } else {
         return super.getValue(instance, propertyName);
      }
   }

   /**
    * <p>
    * Sets a dynamic non-static property value for the specified instance.
    * </p>
    */
   @Override
   public void setValue(Object instance, String property, Object value) {
      // A helper made by createInstance takes the incoming value as the constant name; a
      // non-String value throws ClassCastException.
      if (instance instanceof ApiEnumHelper) {
         ApiEnumHelper helper = (ApiEnumHelper) instance;
         helper.setName((String) value);
      } else {
         super.setValue(instance, property, value);
      }
   }

   /**
    * <p>
    * This method is called after the class's properties are deserialized.
    * </p>
    */
   @Override
   public Object instanceComplete(Object instance) {
      // Swaps the helper for the enum value it resolves, so the caller receives the enum rather
      // than the helper.
      if (instance instanceof ApiEnumHelper) {
         return ((ApiEnumHelper) instance).getValue();
      } else {
         return instance;
      }
   }

   /**
    * <p>
    * Creates an instance of the class of actual type decided by remote object.
    * </p>
    */
   @Override
   public Object createInstance(String className) {
      // Null, empty or ">"-prefixed names skip the enum lookup and use the default creation.
      if (className != null
            && className.length() > 0
            && className.startsWith(">") == false) {
         SerializationContext context = getSerializationContext();
         if (context.instantiateTypes) {
            try {
               ClassLoader ccl = Thread.currentThread().getContextClassLoader();
               Class<?> desiredClass = ccl.loadClass(className);
               // Only enum types get a helper; any other class falls through to the default.
               if (ApiEnumeration.class.isAssignableFrom(desiredClass)) {
                  ApiEnumHelper result = new ApiEnumHelper();
                  result.setClazz(desiredClass);
                  return result;
               }
            } catch(Exception e) {
               // A load failure is only logged, then default creation is used.
               _logger.info("Failed to instantiate an ApiEnumHelper", e);
            }
         }
      }
      return super.createInstance(className);
   }
}
