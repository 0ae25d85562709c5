package com.vmware.vim.storage.common.logging;

import com.ctc.wstx.stax.WstxOutputFactory;
import com.vmware.vim.binding.pbm.capability.provider.LineOfServiceInfo;
import com.vmware.vim.binding.pbm.capability.provider.PersistenceBasedDataServiceInfo;
import com.vmware.vim.binding.pbm.capability.provider.VaioDataServiceInfo;
import com.vmware.vim.binding.pbm.placement.CapabilityConstraintsRequirement;
import com.vmware.vim.binding.pbm.placement.CapabilityProfileRequirement;
import com.vmware.vim.binding.pbm.placement.CapacityRequirement;
import com.vmware.vim.binding.pbm.placement.ComputeResourceRequirement;
import com.vmware.vim.binding.pbm.placement.Requirement;
import com.vmware.vim.binding.vim.version.internal.versions;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;

import com.vmware.vim.storage.common.logging.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Routes EVDATIX data objects and managed object references to serializer methods found by
 * reflection. It falls back to toString when none applies.
 */
public class EvdatixSerializer {
   /**
    * Keyed by the exact type of a serializer's first parameter. Lookup never walks superclasses,
    * which is why subclasses are listed in superClassKeyMapping.
    */
   private static Map<Class<?>, Method> methodMap = new HashMap<>();
   private static Map<Class<?>, Class<?>> superClassKeyMapping = new HashMap<>();

   private static Logger logger = LoggerFactory.getLogger(EvdatixSerializer.class);
   static {
      // The method maps will be automatically populated by reflection based on
      // the util class reference. Every new *Util added for serialization should
      // be added as an input to the util class list in method initMap
      List<Class<?>> evdatixUtilClasses = Arrays.asList(EvdatixLoggerUtil.class);

      initMap(evdatixUtilClasses);

      // Every new child class of common evdatix parent entity class should have a
      // key mapping as below. e.g. even level:5000 is enabled by the application
      // but serialization method needs to be called only once, then define the
      // entry below as one to many mapping.
      superClassKeyMapping.put(CapabilityProfileRequirement.class, Requirement.class);
      superClassKeyMapping.put(CapabilityConstraintsRequirement.class, Requirement.class);
      superClassKeyMapping.put(CapacityRequirement.class, Requirement.class);
      superClassKeyMapping.put(ComputeResourceRequirement.class, Requirement.class);

      superClassKeyMapping.put(PersistenceBasedDataServiceInfo.class, LineOfServiceInfo.class);
      superClassKeyMapping.put(VaioDataServiceInfo.class, LineOfServiceInfo.class);
   }

   private EvdatixSerializer() {

   }

   /**
    * Method to populate method map by performing reflection on provided class
    * input
    *
    * @param evdatixUtilClasses
    */
   private static void initMap(List<Class<?>> evdatixUtilClasses) {
      for (Class<?> utilClass : evdatixUtilClasses) {
         // Fetch all methods declared on the util class
         Method[] methodArray = utilClass.getDeclaredMethods();
         for (Method m : methodArray) {
            // Get modifiers in order to check accessibility of methods.
            if (Modifier.isStatic(m.getModifiers()) && Modifier.isPublic(m.getModifiers())) {
               // Toss out methods which do not contain exactly 3 argument params
               Class<?>[] param = m.getParameterTypes();
               if (param.length == 3) {
                  // Method signature of public static methods defined in the input
                  // *Util should have DataObject/ManagesObjectRef type, int and logger level
                  // e.g. public static String serialize(DataObject , int , Level );
                  boolean isEvdatixObject = DataObject.class.isAssignableFrom(param[0]) // Check if the first param is of type EVDATIX
                        || ManagedObjectReference.class.isAssignableFrom(param[0]); // Check if the first param is of type MOREF

                  // isAssignableFrom with a primitive is true only for int itself, so Integer or
                  // long parameters are not accepted.
                  boolean isInt = param[1].isAssignableFrom(int.class); // Check if the 2nd param is of type int

                  // The check runs from the parameter type to Level, so a parameter declared as
                  // Level or any supertype of it passes.
                  boolean isLevel = param[2].isAssignableFrom(Level.class); // Check if the 3rd param is of type logger level

                  if (isEvdatixObject && isInt && isLevel) {
                     // When two methods share a first parameter type, the one later in
                     // getDeclaredMethods order wins. That order is not specified.
                     methodMap.put(param[0], m);
                  }
               }
            }
         }
      }
      logger.info("Method serializer map = {}", methodMap);
   }

   /**
    * evdatixObject must not be null. If no serializer is registered, or the invoked one throws, the
    * object's own toString is returned. A thrown exception is logged at warn without its stack
    * trace.
    */
   public static String serialize(Object evdatixObject, int depth, Level level) {
      // First check method map directly for the serializer method
      Class<?> evdatixClassKey = evdatixObject.getClass();
      if (methodMap.containsKey(evdatixClassKey) || superClassKeyMapping.containsKey(evdatixClassKey)) {
         // If the superclass map contains the current EVDATIX class as a key, then pick
         // it's supported parent class from the mapping
         if (superClassKeyMapping.containsKey(evdatixClassKey)) {
            // A mapped subclass always uses its parent's serializer, even if methodMap also has an
            // entry for the subclass itself.
            evdatixClassKey = superClassKeyMapping.get(evdatixClassKey);
         }

         Method method = methodMap.get(evdatixClassKey);
         try {
            // Serializers are static, so the receiver is null; depth is boxed and unboxed to match
            // the int parameter.
            return method.invoke(null, evdatixObject, depth, level).toString();
         } catch (Exception e) {
            logger.warn("Error occured during serializer method invocation for {}", evdatixObject.getClass().getSimpleName());
         }
      }
      // If the map does not contain the said class key, return default toString of object
      return evdatixObject.toString();
   }

   /**
    * Marshals against the newest VIM version. Any failure is logged and yields null.
    */
   public static String serializeVimObject(Object object) {
      try {
         EvdatixVersion version = EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(versions.VIM_VERSION_NEWEST);

         return serializeEvdatixObject(object, version);
      } catch (Exception ex) {
         logger.error("[serializeVimObject] Failed to serialize object: ", ex);
      }
      return null;
   }

   public static String serializePbmObject(Object object) {
      try {
         // PBM objects are marshalled against the PBM LTS version rather than the newest VIM one.
         EvdatixVersion version = EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(com.vmware.vim.binding.pbm.version.internal.versions.PBM_VERSION_LTS);

         return serializeEvdatixObject(object, version);
      } catch (Exception ex) {
         logger.error("[serializeVimObject] Failed to serialize object: ", ex);
      }
      return null;
   }

   /**
    * Writes the object as XML through a Woodstox stream writer and the EVDATIX marshaller for the
    * given version. It returns null if marshalling throws.
    */
   private static String serializeEvdatixObject(Object object, final EvdatixVersion version) {
      if (object == null) {
         logger.error("[serializeVimObject] object is null");
      }
      try {
         XMLOutputFactory outFactory = new WstxOutputFactory();
         Marshaller marshaller = EvdatixContext.getContext().createMarshaller(version);
         StringWriter writer = new StringWriter();
         marshaller.marshal(null, object, outFactory.createXMLStreamWriter(writer));
         return writer.toString();
      } catch (Exception ex) {
         logger.error("[serializeVimObject] Failed to serialize object: ", ex);
      }
      return null;
   }

}
