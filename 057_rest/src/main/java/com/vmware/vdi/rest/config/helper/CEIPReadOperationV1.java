/*
 * Version 1 CEIP read operation: it creates a plain CEIPInfo model and adds no extra fields.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.CEIPInfo;

public class CEIPReadOperationV1<T extends CEIPInfo> extends AbstractCEIPReadOperation<T> {
   public CEIPReadOperationV1(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper) {
      super(defaultDALContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      // Unchecked cast: correct only when T is CEIPInfo itself.
      return (T) new CEIPInfo();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      // Do nothing
   }
}
