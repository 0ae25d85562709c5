/*
 * Records the portgroup configuration spec tied to a distributed portgroup reconfiguration event,
 * alongside the thirteen values its parent event takes. The full constructor forwards those
 * thirteen to the superclass and keeps the spec; the no-argument constructor followed by
 * setConfigSpec reaches the same state in two steps. toString does not expand the spec's contents,
 * printing only its class name and hash code before appending the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupReconfiguredEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

@SuppressWarnings("all")
public class DVPortgroupReconfiguredEventImpl
   extends DVPortgroupReconfiguredEvent {
   private static final long serialVersionUID = 1L;
   /**
    * Held by reference: the setter stores and the getter returns the same object, so changes made
    * through either are visible here.
    */
   private com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec configSpec;

   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   public void setConfigSpec(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }


   public DVPortgroupReconfiguredEventImpl() {
   }

   public DVPortgroupReconfiguredEventImpl(int key, int chainId,
                                           Calendar createdTime, String userName,
                                           DatacenterEventArgument datacenter,
                                           ComputeResourceEventArgument computeResource,
                                           HostEventArgument host,
                                           VmEventArgument vm,
                                           DatastoreEventArgument ds,
                                           NetworkEventArgument net,
                                           DvsEventArgument dvs,
                                           String fullFormattedMessage,
                                           String changeTag,
                                           com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec configSpec) {
      // Unlike the customization events, this superclass takes no template or logLocation
      // arguments, so the call ends at changeTag.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage,
            changeTag);
      this.configSpec = configSpec;
   }


   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.DVPortgroupReconfiguredEventImpl");
      objString.append(":\n");

      // Output contents of object
      objString.append("configSpec");
      objString.append(" = ");
      // The null check is required because calling getClass() or hashCode() on a null spec would
      // throw NullPointerException.
      if (this.configSpec == null) {
         objString.append("null");
      } else {
         // Identity-style output, for example a spec whose hashCode is 255 prints as its class
         // name followed by "@ff".
         objString.append(this.configSpec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.configSpec.hashCode()));
      }

      // Parent fields follow on a new line, after the spec, so the subclass value is listed first.
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
