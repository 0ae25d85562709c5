/*
 * Records a host address change as two strings, the previous value and the new one, on top of the
 * common event fields of the superclass. The full constructor hands the thirteen shared arguments
 * to the superclass before storing oldIP and then newIP. Each getter and setter pair reads or
 * replaces one field on its own, so nothing keeps the two values in step.
 */
package com.vmware.vim.binding.impl.vim.event;

public class HostIpChangedEventImpl
   extends com.vmware.vim.binding.vim.event.HostIpChangedEvent {



   public HostIpChangedEventImpl() {
   }

   /**
    * The last two parameters are both strings and easy to swap; passing newIP first would store
    * the values reversed with no error.
    */
   public HostIpChangedEventImpl(int key,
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
      java.lang.String oldIP,
      java.lang.String newIP)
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
      this.oldIP = oldIP;
      this.newIP = newIP;
   }

   private static final long serialVersionUID = 1L;

   private java.lang.String oldIP;
   private java.lang.String newIP;

   public java.lang.String getOldIP() {
      return this.oldIP;
   }

   
   /**
    * @see  #getOldIP()
    * @param oldIP
    */
   public void setOldIP(java.lang.String oldIP) {
      this.oldIP = oldIP;
   }


   public java.lang.String getNewIP() {
      return this.newIP;
   }

   
   /**
    * @see  #getNewIP()
    * @param newIP
    */
   public void setNewIP(java.lang.String newIP) {
      this.newIP = newIP;
   }


   /**
    * Lists oldIP, then newIP, separated by a comma and line break, before the superclass text;
    * oldIP "a" with newIP null gives "oldIP = a,\nnewIP = null\ninherited from " plus the
    * superclass string. The builder starts at 80 characters, twice the single-field classes, and
    * grows beyond that as needed.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostIpChangedEventImpl");
      objString.append(":\n");
      objString.append("oldIP = ");
      objString.append(this.oldIP);
      objString.append(",\n");
      objString.append("newIP = ");
      objString.append(this.newIP);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
