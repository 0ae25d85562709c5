/*
 * Attaches a host local port description object to the common event fields of the superclass. The
 * full constructor forwards the thirteen shared arguments and then keeps a reference to the given
 * HostLocalPortInfo. The getter and setter hand out and replace that same reference without
 * copying it, so a caller's changes to the object are visible through this event. toString
 * identifies the port object by its class and hash rather than by its contents.
 */
package com.vmware.vim.binding.impl.vim.event;

/**
 * 
 * An event from a host indicating that a host local port has been created or is about to be created.
 **/
public class HostLocalPortCreatedEventImpl
   extends com.vmware.vim.binding.vim.event.HostLocalPortCreatedEvent {



   public HostLocalPortCreatedEventImpl() {
   }

   /**
    * hostLocalPort may be null; it is stored as passed, and toString handles the null case.
    */
   public HostLocalPortCreatedEventImpl(int key,
      int chainId,
      java.util.Calendar createdTime,
      java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo hostLocalPort)
   {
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
      this.hostLocalPort = hostLocalPort;
   }

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo hostLocalPort;

   /**
    * 
    * Description of the created hostLocalPort.
    * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo
    **/

   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo getHostLocalPort() {
      return this.hostLocalPort;
   }

   
   /**
    * @see  #getHostLocalPort()
    * @param hostLocalPort
    */
   public void setHostLocalPort(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.HostLocalPortInfo hostLocalPort) {
      this.hostLocalPort = hostLocalPort;
   }


   /**
    * Unlike the string fields of the sibling classes, the port is printed as its class name, "@"
    * and its hexadecimal hashCode, the same shape as Object.toString, so the port's own toString
    * is not called here.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostLocalPortCreatedEventImpl");
      objString.append(":\n");
      objString.append("hostLocalPort = ");
      // The null check is needed because calling getClass or hashCode on a null port would throw
      // NullPointerException; a null port prints as the word null instead.
      if(this.hostLocalPort == null)
         objString.append("null");
      else {
         objString.append(this.hostLocalPort.getClass().getName());
         objString.append("@");
         // A hashCode of 255, for example, is written as ff.
         objString.append(Integer.toHexString(this.hostLocalPort.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
