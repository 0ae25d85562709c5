/*
 * Adds a single isolationIp string to the common event fields held by the superclass and shows it
 * in toString. The full constructor forwards the thirteen shared arguments and then stores
 * isolationIp. The no-arg constructor leaves it null until setIsolationIp is called.
 */
package com.vmware.vim.binding.impl.vim.event;

public class HostIsolationIpPingFailedEventImpl
   extends com.vmware.vim.binding.vim.event.HostIsolationIpPingFailedEvent {



   public HostIsolationIpPingFailedEventImpl() {
   }

   /**
    * Parameters key through changeTag go to the superclass and isolationIp comes last; adding a
    * field here means extending both this parameter list and toString.
    */
   public HostIsolationIpPingFailedEventImpl(int key,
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
      java.lang.String isolationIp)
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
      this.isolationIp = isolationIp;
   }

   /**
    * Java serialization checks this value when reading an instance back; changing it breaks
    * loading of earlier serialized data.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String isolationIp;

   /**
    * 
    * Isolation IP
    **/

   public java.lang.String getIsolationIp() {
      return this.isolationIp;
   }

   
   /**
    * @see  #getIsolationIp()
    * @param isolationIp
    */
   public void setIsolationIp(java.lang.String isolationIp) {
      this.isolationIp = isolationIp;
   }


   /**
    * For an isolationIp of "x" this yields the class name and a colon, the line "isolationIp = x",
    * then "\ninherited from " followed by whatever the superclass toString returns.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostIsolationIpPingFailedEventImpl");
      objString.append(":\n");
      objString.append("isolationIp = ");
      objString.append(this.isolationIp);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
