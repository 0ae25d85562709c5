/*
 * Models a host event about a distributed virtual port: the parent event class carries the shared
 * event data, and this subclass adds three string fields for the switch, the port and the event
 * type. Instances are filled either all at once through the long constructor or field by field
 * through setters after the no-argument one. toString prints the added fields before the parent's
 * text.
 */
package com.vmware.vim.binding.impl.vim.event;

public
class HostDVPortEventImpl
   extends com.vmware.vim.binding.vim.event.HostDVPortEvent
{
   private final static long serialVersionUID = 1L;

   /**
    * Leaves the three added fields null; they must be set afterwards if toString is to show
    * values.
    */
   public HostDVPortEventImpl()
   {
   }

   private String switchUuid;

   public String getSwitchUuid()
   {
      return this.switchUuid;
   }

   public void setSwitchUuid(String switchUuid)
   {
      this.switchUuid = switchUuid;
   }
   private String portKey;

   public String getPortKey()
   {
      return this.portKey;
   }

   public void setPortKey(String portKey)
   {
      this.portKey = portKey;
   }
   private String eventType;

   public String getEventType()
   {
      return this.eventType;
   }

   public void setEventType(String eventType)
   {
      this.eventType = eventType;
   }

   public HostDVPortEventImpl(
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
      String switchUuid, 
      String portKey, 
      String eventType)
   {
      // The first thirteen arguments go to the parent in the same order; swapping two of the same
      // type, such as neighbouring String parameters, would still compile but would mislabel data.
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
      this.switchUuid = switchUuid;
      this.portKey = portKey;
      this.eventType = eventType;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.HostDVPortEventImpl");
      objString.append(":\n");
      objString.append("switchUuid = ");
      // A null field prints as the literal text null, so on a fresh instance this line reads
      // switchUuid = null.
      objString.append(this.switchUuid);
      objString.append(",\n");
      objString.append("portKey = ");
      objString.append(this.portKey);
      objString.append(",\n");
      objString.append("eventType = ");
      objString.append(this.eventType);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
