/*
 * A fault that adds no fields to MethodFault. Only the no-argument constructor exists, so its
 * state is just the inherited fault cause and messages. toString writes those two entries under
 * this type's name.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unresolved references from inventory objects not in the protection region.
 */
@versionClass(version3.class)
@wsdlName("SrmFaultDependencyConflict")
@fullyQualifiedEvdatixName("drextapi.fault.DependencyConflict")
public class DependencyConflict extends MethodFault {
   
   /**
    * Nothing is set here, so the inherited cause and messages stay null until the inherited
    * setters, if any, are used.
    */
   public DependencyConflict() {
   }

   /**
    * @hidden 
    */
   private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
      // 80 characters covers the header and the two null entries, and the builder grows when
      // messages are present.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.DependencyConflict) {\n");
      objString.append("   ").append("faultCause = ");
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
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The message list is the last entry here, so it ends with a bare newline and no comma
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
		return objString.toString();
	}
	
}
