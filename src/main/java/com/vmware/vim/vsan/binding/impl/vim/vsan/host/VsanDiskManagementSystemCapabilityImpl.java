/*
 * Holds a single version string as a dynamic data object and prints it. Both constructors run the
 * superclass constructor first; the single-argument one then stores the version, which the
 * accessor pair reads and replaces. toString writes dynamicType, dynamicProperty and version as an
 * indented, brace-wrapped block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanDiskManagementSystemCapability;

/**
 * The Class VsanDiskManagementSystemCapability
 */
public class VsanDiskManagementSystemCapabilityImpl extends DynamicDataImpl
                                    implements VsanDiskManagementSystemCapability  {

   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Left null by the no-argument constructor.
    */
   private String version;


   /**
    * Instantiates a new instance.
    */
   public VsanDiskManagementSystemCapabilityImpl() {
      super();
   }

   /**
    * Instantiates a new instance.
    *
    * @param version
    *           A new value for the <code>version</code> property.
    *
    */
   public VsanDiskManagementSystemCapabilityImpl(
      String version) {
      super();

      this.version = version;
   }


   /**
    * Gets the version.
    *
    * @return Return the version property.
    */
   @Override
   public String getVersion() {
      return this.version;
   }

   /**
    * Sets the version.
    *
    * @param version
    *           The version property to set.
    */
   @Override
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.VsanDiskManagementSystemCapability) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints an opening bracket line
      // followed by "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Every element but the last gets a trailing comma; with two entries, only the first
            // one does.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      // A null version is appended as the text null.
      objString.append(this.getVersion());
      objString.append("\n}");
      return objString.toString();
   }


}
