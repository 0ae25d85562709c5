package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vcenter.ovf.IpAllocationParams;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The IP protocol and allocation policy the user chose for an OVF deployment.
 */
@data
public class IpAllocationValidationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public Object[] commonContext;

   public IpAllocationParams ovfIpAllocationParams;
}
