/*
 * Holds the details of a fault raised when a domain cannot be found, adding a storage array ID to
 * the id and domain name kept by VvolDomainFault. An instance is either built empty for
 * serialization and filled through setters, or built in one step through the three-argument
 * constructor. toString prints every field, inherited ones first, as an indented brace block.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The SrmVvolFaultDomainScNotFound data object is thrown in case of a
 * VVol Domain is not found
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultDomainScNotFound")
@propertyOrder({ "storageArrayId", })
@fullyQualifiedEvdatixName("drextapi.vvol.fault.DomainScNotFound")
public class DomainScNotFound
       extends VvolDomainFault {

   // Fixed at 1, so Java serialization treats serialized instances as compatible with this class
   // until the value is changed.
   private static final long serialVersionUID = 1L;

   @versionClass(version10.class)
   private String storageArrayId;

   /**
    * Default constructor for data serialization
    */
   public DomainScNotFound() {
   }

   // Hands id and domainName to the VvolDomainFault constructor and keeps only storageArrayId in
   // this class; toString reads the first two back through getId and getDomainName.
   public DomainScNotFound(
         FaultDomainId id,
         String domainName,
         String storageArrayId) {
      super(
            id,
            domainName
      );
      this.storageArrayId = storageArrayId;
   }

   /**
    * Returns storage array ID
    */
   @versionClass(version10.class)
   public String getStorageArrayId() {
      return this.storageArrayId;
   }

   /**
    * Sets storage array ID
    */
   @versionClass(version10.class)
   public void setStorageArrayId(String storageArrayId) {
      this.storageArrayId = storageArrayId;
   }

   // Prints faultCause, faultMessage, id, domainName and storageArrayId in that order, one per
   // line, with a comma after every field but the last. Null object and array fields print as
   // null. The two String fields are appended without a check, since StringBuilder also writes
   // null for them. A two-entry faultMessage prints as a bracketed list with a comma after the
   // first entry only.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.vvol.fault.DomainScNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      if (this.getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("domainName = ").append(this.getDomainName()).append(",\n");
      objString.append("   ").append("storageArrayId = ").append(this.getStorageArrayId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
