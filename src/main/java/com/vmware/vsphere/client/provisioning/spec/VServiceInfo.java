/*
 * Wraps the array of virtual service dependencies, each with its status and available providers.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class VServiceInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public VirtualServiceDependency[] dependencies;
}
