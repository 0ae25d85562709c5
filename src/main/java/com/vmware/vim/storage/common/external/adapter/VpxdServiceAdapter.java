package com.vmware.vim.storage.common.external.adapter;

import com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.IoFilterManager;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.storage.common.external.exception.ExternalServiceException;

import java.util.List;

/**
 * This class represents vpxd service external adapter and
 * it provides methods to talk to vpxd.
 *
 */
public interface VpxdServiceAdapter extends ExternalServiceAdapter {
   /**
    * Returns the hosts that have an accessible mount of a datastore.
    *
    * @param datastoreId
    * @return list of hosts with accessible mounts
    * @throws ExternalServiceException
    */
   List<HostSystem> getHostMounts(String datastoreId) throws ExternalServiceException;

   /**
    * Updates the IO filter policy for the given profile.
    *
    * @param profileId
    * @param info IO filter information.
    * @throws ExternalServiceException.
    */
   void updateIoFilterPolicy(String profileId, IoFilterManager.SpbmIoFilterInfo[] info) throws ExternalServiceException;

   /**
    * Reconfigure VM.
    *
    * @param vmConfigSpec vm config spec
    * @param vmMoid VM moid
    * @return task moid
    * @throws ExternalServiceException.
    */
   String reconfigVm(ConfigSpecImpl vmConfigSpec, String vmMoid) throws ExternalServiceException;

   /**
    * Get VM config info.
    *
    * @param vmMoid VM moid
    * @return VM ConfigInfo
    * @throws ExternalServiceException.
    */
   ConfigInfo getVmConfig(String vmMoid) throws ExternalServiceException;
}
