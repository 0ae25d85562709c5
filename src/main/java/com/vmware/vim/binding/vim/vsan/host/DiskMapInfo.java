/*
 * Carries one host disk mapping together with a flag for whether it is mounted, as a data object
 * built on DynamicDataImpl. The two public fields can be set directly, through the two-argument
 * constructor or through the setters, and the getters read them back. toString prints the
 * inherited dynamic type and dynamic properties, then both fields, as one indented block in
 * braces, reading every value through the getters.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName(("VsanHostDiskMapInfo"))
@data
@propertyOrder( { "mapping", "mounted" } )
public class DiskMapInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public DiskMapping         mapping;
   public boolean             mounted;

   // Leaves mapping null and mounted false until they are set, so toString then prints "mapping =
   // null" and "mounted = false".
   public DiskMapInfo() {
   }

   public DiskMapInfo( DiskMapping mapping , boolean mounted ) {
      this.mapping = mapping;
      this.mounted = mounted;
   }

   /**
    * @return com.vmware.vim.binding.vim.vsan.host.DiskMapping
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public DiskMapping getMapping() { return this.mapping; };

   /**
    * @param mapping com.vmware.vim.binding.vim.vsan.host.DiskMapping
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setMapping(DiskMapping mapping) { this.mapping = mapping; };

   /**
    * @return boolean
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public boolean isMounted() { return this.mounted; };

   /**
    * @param mounted boolean
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setMounted(boolean mounted) { this.mounted = mounted; };

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder( 5 * 32);
      objString.append( "(vim.vsan.host.DiskMapInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
        // A null array prints as the word null instead of an empty bracket list.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ");
                 objString.append( StringUtil.indent( ("" + String.valueOf(getDynamicProperty()[i])), true) );
                 // Puts a comma after every element but the last: with two properties, index 0
                 // gets one and index 1 does not.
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
      objString.append("mapping = ");
      if ( getMapping() == null) {
         objString.append("null");
      } else {
        // The nested mapping's text goes through StringUtil.indent with false, while each dynamic
        // property above is passed with true.
        objString.append( StringUtil.indent( ("" + getMapping() ), false) );
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("mounted = ");
      objString.append( isMounted() );
      objString.append("\n}");
      return objString.toString();
   }

}
