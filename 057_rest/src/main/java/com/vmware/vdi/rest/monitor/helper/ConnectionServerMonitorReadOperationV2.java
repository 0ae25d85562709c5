/*
 * Extends the V1 read flow to produce ConnectionServerMonitorInfoV2 models, which also carry the
 * health record's last update time.
 */
package com.vmware.vdi.rest.monitor.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.inventory.service.SessionService;
import com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfoV2;

public class ConnectionServerMonitorReadOperationV2<T extends ConnectionServerMonitorInfoV2>
      extends
         ConnectionServerMonitorReadOperationV1<T> {

   public ConnectionServerMonitorReadOperationV2(DefaultDALContext defaultDALContext,
         SessionService sessionService) {
      super(defaultDALContext,sessionService);
   }

   /**
    * Both overrides must name the V2 model, because list instantiates getModelClass while get uses
    * createModel.
    */
   @Override
   protected Class<T> getModelClass() {
      @SuppressWarnings("unchecked")
      Class<T> modelClass = (Class<T>) ConnectionServerMonitorInfoV2.class;
      return modelClass;
   }

   @Override
   protected T createModel() {
      @SuppressWarnings("unchecked")
      T infoObject = (T) new ConnectionServerMonitorInfoV2();
      return infoObject;
   }

   /**
    * Runs before the restart check in getMonitorInfo; the stored time attribute is cast to Long,
    * and the timestamp stays unset when the cb health record is absent.
    */
   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject cbHealthPO,
         DALObjectStore.DALPartialObject sgHealthPO) {
      super.postProcessInfo(info, cbHealthPO, sgHealthPO);

      if (cbHealthPO != null) {
         info.setLastUpdatedTimestamp((Long) cbHealthPO.get(ConnectionServerMonitorEntityDefinition.HEALTH_LAST_UPDATE_TIME_STORED));
      }
   }

}
