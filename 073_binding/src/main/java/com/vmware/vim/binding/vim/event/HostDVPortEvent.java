package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A host event tied to one DVPort. switchUuid, portKey and eventType are all optional, so each may
 * be null. eventType is a plain String and is not typed as EventCode.
 */
@versionClass(dev.class)
@wsdlName("HostDVPortEvent")
@data
@propertyOrder({
    "switchUuid",
    "portKey",
    "eventType"})
public interface HostDVPortEvent
      extends
         HostEvent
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

   // Lists the same eleven constants, in the same order, as VmDVPortEvent.EventCode. The two enums
   // are still separate types, so values are not interchangeable.
   @versionClass(dev.class)
   @wsdlName("HostDVPortEventEventCode")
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
