/*
 * Represents the fault raised when a requested feature is unsupported, as a DrFault subtype with
 * one featureName string. The value comes in through the one-argument constructor or
 * setFeatureName and leaves through getFeatureName and toString. toString prints the inherited
 * faultCause and faultMessage first, then featureName. The class annotations give the WSDL name,
 * qualified name, version class and property order.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when a requested feature is not supported. WSDL name of
 * this Fault: DrFaultNoSuchFeature
 */
@versionClass(version0.class)
@wsdlName("DrFaultNoSuchFeature")
@propertyOrder("featureName")
@fullyQualifiedEvdatixName("dr.fault.NoSuchFeature")
public class NoSuchFeature extends DrFault {

   /**
    * Fixed serialization id; if it changes, Java serialization rejects instances written under the
    * old value.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String              featureName;

   /**
    * Leaves featureName null until setFeatureName is called.
    */
   public NoSuchFeature() {
   }

   public NoSuchFeature(
      String featureName
   ) {
      this.featureName = featureName;
   }

   /**
    * The name of the feature that is not supported.
    */
   @versionClass(version0.class)
   public String getFeatureName() {
      return featureName;
   }

   /**
    * The name of the feature that is not supported.
    */
   @versionClass(version0.class)
   public void setFeatureName(String featureName) {
      this.featureName = featureName;
   }

   @Override
   public java.lang.String toString() {
      // 120 is only the starting capacity; the builder grows past it when the text is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.NoSuchFeature) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as the word null and never reaches StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go only between elements: with three messages, indexes 0 and 1 get one and index
         // 2 does not. An empty array prints just the opening bracket line and the closing
         // bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("featureName = ");
      // No null check is needed here, because StringBuilder.append writes a null String as the
      // text null.
      objString.append(getFeatureName());
      objString.append("\n}");
      return objString.toString();
   }
}
