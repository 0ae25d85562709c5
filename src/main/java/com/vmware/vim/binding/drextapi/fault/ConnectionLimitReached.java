/*
 * A fault that carries one integer, the connection limit, alongside the fault cause and fault
 * message inherited from MethodFault. The limit is set by the one-argument constructor or by
 * setConnectionLimit, and read back by getConnectionLimit. toString writes the cause, then the
 * messages, then the limit as an indented block wrapped in braces.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("SrmFaultConnectionLimitReached")
@propertyOrder({"connectionLimit"})
@fullyQualifiedEvdatixName("drextapi.fault.ConnectionLimitReached")
public class ConnectionLimitReached extends MethodFault {
   
   // Leaves connectionLimit at the int default of zero, so a fault built this way reports a limit
   // of 0 until setConnectionLimit is called.
   public ConnectionLimitReached() {
   }
   
   public ConnectionLimitReached(int connectionLimit) {
      this.connectionLimit = connectionLimit;
   }

   @versionClass(version2.class)
   public int getConnectionLimit() {
      return connectionLimit;
   }

   @versionClass(version2.class)
   public void setConnectionLimit(int connectionLimit) {
      this.connectionLimit = connectionLimit;
   }

   /**
    * @hidden 
    */
   private static final long serialVersionUID = 1L;

   /**
    * The maximum allowed concurrent lightweight sessions.
    * @hidden 
    */
   @versionClass(version2.class)
   private int connectionLimit;

	@Override
	public String toString() {
      // 120 is only the starting capacity, and the builder grows past it when a long cause or many
      // messages are written.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.ConnectionLimitReached) {\n");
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
         // Each message goes on its own line after six spaces, with a comma after every entry but
         // the last. For two messages, the first line ends with a comma and the second does not. A
         // zero-length array prints only the opening line and then "   ]".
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
      objString.append(",\n");
      objString.append("   ").append("connectionLimit = ");
      // An int is appended as its decimal digits, so it needs none of the null checks used for the
      // object-valued entries above.
      objString.append(getConnectionLimit());
      objString.append("\n");
      objString.append("}");
		return objString.toString();
	}
	
}
