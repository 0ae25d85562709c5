/*
 * Version 1 syslog read operation: createModel hands AbstractSyslogReadOperation a fresh
 * SyslogInfo to fill, and postProcessInfo leaves it untouched, so V1 reads return only the fields
 * the base class sets.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.SyslogInfo;

/**
 * v1 version implementation of {@link SyslogReadOperation}
 * @param <T>
 */
public class SyslogReadOperationV1<T extends SyslogInfo> extends AbstractSyslogReadOperation<T> {
   public SyslogReadOperationV1(DefaultDALContext dalContext, PermissionHelper  permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel()
   {
      return (T) new SyslogInfo();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {

   }
}
