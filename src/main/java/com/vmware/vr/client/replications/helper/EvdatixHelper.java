/*
 * Looks up EvdatixType metadata for a managed object reference, a type name or a binding class. It
 * chooses between the VR context held by HmsServiceImpl.EVDATIX_INIT and the global context. Every
 * lookup fails fast: Validate rejects null or empty input, and a type that is not found raises
 * IllegalStateException rather than returning null.
 */
package com.vmware.vr.client.replications.helper;

import com.vmware.srm.client.topology.impl.vmomi.hms.HmsServiceImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;

import org.apache.commons.lang.Validate;

/**
 * Resolves EVDATIX types. VR types are looked up in the VR context, all others in the global one.
 */
public class EvdatixHelper {
   private static final String VR_TYPE_PREFIX = "Hms";

   public EvdatixHelper() {
   }

   public static EvdatixContext getVrContext() {
      return HmsServiceImpl.EVDATIX_INIT.getEvdatixContext();
   }

   public static EvdatixContext getGlobalContext() {
      return EvdatixContext.getContext();
   }

   /**
    * Delegates to the string overload, so the type name of the reference decides which context is
    * searched.
    */
   public static EvdatixType getType(ManagedObjectReference ref) {
      Validate.notNull(ref, "MOR cannot be null.");
      return getType(ref.getType());
   }

   public static EvdatixType getType(String refType) {
      Validate.notEmpty(refType, "MOR type cannot be null.");
      // VR types are resolved in the VR context, everything else in the global one
      EvdatixContext context = refType.startsWith("Hms") ? getVrContext() : getGlobalContext();
      EvdatixType result = context.getEvdatixTypeMap().getEvdatixType(refType);
      if (result == null) {
         throw new IllegalStateException("MOR type not found in context: " + refType);
      } else {
         return result;
      }
   }

   /**
    * Unlike the string overload, a class lookup searches only the VR context, so a class that is
    * registered only in the global context raises IllegalStateException.
    */
   public static EvdatixType getType(Class<?> clazz) {
      Validate.notNull(clazz, "class cannot be null.");
      EvdatixType result = getVrContext().getEvdatixTypeMap().getEvdatixType(clazz);
      if (result == null) {
         throw new IllegalStateException("MOR type not found in VR context.");
      } else {
         return result;
      }
   }
}
