/*
 * Carries an extension key, an instance id, an int percentDone, a Result value that is either
 * ContinueWithOperation or BlockOperation, and an optional Exception. Every member is tagged with
 * the disabled version class. The fields are public and mirrored by getters and setters. Nothing
 * limits the range of percentDone or links currentResult to fault. toString prints the fields in
 * @propertyOrder order and passes the fault's text through StringUtil.indent.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(disabled.class)
@wsdlName("PreCallbackResult")
@data
@propertyOrder({
    "extensionKey","instanceId","percentDone","currentResult","fault",
})
public class PreCallbackResult extends DynamicDataImpl  {
  
   private static final long serialVersionUID = 1L;


   public PreCallbackResult() {
   }


   // No argument is checked, so percentDone may be negative or above 100, and any reference may be
   // null.
   public PreCallbackResult(
      final String extensionKey,
      final String instanceId,
      final int percentDone,
      final Result currentResult,
      final Exception fault
   ) {
      super();
      this.extensionKey = extensionKey;
      this.instanceId = instanceId;
      this.percentDone = percentDone;
      this.currentResult = currentResult;
      this.fault = fault;
   }


   // Has only two constants, so an unset currentResult is null rather than a third value.
   @versionClass(disabled.class)
   @wsdlName("PreCallbackResultResult")
   public enum Result {
         
      ContinueWithOperation,
      
      BlockOperation,
      
   }
      

   
   @versionClass(disabled.class)
   public String getExtensionKey() { 
      return this.extensionKey;
   }
   
   @versionClass(disabled.class)
   public void setExtensionKey(final String   extensionKey) {
      this.extensionKey = extensionKey;
   }
   
   public String extensionKey;
      
   
   @versionClass(disabled.class)
   public String getInstanceId() { 
      return this.instanceId;
   }
   
   @versionClass(disabled.class)
   public void setInstanceId(final String   instanceId) {
      this.instanceId = instanceId;
   }
   
   public String instanceId;
      
   
   @versionClass(disabled.class)
   public int getPercentDone() { 
      return this.percentDone;
   }
   
   @versionClass(disabled.class)
   public void setPercentDone(final int   percentDone) {
      this.percentDone = percentDone;
   }
   
   // A primitive, so it reads 0 when the object is built with the no-arg constructor.
   public int percentDone;
      
   
   @versionClass(disabled.class)
   public Result getCurrentResult() { 
      return this.currentResult;
   }
   
   @versionClass(disabled.class)
   public void setCurrentResult(final Result   currentResult) {
      this.currentResult = currentResult;
   }
   
   // Unlike fault, this field is not marked @optional, yet nothing stops it from being null.
   public Result currentResult;
      
   
   @optional
   @versionClass(disabled.class)
   public Exception getFault() { 
      return this.fault;
   }
   
   @optional
   @versionClass(disabled.class)
   public void setFault(final Exception   fault) {
      this.fault = fault;
   }
   
   // Can hold any Exception; toString shows it through that exception's own toString, which in the
   // standard library gives the class name and message.
   public Exception fault;
      
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.PreCallbackResult) {\n");
      
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
      
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("extensionKey = ");
      objString.append(getExtensionKey());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("instanceId = ");
      objString.append(getInstanceId());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("percentDone = ");
      objString.append(getPercentDone());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("currentResult = ");
      // Prints the enum constant's name, or "null" when currentResult is unset.
      objString.append(getCurrentResult());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("fault = ");
      // fault is the only field that gets a null check and indenting, because it is a nested
      // object rather than a plain value.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
