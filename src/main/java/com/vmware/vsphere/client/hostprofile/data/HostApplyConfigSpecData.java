package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.List;
import java.util.Map;

/**
 * A data object to keep the host apply spec objects per host, together
 * with the faults that occurred.
 */
public class HostApplyConfigSpecData {
   /**
    * Keyed by host reference, so each host has at most one apply spec; faults are collected
    * alongside.
    */
   public Map<ManagedObjectReference, ProfileManager.ApplyHostConfigSpec> hostApplyConfigMap;

   public List<Exception> faults;
}
