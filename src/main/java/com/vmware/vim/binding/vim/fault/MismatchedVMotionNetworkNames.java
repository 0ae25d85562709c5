/*
 * Describes a migration failure in which the names of the vMotion networks on the source and
 * destination VMs do not match, keeping both names as strings. Values arrive through the
 * two-argument constructor or through setters after the no-argument constructor, in the
 * sourceNetwork, destNetwork order given by propertyOrder. toString prints the inherited
 * faultCause and faultMessage first and then the two network names, in one indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Failed because the source and destination VM vMotion network names do not match.
 *
 * @category Fault
 *
 */
@versionClass(version1.class)
@wsdlName("MismatchedVMotionNetworkNames")
@propertyOrder({"sourceNetwork", "destNetwork"})
@fullyQualifiedEvdatixName("vim.fault.MismatchedVMotionNetworkNames")
public class MismatchedVMotionNetworkNames extends MigrationFault {

   // Kept at 1 so serialized instances stay compatible; changing it breaks reading older
   // serialized data.
   private static final long serialVersionUID = 1L;

   
   // Name on the source side; with the default constructor it is null until setSourceNetwork runs.
   @versionClass(version1.class)
   private String sourceNetwork;
   
   @versionClass(version1.class)
   private String destNetwork;

   /**
    * Fault Default Constructor
    */
   public MismatchedVMotionNetworkNames() {
   }

   /**
    * Fault Constructor
    */
   public MismatchedVMotionNetworkNames(final String sourceNetwork, final String destNetwork) {
      // No check that the two names differ; the values are stored as given, nulls included.
      this.sourceNetwork = sourceNetwork;
      this.destNetwork = destNetwork;
   }

   
   @versionClass(version1.class)
   public String getSourceNetwork() {
      return this.sourceNetwork;
   }

   
   @versionClass(version1.class)
   public void setSourceNetwork(final String sourceNetwork) {
      this.sourceNetwork = sourceNetwork;
   }
   
   @versionClass(version1.class)
   public String getDestNetwork() {
      return this.destNetwork;
   }

   
   @versionClass(version1.class)
   public void setDestNetwork(final String destNetwork) {
      this.destNetwork = destNetwork;
   }

   /**
    * Converts this object to a String
    */
   @Override
   public String toString() {

      // 160 is an initial capacity hint; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.MismatchedVMotionNetworkNames) {\n");
      objString.append("   ").append("faultCause = ");
      // Null prints as null; a present cause is turned into text by string concatenation and then
      // indented with the false flag.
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
         // Writes messages one per line, comma-separated: three messages get commas after indexes
         // 0 and 1 only, since 2 is not less than 2.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null network name is printed as the text null by StringBuilder.append.
      objString.append("   ").append("sourceNetwork = ").append(getSourceNetwork());
      objString.append(",\n");
      objString.append("   ").append("destNetwork = ").append(getDestNetwork());
      // Ends on destNetwork with no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
