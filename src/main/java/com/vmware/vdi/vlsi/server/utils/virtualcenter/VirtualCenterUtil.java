package com.vmware.vdi.vlsi.server.utils.virtualcenter;

import com.vmware.vdi.coreadmin.vccache.CachedDatacenter;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/** Looks up the datacenters of a virtual center in the virtual center cache. */
public class VirtualCenterUtil {

   private VirtualCenterUtil() {
   }

   /** The inventory path of the datacenter that holds the inventory path given, or null. */
   public static String getDatacenterPathBySubpath(String vcId, String subpath) {
      if (subpath == null) {
         return null;
      }
      try {
         for (String moid : CachedDatacenter.getMoids(vcId)) {
            String path = CachedDatacenter.get(vcId, moid).getFullVcPath();
            if (path != null && (subpath.equals(path) || subpath.startsWith(path + "/"))) {
               return path;
            }
         }
         return null;
      } catch (NotInCacheException e) {
         throw FaultUtil.createUnexpectedFault(e, "The virtual center %s is not in the cache", vcId);
      }
   }

   /** The inventory path of the datacenter that holds the datastore, or null. */
   public static String getDatacenterPathByDatastoreMOID(String vcId, String datastoreMoid) {
      try {
         for (String moid : CachedDatacenter.getMoids(vcId)) {
            CachedDatacenter dc = CachedDatacenter.get(vcId, moid);
            if (dc.getDatastoreMoids() != null && dc.getDatastoreMoids().contains(datastoreMoid)) {
               return dc.getFullVcPath();
            }
         }
         return null;
      } catch (NotInCacheException e) {
         throw FaultUtil.createUnexpectedFault(e, "The virtual center %s is not in the cache", vcId);
      }
   }
}
