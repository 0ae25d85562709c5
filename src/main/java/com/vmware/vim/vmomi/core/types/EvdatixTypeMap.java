package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.vmomi.core.types.impl.EvdatixTypeMapImpl;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;
import java.util.List;

/**
 * The lookup from wire names and Java classes to the types of the API.
 */
public interface EvdatixTypeMap {
   EvdatixType getEvdatixType(String wsdlType);

   EvdatixType getEvdatixType(Class<?> clazz);

   EvdatixType getEvdatixType(String wsdlType, VmomiService service);

   /**
    * The type of an object's runtime class, or of the nearest registered class or interface it
    * extends.
    */
   EvdatixType getDynamicEvdatixType(Object obj);

   /**
    * The type of that wire name, built from the loaded contexts where it has not been described
    * yet; null when no loaded context names it.
    */
   EvdatixType getLoadedEvdatixType(String wsdlType);

   ManagedMethod getManagedMethod(String wsdlOperationName);

   ManagedMethod getManagedMethod(String wsdlOperationName, VmomiService service);

   void registerType(String wsdlName, EvdatixType type);

   void registerType(Class<?> clazz, EvdatixType type);

   void registerType(EvdatixType type);

   void registerOperations(ManagedObjectType type);

   List<EvdatixType> getEvdatixTypes();

   /**
    * The one type map of the process.
    */
   public static final class Factory {
      private static final EvdatixTypeMap INSTANCE = new EvdatixTypeMapImpl();

      private Factory() {
      }

      public static EvdatixTypeMap getTypeMap() {
         // The built-in types (string, int, ManagedObjectReference...) are registered on first use.
         TypeBuilder.ensureLoaded();
         return INSTANCE;
      }
   }
}
