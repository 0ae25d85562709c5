package com.vmware.vdi.vlsi.binding.vdi.fault;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A batch operation failed for some of its entities: each result names one entity and its fault.
 */
@versionClass(version1.class)
@wsdlName("PartialFailureFault")
public class PartialFailureFault extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   /** The server's text for this fault, in the caller's locale. */
   private String errorMessage;

   /** The outcome for one entity of the batch: its result, or the fault that stopped it. */
   @versionClass(version1.class)
   @wsdlName("PartialFailureFaultResult")
   public static class PartialFailureFaultResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Object result;
      public Exception fault;

      public PartialFailureFaultResult() {
      }

      public PartialFailureFaultResult(Object result, Exception fault) {
         this.result = result;
         this.fault = fault;
      }
   }

   private PartialFailureFaultResult[] results;

   @versionClass(version1.class)
   public PartialFailureFaultResult[] getResults() {
      return results;
   }

   @versionClass(version1.class)
   public void setResults(PartialFailureFaultResult[] results) {
      this.results = results;
   }

   public PartialFailureFault() {
      super();
   }

   public PartialFailureFault(String message) {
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
