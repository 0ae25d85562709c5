/*
 * Holds a version3 host descriptor data object for the sso admin binding: a host name and a flag
 * telling whether the host is a domain controller, in the property order the annotation sets. Both
 * values live in public fields that the constructors, the accessors and direct access share.
 * toString lists the inherited dynamic type and dynamic properties, then these two fields.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Host descriptor: the name of the host and a predicate identifying
 * whether the host is a domain controller.
 */

@versionClass(version3.class)
@wsdlName("SsoAdminVmHost")
@data
@propertyOrder( { "hostName",
   "domainController"
})
public class VmHost extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String hostName;
   // This is a primitive, so it can't be null; the default constructor leaves it false.
   public boolean domainController;

   /**
    * VmHost default constructor
    */
   public VmHost() {
   }

   /**
    * VmHost 2-args constructor
    */
   public VmHost(String hostName, boolean domainController) {
      this.hostName = hostName;
      this.domainController = domainController;
   }

   @versionClass(version3.class)
   public String getHostName() {
      return hostName;
   }

   @versionClass(version3.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @versionClass(version3.class)
   public boolean isDomainController() {
      return domainController;
   }

   @versionClass(version3.class)
   public void setDomainController(boolean domainController) {
      this.domainController = domainController;
   }

   public String toString() {
      // The capacity of 160 is only a starting size, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sso.admin.VmHost) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas separate the elements and follow all but the last; with a single property, 0 < 0
         // is false, so no comma is written.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(","); objString.append("\n");
      objString.append("   "); objString.append("hostName = "); objString.append(getHostName()); objString.append(",\n");
      // StringBuilder.append(boolean) writes true or false; this is the last field, so no comma
      // follows.
      objString.append("   "); objString.append("domainController = "); objString.append(isDomainController());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   } // toString()
}
