package com.vmware.vim.vmomi.cis;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Converts between managed object references and the global ids that the platform's services
 * (content library, OVF deployment, tagging) use for them: the reference's value and the server
 * GUID, joined by ':' ("vm-20:5f2d..."), or the value alone when there is no GUID. The type is not
 * part of the id: the reader knows it.
 */
public final class CisIdConverter {
   private static final char SEPARATOR = ':';

   private CisIdConverter() {
   }

   public static String toGlobalCisId(ManagedObjectReference reference, String serverGuid) {
      if (reference == null) {
         throw new IllegalArgumentException("reference is null");
      }
      return serverGuid == null || serverGuid.isEmpty()
            ? reference.getValue() : reference.getValue() + SEPARATOR + serverGuid;
   }

   public static ManagedObjectReference fromGlobalCisId(String globalId, String type) {
      if (globalId == null || globalId.isEmpty()) {
         throw new IllegalArgumentException("global id is empty");
      }
      int separator = globalId.indexOf(SEPARATOR);
      return separator < 0 ? new ManagedObjectReference(type, globalId)
            : new ManagedObjectReference(type, globalId.substring(0, separator),
                  globalId.substring(separator + 1));
   }
}
