package com.vmware.vdi.vlsi.server.utils.virtualcenter;

import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualDiskId;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.VirtualDiskIdX;

/** The virtual disks of the virtual centers, as the virtual center cache holds them. */
public class VirtualDiskManager {

   public VirtualDiskManager(ViewAPIContext ctx) {
   }

   /** Whether the virtual center holds a virtual disk at the id's datastore path. */
   public boolean validate(VirtualDiskId id) {
      if (id == null) {
         return false;
      }
      VirtualDiskIdX idX = new VirtualDiskIdX(id);
      String vcId = idX.getVirtualCenterId().getInternalId();
      try {
         for (String diskId : CachedVirtualDisk.getIds(vcId)) {
            if (idX.getDatastorePath().equals(CachedVirtualDisk.get(vcId, diskId).getFileName())) {
               return true;
            }
         }
      } catch (NotInCacheException e) {
         return false;
      }
      return false;
   }
}
