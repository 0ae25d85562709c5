/*
 * Describes a migration fault that carries an optional name string declared on this class. Unlike
 * the NAS faults, the name is a local field set directly by the constructor and not passed to a
 * superclass. toString prints faultCause and faultMessage, then this local name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("NetworksMayNotBeTheSame")
@propertyOrder("name")
@fullyQualifiedEvdatixName("vim.fault.NetworksMayNotBeTheSame")
public class NetworksMayNotBeTheSame extends MigrationFault {
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version2.class)
   private String name;  
   
   public NetworksMayNotBeTheSame() {
   }

   /**
    * There is no explicit super call, so the implicit super() runs and only the local name is
    * assigned.
    */
   public NetworksMayNotBeTheSame(String name) {

      this.name = name;
   }

   @optional
   @versionClass(version2.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(version2.class)
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // The starting capacity is 120, and the builder grows beyond it if needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NetworksMayNotBeTheSame) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages print one per line with comma separators. A null array prints null, and an
         // empty array prints bare brackets.
         for (int i = 0; i  < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // getName() here returns this class's own name field.
      objString.append(getName());
      objString.append("\n}");
      return objString.toString();
   }
}
