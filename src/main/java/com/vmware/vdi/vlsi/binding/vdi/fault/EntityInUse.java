package com.vmware.vdi.vlsi.binding.vdi.fault;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The entity is in use by others and cannot be changed or removed.
 */
@versionClass(version1.class)
@wsdlName("EntityInUse")
public class EntityInUse extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   /** The server's text for this fault, in the caller's locale. */
   private String errorMessage;

   public EntityInUse() {
      super();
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
