package com.vmware.vdi.admin.ui.bean;

import com.vmware.vdi.admin.ui.config.GatewayWrapper;

/**
 * Interface to talk to Flex client
 *
 */
public interface IGatewayBean {

   /**
    * Unregister the gateway. 
    * @param name - Host name, gateway ID or management URL
    */
   public void unregisterGateway(String name);

   /**
    * Register new gateway 
    * @param name- Host name, gateway ID or management URL
    */
   public GatewayWrapper registerGateway(String name);

}
