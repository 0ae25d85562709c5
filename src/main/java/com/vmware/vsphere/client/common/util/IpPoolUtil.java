package com.vmware.vsphere.client.common.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vsphere.client.common.vapp.VAppIpPoolData;

/**
 * Reads the IP pools networks are associated with.
 */
public final class IpPoolUtil {

   private IpPoolUtil() {
   }

   /**
    * The IP pool (name and id from each network's summary) of each of the networks.
    */
   public static VAppIpPoolData getIpPoolData(ManagedObjectReference[] networks,
         DataService dataService) throws Exception {
      VAppIpPoolData data = new VAppIpPoolData();
      data.networks = networks == null ? new ManagedObjectReference[0] : networks;
      data.ipPoolNames = new String[data.networks.length];
      data.ipPoolIds = new Integer[data.networks.length];
      for (int i = 0; i < data.networks.length; i++) {
         Object summary = QueryUtil.getProperty(dataService, data.networks[i], "summary");
         if (summary instanceof Network.Summary) {
            data.ipPoolNames[i] = ((Network.Summary) summary).getIpPoolName();
            data.ipPoolIds[i] = ((Network.Summary) summary).getIpPoolId();
         }
      }
      return data;
   }
}
