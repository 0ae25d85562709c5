/*
 * Fault for a host refused admission to an EVC cluster; it extends NotSupportedHostInCluster with
 * an optional array of underlying faults. The three-argument constructor passes productName and
 * productVersion up to the parent and stores faults here, as given. faults is tagged version8
 * while the class is tagged version5, so the property belongs to a later API version than the
 * type. toString prints the inherited faultCause, faultMessage, productName and productVersion
 * before the faults list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

// An EVCAdmissionFailed fault indicates that a host could not be admitted to an EVC cluster.
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailed")
@propertyOrder("faults")
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailed")
public class EVCAdmissionFailed extends NotSupportedHostInCluster {
   private static final long serialVersionUID = 1L;
   // The faults that caused this incompatibility.
   @list
   @optional
   @versionClass(version8.class)
   private Exception[] faults;

   /**
    * Leaves faults null, which toString prints as null.
    */
   public EVCAdmissionFailed() {
   }

   public EVCAdmissionFailed(
            String productName,
            String productVersion,
            Exception[] faults) {
      // productName and productVersion are held by NotSupportedHostInCluster and read back through
      // getProductName and getProductVersion.
      super(productName, productVersion);
      // Keeps the caller's array rather than a copy.
      this.faults                = faults;
   }

   // The faults that caused this incompatibility.
   @list
   @optional
   @versionClass(version8.class)
   public Exception[] getFaults() {
      return faults;
   }

   /**
    * The property is optional, so null is accepted and printed as null.
    */
   @list
   @optional
   @versionClass(version8.class)
   public void setFaults(Exception[] faults) {
      this.faults = faults;
   }

   @Override
   public String toString() {
      // 200 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.EVCAdmissionFailed) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
      objString.append("productName = ");
      // StringBuilder.append writes a null String as the text null, so no null check is needed for
      // the product fields.
      objString.append(getProductName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("productVersion = ");
      objString.append(getProductVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("faults = ");
      if (getFaults() == null) {
         objString.append("null");
      } else {
         // Every element is labelled evdatix.MethodFault, whatever its runtime Exception type.
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; i++) {
            objString.append("      ");
            // Each fault renders through its own toString and is nested and indented as a list
            // element.
            objString.append(StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // faults is the last property, so the dump closes with a newline and brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
