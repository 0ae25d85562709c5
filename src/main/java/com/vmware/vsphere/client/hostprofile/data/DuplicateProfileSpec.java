/*
 * Describes a profile duplication: the new name and description, the reference host, configuration
 * info and the profile reference.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

@data
public class DuplicateProfileSpec
   extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String profileName;

   public String profileDescription;

   public ManagedObjectReference referenceHost;

   public HostProfile.ConfigInfo configInfo;

   public ManagedObjectReference profileRef;
}
