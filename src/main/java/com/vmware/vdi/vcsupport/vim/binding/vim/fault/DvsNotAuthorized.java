package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsNotAuthorized") @propertyOrder({ "sessionExtensionKey",
                                               "dvsExtensionKey" })
public class DvsNotAuthorized extends DvsFault {
   private static final long serialVersionUID = 1L;
   // Both keys are marked optional, so either may be null. The annotation is repeated on each
   // accessor and must stay consistent with the field.
   @optional
   @versionClass(version5.class)
   private String sessionExtensionKey;
   @optional
   @versionClass(version5.class)
   private String dvsExtensionKey;

   public DvsNotAuthorized() {
      super();
   }

   // Either argument may be null. Both are stored without any check.
   public DvsNotAuthorized(String sessionExtensionKey, String dvsExtensionKey) {
      super();
      this.sessionExtensionKey = sessionExtensionKey;
      this.dvsExtensionKey = dvsExtensionKey;
   }

   @optional
   @versionClass(version5.class)
   public String getSessionExtensionKey() {
      return this.sessionExtensionKey;
   }

   @optional
   @versionClass(version5.class)
   public void setSessionExtensionKey(String sessionExtensionKey) {
      this.sessionExtensionKey = sessionExtensionKey;
   }

   @optional
   @versionClass(version5.class)
   public String getDvsExtensionKey() {
      return this.dvsExtensionKey;
   }

   @optional
   @versionClass(version5.class)
   public void setDvsExtensionKey(String dvsExtensionKey) {
      this.dvsExtensionKey = dvsExtensionKey;
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(80);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DvsNotAuthorized");
      retVal.append(":\n");
      retVal.append("sessionExtensionKey = ");
      // Null keys print as "null", which cannot be told apart from a key whose text is literally
      // "null".
      retVal.append(this.sessionExtensionKey);
      retVal.append(",\n");
      retVal.append("dvsExtensionKey = ");
      retVal.append(this.dvsExtensionKey);
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
