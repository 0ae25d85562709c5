/*
 * Holds an IP conflict event as a plain data object: a duplicate IP string and a MAC address
 * string, on top of the fields HostEvent keeps. Values come in through the full constructor, the
 * public fields or the setters. All three routes write the same two fields without any check, so
 * null or malformed text is stored as given. toString prints both strings and then appends the
 * HostEvent rendering.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records an IP address conflict.
 */
@versionClass(version2.class)
@wsdlName("DuplicateIpDetectedEvent")
@data
@propertyOrder({"duplicateIP","macAddress"})
public class DuplicateIpDetectedEvent
   extends HostEvent
{
   // Fixed at 1, so serialized instances stay readable as long as this value is unchanged;
   // changing it makes earlier serialized data fail to deserialize.
   private static final long serialVersionUID = 1L;

   public String duplicateIP;
   public String macAddress;
   // Leaves both own fields null; the inherited fields get whatever HostEvent's no-argument
   // constructor sets.
   public DuplicateIpDetectedEvent()
   {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public DuplicateIpDetectedEvent(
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
         String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // The thirteen leading arguments go to HostEvent in the same order; the last two fill this
   // class's fields after the super call returns.
   public DuplicateIpDetectedEvent (int key,int chainId,Calendar createdTime,String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag,String duplicateIP,String macAddress)
   {
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      this.duplicateIP=duplicateIP;
      this.macAddress=macAddress;
   }

   /**
    * An IP address.
    */
   @versionClass(version2.class)
   public String getDuplicateIP()
   {
      return this.duplicateIP;
   }

   /**
    * An IP address.
    */
   @versionClass(version2.class)
   public void setDuplicateIP(String duplicateIP)
   {
      this.duplicateIP=duplicateIP;
   }

   /**
    * MAC address.
    */
   @versionClass(version2.class)
   public String getMacAddress()
   {
      return this.macAddress;
   }

   /**
    * MAC address.
    */
   @versionClass(version2.class)
   public void setMacAddress(String macAddress)
   {
      this.macAddress=macAddress;
   }

   /** @exclude */
   @Override
   public String toString() {
      // 80 is only a starting capacity, and the builder grows past it as needed. With duplicateIP
      // set to "x" and a null macAddress, the output is the class name and ":", then "duplicateIP
      // = x," and "macAddress = null" on separate lines, because appending a null String writes
      // "null".
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.event.DuplicateIpDetectedEvent");
      objString.append(":\n");
      objString.append("duplicateIP = ");
      objString.append(this.duplicateIP);
      objString.append(",\n");
      objString.append("macAddress = ");
      objString.append(this.macAddress);
      // The base rendering always comes last, after a line break, so this class's fields read
      // first.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
