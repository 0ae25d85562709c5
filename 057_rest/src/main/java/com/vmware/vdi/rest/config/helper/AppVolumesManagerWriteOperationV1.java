/*
 * Version 1 write operation for App Volumes Manager. It passes its collaborators to the abstract
 * write operation and leaves all four create and update hooks empty. No certificate override is
 * applied before connecting, and nothing extra is stored.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.AppVolumesManagerCreateSpec;
import com.vmware.vdi.rest.config.model.AppVolumesManagerInfo;
import com.vmware.vdi.rest.config.model.AppVolumesManagerUpdateSpec;

public class AppVolumesManagerWriteOperationV1<C extends AppVolumesManagerCreateSpec,
                                               U extends AppVolumesManagerUpdateSpec,
                                               I extends AppVolumesManagerInfo>
                                        extends AbstractAppVolumesManagerWriteOperation<C, U, I> {
   public AppVolumesManagerWriteOperationV1(PermissionHelper permissionHelper, RestEventLogger eventLogger,
                                              DefaultDALContext defaultDALContext,
                                              AppVolumesManagerHelper appVolumesManagerHelper) {
      super(permissionHelper, eventLogger, defaultDALContext, appVolumesManagerHelper);
   }

   @Override
   protected void preProcessConnectionForCreate(C createSpec) {
      // Do nothing
   }

   @Override
   protected void preProcessConnectionForUpdate(U updateSpec) {
      // Do nothing
   }

   @Override
   protected void postProcessForCreate(C createSpec, DALObjectStore.DALPartialObject po) {
      // Do nothing
   }

   @Override
   protected void postProcessForUpdate(U updateSpec, DALObjectStore.DALPartialObject po) {
      // Do nothing
   }
}
