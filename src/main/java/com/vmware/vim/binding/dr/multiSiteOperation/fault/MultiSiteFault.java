/*
 * Defines a fault that gathers the faults returned by several protected sites into one optional
 * array. Each entry is a nested SiteFault that pairs a site UUID with the exception that site
 * reported. The annotations give the wire name, the version and the property order. The class only
 * holds values: the constructors and setters store references, and the getters hand them back.
 * Each toString builds an indented multi-line text, and MultiSiteFault's own toString nests each
 * SiteFault's toString inside its array block.
 */
package com.vmware.vim.binding.dr.multiSiteOperation.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * 'MultiSiteFault' is a complex fault type encapsulating fault returned from
 * other protected sites.
 */
@versionClass(version0.class)
@wsdlName("DrMultiSiteOperationFaultMultiSiteFault")
@propertyOrder({"siteFault"})
@fullyQualifiedEvdatixName("dr.multiSiteOperation.fault.MultiSiteFault")
public class MultiSiteFault extends DrFault {
   // Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;
   
   /**
    * Array of SiteFault
    */
   @list
   @optional
   @versionClass(version0.class)
   private MultiSiteFault.SiteFault[] siteFault;
   
   // Leaves siteFault null, which the field's @optional marking permits and which toString prints
   // as "null".
   public MultiSiteFault() {
   }
   
   public MultiSiteFault(
         MultiSiteFault.SiteFault[] siteFault) {
      // The array reference is stored as given, not copied, so later changes to the caller's array
      // show through getSiteFault.
      this.siteFault = siteFault;
   }
   
   // Holds one site's result as a UUID plus an Exception, reachable both through public fields and
   // through the getters and setters.
   @versionClass(version0.class)
   @wsdlName("DrMultiSiteOperationFaultMultiSiteFaultSiteFault")
   @data
   @propertyOrder({"siteUuid", "fault"})
   public static class SiteFault extends DynamicDataImpl {
      // Same serialization rule as the outer class: changing 1L breaks reading older serialized
      // data.
      private static final long serialVersionUID = 1L;
      
      /**
       * UUID of protected site which returned fault
       */
      public String siteUuid;
      
      /**
       * Fault reported by protected site where operation was issued
       */
      public Exception fault;
      
      // Both fields start null; toString prints each as "null".
      public SiteFault() {
      }
      
      public SiteFault(
            String siteUuid, 
            Exception fault) {
         this.siteUuid = siteUuid;
         this.fault = fault;
      }
      
      @versionClass(version0.class)
      public String getSiteUuid() {
         return this.siteUuid;
      }
      
      @versionClass(version0.class)
      public void setSiteUuid(String val) {
         this.siteUuid = val;
      }
      
      @versionClass(version0.class)
      public Exception getFault() {
         return this.fault;
      }
      
      @versionClass(version0.class)
      public void setFault(Exception val) {
         this.fault = val;
      }
      
      @Override
      public String toString() {
         // 160 is only the starting capacity; the builder grows when the text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.multiSiteOperation.fault.SiteFault) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null", while an empty array prints the "[" header followed
         // straight by "   ]" with no entries.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Puts a comma after every element but the last; with three properties, commas
               // follow indices 0 and 1 only.
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null UUID is appended as the text "null" by StringBuilder, so no null check is needed
         // here.
         objString.append("   ").append("siteUuid = ").append(getSiteUuid()).append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            // Concatenating with "" calls the fault's own toString, so nested fault details are
            // indented under this field.
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
      
   } // End Class SiteFault


   /**
    * Array of SiteFault
    */
   @list
   @optional
   @versionClass(version0.class)
   public MultiSiteFault.SiteFault[] getSiteFault() {
      // Returns the held array itself, so changes to its elements change this fault.
      return this.siteFault;
   }
   
   /**
    * Array of SiteFault
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setSiteFault(MultiSiteFault.SiteFault[] val) {
      this.siteFault = val;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.multiSiteOperation.fault.MultiSiteFault) {\n");
      objString.append("   ").append("faultCause = ");
      // faultCause and faultMessage come from the inherited fault type and are printed before this
      // class's own field.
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
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < (getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("siteFault = ");
      if (getSiteFault() == null) {
         objString.append("null");
      } else {
         // Each entry is printed by SiteFault.toString, and its lines are indented further to sit
         // inside this block.
         objString.append("(dr.multiSiteOperation.fault.SiteFault) [\n");
         for (int i = 0; i < getSiteFault().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSiteFault()[i], true));
            if (i < (getSiteFault().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // siteFault is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
   
} // End Class MultiSiteFault
