package com.vmware.daas.cloneprep.service;

/** How clones are made: linked clones, instant clones, or the service's choice per pool (SMART). */
public enum ProvisioningScheme {
   SMART, LINKED, INSTANT;

   /** The scheme of the given name in any case; null where the name is empty or names none. */
   public static ProvisioningScheme getProvisioningScheme(String name) {
      if (name == null || name.trim().isEmpty()) {
         return null;
      }
      for (ProvisioningScheme s : values()) {
         if (s.name().equalsIgnoreCase(name.trim())) {
            return s;
         }
      }
      return null;
   }
}
