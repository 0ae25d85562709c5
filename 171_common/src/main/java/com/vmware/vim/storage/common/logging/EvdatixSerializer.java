/*
 * Turns data objects and managed object references into log text in two ways. serialize looks up a
 * static formatter by the object's exact runtime class in a table built once by scanning
 * EvdatixLoggerUtil, with a second table sending listed subclasses to their parent's formatter;
 * unknown classes and failing formatters fall back to toString. serializeVimObject and
 * serializePbmObject instead marshal the object to XML text for a chosen version and return null
 * on any failure.
 */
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

import org.apache.log4j.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serializes objects for logging by calling static methods of EvdatixLoggerUtil, chosen by the
 * object's exact runtime class.
 */
public class EvdatixSerializer {
   /**
    * Maps a formatter's exact first parameter type to that formatter; filled only during class
    * initialization and only read afterwards.
    */
   private static Map<Class<?>, Method> methodMap = new HashMap<Class<?>, Method>();
   /**
    * Redirects a runtime class to another key of methodMap, for classes that share their parent's
    * formatter.
    */
   private static Map<Class<?>, Class<?>> superClassKeyMapping = new HashMap<Class<?>, Class<?>>();

   /**
    * Must stay above the static block: initMap logs through it, and static fields are initialized
    * in textual order, so declaring it later would leave it null when initMap runs.
    */
   private static Logger logger = LoggerFactory.getLogger(EvdatixSerializer.class);

   static {
      final List<Class<?>> evdatixUtilClasses = Arrays.asList(EvdatixLoggerUtil.class);
      initMap(evdatixUtilClasses);

      // Putting EvdatixObject that needs to use its super class serialization methods here
      superClassKeyMapping.put(CapabilityProfileRequirement.class, Requirement.class);
      superClassKeyMapping.put(CapabilityConstraintsRequirement.class, Requirement.class);
      // For example, a CapacityRequirement is formatted by the method registered for Requirement.
      superClassKeyMapping.put(CapacityRequirement.class, Requirement.class);
      superClassKeyMapping.put(ComputeResourceRequirement.class, Requirement.class);
      superClassKeyMapping.put(PersistenceBasedDataServiceInfo.class, LineOfServiceInfo.class);
      superClassKeyMapping.put(VaioDataServiceInfo.class, LineOfServiceInfo.class);
   }

   private EvdatixSerializer() {
   }

   private static void initMap(List<Class<?>> evdatixUtilClasses) {
      for (Class<?> utilClass : evdatixUtilClasses) {
         Method[] allMethods = utilClass.getDeclaredMethods();
         for (Method m : allMethods) {
            // A method qualifies only if it is public and static and takes a evdatix object, an int
            // and a Level. If two methods share a first parameter type, the one seen last wins,
            // and the order of getDeclaredMethods is unspecified.
            if (Modifier.isStatic(m.getModifiers()) && Modifier.isPublic(m.getModifiers())) {
               Class<?>[] parameterType = m.getParameterTypes();
               if (parameterType.length == 3) {
                  boolean isEvdatixObject =
                     DataObject.class.isAssignableFrom(parameterType[0])
                        || ManagedObjectReference.class.isAssignableFrom(parameterType[0]);
                  // isAssignableFrom(int.class) is true only when the parameter is the primitive
                  // int itself, not Integer or Object.
                  boolean isInt = parameterType[1].isAssignableFrom(int.class);
                  // Here the parameter may be Level or any supertype of it.
                  boolean isLevel = parameterType[2].isAssignableFrom(Level.class);
                  if (isEvdatixObject && isInt && isLevel) {
                     // Keyed by the declared type, so only objects of exactly that class, or
                     // classes redirected to it, ever reach this method.
                     methodMap.put(parameterType[0], m);
                  }
               }
            }
         }
      }
      logger.info("Method serializer map = {}", methodMap);
   }

   public static String serialize(Object evdatixObject, int depth, Level level) {
      // A null object throws NullPointerException here; lookups use the exact class, so a subclass
      // listed in neither map is printed with toString.
      Class<?> evdatixClassKey = evdatixObject.getClass();

      if (!methodMap.containsKey(evdatixClassKey) && !superClassKeyMapping.containsKey(evdatixClassKey)) {
         return evdatixObject.toString();
      } else {
         // A listed class is looked up under its mapped parent; if that parent has no formatter,
         // method is null and the resulting exception is caught below, giving toString.
         if (superClassKeyMapping.containsKey(evdatixClassKey)) {
            evdatixClassKey = superClassKeyMapping.get(evdatixClassKey);
         }

         Method method = methodMap.get(evdatixClassKey);
         try {
            // The formatter is static, so the receiver is null and depth is boxed; a formatter
            // that throws or returns null ends in the catch and the plain toString.
            return method.invoke(null, evdatixObject, depth, level).toString();
         } catch (Exception e) {
            logger.warn("Error occured during serializer method invocation for {}", evdatixObject.getClass().getSimpleName());
            return evdatixObject.toString();
         }
      }
   }

   public static String serializeVimObject(final Object object) {
      String json = null;
      try {
         // Uses the newest VIM version for marshalling; any failure, including one while getting
         // the version, is logged and yields null.
         final EvdatixVersion version = EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(versions.VIM_VERSION_NEWEST);
         json = serializeEvdatixObject(object, version);
      } catch (final Exception ex) {
         logger.error("[serializeVimObject] Failed to serialize object: ", ex);
      }
      return json;
   }

   public static String serializePbmObject(final Object object) {
      String json = null;
      try {
         // Same as serializeVimObject, but marshals against the stable PBM version.
         final EvdatixVersion version =
                              EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(
                                    com.vmware.vim.binding.pbm.version.internal.versions.PBM_VERSION_STABLE);
         json = serializeEvdatixObject(object, version);
      } catch (final Exception ex) {
         logger.error("[serializeVimObject] Failed to serialize object: ", ex);
      }
      return json;
   }

   private static String serializeEvdatixObject(final Object object, final EvdatixVersion version) {
      // A null object is only logged; it is still passed to the marshaller, and if that throws the
      // result is null.
      if (object == null) {
         logger.error("[serializeVimObject] object is null");
      }

      String result = null;
      try {
         // A new output factory and marshaller are created on each call, so calls share no writer
         // state; the result is the XML text the marshaller wrote into writer.
         final XMLOutputFactory outFactory = new WstxOutputFactory();
         final Marshaller marshaller = EvdatixContext.getContext().createMarshaller(version);
         final StringWriter writer = new StringWriter();
         marshaller.marshal(null, object, outFactory.createXMLStreamWriter(writer));
         result = writer.toString();
      } catch (final Exception ex) {
         logger.error("[serializeVimObject] Failed to serialize object: ", ex);
         result = null;
      }
      return result;
   }
}
