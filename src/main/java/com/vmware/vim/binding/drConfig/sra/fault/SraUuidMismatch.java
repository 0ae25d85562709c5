/*
 * Defines a runtime fault, named for an SRA UUID mismatch, that carries two UUID strings,
 * firstUuid and secondUuid, on top of the inherited fault cause and fault message. The two values
 * are independent mutable properties set by the two-argument constructor or the setters. No code
 * here compares the two values or checks their format. toString prints the inherited fields first
 * and then the two UUIDs in that order. The annotations fix the wire name, the property order
 * (first, then second) and the version class on the type and members.
 */
package com.vmware.vim.binding.drConfig.sra.fault;

import com.vmware.vim.binding.drConfig.fault.DrConfigRuntimeFault;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("DrConfigSraFaultSraUuidMismatch")
@propertyOrder({"firstUuid", "secondUuid"})
@fullyQualifiedEvdatixName("drConfig.sra.fault.SraUuidMismatch")
public class SraUuidMismatch extends DrConfigRuntimeFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version3.class)
   private String firstUuid;

   @versionClass(version3.class)
   private String secondUuid;

   public SraUuidMismatch() { }

   // Assigns the arguments in order without validation, so equal, empty or null values are all
   // accepted.
   public SraUuidMismatch(String firstUuid, String secondUuid) {
      this.firstUuid = firstUuid;
      this.secondUuid = secondUuid;
   }

   @versionClass(version3.class)
   public String getFirstUuid() {
      return firstUuid;
   }

   @versionClass(version3.class)
   public void setFirstUuid(String firstUuid) {
      this.firstUuid = firstUuid;
   }

   @versionClass(version3.class)
   public String getSecondUuid() {
      return secondUuid;
   }

   @versionClass(version3.class)
   public void setSecondUuid(String secondUuid) {
      this.secondUuid = secondUuid;
   }

   @Override
   public String toString() {
      // 160 is only the builder's starting capacity and grows with the content.
      StringBuilder objString =
            new StringBuilder(160);

      objString.append("(drConfig.sra.fault.SraUuidMismatch) {\n");
      objString.append("   ").append("faultCause = ");
      // Writes null for a missing cause; otherwise the cause's string form is indented with
      // StringUtil.indent.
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Messages go one per line after six spaces, with commas between them, so with n
            // messages exactly n-1 commas are written.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("firstUuid = ");
      // The first UUID line ends with a comma and the second with a newline. For example, values
      // "u1" and "u2" give "   firstUuid = u1,\n   secondUuid = u2\n}".
      objString.append(getFirstUuid()).append(",\n");
      objString.append("   ").append("secondUuid = ");
      objString.append(getSecondUuid()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
