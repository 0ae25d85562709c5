/*
 * Extends the V4 pool read with a count of user and group members and, for managed desktops, the
 * session timeout and naming settings. Its own fields are filled first, and then the V4 and V3
 * steps run on the same model.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolReadOperationsContextV3;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfoV5;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;
import com.vmware.vdi.rest.inventory.util.DesktopPoolUtil;

public class DesktopPoolReadOperationV5<T extends DesktopPoolInfoV5, S extends DesktopPoolReadOperationsContextV3>
      extends DesktopPoolReadOperationV4<T, S> {

   public DesktopPoolReadOperationV5(DefaultDALContext defaultDALContext, VDIContext vdiContext,
                                     DalFilterHelper dalFilterHelper, DesktopPoolHelper desktopPoolHelper,
                                     GlobalAssignmentHelper globalAssignmentHelper, PermissionHelper permissionHelper,
                                     InventoryHelper inventoryHelper) {
      super(defaultDALContext, vdiContext, dalFilterHelper, desktopPoolHelper, globalAssignmentHelper, 
            permissionHelper, inventoryHelper);
   }


   @SuppressWarnings("unchecked")
   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) DesktopPoolInfoV5.class;
   }


   @Override
   @SuppressWarnings("unchecked")
   protected T createModel() {
      return (T) new DesktopPoolInfoV5();
   }


   @SuppressWarnings("unchecked")
   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, PoolInformation poolInfo, S context) {
      // The count is the size of the stored member SIDs set, and an absent attribute counts as 0;
      // for example, three SIDs give 3.
      ChangeTrackingSet<String> members =
            (ChangeTrackingSet<String>) po.get(DesktopPoolEntityDefinition.MEMBER_SIDS);
      info.setUserGroupCount(members != null ? members.size() : 0);

      // The session timeout policy is copied for managed desktops only, and the naming method only
      // when such a pool is also AUTOMATED. Both are set even when the stored value is null.
      if (DesktopPoolUtil.isManagedDesktop(info.getType(), info.getSource())) {
         info.getSessionSettings()
               .setSessionTimeoutPolicy((InventoryEnums.SessionTimeoutPolicy) po.get(
                     DesktopPoolEntityDefinition.SESSION_TIMEOUT_POLICY));

         if (info.getType() == DesktopPoolEnums.DesktopPoolType.AUTOMATED) {
            info.setNamingMethod((DesktopPoolEnums.DesktopPoolNamingMethod) po.get(
                  DesktopPoolEntityDefinition.NAMING_METHOD_READ));
         }
      }
      // The V4 cloud-brokered step and the V3 entitlement step run after the fields above are set.
      super.postProcessInfo(info, po, poolInfo, context);
   }

}
