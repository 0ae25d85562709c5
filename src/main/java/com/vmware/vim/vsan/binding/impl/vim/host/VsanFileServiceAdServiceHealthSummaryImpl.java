/*
 * Holds four nullable strings: a domain name, a server IP, a health value and a description. They
 * are set through the four-argument constructor or through the setters. toString prints the
 * inherited dynamic data and then the four fields in declaration order, writing null for any that
 * is unset.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceAdServiceHealthSummary;

public class VsanFileServiceAdServiceHealthSummaryImpl extends VsanFileServiceAdServiceHealthSummary {
   private static final long serialVersionUID = 1L;

   private String domainName;
   private String fileServerIp;
   private String health;
   private String description;

   public VsanFileServiceAdServiceHealthSummaryImpl() {
      super();
   }

   /**
    * All four arguments are Strings assigned in order, so swapping two of them still compiles.
    */
   public VsanFileServiceAdServiceHealthSummaryImpl(String domainName, String fileServerIp, String health, String description) {
      super();
      this.domainName = domainName;
      this.fileServerIp = fileServerIp;
      this.health = health;
      this.description = description;
   }

   public String getDomainName() { 
      return domainName;
   }

   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   public String getFileServerIp() { 
      return fileServerIp;
   }

   public void setFileServerIp(String fileServerIp) {
      this.fileServerIp = fileServerIp;
   }

   public String getHealth() { 
      return health;
   }

   public void setHealth(String health) {
      this.health = health;
   }

   public String getDescription() { 
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Override 
   public String toString() { 
      // 240 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanFileServiceAdServiceHealthSummary)" + " {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null, while an empty one prints only the opening
      // and closing brackets.
      if (this.getDynamicProperty()== null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) { 
            // Concatenating with an empty string turns a null element into the text null, and a
            // comma follows all elements except the last.
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length-1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("domainName = ").append(this.getDomainName()).append(",\n");
      objString.append("   ").append("fileServerIp = ").append(this.getFileServerIp()).append(",\n");
      objString.append("   ").append("health = ").append(this.getHealth()).append(",\n");
      // The description is the last field and ends with a bare newline, so a field added after it
      // must change this line to end with a comma.
      objString.append("   ").append("description = ").append(this.getDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
