/*
 * Adds the host and folder references passed to the resource pool create call for the import
 * session.
 */
package com.vmware.vsphere.client.provisioning.ovf.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

@data
public class ResourcePoolDeploySession extends DeploySession {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference host;
   public ManagedObjectReference folder;
}
