/*
 * Groups OVF property parameters and IP allocation parameters into one serializable data object
 * with two public fields.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vcenter.ovf.IpAllocationParams;
import com.vmware.vcenter.ovf.PropertyParams;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class UserDefinedPropertiesData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public PropertyParams propertyParams;

   public IpAllocationParams ipAllocationParams;
}
