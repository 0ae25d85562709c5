package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
                         DistributedVirtualSwitchPortConnection data object is for passing the arguments to add/move/connect a port.
*/
@data
@wsdlName("DistributedVirtualSwitchPortConnection")
@versionClass(version5.class)
@propertyOrder({
    "switchUuid",
    "portgroupKey",
    "portKey",
    "connectionCookie"})
public class PortConnection
   extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // switchUuid is the only field without @optional. No constructor or setter enforces that it is
   // set.
   public String  switchUuid;
   public String  portgroupKey;
   public String  portKey;
   // Boxed so an unset cookie stays null. Unboxing it into an int throws NullPointerException.
   public Integer connectionCookie;
   
   /**
    * Specify the switch universal unique identifier (UUID).
    */
   @versionClass(version5.class)
   public String getSwitchUuid()
   {
      return this.switchUuid;
   }
   
   /**
    * Specify the switch universal unique identifier (UUID).
    */
   @versionClass(version5.class)
   public void setSwitchUuid(String switchUuid)
   {
      this.switchUuid = switchUuid;
   }
   /**
    * Specify the key of the port group, to which the port belongs.
    */
   @optional
   @versionClass(version5.class)
   public String getPortgroupKey()
   {
      return this.portgroupKey;
   }
   
   /**
    * Specify the key of the port group, to which the port belongs.
    */
   @optional
   @versionClass(version5.class)
   public void setPortgroupKey(String portgroupKey)
   {
      this.portgroupKey = portgroupKey;
   }
   /**
    * Specify the unique identifier for the switch port.
    */
   @optional
   @versionClass(version5.class)
   public String getPortKey()
   {
      return this.portKey;
   }
   
   /**
    * Specify the unique identifier for the switch port.
    */
   @optional
   @versionClass(version5.class)
   public void setPortKey(String portKey)
   {
      this.portKey = portKey;
   }
   /**
    * Specify the connection cookie of the port.
    */
   @optional
   @versionClass(version5.class)
   public Integer getConnectionCookie()
   {
      return this.connectionCookie;
   }
   
   /**
    * Specify the connection cookie of the port.
    */
   @optional
   @versionClass(version5.class)
   public void setConnectionCookie(Integer connectionCookie)
   {
      this.connectionCookie = connectionCookie;
   }


   public PortConnection() {
   }
   
   // Arguments are taken in the same order as @propertyOrder. Three adjacent Strings are easy to
   // swap unnoticed.
   public PortConnection(String  switchUuid,
                         String  portgroupKey,
                         String  portKey,
                         Integer connectionCookie)
   {
      this.switchUuid = switchUuid;
      this.portgroupKey = portgroupKey;
      this.portKey = portKey;
      this.connectionCookie = connectionCookie;
   }
   
   public String toString()
   {
      // 160 is a starting capacity only.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.dvs.PortConnection");
      objString.append(":\n");
      objString.append("switchUuid = ");
      objString.append(this.switchUuid);
      objString.append(",\n");
      objString.append("portgroupKey = ");
      objString.append(this.portgroupKey);
      objString.append(",\n");
      objString.append("portKey = ");
      objString.append(this.portKey);
      objString.append(",\n");
      objString.append("connectionCookie = ");
      // Appends the Integer's decimal value, or "null" when unset.
      objString.append(this.connectionCookie);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
