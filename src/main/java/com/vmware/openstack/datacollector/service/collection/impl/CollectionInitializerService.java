package com.vmware.openstack.datacollector.service.collection.impl;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.datacollector.service.collection.ICollectionInitializerService;
import com.vmware.openstack.utils.CommonUtil;

/**
 * The id of this instance in the collected data: the setting vio.ph.instance.id, made and saved
 * on first use.
 */
public class CollectionInitializerService implements ICollectionInitializerService {

   static final String INSTANCE_ID = "vio.ph.instance.id";

   @Override
   public synchronized String getInstanceId() {
      String id = Configuration.getString(INSTANCE_ID);
      if (id == null) {
         id = CommonUtil.getUUID();
         Configuration.setString(INSTANCE_ID, id);
         Configuration.saveDatacollectorProperties();
      }
      return id;
   }
}
