/*
 * Query binding for VirtualApp objects: each public field is filled from the VirtualApp property
 * named in its annotation, giving overall status, power state, suspension flag and the configured
 * product list.
 */
package com.vmware.vsphere.client.vapp.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.ProductInfo;

@QueryBinding("VirtualApp")
public final class VAppStatusData extends IdentifiableQueryBinding {
   @Property("VirtualApp/overallStatus")
   public ManagedEntity.Status overallStatus;

   @Property("VirtualApp/powerState")
   public VirtualApp.VAppState powerState;

   /**
    * Boxed Boolean, so the field can hold null as well as true or false.
    */
   @Property("VirtualApp/isSuspended")
   public Boolean suspended;

   @Property("VirtualApp/vAppConfig/product")
   public ProductInfo[] products;
}
