/*
 * Describes a provider fault tied to a fault domain, holding the domain's FaultDomainId and
 * display name alongside the inherited faultCause and faultMessage. Values arrive through the
 * two-argument constructor or the setters, and neither checks for null. toString prints the
 * inherited fields first and then id and domainName, matching the propertyOrder annotation.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolFaultVvolDomainFault")
@propertyOrder({"id", "domainName"})
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VvolDomainFault")
public class VvolDomainFault extends VvolProviderFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version10.class)
   private FaultDomainId id;
   @versionClass(version10.class)
   private String domainName;

   public VvolDomainFault() {
   }

   // The no-argument constructor leaves both fields null; this one stores the given values as is,
   // with no null checks.
   public VvolDomainFault(FaultDomainId id, String domainName) {
      this.id = id;
      this.domainName = domainName;
   }

   @versionClass(version10.class)
   public FaultDomainId getId() {
      return this.id;
   }

   @versionClass(version10.class)
   public void setId(FaultDomainId id) {
      this.id = id;
   }

   @versionClass(version10.class)
   public String getDomainName() {
      return this.domainName;
   }

   @versionClass(version10.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the nested fault or messages are
      // longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.vvol.fault.VvolDomainFault) {\n");
      objString.append("   ").append("faultCause").append(" = ");
      objString.append(this.getFaultCause() == null ? "null" : StringUtil.indent(this.getFaultCause() + "", false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // A comma closes every message line except the last, so a single message gets none.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("id").append(" = ");
      // id is indented like faultCause, while domainName below is appended raw and prints null as
      // the word null.
      objString.append(this.getId() == null ? "null" : StringUtil.indent(this.getId() + "", false));
      objString.append(",\n");
      objString.append("   ").append("domainName").append(" = ");
      objString.append(this.getDomainName());
      objString.append("\n}");
      return objString.toString();
   }
}
