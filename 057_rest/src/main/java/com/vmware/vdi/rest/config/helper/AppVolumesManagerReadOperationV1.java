/*
 * Version 1 read operation for App Volumes Manager: it builds a plain AppVolumesManagerInfo and
 * adds nothing to what the abstract read operation fills in.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.AppVolumesManagerInfo;

public class AppVolumesManagerReadOperationV1<T extends AppVolumesManagerInfo>
      extends AbstractAppVolumesManagerReadOperation<T> {
   public AppVolumesManagerReadOperationV1(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper,
         AppVolumesManagerHelper appVolumesManagerHelper) {
      super(defaultDALContext, permissionHelper, appVolumesManagerHelper);
   }

   @Override
   protected T createModel() {
      // Unchecked cast: correct only when T is AppVolumesManagerInfo itself, not a subclass.
      return (T) new AppVolumesManagerInfo();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      // Do nothing
   }
}
