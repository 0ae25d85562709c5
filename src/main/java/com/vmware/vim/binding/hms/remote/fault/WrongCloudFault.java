/*
 * Represents a site-pairing fault that also records a cloud address, an organization name and an
 * expected virtual datacenter id. The full constructor sends the first five values to
 * SitePairingFault and stores the last three here. Its plain getters and setters expose them.
 * toString prints the inherited fault cause, the fault message array, the original message,
 * address, port, name and uuid, followed by the three local fields, in one indented block.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultWrongCloudFault")
@propertyOrder({"cloudAddress","organizationName","expectedVirtualDatacenterId",})
public class WrongCloudFault
   extends SitePairingFault {
   // Pinned at 1L; altering it breaks Java deserialization of previously written instances with
   // InvalidClassException.
   private static final long serialVersionUID = 1L;

   // Leaves the three local fields null until their setters are called, so toString then prints
   // null for each.
   public WrongCloudFault() {
   }
   public WrongCloudFault(String originalMessage,
                          String address,
                          int port,
                          String name,
                          String uuid,
                          String cloudAddress,
                          String organizationName,
                          String expectedVirtualDatacenterId) {
      // The superclass must be initialised first, so the five inherited values go to
      // SitePairingFault before the three local assignments.
      super(originalMessage, address, port, name, uuid);
      this.cloudAddress = cloudAddress;
      this.organizationName = organizationName;
      this.expectedVirtualDatacenterId = expectedVirtualDatacenterId;
   }


   // Plain strings with no validation or defaulting; null is allowed and is printed as null.
   @versionClass(version7.class)
   private String cloudAddress;
   @versionClass(version7.class)
   private String organizationName;
   @versionClass(version7.class)
   private String expectedVirtualDatacenterId;

   @versionClass(version7.class)
   public String getCloudAddress() {
      return this.cloudAddress;
   }
   @versionClass(version7.class)
   public void setCloudAddress(String cloudAddress) {
      this.cloudAddress = cloudAddress;
   }

   @versionClass(version7.class)
   public String getOrganizationName() {
      return this.organizationName;
   }
   @versionClass(version7.class)
   public void setOrganizationName(String organizationName) {
      this.organizationName = organizationName;
   }

   @versionClass(version7.class)
   public String getExpectedVirtualDatacenterId() {
      return this.expectedVirtualDatacenterId;
   }
   @versionClass(version7.class)
   public void setExpectedVirtualDatacenterId(
         String expectedVirtualDatacenterId) {
      this.expectedVirtualDatacenterId = expectedVirtualDatacenterId;
   }

   @Override
   public String toString() {
      // Starts at 400, twice the capacity of the ServerFault-only faults, because eight scalar
      // fields follow the cause and messages; this is only a hint and the builder grows past it.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(hms.remote.fault.WrongCloudFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // For a one-entry array, i=0 equals length - 1, so no comma is written and the entry is
         // followed directly by a newline.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(getPort());
      // Name and uuid come from the SitePairingFault getters and are printed between the
      // ServerFault fields and this class's own fields.
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cloudAddress = ");
      objString.append(getCloudAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("organizationName = ");
      objString.append(getOrganizationName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("expectedVirtualDatacenterId = ");
      // As the last field, it ends with a bare newline rather than ",\n", so no comma precedes the
      // closing brace.
      objString.append(getExpectedVirtualDatacenterId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
