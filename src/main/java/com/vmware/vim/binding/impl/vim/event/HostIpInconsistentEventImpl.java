/*
 * Holds two address strings reported for the host, ipAddress and ipAddress2, next to the common
 * event fields stored by the superclass. Construction passes the thirteen shared arguments upward
 * and then assigns both strings in parameter order. Each setter replaces one of them alone, and
 * toString prints both before the superclass description.
 */
package com.vmware.vim.binding.impl.vim.event;

public class HostIpInconsistentEventImpl
   extends com.vmware.vim.binding.vim.event.HostIpInconsistentEvent {



   public HostIpInconsistentEventImpl() {
   }

   /**
    * ipAddress and ipAddress2 are stored as given, with no check that they differ or are well
    * formed; either may be null.
    */
   public HostIpInconsistentEventImpl(int key,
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
      java.lang.String ipAddress,
      java.lang.String ipAddress2)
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
      this.ipAddress = ipAddress;
      this.ipAddress2 = ipAddress2;
   }

   private static final long serialVersionUID = 1L;

   /**
    * The two addresses are separate fields rather than a collection, so each is read and written
    * through its own getter and setter.
    */
   private java.lang.String ipAddress;
   private java.lang.String ipAddress2;

   /**
    * 
    * IP addresses
    **/

   public java.lang.String getIpAddress() {
      return this.ipAddress;
   }

   
   /**
    * @see  #getIpAddress()
    * @param ipAddress
    */
   public void setIpAddress(java.lang.String ipAddress) {
      this.ipAddress = ipAddress;
   }


   /**
    * 
    * IP addresses
    **/

   public java.lang.String getIpAddress2() {
      return this.ipAddress2;
   }

   
   /**
    * @see  #getIpAddress2()
    * @param ipAddress2
    */
   public void setIpAddress2(java.lang.String ipAddress2) {
      this.ipAddress2 = ipAddress2;
   }


   /**
    * Output follows the sibling event classes: the class name, then "ipAddress = x," and
    * "ipAddress2 = y" lines, then the superclass text after "inherited from". A null address
    * appears as the word null, because StringBuilder.append writes a null string that way.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostIpInconsistentEventImpl");
      objString.append(":\n");
      objString.append("ipAddress = ");
      objString.append(this.ipAddress);
      objString.append(",\n");
      objString.append("ipAddress2 = ");
      objString.append(this.ipAddress2);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
