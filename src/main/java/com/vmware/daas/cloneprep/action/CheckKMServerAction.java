package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CachedKMServers;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.vcsubsystem.AbstractVcTaskCompletionCallback;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.ArrayOfCryptoManagerKmipClusterStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fails unless the management server has a key management server it reaches (a virtual TPM needs
 * one). The status is asked from the server when the last answer is old or found none, and kept
 * per server.
 */
public class CheckKMServerAction extends VcAction {
   private static final Logger logger = Logger.getLogger(CheckKMServerAction.class);
   private static final Map<String, CachedKMServers> KM_SERVERS = new ConcurrentHashMap<String, CachedKMServers>();

   public CheckKMServerAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);
      mSharesNum = 1;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      final CachedKMServers cache = KM_SERVERS.computeIfAbsent(mVcSubsystem.getServiceUrl(),
            url -> new CachedKMServers());
      if (!cache.isRefreshNeeded()) {
         report(cache);
         return;
      }
      mVcSubsystem.getKmipClustersCheckStatus(new AbstractVcTaskCompletionCallback(vcCallback) {
         @Override
         public void invoke(VcTaskStatus status, Object result) {
            if (status == VcTaskStatus.Success && result instanceof ArrayOfCryptoManagerKmipClusterStatus) {
               cache.updateKMServerCache((ArrayOfCryptoManagerKmipClusterStatus) result);
               report(cache);
            } else {
               logger.warn("Unable to read the key management servers of " + mVcSubsystem.getServiceUrl());
               vcTaskCb.invoke(status == VcTaskStatus.Success ? VcTaskStatus.Error : status, result);
            }
         }
      });
   }

   private void report(CachedKMServers cache) {
      if (cache.isKMServerAvailable()) {
         vcCallback.invoke(VcTaskStatus.Success, null);
      } else {
         vcCallback.invoke(VcTaskStatus.Error,
               new CPException("No key management server of " + mVcSubsystem.getServiceUrl() + " is available"));
      }
   }
}
