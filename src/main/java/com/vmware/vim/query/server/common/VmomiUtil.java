package com.vmware.vim.query.server.common;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * VmomiUtil
 *
 * This class holds utility methods to create the URI from a ManagedObject and
 * to create a ManagedObject from the URI
 */
public class VmomiUtil {

   /**
    * Creates the URI from the MOREF
    * @param moRef the MOREF to be transformed to a String
    * @return the MOREF String
    */
   public static String createURI(final ManagedObjectReference moRef) {

      // Gives urn:vmomi:type:value:serverGuid, e.g. urn:vmomi:Folder:group-d1:abc. A null guid
      // becomes the text "null".
      return String.format("urn:vmomi:%s:%s:%s", moRef.getType(),
            moRef.getValue(), moRef.getServerGuid());
   }

   /**
    * Creates the MOREF from the URI
    * @param uri the URI to be parsed
    * @return the MOREF
    */
   public static ManagedObjectReference createMoRef(final String uri) {

      // A colon inside type, value or guid gives more than five parts and is rejected. Only
      // colon-free fields round-trip with createURI.
      final String[] parts = uri.split(":");
      if (parts.length != 5 || !parts[0].equals("urn") || !parts[1].equals("vmomi")) {
         throw new IllegalStateException("Invalid managed object reference");
      }

      final ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType(parts[2]);
      moRef.setValue(parts[3]);
      moRef.setServerGuid(parts[4]);
      return moRef;
   }
}
