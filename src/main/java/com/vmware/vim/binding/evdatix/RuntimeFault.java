/*
 * Unchecked counterpart of the method fault, with the same fields and accessors, so callers need
 * not declare it. Its optional cause and localizable messages live in private fields apart from
 * the Throwable cause chain.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.version.version1;

@versionClass(version0.class)
@wsdlName("RuntimeFault")
@propertyOrder({"faultCause", "faultMessage"})
public class RuntimeFault extends RuntimeException {
   private String _msg;
   private Exception _cause;
   private LocalizableMessage[] _faultMsg;
   
   public RuntimeFault() {
      super();
   }
   
   public RuntimeFault(String message) {
      super(message);
   }
   
   // Prefers the constructor message; setMessage text appears only when the constructor got none,
   // so new RuntimeFault() followed by setMessage("x") returns x.
   public String getMessage() {
      String msg = super.getMessage();
      if( msg == null ) {
         msg = _msg;
      }
      return msg;
   }
   
   
   public void setMessage(String message ) {
      this._msg = message;
   }
   
   
   
   @optional
   @versionClass(version1.class)
   public Exception getFaultCause() {
      return _cause;
   }
   
   @optional
   @versionClass(version1.class)
   public void setFaultCause(Exception fault) {
      this._cause = fault;
   }
   
   @optional
   @versionClass(version1.class)
   public LocalizableMessage[] getFaultMessage() {
      return _faultMsg;
   }
   
   @optional
   @versionClass(version1.class)
   public void setFaultMessage(LocalizableMessage[] faultMsg) {
      this._faultMsg = faultMsg;
   }
   
}
