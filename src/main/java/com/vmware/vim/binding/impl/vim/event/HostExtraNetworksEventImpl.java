/*
 * Holds an extra ips string for this event on top of the common event fields kept by the
 * superclass, and prints both in toString. The full constructor passes the thirteen shared
 * arguments to the superclass first and then stores ips. The no-arg constructor leaves ips null
 * until setIps is called.
 */
package com.vmware.vim.binding.impl.vim.event;

public class HostExtraNetworksEventImpl
   extends com.vmware.vim.binding.vim.event.HostExtraNetworksEvent {



   public HostExtraNetworksEventImpl() {
   }

   /**
    * Argument order must match the superclass constructor exactly, because key, chainId and the
    * entity arguments are passed through by position; only the last parameter, ips, belongs to
    * this class.
    */
   public HostExtraNetworksEventImpl(int key,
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
      java.lang.String ips)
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
      this.ips = ips;
   }

   /**
    * Java serialization compares this value when reading an object back, so changing it makes
    * previously serialized instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String ips;

   /**
    * 
    * IP address of the host for which ethernet vNICs have been found on a port group that is not used by HA.
    **/

   public java.lang.String getIps() {
      return this.ips;
   }

   
   /**
    * @see  #getIps()
    * @param ips
    */
   public void setIps(java.lang.String ips) {
      this.ips = ips;
   }


   /**
    * Writes the class name, a line with ips, then the superclass text after "inherited from"; a
    * null ips prints as the word null, giving "ips = null".
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostExtraNetworksEventImpl");
      objString.append(":\n");
      objString.append("ips = ");
      objString.append(this.ips);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
