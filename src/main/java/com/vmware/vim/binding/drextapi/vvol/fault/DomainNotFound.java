/*
 * Fault for a replication domain that cannot be found. It adds no state of its own: the domain id
 * and name live in VvolDomainFault, and the class type alone sets it apart from the other domain
 * faults. toString prints faultCause, faultMessage, id and domainName in that order, under a
 * "(drextapi.vvol.fault.DomainNotFound)" header.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolFaultDomainNotFound")
@fullyQualifiedEvdatixName("drextapi.vvol.fault.DomainNotFound")
public class DomainNotFound
   extends com.vmware.vim.binding.drextapi.vvol.fault.VvolDomainFault
{
   /**
    * Kept at 1L. A different value makes earlier serialized instances fail to load with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the inherited id and domainName unset until setters from the superclass fill them.
    */
   public DomainNotFound() {
   }

   /**
    * Hands both values to VvolDomainFault, since this class keeps no fields of its own.
    */
   public DomainNotFound(
      final com.vmware.vim.binding.vim.vm.replication.FaultDomainId id,
      final String domainName) {
      super(
         id,
         domainName
      );
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity, smaller than in subclasses that print more properties.
      final StringBuilder objString = new StringBuilder( 160);
      objString.append("(drextapi.vvol.fault.DomainNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() , false));
      }
      objString.append( ",\n");
      objString.append("   ").append("faultMessage = ");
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
      // domainName is the last property, so it has no trailing comma. A null name prints as null.
      objString.append("   ").append("domainName = ").append(getDomainName());
      objString.append("\n}");
      return objString.toString();
   }

}
