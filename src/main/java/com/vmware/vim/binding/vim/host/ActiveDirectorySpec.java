/*
 * Carries a change request for Active Directory on a host: a changeOperation string plus an
 * optional nested Specification. The Specification holds the domain name, user name, password,
 * camServer and thumbprint. A caller fills a Specification, attaches it through the constructor or
 * setSpec, and passes the outer object on; neither class checks or acts on the values. Neither
 * toString prints the password: the outer one prints only the nested object's identity, and the
 * inner one masks the field.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Active Directory Authentication Specification
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version6.class)
@wsdlName("HostActiveDirectory")
@data
@propertyOrder({
   "changeOperation",
   "spec",
})
public class ActiveDirectorySpec extends DynamicDataImpl {

   // In the five-argument constructor, camServer and thumbprint come after password. Their
   // accessors carry version7 in versionClass, while the other three fields carry version6.
   @wsdlName("HostActiveDirectorySpec")
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @data
   @propertyOrder({
      "domainName",
      "userName",
      "password",
      "camServer",
      "thumbprint",
   })
   public static class Specification extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String domainName;
      public String userName;
      // The value can be read through this public field or through getPassword; only toString
      // hides it.
      public String password;
      public String camServer;
      public String thumbprint;

      // All five fields stay null until they are set; no default domain or account is filled in.
      public Specification() {}

      public Specification(
         String domainName,
         String userName,
         String password,
         String camServer,
         String thumbprint) {
         this.domainName = domainName;
         this.userName = userName;
         this.password = password;
         this.camServer = camServer;
         this.thumbprint = thumbprint;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public String getDomainName() {
         return this.domainName;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setDomainName(String domainName) {
         this.domainName = domainName;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public String getUserName() {
         return this.userName;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setUserName(String userName) {
         this.userName = userName;
      }

      @secret
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public String getPassword() {
         return this.password;
      }

      @secret
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setPassword(String password) {
         this.password = password;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public String getCamServer() {
         return this.camServer;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public void setCamServer(String camServer) {
         this.camServer = camServer;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public String getThumbprint() {
         return this.thumbprint;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      public void setThumbprint(String thumbprint) {
         this.thumbprint = thumbprint;
      }

      @Override
      public String toString() {
         // 200 is a starting capacity, not a limit.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.host.ActiveDirectorySpec.Specification");
         objString.append(":\n");
         objString.append("domainName");
         objString.append(" = ");
         objString.append(this.domainName);
         objString.append(",\n");
         objString.append("userName");
         objString.append(" = ");
         objString.append(this.userName);
         objString.append(",\n");
         objString.append("password");
         objString.append(" = ");
         // Only presence is reported: null prints null, and any non-null value prints (not shown).
         // Logs built from this text therefore show whether a password was supplied but never its
         // characters.
         if (this.password == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("camServer");
         objString.append(" = ");
         objString.append(this.camServer);
         objString.append(",\n");
         objString.append("thumbprint");
         objString.append(" = ");
         objString.append(this.thumbprint);
         objString.append("\n");
         objString.append("inherited from ");
         // The inherited block is appended after all five fields, in the same layout as the outer
         // class.
         objString.append(super.toString());;
         return objString.toString();
      }

   }

   private static final long serialVersionUID = 1L;

   // Unlike spec, the changeOperation accessors carry no @optional annotation. Still, nothing here
   // stops the field from being null, and its text is not checked.
   public String changeOperation;
   public Specification spec;

   // Both fields start null.
   public ActiveDirectorySpec() {}

   public ActiveDirectorySpec(
      String changeOperation,
      Specification spec) {
      this.changeOperation = changeOperation;
      // spec is stored by reference, so later edits to the same Specification object show through
      // getSpec.
      this.spec = spec;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public String getChangeOperation() {
      return this.changeOperation;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setChangeOperation(String changeOperation) {
      this.changeOperation = changeOperation;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public Specification getSpec() {
      return this.spec;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setSpec(Specification spec) {
      this.spec = spec;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.ActiveDirectorySpec");
      objString.append(":\n");
      objString.append("changeOperation");
      objString.append(" = ");
      objString.append(this.changeOperation);
      objString.append(",\n");
      objString.append("spec");
      objString.append(" = ");
      // The nested object is printed as class name @ hex hashCode, not through its own toString,
      // so none of its fields, the password included, reach this text. For a hashCode of 255 this
      // reads com.vmware.vim.binding.vim.host.ActiveDirectorySpec$Specification@ff.
      if (this.spec == null) {
         objString.append("null");
      } else {
         objString.append(this.spec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.spec.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());;
      return objString.toString();
   }

}
