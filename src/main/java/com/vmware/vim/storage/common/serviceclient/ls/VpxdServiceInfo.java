/*
 * Registration info returned by findVc; getPrincipalId reads the wrapped Info's owner ID.
 */
package com.vmware.vim.storage.common.serviceclient.ls;

import com.vmware.vim.binding.lookup.ServiceRegistration;

public class VpxdServiceInfo extends ExternalServiceInfo {

   public VpxdServiceInfo(ServiceRegistration.Info info) {
      super(info);
   }

   public String getPrincipalId(){
      return serviceInfo.getOwnerId();
   }
}
