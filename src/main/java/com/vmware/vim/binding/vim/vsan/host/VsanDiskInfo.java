/*
 * Carries a disk's vsan UUID string and an integer format version as a data object built on
 * DynamicDataImpl. Values come in through the public fields, the two-argument constructor or the
 * setters, and the getters return them unchanged. toString prints the inherited dynamic type and
 * dynamic properties, then both fields, in one block in braces.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName(("VsanHostVsanDiskInfo"))
@data
@propertyOrder( { "vsanUuid", "formatVersion" } )
public class VsanDiskInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String              vsanUuid;
   public int                 formatVersion;

   // Leaves vsanUuid null and formatVersion zero until they are set.
   public VsanDiskInfo() {
   }

   public VsanDiskInfo( String vsanUuid , int formatVersion ) {
      this.vsanUuid = vsanUuid;
      this.formatVersion = formatVersion;
   }

   /**
    * @return java.lang.String
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getVsanUuid() { return this.vsanUuid; };

   /**
    * @param vsanUuid java.lang.String
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setVsanUuid(String vsanUuid) { this.vsanUuid = vsanUuid; };

   /**
    * @return int
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public int getFormatVersion() { return this.formatVersion; };

   /**
    * @param formatVersion int
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setFormatVersion(int formatVersion) { this.formatVersion = formatVersion; };

   @Override
   public String toString() {
      // 160 characters is only the starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder( 5 * 32);
      objString.append( "(vim.vsan.host.VsanDiskInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 // String.valueOf turns a null array element into the text null rather than
                 // throwing.
                 objString.append( StringUtil.indent( ("" + String.valueOf(getDynamicProperty()[i])), true) );
                 // Adds a comma after all elements but the last; with three properties, indices 0
                 // and 1 get one and index 2 does not.
                 if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                 }
                 objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanUuid = ");
      // No null check is needed here, because appending a null String writes the text null, so an
      // unset UUID prints as "vsanUuid = null".
      objString.append( getVsanUuid() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("formatVersion = ");
      // Appended as a decimal number, so an unset version prints as 0.
      objString.append( getFormatVersion() );
      objString.append("\n}");
      return objString.toString();
   }

}
