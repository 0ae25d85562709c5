package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SessionManager;

/*
 * Implementation classes for EVDATIX constructs defined in SessionManager.java.
 */

public class SessionManager_Impl {

   /**
    * Has no fields of its own. The HTTP spec extends it, so this text appears nested inside the
    * subclass output.
    */
   public static class ServiceRequestSpecImpl extends SessionManager.ServiceRequestSpec {

      private static final long serialVersionUID = 1L;

      public ServiceRequestSpecImpl() {
         // nothing
      }

      @Override
      public String toString() {
         // Zero is only a starting capacity; the builder grows on the first append.
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.SessionManager_Impl.ServiceRequestSpecImpl").append(":\n");
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }


   public static class HttpServiceRequestSpecImpl extends SessionManager.HttpServiceRequestSpec {

      private static final long serialVersionUID = 1L;

      private String method;
      private String url;

      public HttpServiceRequestSpecImpl() {
         // nothing
      }

      public HttpServiceRequestSpecImpl(String inMethod, String inUrl) {
         this.method = inMethod;
         this.url = inUrl;
      }

      @Override
      public String getMethod() {
         return this.method;
      }

      @Override
      public void setMethod(String inMethod) {
         this.method = inMethod;
      }

      @Override
      public String getUrl() {
         return this.url;
      }

      @Override
      public void setUrl(String inUrl) {
         this.url = inUrl;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.SessionManager_Impl.HttpServiceRequestSpecImpl").append(":\n");
         buf.append("method = ").append(this.method).append(",\n");
         buf.append("url = ").append(this.url);
         // Here super is ServiceRequestSpecImpl, whose text in turn embeds the DynamicDataImpl
         // output. The result therefore has two levels of "inherited from".
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }


   /**
    * Holds one ticket id, which stays null after the no-arg constructor.
    */
   public static class GenericServiceTicketImpl extends SessionManager.GenericServiceTicket {

      private static final long serialVersionUID = 1L;

      private String id;

      public GenericServiceTicketImpl() {
         // nothing
      }

      public GenericServiceTicketImpl(String inId) {
         this.id = inId;
      }

      @Override
      public String getId() {
         return this.id;
      }

      @Override
      public void setId(String inId) {
         this.id = inId;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.SessionManager_Impl.GenericServiceTicketImpl").append(":\n");
         // Only "null" or the fixed text "(not shown)" is written, so the id value never appears
         // in this string.
         buf.append("id = ");
         if (this.id == null)
            buf.append("null");
         else
            buf.append("(not shown)");

         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }


   /**
    * Holds a user name and a file path exactly as given. The path is not opened or checked here.
    */
   public static class LocalTicketImpl extends SessionManager.LocalTicket {

      private static final long serialVersionUID = 1L;

      private String userName;
      private String passwordFilePath;

      public LocalTicketImpl() {
         // nothing
      }

      public LocalTicketImpl(String inUserName, String inPasswordFilePath) {
         this.userName = inUserName;
         this.passwordFilePath = inPasswordFilePath;
      }

      @Override
      public String getUserName() {
         return this.userName;
      }

      @Override
      public void setUserName(String inUserName) {
         this.userName = inUserName;
      }

      @Override
      public String getPasswordFilePath() {
         return this.passwordFilePath;
      }

      @Override
      public void setPasswordFilePath(String inPasswordFilePath) {
         this.passwordFilePath = inPasswordFilePath;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.SessionManager_Impl.LocalTicketImpl").append(":\n");
         buf.append("userName = ").append(this.userName).append(",\n");
         buf.append("passwordFilePath = ").append(this.passwordFilePath);
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

}
