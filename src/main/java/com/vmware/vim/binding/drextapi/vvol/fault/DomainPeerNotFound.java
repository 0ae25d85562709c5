/*
 * Fault for a replication domain whose peer cannot be found. Like DomainNotFound, it carries only
 * the inherited domain id and name from VvolDomainFault, so its class identifies which condition
 * occurred. toString lists faultCause, faultMessage, id and domainName, each on its own indented
 * line, under a "(drextapi.vvol.fault.DomainPeerNotFound)" header.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolFaultDomainPeerNotFound")
@fullyQualifiedEvdatixName("drextapi.vvol.fault.DomainPeerNotFound")
public class DomainPeerNotFound
   extends com.vmware.vim.binding.drextapi.vvol.fault.VvolDomainFault
{
   /**
    * Fixed at 1L. Changing it makes Java reject streams written with the old value, throwing
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-argument form. Both inherited properties stay null until they are set.
    */
   public DomainPeerNotFound() {
   }

   /**
    * Passes id and domainName straight to VvolDomainFault. Nothing is stored in this class.
    */
   public DomainPeerNotFound(
      final com.vmware.vim.binding.vim.vm.replication.FaultDomainId id,
      final String domainName) {
      super(
         id,
         domainName
      );
   }

   @Override
   public String toString() {
      // 160 is a starting capacity only. The builder grows if the cause or messages are long.
      final StringBuilder objString = new StringBuilder( 160);
      objString.append("(drextapi.vvol.fault.DomainPeerNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() , false));
      }
      objString.append( ",\n");
      objString.append("   ").append("faultMessage = ");
      // A null faultMessage prints null. An empty array prints an empty bracketed block instead.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ").append(
               StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append( ",\n");
      objString.append("   ").append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId() , false));
      }
      objString.append( ",\n");
      // Appended without a null check, so a null domainName shows as the text null, and no comma
      // follows the last property.
      objString.append("   ").append("domainName = ").append(getDomainName());
      objString.append("\n}");
      return objString.toString();
   }

}
