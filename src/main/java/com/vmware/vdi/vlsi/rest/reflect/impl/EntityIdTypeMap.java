/*
 * Maps entity type names to the fully qualified names of the EntityId subclasses found under the
 * entity binding package. It resolves an entity id string to a class name using the part before
 * the first "/". init must run before any lookup; it scans the classpath once, and
 * getSubEntityIdName returns null for types that were not found.
 */
package com.vmware.vdi.vlsi.rest.reflect.impl;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;

import java.util.HashMap;
import java.util.Set;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;

public class EntityIdTypeMap {

   private static final String SEP = "/";
   private static final String EntityIdPackageName = "com.vmware.vdi.vlsi.binding.vdi.entity";
   private static final String EntityIdImplPackageName = "com.vmware.vdi.vlsi.binding.impl.vdi.entity";
   private static final String EntityIdClassName = EntityId.class.getName();
   private static final String EntityIdSuffix = "Id";
   /**
    * Set before the scan starts, so a scan that fails partway through is not retried.
    */
   private static boolean initialized = false;

   /**
    * Written only inside the synchronized init and read by getSubEntityIdName afterwards.
    */
   private static HashMap<String, String> typeToEntityIdMap = new HashMap<>();

   /**
    * For example, the id "Desktop/abc" looks up "Desktop", which maps to the class named DesktopId
    * if the scan found one.
    */
   public static String getSubEntityIdName(String id) {
      String typeStr = getEntityIdTypeName(id);
      return typeToEntityIdMap.get(typeStr);
   }

   private static String getEntityIdTypeName(String id) {
      String [] parts = id.split(SEP);
      // An id with no "/" is rejected, and so is one with nothing after the "/", because split
      // drops trailing empty parts. For example, "Desktop/" splits into a single part.
      if(parts.length < 2) {
         throw new IllegalArgumentException("Malformed entity id: " + id);
      }
      String type = parts[0];
      return type;
   }

   public static synchronized void init() {

      if (initialized) {
         return;
      }
      initialized = true;

      // scan for the class which extends EntityId and map between entityName with entityId class names
      ClassPathScanningCandidateComponentProvider provider = new ClassComponentProvider(true);
      // Only types assignable to EntityId pass this filter. The custom provider also admits
      // abstract classes and interfaces.
      provider.addIncludeFilter(new AssignableTypeFilter(EntityId.class));
      // The package is passed in path form, with each dot replaced by a slash.
      final Set<BeanDefinition> components =
         provider.findCandidateComponents(EntityIdPackageName.replaceAll("\\.", "/"));
      //map entity id names.
      for (BeanDefinition component : components) {
         try {
            Class<?> claxx = Class.forName(component.getBeanClassName());
            String type = claxx.getSimpleName();
            // Classes whose simple name does not end in "Id" are skipped. For example, DesktopId
            // is stored under the key "Desktop".
            if (!type.endsWith(EntityIdSuffix)) {
               continue;
            }
            typeToEntityIdMap.put(type.substring(0, type.length() - EntityIdSuffix.length()), claxx.getName());

         } catch (ClassNotFoundException e) {
         }
      }
   }

}
