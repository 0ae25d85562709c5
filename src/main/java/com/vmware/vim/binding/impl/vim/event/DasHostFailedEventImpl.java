/*
 * Represents an event reporting that a host failed, adding a failedHost argument to the common
 * event fields held by the superclass. The full constructor forwards its first thirteen parameters
 * to the superclass unchanged and then stores failedHost. The no-argument constructor leaves
 * everything at defaults, to be filled in through setters. toString describes failedHost and then
 * appends the superclass description.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class DasHostFailedEventImpl extends com.vmware.vim.binding.vim.event.DasHostFailedEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Separate from the inherited host argument; neither constructor relates the two, so they can
    * name different hosts or be null independently.
    */
   private com.vmware.vim.binding.vim.event.HostEventArgument failedHost;

   public DasHostFailedEventImpl() {
   }

   public DasHostFailedEventImpl(
      int key, 
      int chainId, 
      java.util.Calendar createdTime, 
      String userName, 
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter, 
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource, 
      com.vmware.vim.binding.vim.event.HostEventArgument host, 
      com.vmware.vim.binding.vim.event.VmEventArgument vm, 
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds, 
      com.vmware.vim.binding.vim.event.NetworkEventArgument net, 
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs, 
      String fullFormattedMessage, 
      String changeTag, 
      com.vmware.vim.binding.vim.event.HostEventArgument failedHost) {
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
      this.failedHost = failedHost;
   }

   public com.vmware.vim.binding.vim.event.HostEventArgument getFailedHost() {
      return this.failedHost;
   }

   public void setFailedHost(
      com.vmware.vim.binding.vim.event.HostEventArgument failedHost) {
      this.failedHost = failedHost;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(DasHostFailedEventImpl.class.getName()).append(':').append("\n");
      objString.append("failedHost").append(" = ");
      if (failedHost == null) {
         objString.append("null");
      } else {
         // Prints the argument's class name and hexadecimal hashCode rather than its own toString,
         // so the nested argument's fields do not appear in this string.
         objString.append(failedHost.getClass().getName()).append('@').append(Integer.toHexString(failedHost.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
