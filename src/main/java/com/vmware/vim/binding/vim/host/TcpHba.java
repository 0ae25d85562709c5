/*
 * Extends the host bus adapter data type with one optional field naming an associated physical
 * NIC. The nine-argument constructor hands the first eight values to the HostBusAdapter
 * constructor and keeps the last for itself. toString prints the inherited dynamic data and
 * adapter fields through their getters, then associatedPnic.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This data object type describes TCP host bus adapters.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostTcpHba")
@data
@propertyOrder( { "associatedPnic" })
public class TcpHba extends HostBusAdapter
{
   private static final long serialVersionUID = 1L;

   /** 
    * Name of associated physical nic.
    */
   public String associatedPnic;

   public TcpHba()
   {
   }

   // Argument order matters: the first eight must match the HostBusAdapter constructor's order.
   // bus is the only int, so it cannot be null.
   public TcpHba(String key,
                 String device,
                 int bus,
                 String status,
                 String model,
                 String driver,
                 String pci,
                 String storageProtocol,
                 String associatedPnic)
   {
      // Java requires the super call to come first in a constructor, so associatedPnic is set only
      // after the inherited fields.
      super(key, device, bus, status, model, driver, pci, storageProtocol);
      this.associatedPnic = associatedPnic;
   }

   // Returns the stored string, or null when it was never set; the accessor pair is marked
   // optional.
   @optional
   @versionClass(v7_0_3_0.class)
   public String getAssociatedPnic()
   {
      return this.associatedPnic;
   }

   @optional
   @versionClass(v7_0_3_0.class)
   public void setAssociatedPnic(String associatedPnic)
   {
      this.associatedPnic = associatedPnic;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.host.TcpHba) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length; ++ i)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("device = ").append(getDevice()).append(",\n");
      // bus is an int, so it prints as a decimal number and never as null, unlike the string
      // fields around it.
      objString.append("   ").append("bus = ").append(getBus()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("driver = ").append(getDriver()).append(",\n");
      objString.append("   ").append("pci = ").append(getPci()).append(",\n");
      objString.append("   ").append("storageProtocol = ").append(getStorageProtocol()).append(",\n");
      // associatedPnic comes last and takes no trailing comma; a null value prints as null.
      objString.append("   ").append("associatedPnic = ").append(getAssociatedPnic());
      objString.append("\n}");
      return objString.toString();
   }
}
