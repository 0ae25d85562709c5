/*
 * Answers persistent disk info queries, limiting matches to disks whose access group lies in
 * folders where the caller holds the disk view privilege, and builds each result from the stored
 * disk object.
 */
package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk;
import com.vmware.vdi.vlsi.server.ServerUtil;
import com.vmware.vdi.vlsi.server.query.DALQueryHandler;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;
import com.vmware.vdi.vlsi.server.vdi.resources.PersistentDiskUtil;

public class PersistentDiskInfoQueryHandler extends
DALQueryHandler<PersistentDisk.PersistentDiskInfo>{

   private static final PersistentDiskUtil.PersistentDiskInfoUtil UTIL = new PersistentDiskUtil.PersistentDiskInfoUtil();

   public PersistentDiskInfoQueryHandler() {
        super((ServerUtil) UTIL, PersistentDiskEntityDefinition.PERSISTENT_DISK_INFO_ENTITY);
     }

   @Override
   protected void setup(final QueryContext ctx) throws NoPossibleResults {
      // The caller's filter is combined with a privilege condition on the access group DN; when
      // the privilege check leaves no possible results, NoPossibleResults may be thrown.
      AttrFilter filter = ctx.getFilter();
      filter = PermissionUtil.addFolderPrivilegeToFilter(ctx, AdminPrivilege.UDD_VIEW, PersistentDiskEntityDefinition.ACCESS_GROUP_DN,
               filter, "Insufficient privilege to query Persistent Disks");
      ctx.setFilter(filter);
   }

   @Override
   protected PersistentDisk.PersistentDiskInfo buildResult(final QueryContext ctx, final DALObjectStore.DALPartialObject po) {
      // Each matching stored object is turned into a result through PersistentDiskManager.
      return PersistentDiskManager.get(po, true);
   }
}
