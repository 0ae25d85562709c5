package com.vmware.vdi.vlsi.binding.vdi.fault;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An argument is missing or out of range.
 */
@versionClass(version1.class)
@wsdlName("InvalidArgument")
public class InvalidArgument extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   /** The server's text for this fault, in the caller's locale. */
   private String errorMessage;

   /** The name of the parameter that was refused. */
   private String parameterName;

   public InvalidArgument(String message, String parameterName) {
      this(message);
      this.parameterName = parameterName;
   }

   @optional
   @versionClass(version1.class)
   public String getParameterName() {
      return parameterName;
   }

   @optional
   @versionClass(version1.class)
   public void setParameterName(String parameterName) {
      this.parameterName = parameterName;
   }

   public InvalidArgument() {
      super();
   }

   public InvalidArgument(String message) {
      super(message);
      this.errorMessage = message;
   }

   @optional
   @versionClass(version1.class)
   public String getErrorMessage() {
      return errorMessage != null ? errorMessage : getMessage();
   }

   @optional
   @versionClass(version1.class)
   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }
}
