/*
 * Reports that the peer of a fault domain could not be found. It declares no fields and relies on
 * the domain id and domain name held by VvolDomainFault, plus the cause and message inherited
 * above that. toString writes exactly those four, in that order, as an indented block.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The peer of the fault domain could not be found.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultDomainPeerNotFound")
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.DomainPeerNotFound")
public class DomainPeerNotFound extends VvolDomainFault {

    /**
     * Fixed serialization version, compared by Java serialization when reading a stream.
     */
    private static final long serialVersionUID = 1L;

   public DomainPeerNotFound() {
   }

   public DomainPeerNotFound(
         FaultDomainId id,
         String domainName) {
      // Both values are passed unchanged to the superclass constructor, which stores them.
      super(id, domainName);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.vvolProvider.fault.DomainPeerNotFound) {\n");
      objString.append("   ").append("faultCause = ")
            .append(getFaultCause() == null ? "null" : StringUtil.indent("" + String.valueOf(getFaultCause()), false)).append(",\n")
            .append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            // A comma follows every message except the last. With one message no comma appears,
            // and with two only the first line ends in one.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ")
            .append(getId() == null ? "null" : StringUtil.indent("" + getId(), false)).append(",\n")
            .append("   ").append("domainName = ")
            .append(getDomainName()).append("\n")
            .append("}");

      return objString.toString();
   }
}
