package com.vmware.vsphere.client.vapp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * A vApp clone: the source vApp, the clone's name, the target resource pool and the server's
 * clone specification.
 */
@data
public class VAppCloneSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference source;
   public String name;
   public ManagedObjectReference target;
   public com.vmware.vim.binding.vim.vApp.CloneSpec cloneSpec;
}
