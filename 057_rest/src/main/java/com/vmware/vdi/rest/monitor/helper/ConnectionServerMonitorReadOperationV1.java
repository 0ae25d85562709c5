/*
 * Binds the shared monitor read flow to the base ConnectionServerMonitorInfo model and adds no
 * fields of its own.
 */
package com.vmware.vdi.rest.monitor.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.inventory.service.SessionService;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfo;

public class ConnectionServerMonitorReadOperationV1<T extends ConnectionServerMonitorInfo>
      extends
         AbstractConnectionServerMonitorReadOperation<T> {

   public ConnectionServerMonitorReadOperationV1(DefaultDALContext defaultDALContext,
         SessionService sessionService) {
      super(defaultDALContext,sessionService);
   }

   /**
    * The unchecked casts hold only while T is ConnectionServerMonitorInfo itself; a subclass that
    * binds T to a subtype must override both factory methods, as V2 does.
    */
   @Override
   protected Class<T> getModelClass() {
      @SuppressWarnings("unchecked")
      Class<T> modelClass = (Class<T>) ConnectionServerMonitorInfo.class;
      return modelClass;
   }

   @Override
   protected T createModel() {
      @SuppressWarnings("unchecked")
      T infoObject = (T) new ConnectionServerMonitorInfo();
      return infoObject;
   }

   /**
    * Empty; V2 calls it through super before adding its own field.
    */
   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject cbHealthPO,
         DALObjectStore.DALPartialObject sgHealthPO) {
   }

}
