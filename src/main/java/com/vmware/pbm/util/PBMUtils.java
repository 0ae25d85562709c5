package com.vmware.pbm.util;

import com.vmware.pbm.qs.QsUtils;
import com.vmware.vim.binding.pbm.ServerObjectRef;

/**
 * Log forms of the policy service's objects.
 */
public class PBMUtils {
   private PBMUtils() {
   }

   /** Key, object type and server of the reference; "" for none. */
   public static String logServerObjectRef(ServerObjectRef ref) {
      if (ref == null) {
         return "";
      }
      return " Key:" + ref.getKey() + " ObjectType:" + ref.getObjectType() + " Server uid:" + ref.getServerUuid();
   }

   /** The policy data object as the XML of its wire form. */
   public static String serializePbmObject(Object object) {
      return QsUtils.serializeObject(object);
   }
}
