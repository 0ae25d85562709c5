package com.vmware.pbm.qs;

import com.vmware.vim.storage.common.logging.EvdatixSerializer;

/**
 * Ids and content of the policy service's documents in the query service.
 */
public class QsUtils {
   private static final String PBM_QS_ID_PREFIX = "urn:pbm:";

   private QsUtils() {
   }

   /** urn:pbm:name, or urn:pbm:name:id where an id is given. */
   public static String buildQueryServiceId(String name, String id) {
      return id == null ? PBM_QS_ID_PREFIX + name : PBM_QS_ID_PREFIX + name + ":" + id;
   }

   /** The policy data object as the XML of its wire form (null where it cannot be written). */
   public static String serializeObject(Object object) {
      return EvdatixSerializer.serializePbmObject(object);
   }
}
