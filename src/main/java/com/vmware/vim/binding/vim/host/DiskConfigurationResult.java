package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The result of configuring a single disk.
 */
@versionClass(version9.class)
@wsdlName("HostDiskConfigurationResult")
@data
@propertyOrder({"devicePath","success","fault"})
@SuppressWarnings("all")
public class DiskConfigurationResult extends DynamicDataImpl
{
   // This class holds a fixed version number, so its serialized form stays readable by code built
   // from these same fields.
   private static final long serialVersionUID = 1L;

   // Properties

   /** The path to a disk device. */
   public String devicePath;
   /** the result of disk configuration, either success or fail */
   public Boolean success;
   /** the fault message */
   public Exception fault;

   // Constructors

   public DiskConfigurationResult() {}

   // The three values are stored as given. Nothing checks that success and fault agree, so a
   // result can have success set to true and a fault as well.
   public DiskConfigurationResult(
      String devicePath,
      Boolean success,
      Exception fault)
   {
      this.devicePath = devicePath;
      this.success = success;
      this.fault = fault;
   }

   // Property Accessors

   /**
    * Getter for the devicePath property.
    * @return String
    */
   @optional
   @versionClass(version9.class)
   public String getDevicePath()
   {
      return this.devicePath;
   }

   /**
    * Setter for the devicePath property.
    * <p>
    * @param devicePath a String
    */
   @optional
   @versionClass(version9.class)
   public void setDevicePath(String devicePath)
   {
      this.devicePath = devicePath;
   }

   /**
    * Getter for the success property.
    * @return Boolean
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isSuccess()
   {
      // This reads the same field as getSuccess. The property is optional, so the value may be
      // null, and unboxing it to a boolean then throws NullPointerException.
      return this.success;
   }

   /**
    * Getter for the success property.
    * @return Boolean
    */
   @optional
   @versionClass(version9.class)
   public Boolean getSuccess()
   {
      return this.success;
   }

   /**
    * Setter for the success property.
    * <p>
    * @param success a Boolean
    */
   @optional
   @versionClass(version9.class)
   public void setSuccess(Boolean success)
   {
      this.success = success;
   }

   /**
    * Getter for the fault property.
    * @return Exception
    */
   @optional
   @versionClass(version9.class)
   public Exception getFault()
   {
      return this.fault;
   }

   /**
    * Setter for the fault property.
    * <p>
    * @param fault an Exception
    */
   @optional
   @versionClass(version9.class)
   public void setFault(Exception fault)
   {
      this.fault = fault;
   }

   @Override
   public String toString()
   {
      // 120 is only a starting capacity; the builder grows when the text is longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.host.DiskConfigurationResult");
      objString.append(":\n");
      objString.append("devicePath = ");
      objString.append(this.devicePath);
      objString.append(",\n");
      objString.append("success = ");
      objString.append(this.success);
      objString.append(",\n");
      objString.append("fault = ");
      // Only the fault's class name and its hashCode in hex are printed, not its message. This
      // property therefore takes one short line however large the fault is.
      if (this.fault == null) {
         objString.append("null");
      } else {
         objString.append(this.fault.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.fault.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
