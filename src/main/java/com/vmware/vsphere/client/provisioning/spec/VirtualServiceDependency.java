/*
 * Describes one virtual service dependency: its id, name and description, whether it is optional,
 * a binding status with message, and the providers it may use.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

@data
public class VirtualServiceDependency extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String id;

   public String name;

   public String description;

   public boolean optional;

   public VirtualServiceBindingStatus status;

   public String message;

   /**
    * The only field marked optional, so it may be null.
    */
   @optional
   public String providerKey;

   public VirtualServiceProvider[] availableProviders;
}
