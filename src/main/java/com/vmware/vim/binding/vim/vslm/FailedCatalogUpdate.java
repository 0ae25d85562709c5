package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about a failed catalog update.
 *
 * @since version7.0.3.0
 */
@internal
@versionClass(v7_0_3_0.class)
@wsdlName("VslmFailedCatalogUpdate")
@data
@propertyOrder({ "vStorageObjectChange", "error"})
public class FailedCatalogUpdate extends DynamicDataImpl
{
   // Fixed at 1. Changing it makes instances serialized with the current value fail to
   // deserialize. Both properties are public fields as well as getter/setter pairs, so code can
   // write them directly without going through the setters.
   private final static long serialVersionUID = 1L;
   public VStorageObjectChange vStorageObjectChange;
   public Exception error;

   /**
    * Default constructor
    */
   public FailedCatalogUpdate()
   {
   }

   /**
    * Constructor with arguments
    * @param vStorageObjectChange A VStorageObjectChange containing updates for the V-Storage object in the entry
    * @param error Error indicated while updating the entry
    */
   public FailedCatalogUpdate(VStorageObjectChange vStorageObjectChange, Exception error)
   {
       // Neither argument is checked. A null change or error is stored as given and later prints
       // as "null" in toString.
       this.vStorageObjectChange = vStorageObjectChange;
       this.error = error;
   }

   /**
    * Get a VStorageObjectChange containing updates for the V-Storage object in the entry
    */ 
   @versionClass(v7_0_3_0.class)
   public VStorageObjectChange getVStorageObjectChange()
   {
       return this.vStorageObjectChange;
   }

   /**
    * Set a VStorageObjectChange containing updates for the V-Storage object in the entry
    *
    * @param vStorageObjectChange
    */  
   @versionClass(v7_0_3_0.class)
   public void setVStorageObjectChange(VStorageObjectChange vStorageObjectChange)
   {
       this.vStorageObjectChange = vStorageObjectChange;
   }

   /**
    * Get Error indicating while updating the entry
    */ 
   @versionClass(v7_0_3_0.class)
   public Exception getError()
   {
       return this.error;
   }

   /**
    * Set Error indicating while updating the entry
    *
    * @param error
    */  
   @versionClass(v7_0_3_0.class)
   public void setError(Exception error)
   {
       this.error = error;
   }


   /**
    * Overriding toString() method to log all data defined in this class
    */
   @Override
   public String toString()
   {
      // 160 is only the starting capacity. The builder grows as needed, so a long nested change or
      // error text is never cut short.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vslm.FailedCatalogUpdate) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append("(evdatix.DynamicProperty) [\n");
          // A comma follows every entry but the last. With three dynamic properties, entries 0 and
          // 1 get one and entry 2 does not.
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
      objString.append("   ").append("vStorageObjectChange = ");
      // Unset values print the bare word null. Set values are turned into text with "" + value and
      // passed through StringUtil.indent, in the same order as @propertyOrder.
      if (this.getVStorageObjectChange() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append(StringUtil.indent("" + this.getVStorageObjectChange(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("error = ");
      if (this.getError() == null)
      {
          objString.append("null");
      }
      else
      {
          objString.append(StringUtil.indent("" + this.getError(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
