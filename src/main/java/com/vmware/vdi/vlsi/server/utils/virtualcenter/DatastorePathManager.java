package com.vmware.vdi.vlsi.server.utils.virtualcenter;

import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.DatastorePathIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/** The datastore paths of the virtual centers, checked against the virtual center cache. */
public class DatastorePathManager {

   public DatastorePathManager(ViewAPIContext ctx) {
   }

   /**
    * The path's datastore must be in its virtual center, and the path must be on it
    * ("[name] ..."); else EntityNotFound.
    */
   public void validate(DatastorePathIdX id) {
      try {
         CachedDatastore datastore = CachedDatastore.get(id.getVirtualCenterId().getInternalId(), id.getDatastoreMoid());
         String path = id.getDatastorePath();
         if (datastore != null && path != null && path.startsWith("[" + datastore.getSummaryName() + "]")) {
            return;
         }
      } catch (NotInCacheException e) {
         // not found
      }
      throw FaultUtil.createEntityNotFound(id, "Unable to find specified datastore path.");
   }
}
