package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A VM event tied to one DVPort. All three properties are optional and may be null. eventType is a
 * String, not an EventCode.
 */
@versionClass(dev.class)
@wsdlName("VmDVPortEvent")
@data
@propertyOrder({
    "switchUuid",
    "portKey",
    "eventType"})
public interface VmDVPortEvent
      extends
         VmEvent
{

   /**
    * Property that contains the UUID of the distributed virtual switch.
    */
   @optional
   @versionClass(dev.class)
   public String getSwitchUuid();

   /**
    * @see #getSwitchUuid()
    */
   @optional
   @versionClass(dev.class)
   public void setSwitchUuid(String switchUuid);

   /**
    * Property that contains the DVPort key.
    */
   @optional
   @versionClass(dev.class)
   public String getPortKey();

   /**
    * @see #getPortKey()
    */
   @optional
   @versionClass(dev.class)
   public void setPortKey(String portKey);

   /**
    * Property that contains the event code of the event.
    */
   @optional
   @versionClass(dev.class)
   public String getEventType();

   /**
    * @see #getEventType()
    */
   @optional
   @versionClass(dev.class)
   public void setEventType(String eventType);

   // Matches HostDVPortEvent.EventCode constant for constant and in order, but it is a distinct
   // type. A change to one list is not reflected in the other.
   @versionClass(dev.class)
   @wsdlName("VmDVPortEventEventCode")
   public static enum EventCode {
      blocked,
      unblocked,
      connected,
      disconnected,
      linkup,
      linkdown,
      created,
      deleted,
      joinedPortgroup,
      leftPortgroup,
      reconfigured}
}
