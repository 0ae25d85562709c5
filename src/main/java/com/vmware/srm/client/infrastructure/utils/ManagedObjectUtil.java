package com.vmware.srm.client.infrastructure.utils;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Objects;

/**
 * Managed-object references and binding types.
 */
public final class ManagedObjectUtil {
   private ManagedObjectUtil() {
   }

   /** The wire name of a binding type. */
   public static String getTypeWsdlName(Class<?> type) {
      wsdlName name = type.getAnnotation(wsdlName.class);
      return name != null ? name.value() : type.getSimpleName();
   }

   /** The reference is of the binding type (its wire name). */
   public static boolean isOfType(ManagedObjectReference ref, Class<?> type) {
      return ref != null && getTypeWsdlName(type).equals(ref.getType());
   }

   /** Same type, value and server. */
   public static boolean areEqual(ManagedObjectReference a, ManagedObjectReference b) {
      if (a == null || b == null) {
         return a == b;
      }
      return Objects.equals(a.getType(), b.getType()) && Objects.equals(a.getValue(), b.getValue())
            && Objects.equals(a.getServerGuid(), b.getServerGuid());
   }
}
