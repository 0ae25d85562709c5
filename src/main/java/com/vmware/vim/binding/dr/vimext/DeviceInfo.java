/*
 * Pairs an integer device key with a DeviceBackingLocator that says where the device's backing
 * lives. Callers use either the two-argument constructor or the no-argument one followed by the
 * setters; the public fields and the accessors read and write the same storage. toString prints
 * the inherited dynamic values first, then key and backing, nesting the backing's own text.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DeviceInfo</code> data object stores information about a device.
 */
@versionClass(version0.class)
@wsdlName("DrVimextDeviceInfo")
@data
@propertyOrder({"key", "backing"})
public class DeviceInfo extends DynamicDataImpl 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * The property <code>key</code> is the device key.
    */
   public int key;
   /**
    * The property <code>backing</code> locates the device backing.
    */
   public DeviceBackingLocator backing;
   
   // Leaves key at 0 and backing null until the setters run.
   public DeviceInfo()
   {
   }
   
   // Stores the backing reference as given, without copying, so later changes to that locator
   // object show through this one.
   public DeviceInfo(int key, DeviceBackingLocator backing)
   {
      this.key = key;
      this.backing = backing;
   }

   @versionClass(version0.class)
   public int getKey()
   {
      return this.key;
   }
   
   @versionClass(version0.class)
   public void setKey(int obj)
   {
      this.key = obj;
   }

   @versionClass(version0.class)
   public DeviceBackingLocator getBacking()
   {
      return this.backing;
   }
   
   @versionClass(version0.class)
   public void setBacking(DeviceBackingLocator obj)
   {
      this.backing = obj;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.vimext.DeviceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Unlike the base locators, a comma is written here because key and backing still follow the
      // dynamic property block.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      // A null backing prints the literal null; otherwise the backing's own toString, which for a
      // subclass such as DiskBackingLocator prints that subclass's header, is passed through
      // StringUtil.indent before it is appended.
      objString.append("   ").append("backing = ").append((this.getBacking() == null) ? "null" : ""
         + StringUtil.indent("" + this.getBacking(), false));
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
