package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmcpPrecheckResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.Collection;

/**
 * Runs vmcp preflight check and returns a VmcpPrecheckResult containing the
 * faults that may occur after saving the ha settings.
 */
public class VmcpPreflighChecker {
   private final DataFetchCommand _dataFetchCommand;
   
   /**
    * The fetch command is required; it resolves reported host morefs to names.
    */
   public VmcpPreflighChecker(DataFetchCommand dataFetchCommand) {
      ValidationUtil.paramsNotNull(dataFetchCommand);
      
      _dataFetchCommand = dataFetchCommand;
   }
   
   /**
    * Runs the vmcp preflight check.
    * 
    * @param clusterRef The cluster to check.
    * @param dasConfigInfo The modified DasConfigInfo.
    * @return The precheck result.
    * @throws Exception if the pre flight check vim call throws an exception.
    */
   public VmcpPrecheckResult runVmcpPreflightCheck(
         ManagedObjectReference clusterRef, DasConfigInfo dasConfigInfo) throws Exception {
      ValidationUtil.paramsNotNull(clusterRef, dasConfigInfo);
      
      ClusterComputeResource cluster = (ClusterComputeResource) ManagedObjectUtil.getManagedObject(clusterRef);
      DasVmcpPrecheckResult dasPrecheckResult = 
            cluster.checkReconfigureDasVmcp(dasConfigInfo, true);
      
      VmcpPrecheckResult result = new VmcpPrecheckResult();
      // A host list that is empty or missing stays null in the result, not an empty array.
      result.hostsWithIncompatibleVersion = buildHostNameInfos(dasPrecheckResult.hostsWithIncompatibleVersion);
      result.hostsWithApdTimeoutDisabled = buildHostNameInfos(dasPrecheckResult.hostsWithApdTimeoutDisabled);
      
      return result;
   }

   /**
    * Adapts the morefs of the hosts to arrays of HostNameInfo bind objects.
    */
   private HostNameInfo[] buildHostNameInfos(ManagedObjectReference[] hostRefs) {
      // Stays null unless hosts were passed and at least one host model came back; callers must
      // handle null arrays.
      HostNameInfo[] hostNameInfos = null;
      if (!ArrayUtil.isNullOrEmpty(hostRefs)) {
         Collection<HostDataModel> hostDataModels = _dataFetchCommand.execute(
               HostDataModel.class, hostRefs);
         
         if (hostDataModels != null && !hostDataModels.isEmpty()) {
            // Sized from the fetched models, not hostRefs, so hosts that yield no model are left
            // out.
            hostNameInfos = new HostNameInfo[hostDataModels.size()];
            int i = 0;
            for (HostDataModel hostDataModel : hostDataModels) {
               hostNameInfos[i++] = new HostNameInfo(hostDataModel);
            }
            
         }
      }
      return hostNameInfos;
   }
}
