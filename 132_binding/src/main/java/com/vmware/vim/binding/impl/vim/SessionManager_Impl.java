/*
 * Holds plain data objects for session-service request specs and tickets. Each is a nested static
 * class that extends DynamicDataImpl either directly or through ServiceRequestSpecImpl. Values
 * come in through a no-argument constructor plus setters, or through a field-wise constructor, and
 * none of them are checked. Every toString builds a multi-line text block: a type header, then
 * dynamicType and dynamicProperty from the inherited data, then the class's own fields in
 * declaration order. The HTTP and VMOMI specs extend the base spec but write their whole block
 * themselves instead of calling its toString.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SessionManager_Impl {

   /**
    * Request spec described by an HTTP method string and a URL; both stay null until set, and
    * neither is validated.
    */
   public static class HttpServiceRequestSpecImpl extends ServiceRequestSpecImpl implements SessionManager.HttpServiceRequestSpec {

      private static final long serialVersionUID = 1L;
      private String            method;
      private String            url;

      /**
       * Leaves method and url null, to be filled in through the setters.
       */
      public HttpServiceRequestSpecImpl() {
      }

      public HttpServiceRequestSpecImpl(String method, String url) {

         this.method = method;
         this.url = url;
      }

      public String getMethod() {
         return method;
      }

      public void setMethod(String method) {
         this.method = method;
      }

      public String getUrl() {
         return url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      /**
       * The text is built by hand rather than through the base class toString, so a field added to
       * ServiceRequestSpecImpl would not show up here unless it is also added to this method.
       */
      public String toString() {
         // 160 is only the starting capacity; the builder grows as needed when the property list
         // is long.
         StringBuilder builder = new StringBuilder(160);
         builder.append("(vim.HttpServiceRequestSpec) {\n");
         builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty").append(" = ");
         // A null property array prints the word null; an empty array prints the opening and
         // closing bracket lines with nothing between them.
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing, and that text is what StringUtil.indent receives, with true
               // as its second argument.
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element but the last: with two properties, the first
               // element line ends in a comma and the second does not.
               if (i < (getDynamicProperty().length - 1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         // This separator is added in both the null and non-null branches, so the next field
         // always starts on a fresh line.
         builder.append(",\n");
         builder.append("   ").append("method").append(" = ").append(getMethod()).append(",\n");
         // The last field ends with a bare newline instead of a comma, so the closing brace
         // follows directly.
         builder.append("   ").append("url").append(" = ").append(getUrl()).append("\n");
         builder.append("}");
         return builder.toString();
      }
   }

   /**
    * Request spec identified by a MethodName instead of a method string and a URL.
    */
   public static class VmomiServiceRequestSpecImpl extends ServiceRequestSpecImpl implements SessionManager.VmomiServiceRequestSpec {

      private static final long serialVersionUID = 1L;
      private MethodName        method;

      public VmomiServiceRequestSpecImpl() {
      }

      public VmomiServiceRequestSpecImpl(MethodName method) {

         this.method = method;
      }

      public MethodName getMethod() {
         return method;
      }

      public void setMethod(MethodName method) {
         this.method = method;
      }

      /**
       * Same layout as the HTTP spec, with method as the only own field; a null MethodName prints
       * as null through StringBuilder.append.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder(120);
         builder.append("(vim.VmomiServiceRequestSpec) {\n");
         builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("method").append(" = ").append(getMethod()).append("\n");
         builder.append("}");
         return builder.toString();
      }
   }

   /**
    * Base spec with no fields of its own; the HTTP and VMOMI specs above extend it.
    */
   public static class ServiceRequestSpecImpl extends DynamicDataImpl implements SessionManager.ServiceRequestSpec {

      private static final long serialVersionUID = 1L;

      public String toString() {
         StringBuilder builder = new StringBuilder(80);
         builder.append("(vim.ServiceRequestSpec) {\n");
         builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         // With no own fields, the property block is the last entry, so it ends in a newline with
         // no comma.
         builder.append("\n");
         builder.append("}");
         return builder.toString();
      }
   }

   /**
    * Ticket holding an id, a host name and an SSL thumbprint, all strings stored without checks.
    */
   public static class GenericServiceTicketImpl
      extends DynamicDataImpl
      implements
         SessionManager.GenericServiceTicket {

      private static final long serialVersionUID = 1L;
      private String            id;
      private String            hostName;
      private String            sslThumbprint;

      public GenericServiceTicketImpl() {
      }

      public GenericServiceTicketImpl(String id, String hostName, String sslThumbprint) {

         this.id = id;
         this.hostName = hostName;
         this.sslThumbprint = sslThumbprint;
      }

      public String getId() {
         return id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getHostName() {
         return hostName;
      }

      public void setHostName(String hostName) {
         this.hostName = hostName;
      }

      public String getSslThumbprint() {
         return sslThumbprint;
      }

      public void setSslThumbprint(String sslThumbprint) {
         this.sslThumbprint = sslThumbprint;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder(200);
         builder.append("(vim.GenericServiceTicket) {\n");
         builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         // The id's value is never written out: a set id prints the fixed text (not shown) and
         // only a null id prints null, so the text reveals just whether an id is present.
         builder.append("   ").append("id").append(" = ");
         if (getId() == null) {
            builder.append("null");
         } else {
            builder.append("(not shown)");
         }
         builder.append(",\n");
         // Unlike the id, the host name and thumbprint are printed as stored.
         builder.append("   ").append("hostName").append(" = ").append(getHostName()).append(",\n");
         builder.append("   ").append("sslThumbprint").append(" = ").append(getSslThumbprint()).append("\n");
         builder.append("}");
         return builder.toString();
      }
   }

   /**
    * Ticket pairing a user name with the path of a password file; only the path string is stored,
    * and nothing here opens or reads the file.
    */
   public static class LocalTicketImpl extends DynamicDataImpl implements SessionManager.LocalTicket {

      private static final long serialVersionUID = 1L;
      private String            userName;
      private String            passwordFilePath;

      public LocalTicketImpl() {
      }

      public LocalTicketImpl(String userName, String passwordFilePath) {

         this.userName = userName;
         this.passwordFilePath = passwordFilePath;
      }

      public String getUserName() {
         return userName;
      }

      public void setUserName(String userName) {
         this.userName = userName;
      }

      public String getPasswordFilePath() {
         return passwordFilePath;
      }

      public void setPasswordFilePath(String passwordFilePath) {
         this.passwordFilePath = passwordFilePath;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder(160);
         builder.append("(vim.LocalTicket) {\n");
         builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
         builder.append("   ").append("dynamicProperty").append(" = ");
         if (getDynamicProperty() == null) {
            builder.append("null");
         } else {
            builder.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  builder.append(",");
               }
               builder.append("\n");
            }
            builder.append("   ").append("]");
         }
         builder.append(",\n");
         builder.append("   ").append("userName").append(" = ").append(getUserName()).append(",\n");
         // The path is printed as stored, unlike the generic ticket's id.
         builder.append("   ").append("passwordFilePath").append(" = ").append(getPasswordFilePath()).append("\n");
         builder.append("}");
         return builder.toString();
      }
   }
}
