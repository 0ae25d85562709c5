/*
 * Holds one optional reference, typed by its annotations as a virtual machine, as the result of
 * applying a storage recommendation. Values go in through the one-argument constructor, the setter
 * or the public field directly, with no checks. They come out through the getter or toString.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Result of applying a storage recommendation.
 * @since vim.version.version7
 */
@versionClass(version7.class)
@wsdlName("ApplyStorageRecommendationResult")
@data
@propertyOrder({"vm"})
public class ApplyRecommendationResult extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public ApplyRecommendationResult()
   {
     // Empty
   }

   // Stores the reference as given; null is accepted and leaves the same state as the no-argument
   // constructor.
   public ApplyRecommendationResult(ManagedObjectReference vm)
   {
      super();
      this.vm = vm;

   }
   public ManagedObjectReference vm;
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getVm()
   {
      return vm;
   }
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }
   // Prints the reference only as its class name and hexadecimal hash code, not its contents. The
   // superclass rendering follows after "inherited from".
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.storageDrs.ApplyRecommendationResult");
      objString.append(":\n");
      objString.append("vm = ");
      if(vm == null) {
         objString.append("null");
      } else {
         objString.append(vm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(vm.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return(objString.toString());
   }

}
