/*
 * Represents an event reporting that a host is isolated, adding an isolatedHost argument on top of
 * the event fields managed by the superclass. The full constructor hands its first thirteen
 * parameters to the superclass in the same order and then records isolatedHost. The no-argument
 * constructor leaves isolatedHost null until setIsolatedHost is called. toString lists
 * isolatedHost and then the superclass's text after an "inherited from" line.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class DasHostIsolatedEventImpl extends com.vmware.vim.binding.vim.event.DasHostIsolatedEvent {

   private static final long serialVersionUID = 1L;
   /**
    * Independent of the inherited host parameter; nothing here checks that the two agree or that
    * either is non-null.
    */
   private com.vmware.vim.binding.vim.event.HostEventArgument isolatedHost;

   public DasHostIsolatedEventImpl() {
   }

   public DasHostIsolatedEventImpl(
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
      com.vmware.vim.binding.vim.event.HostEventArgument isolatedHost) {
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
      this.isolatedHost = isolatedHost;
   }

   public com.vmware.vim.binding.vim.event.HostEventArgument getIsolatedHost() {
      return this.isolatedHost;
   }

   public void setIsolatedHost(
      com.vmware.vim.binding.vim.event.HostEventArgument isolatedHost) {
      this.isolatedHost = isolatedHost;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(DasHostIsolatedEventImpl.class.getName()).append(':').append("\n");
      objString.append("isolatedHost").append(" = ");
      if (isolatedHost == null) {
         objString.append("null");
      } else {
         // Only the class name and hexadecimal hashCode are printed, so the nested argument's own
         // fields are not expanded into this string.
         objString.append(isolatedHost.getClass().getName()).append('@').append(Integer.toHexString(isolatedHost.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
