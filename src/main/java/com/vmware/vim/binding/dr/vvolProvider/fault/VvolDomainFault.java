/*
 * Holds a fault about a fault domain: a FaultDomainId and a domain name, added to the fields
 * inherited from VvolProviderFault. The two-argument constructor and the setters store both values
 * as given, with no checks, so either may be null. toString prints the inherited faultCause and
 * faultMessage first, then id and domainName, in the order the propertyOrder annotation lists
 * them.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultVvolDomainFault")
@propertyOrder( { "id", "domainName" })
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VvolDomainFault")
public class VvolDomainFault extends com.vmware.vim.binding.dr.vvolProvider.fault.VvolProviderFault {

   public VvolDomainFault() {
      super ();
   }

   // Stores both arguments unchanged. A null value is kept, and toString later prints it as null.
   public VvolDomainFault(final com.vmware.vim.binding.vim.vm.replication.FaultDomainId id,
         final java.lang.String domainName) {
      super ();
      this.id = id;
      this.domainName = domainName;
   }

   @versionClass(version15.class)
   public com.vmware.vim.binding.vim.vm.replication.FaultDomainId getId() {
      return this.id;
   }

   @versionClass(version15.class)
   public void setId(final com.vmware.vim.binding.vim.vm.replication.FaultDomainId id) {
      this.id = id;
   }

   @versionClass(version15.class)
   public java.lang.String getDomainName() {
      return this.domainName;
   }

   @versionClass(version15.class)
   public void setDomainName(final java.lang.String domainName) {
      this.domainName = domainName;
   }

   @Override
   public java.lang.String toString() {
      // The capacity of 160 is only a starting size; the builder grows if nested values print
      // longer.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(dr.vvolProvider.fault.VvolDomainFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is indented and followed by a comma except the last one. Two messages
         // print as the first with a trailing comma and the second without. An empty array prints
         // the opening bracket line directly followed by the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString
                  .append("      ")
                  .append(
                        com.vmware.vim.vmomi.core.util.StringUtil.indent(
                              "" + this.getFaultMessage()[i], true))
                  .append(i < this.getFaultMessage().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      if (this.getId() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getId(),
               false));
      }
      objString.append(",\n");
      objString.append("   ").append("domainName = ");
      // No null check is needed here, because StringBuilder appends a null String as the text
      // null.
      objString.append(this.getDomainName());
      objString.append("\n}");
      return objString.toString();
   }

   // Fixed at 1 so that Java serialization uses this value rather than one computed from the class
   // layout.
   private static final long serialVersionUID = 1L;

   @versionClass(version15.class)
   private com.vmware.vim.binding.vim.vm.replication.FaultDomainId id;

   @versionClass(version15.class)
   private java.lang.String domainName;
}
