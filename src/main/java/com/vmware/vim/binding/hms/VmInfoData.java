/*
 * Holds one VM's reference and display name together with a byte count and a percentage, as public
 * fields with getters and setters. Neither number is derived from the other here, so any link
 * between bytes and bytesPercentage comes from whoever sets them. toString lists all four fields
 * after the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object holds a VM reference and name together with a byte
 * count and percentage.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsVmInfoData")
@data
@propertyOrder({"vmMoref", "vmName", "bytes", "bytesPercentage", })
public class VmInfoData extends DynamicDataImpl
{
   /**
    * Default serial version UID
    */
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference vmMoref;
   public String vmName;
   // Primitive fields, so after the default constructor bytes is 0 and bytesPercentage is 0.0, and
   // an unset value cannot be told apart from a real zero.
   public long bytes;
   public double bytesPercentage;

   /**
    * Default constructor.
    */
   public VmInfoData()
   {
   }

   /**
    * This is a convenience constructor with the parameters of this class.
    * @param vmMoref ManagedObjectReference.
    * @param vmName Display name string.
    * @param bytes Long.
    * @param bytesPercentage Double.
    */
   public VmInfoData(ManagedObjectReference vmMoref,
                     String vmName,
                     long bytes,
                     double bytesPercentage)
   {
      // Stores the values without checks; negative counts or percentages above 100 are kept as
      // given.
      this.vmMoref = vmMoref;
      this.vmName = vmName;
      this.bytes = bytes;
      this.bytesPercentage = bytesPercentage;
   }

   // The reference is tagged with the generic ManagedObject type rather than a VirtualMachine
   // type, so the annotation does not tie it to a VM.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version7.class)
   public ManagedObjectReference getVmMoref()
   {
      return vmMoref;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version7.class)
   public void setVmMoref(ManagedObjectReference vmMoref)
   {
      this.vmMoref = vmMoref;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public String getVmName()
   {
      return vmName;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public void setVmName(String vmName)
   {
      this.vmName = vmName;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public long getBytes()
   {
      return bytes;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public void setBytes(long bytes)
   {
      this.bytes = bytes;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public double getBytesPercentage()
   {
      return bytesPercentage;
   }

   /**
    * @since HMS.VERSION_7
    */
   @versionClass(version7.class)
   public void setBytesPercentage(double bytesPercentage)
   {
      this.bytesPercentage = bytesPercentage;
   }

   /**
    * Returns a string representation of this object.
    * @return A string representation of this object.
    */
   @Override
   public String toString()
   {
      // 240 is only a starting capacity; StringBuilder grows if a long name or many dynamic
      // properties need more room.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(hms.VmInfoData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ")
      .append((getDynamicProperty() == null) ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null)
      {
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            objString.append((i < getDynamicProperty().length - 1) ? "," : "");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmMoref = ").append((getVmMoref() == null) ? "null" : StringUtil.indent("" + getVmMoref(), false)).append(",\n");
      objString.append("   ").append("vmName = ").append(getVmName()).append(",\n");
      // Numbers use StringBuilder's own formatting; bytes 1048576 and a percentage of 12.5 print
      // as 1048576 and 12.5.
      objString.append("   ").append("bytes = ").append(getBytes()).append(",\n");
      // As the last field, bytesPercentage gets no trailing comma and is followed directly by the
      // closing brace.
      objString.append("   ").append("bytesPercentage = ").append(getBytesPercentage());
      objString.append("\n}");

      return objString.toString();
   }
}
