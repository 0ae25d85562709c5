package com.vmware.vsphere.client.spbm.spec;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileUpdateSpec;

/**
 * Updates a storage profile; with reapplyProfile the profile is then reapplied to the VMs associated with it.
 */
public class ProfileUpdateSpec {
   public CapabilityBasedProfileUpdateSpec updateSpec;
   public boolean reapplyProfile;
}
