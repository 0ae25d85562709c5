/*
 * Carries the name of the port group to remove, as a data object built on DataObjectImpl and
 * marked with @data.
 */
package com.vmware.vsphere.client.h5.network.host.portgroup.model;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Remove port group parameters
 */
@data
public class PortGroupRemoveSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public String portgroupName;
}
