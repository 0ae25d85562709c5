/*
 * Describes a device backing stored in a file: a VmFileLocator giving where the file is, and an
 * optional nested CreateOptions giving the size to use when the file is created. It extends
 * DeviceBackingLocator so it can serve as a DeviceInfo backing. CreateOptions is a separate data
 * object with its own toString, and the outer toString nests that output under createOptions,
 * printing null when no options were set.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>FileDeviceBackingLocator</code> data object stores information for file
 * backed device backings.
 */
@versionClass(version0.class)
@wsdlName("DrVimextFileDeviceBackingLocator")
@data
@propertyOrder({"location", "createOptions"})
public class FileDeviceBackingLocator extends DeviceBackingLocator 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * The property <code>location</code> is the locator of the backing file.
    */
   public VmFileLocator location;
   /**
    * The property <code>createOptions</code> holds the optional options for
    * creating the backing file.
    */
   public CreateOptions createOptions;
   
   // location and createOptions both start null.
   public FileDeviceBackingLocator()
   {
   }
   
   // Both arguments are stored as given; passing null for createOptions fits its optional marking.
   public FileDeviceBackingLocator(VmFileLocator location, CreateOptions createOptions)
   {
      this.location = location;
      this.createOptions = createOptions;
   }

   @versionClass(version0.class)
   public VmFileLocator getLocation()
   {
      return this.location;
   }
   
   @versionClass(version0.class)
   public void setLocation(VmFileLocator obj)
   {
      this.location = obj;
   }

   // Only createOptions is marked optional; location has no such annotation.
   @optional
   @versionClass(version0.class)
   public CreateOptions getCreateOptions()
   {
      return this.createOptions;
   }
   
   @optional
   @versionClass(version0.class)
   public void setCreateOptions(CreateOptions obj)
   {
      this.createOptions = obj;
   }

   // Static nested data object with its own WSDL name, so it can be built without an enclosing
   // FileDeviceBackingLocator instance.
   @versionClass(version0.class)
   @wsdlName("DrVimextFileDeviceBackingLocatorCreateOptions")
   @data
   @propertyOrder("capacityInKB")
   public static class CreateOptions extends DynamicDataImpl 
   {
      private static final long serialVersionUID = 1L;
      
      /**
       * The property <code>capacityInKB</code> is the size of the backing file
       * in KB.
       */
      public long capacityInKB;
      
      /**
       * capacityInKB defaults to 0 until set.
       */
      public CreateOptions()
      {
      }
      
      /**
       * The value counts kilobytes, so a 1 GB file is 1048576 (1024 times 1024); a long allows
       * sizes beyond the 2147483647 KB an int could hold.
       */
      public CreateOptions(long capacityInKB)
      {
         this.capacityInKB = capacityInKB;
      }

      @versionClass(version0.class)
      public long getCapacityInKB()
      {
         return this.capacityInKB;
      }
      
      @versionClass(version0.class)
      public void setCapacityInKB(long obj)
      {
         this.capacityInKB = obj;
      }

      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);
         // The header names the type as dr.vimext.CreateOptions, without the enclosing
         // FileDeviceBackingLocator.
         objString.append("(dr.vimext.CreateOptions) {\n");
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
         objString.append(",\n");
         // For capacityInKB 1048576 this line reads "   capacityInKB = 1048576", followed by a
         // newline and the closing brace.
         objString.append("   ").append("capacityInKB = ").append(this.getCapacityInKB());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.vimext.FileDeviceBackingLocator) {\n");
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
      objString.append(",\n");
      // location and createOptions each print as null when absent; otherwise each is printed with
      // its own toString passed through StringUtil.indent, so the CreateOptions block appears
      // nested inside this one.
      objString.append("   ").append("location = ").append((this.getLocation() == null) ? "null" : ""
         + StringUtil.indent("" + this.getLocation(), false));
      objString.append(",\n");
      objString.append("   ").append("createOptions = ").append((this.getCreateOptions() == null) ? "null" : ""
         + StringUtil.indent("" + this.getCreateOptions(), false));
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
