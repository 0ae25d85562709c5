/*
 * Defines a fault that reports an operation id which was not recognized, and it is marked
 * internal. It holds that id in a single optional-free string field, set through a constructor or
 * setter. toString prints the inherited cause and message and then the id.
 */
package com.vmware.vim.binding.dr.multiSiteOperation.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * Fault for an unknown operationId.
 */
@internal
@versionClass(version0.class)
@wsdlName("DrMultiSiteOperationFaultUnknownOperation")
@propertyOrder({"operationId"})
@fullyQualifiedEvdatixName("dr.multiSiteOperation.fault.UnknownOperation")
public class UnknownOperation extends DrFault {
   // Changing this value stops older serialized instances from deserializing.
   private static final long serialVersionUID = 1L;
   
   /**
    * Operation id
    */
   @versionClass(version0.class)
   private String operationId;
   
   // Leaves operationId null, which toString prints as "null".
   public UnknownOperation() {
   }
   
   public UnknownOperation(
         String operationId) {
      this.operationId = operationId;
   }
   
   /**
    * Operation id
    */
   @versionClass(version0.class)
   public String getOperationId() {
      // Returns the id exactly as stored; no check that it is non-empty is made here.
      return this.operationId;
   }
   
   /**
    * Operation id
    */
   @versionClass(version0.class)
   public void setOperationId(String val) {
      this.operationId = val;
   }
   
   @Override
   public String toString() {
      // The starting capacity of 120 only sizes the first buffer; longer output still fits.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.multiSiteOperation.fault.UnknownOperation) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints "null"; otherwise each message gets its own indented line,
      // with commas between entries.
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
      // The id is the last field, so no comma follows it, and a null id prints as "null".
      objString.append("   ").append("operationId = ").append(getOperationId());
      objString.append("\n}");
      return objString.toString();
   }
   
} // End Class UnknownOperation
