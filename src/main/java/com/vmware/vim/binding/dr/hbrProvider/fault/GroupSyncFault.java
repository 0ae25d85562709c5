/*
 * Defines a fault, derived from HbrProviderFault, whose only own content is a GroupSyncResult. The
 * result is set through the constructor or setResult and read back by getResult. toString prints
 * the inherited faultCause and faultMessage and then the result, nesting the result's own toString
 * text.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.hbrProvider.GroupSyncResult;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value=version0.class)
@wsdlName(value="HbrProviderGroupSyncFault")
@propertyOrder(value={"result"})
@fullyQualifiedEvdatixName(value="dr.hbrProvider.fault.GroupSyncFault")
public class GroupSyncFault
extends HbrProviderFault {
   private static final long serialVersionUID = 1;
   // Held by reference; this class never inspects or validates the result.
   @versionClass(value=version0.class)
   private GroupSyncResult result;

   public GroupSyncFault() {
   }

   // Accepts null, which toString later prints as null.
   public GroupSyncFault(GroupSyncResult result) {
      this.result = result;
   }

   @versionClass(value=version0.class)
   public GroupSyncResult getResult() {
      return this.result;
   }

   @versionClass(value=version0.class)
   public void setResult(GroupSyncResult result) {
      this.result = result;
   }

   @Override
   public String toString() {
      // A capacity of 120 fits the short header and three fields, and the builder grows if the
      // nested result is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.hbrProvider.fault.GroupSyncFault) {\n");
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
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("result = ");
      if (this.getResult() == null) {
         objString.append("null");
      } else {
         // The result's text comes from GroupSyncResult.toString and is passed through
         // StringUtil.indent, so its layout depends on that class.
         objString.append(StringUtil.indent("" + this.getResult(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
