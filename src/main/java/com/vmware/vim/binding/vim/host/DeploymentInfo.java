/*
 * Holds one optional Boolean saying whether the ESXi server was booted from stateless cache, and
 * renders it as an indented text block along with the dynamic type and dynamic properties
 * inherited from DynamicDataImpl. The constructor, the setter and the public field all write the
 * same value, and isBootedFromStatelessCache and getBootedFromStatelessCache both read it back
 * unchanged.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("HostDeploymentInfo")
@data
/**
 * The deployment information of an ESXi server.
 */
@propertyOrder({ 
   "bootedFromStatelessCache"
})
public class DeploymentInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public DeploymentInfo() {
   }

   // Null is stored as given, and toString then prints the value as null.
   public DeploymentInfo(Boolean bootedFromStatelessCache) {
      this.bootedFromStatelessCache = bootedFromStatelessCache;
   }

   // The deprecated is-form returns the same field as getBootedFromStatelessCache, so both give
   // the same result, including null.
   @optional
   @versionClass(version11.class)
   @Deprecated
   /**
    * Whether the ESXi server was booted from stateless cache.
    */
   public Boolean isBootedFromStatelessCache() {
      return this.bootedFromStatelessCache;
   }

   @optional
   @versionClass(version11.class)
   /**
    * Whether the ESXi server was booted from stateless cache.
    */
   public Boolean getBootedFromStatelessCache() {
      return this.bootedFromStatelessCache;
   }

   @optional
   @versionClass(version11.class)
   /**
    * Whether the ESXi server was booted from stateless cache.
    */
   public void setBootedFromStatelessCache(Boolean bootedFromStatelessCache) {
      this.bootedFromStatelessCache = bootedFromStatelessCache;
   }

   @Override
   public String toString() {
      // The 120 is only a starting capacity; the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.DeploymentInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is indented through StringUtil.indent and gets a trailing comma
         // except the last; with two entries, only the first line ends in a comma.
         for (
            int i = 0;
            i < this.getDynamicProperty().length;
            ++i
         ) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("bootedFromStatelessCache = ");
      // Appending a null Boolean writes the text null, so an unset value prints as
      // "bootedFromStatelessCache = null".
      objString.append(this.isBootedFromStatelessCache());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Whether the ESXi server was booted from stateless cache.
    */
   public Boolean bootedFromStatelessCache;
}
