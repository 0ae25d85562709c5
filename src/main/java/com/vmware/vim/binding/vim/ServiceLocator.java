package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;

/**
 * Where a service instance is reached: its instance UUID, URL, credential and SSL thumbprint.
 */
@versionClass(version10.class)
@wsdlName("ServiceLocator")
@data
@propertyOrder({"instanceUuid", "url", "credential", "sslThumbprint"})
public class ServiceLocator extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String instanceUuid;
   public String url;
   public ServiceLocator.Credential credential;
   public String sslThumbprint;

   public ServiceLocator() {
   }

   public ServiceLocator(String instanceUuid, String url, ServiceLocator.Credential credential, String sslThumbprint) {
      this.instanceUuid = instanceUuid;
      this.url = url;
      this.credential = credential;
      this.sslThumbprint = sslThumbprint;
   }

   @versionClass(version10.class)
   public String getInstanceUuid() {
      return instanceUuid;
   }

   @versionClass(version10.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   @versionClass(version10.class)
   public String getUrl() {
      return url;
   }

   @versionClass(version10.class)
   public void setUrl(String url) {
      this.url = url;
   }

   @versionClass(version10.class)
   public ServiceLocator.Credential getCredential() {
      return credential;
   }

   @versionClass(version10.class)
   public void setCredential(ServiceLocator.Credential credential) {
      this.credential = credential;
   }

   @optional
   @versionClass(version10.class)
   public String getSslThumbprint() {
      return sslThumbprint;
   }

   @optional
   @versionClass(version10.class)
   public void setSslThumbprint(String sslThumbprint) {
      this.sslThumbprint = sslThumbprint;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.ServiceLocator) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("instanceUuid = "); objString.append(getInstanceUuid());
      objString.append(",\n");
      objString.append("   "); objString.append("url = "); objString.append(getUrl());
      objString.append(",\n");
      objString.append("   "); objString.append("credential = ");
      if (getCredential() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCredential(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("sslThumbprint = "); objString.append(getSslThumbprint());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Base type of the credentials with which a service is reached.
    */
   @versionClass(version10.class)
   @wsdlName("ServiceLocatorCredential")
   @data
   @propertyOrder({})
   public static class Credential extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;


      public Credential() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.ServiceLocator.Credential) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   "); objString.append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A user name and password.
    */
   @versionClass(version10.class)
   @wsdlName("ServiceLocatorNamePassword")
   @data
   @propertyOrder({"username", "password"})
   public static class NamePassword extends ServiceLocator.Credential {
      private static final long serialVersionUID = 1L;

      public String username;
      public String password;

      public NamePassword() {
      }

      public NamePassword(String username, String password) {
         this.username = username;
         this.password = password;
      }

      @versionClass(version10.class)
      public String getUsername() {
         return username;
      }

      @versionClass(version10.class)
      public void setUsername(String username) {
         this.username = username;
      }

      @secret
      @versionClass(version10.class)
      public String getPassword() {
         return password;
      }

      @secret
      @versionClass(version10.class)
      public void setPassword(String password) {
         this.password = password;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ServiceLocator.NamePassword) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   "); objString.append("]");
         }
         objString.append(",\n");
         objString.append("   "); objString.append("username = "); objString.append(getUsername());
         objString.append(",\n");
         objString.append("   "); objString.append("password = "); objString.append(getPassword());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A SAML token.
    */
   @versionClass(version10.class)
   @wsdlName("ServiceLocatorSAMLCredential")
   @data
   @propertyOrder({"token"})
   public static class SAMLCredential extends ServiceLocator.Credential {
      private static final long serialVersionUID = 1L;

      public String token;

      public SAMLCredential() {
      }

      public SAMLCredential(String token) {
         this.token = token;
      }

      @secret
      @optional
      @versionClass(version10.class)
      public String getToken() {
         return token;
      }

      @secret
      @optional
      @versionClass(version10.class)
      public void setToken(String token) {
         this.token = token;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.ServiceLocator.SAMLCredential) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   "); objString.append("]");
         }
         objString.append(",\n");
         objString.append("   "); objString.append("token = "); objString.append(getToken());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
