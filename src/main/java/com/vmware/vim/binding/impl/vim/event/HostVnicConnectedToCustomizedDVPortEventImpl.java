/*
 * Builds a host event that adds a VnicPortArgument named vnic to the thirteen shared event fields
 * handled by the superclass. The full constructor hands the shared fields up first and then stores
 * vnic. The no-argument constructor leaves vnic null until setVnic is called. In toString, vnic is
 * reduced to its class name and hex hash code instead of its contents, and then the superclass's
 * text is appended.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostVnicConnectedToCustomizedDVPortEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VnicPortArgument;

import java.util.Calendar;

public class HostVnicConnectedToCustomizedDVPortEventImpl extends HostVnicConnectedToCustomizedDVPortEvent {

   // serialVersionUID
   private static final long serialVersionUID = 1L;

   // private com.vmware.vim.binding.vim.event.VnicPortArgument vnic
   private VnicPortArgument vnic;

      /**
    * Get the value for the property with the given name.
    * @return the vnic
    */
   public VnicPortArgument getVnic() {
      return vnic;
   }

   /**
    * Set the supplied value for the property with the given name.
    * @param vnic the vnic to set
    */
   public void setVnic(VnicPortArgument vnic) {
         // The reference is stored as passed, so the caller and this event share the same
         // VnicPortArgument object.
         this.vnic = vnic;
   }

   // Default constructor
   public HostVnicConnectedToCustomizedDVPortEventImpl() {
   }

   // Parameterized constructor
   public HostVnicConnectedToCustomizedDVPortEventImpl(
    int key,
    int chainId,
    Calendar createdTime,
    String userName,
   DatacenterEventArgument datacenter,
   ComputeResourceEventArgument computeResource,
   HostEventArgument host,
   VmEventArgument vm,
   DatastoreEventArgument ds,
   NetworkEventArgument net,
   DvsEventArgument dvs,
   String fullFormattedMessage,
   String changeTag,
   VnicPortArgument vnic) {
      super(key,
     chainId,
     createdTime,
     userName,
     datacenter,
     computeResource,
     host,
     vm,
     ds,
     net,
     dvs,
     fullFormattedMessage,
     changeTag);
      // Java requires the super call to run before this field can be set.
      this.vnic = vnic;
   }

   // toString implementation
   public String toString() {
      // 40 is only an initial capacity; the class name already exceeds it, so the builder grows
      // while appending.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostVnicConnectedToCustomizedDVPortEventImpl");
      objString.append(":\n");
      objString.append("vnic = ");
      // Null is handled separately because both getClass() and hashCode() would throw a
      // NullPointerException on a null vnic.
      if (this.vnic == null) {
         objString.append("null");
      } else {
         // For an object of class p.VnicPortArgument with hashCode 4096, this prints
         // "p.VnicPortArgument@1000". None of the argument's own fields are shown.
         objString.append(this.vnic.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vnic.hashCode()));
      }
      objString.append("\ninherited from ");
      // The superclass's toString supplies all remaining fields, so they print in whatever format
      // it defines.
      objString.append(super.toString());
   
      return objString.toString();
   }

      
      
}
