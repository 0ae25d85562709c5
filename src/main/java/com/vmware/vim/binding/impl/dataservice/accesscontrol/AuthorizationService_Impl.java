package com.vmware.vim.binding.impl.dataservice.accesscontrol;

import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * Holds the implementations of the data types nested in {@link AuthorizationService}.
 */
public class AuthorizationService_Impl {
   public static class PrivilegeCheckRequestImpl extends DynamicDataImpl implements AuthorizationService.PrivilegeCheckRequest {
      private static final long serialVersionUID = 1L;

      private URI docUri;
      private String[] privileges;

      public PrivilegeCheckRequestImpl() {
      }

      public PrivilegeCheckRequestImpl(URI docUri, String[] privileges) {
         this.docUri = docUri;
         this.privileges = privileges;
      }

      public URI getDocUri() {
         return this.docUri;
      }

      public void setDocUri(URI docUri) {
         this.docUri = docUri;
      }

      public String[] getPrivileges() {
         return this.privileges;
      }

      public void setPrivileges(String[] privileges) {
         this.privileges = privileges;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dataservice.accesscontrol.AuthorizationService.PrivilegeCheckRequest) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append(",\n");
         objString.append("   ").append("docUri = ");
         if (getDocUri() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDocUri(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("privileges = ");
         if (getPrivileges() == null) {
            objString.append("null");
         } else {
            objString.append("(String) [\n");
            for (int i = 0; i < getPrivileges().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPrivileges()[i], true));
               if (i < getPrivileges().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public static class PrivilegeCheckResultImpl extends DynamicDataImpl implements AuthorizationService.PrivilegeCheckResult {
      private static final long serialVersionUID = 1L;

      private URI docUri;
      private boolean docResult;

      public PrivilegeCheckResultImpl() {
      }

      public PrivilegeCheckResultImpl(URI docUri, boolean docResult) {
         this.docUri = docUri;
         this.docResult = docResult;
      }

      public URI getDocUri() {
         return this.docUri;
      }

      public void setDocUri(URI docUri) {
         this.docUri = docUri;
      }

      public boolean isDocResult() {
         return this.docResult;
      }

      public void setDocResult(boolean docResult) {
         this.docResult = docResult;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dataservice.accesscontrol.AuthorizationService.PrivilegeCheckResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append(",\n");
         objString.append("   ").append("docUri = ");
         if (getDocUri() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDocUri(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("docResult = ");
         objString.append(isDocResult());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public static class UserPrivilegeResultImpl extends DynamicDataImpl implements AuthorizationService.UserPrivilegeResult {
      private static final long serialVersionUID = 1L;

      private URI docUri;
      private String[] privilege;

      public UserPrivilegeResultImpl() {
      }

      public UserPrivilegeResultImpl(URI docUri, String[] privilege) {
         this.docUri = docUri;
         this.privilege = privilege;
      }

      public URI getDocUri() {
         return this.docUri;
      }

      public void setDocUri(URI docUri) {
         this.docUri = docUri;
      }

      public String[] getPrivilege() {
         return this.privilege;
      }

      public void setPrivilege(String[] privilege) {
         this.privilege = privilege;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dataservice.accesscontrol.AuthorizationService.UserPrivilegeResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append(",\n");
         objString.append("   ").append("docUri = ");
         if (getDocUri() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDocUri(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("privilege = ");
         if (getPrivilege() == null) {
            objString.append("null");
         } else {
            objString.append("(String) [\n");
            for (int i = 0; i < getPrivilege().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPrivilege()[i], true));
               if (i < getPrivilege().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
