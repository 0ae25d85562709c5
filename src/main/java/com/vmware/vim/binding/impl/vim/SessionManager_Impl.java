package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.evdatix.MethodName;

/**
 * SessionManager data object implementations
 */
public class SessionManager_Impl {

   /**
    * SessionManager data object implementations
    */
   public static class LocalTicketImpl
      extends SessionManager.LocalTicket
   {
      /**
       * Each nested class has its own fixed serialVersionUID. Keeping it at 1 keeps stored
       * instances readable after the class is rebuilt.
       */
      private static final long serialVersionUID = 1L;

      private String                   userName;
      /**
       * Stored and printed exactly as given. Nothing here checks that the path exists or has any
       * form.
       */
      private String                   passwordFilePath;

      /**
       * Default constructor
       */
      public LocalTicketImpl()
      {
         super();

      }

      /**
       * Constructor
       */
      public LocalTicketImpl(
         String                   userName,
         String                   passwordFilePath
      ) {
                 this.userName = userName;
                 this.passwordFilePath = passwordFilePath;}

      /**
       * Gets userName.
       *
       * @return The user name of the user locally on the server.
       */
            public String                  getUserName()
            {
         return this.userName;
      }

      /**
       * Sets userName.
       *
       * @param userName The user name of the user locally on the server.  Required.
       */
      public void                         setUserName(String                  userName)
      {
         this.userName = userName;
      }

      /**
       * Gets passwordFilePath.
       *
       * @return The path on the local file system where the local ticket will be written.
       */
            public String                  getPasswordFilePath()
            {
         return this.passwordFilePath;
      }

      /**
       * Sets passwordFilePath.
       *
       * @param passwordFilePath The path on the local file system where the local ticket will be written.  Required.
       */
      public void                         setPasswordFilePath(String                  passwordFilePath)
      {
         this.passwordFilePath = passwordFilePath;
      }

      /**
       * Returns string containing name-value pairs
       * for all Java properties of this object.
       *
       * @return String representation of object.
       */
      @Override
      public String toString()
      {
         // The starting size is 40 characters per property, 2 × 40 = 80. Longer text just grows
         // the builder.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.SessionManager_Impl.LocalTicketImpl");
         objString.append(":\n");
         // A null user name or path appends the text "null", not an empty string.
         objString.append("userName = ");objString.append(this.userName);
         objString.append(",\n");
         objString.append("passwordFilePath = ");objString.append(this.passwordFilePath);
         objString.append("\n");
         objString.append("inherited from ");objString.append(super.toString());

         return objString.toString();
      }


   }

   /**
    * SessionManager data object implementations
    */
   public static class GenericServiceTicketImpl
      extends SessionManager.GenericServiceTicket
   {
      private static final long serialVersionUID = 1L;

      /**
       * The ticket value itself. toString keeps it out of its output.
       */
      private String                   id;
      private String                   hostName;
      private String                   sslThumbprint;

      /**
       * Default constructor
       */
      public GenericServiceTicketImpl()
      {
         super();

      }

      /**
       * Constructor
       */
      public GenericServiceTicketImpl(
         String                   id,
         String                   hostName,
         String                   sslThumbprint
      ) {
                 this.id = id;
                 this.hostName = hostName;
                 this.sslThumbprint = sslThumbprint;}

      /**
       * Gets id.
       *
       * @return The generated ticket.
       */
            public String                  getId()
            {
         return this.id;
      }

      /**
       * Sets id.
       *
       * @param id The generated ticket.  Required.
       */
      public void                         setId(String                  id)
      {
         this.id = id;
      }

      /**
       * Gets hostName.
       *
       * @return The host name.
       */
            public String                  getHostName()
            {
         return this.hostName;
      }

      /**
       * Sets hostName.
       *
       * @param hostName The host name.  Required.
       */
      public void                         setHostName(String                  hostName)
      {
         this.hostName = hostName;
      }

      /**
       * Gets sslThumbprint.
       *
       * @return The host SSL thumbprint.
       */
            public String                  getSslThumbprint()
            {
         return this.sslThumbprint;
      }

      /**
       * Sets sslThumbprint.
       *
       * @param sslThumbprint The host SSL thumbprint.  Required.
       */
      public void                         setSslThumbprint(String                  sslThumbprint)
      {
         this.sslThumbprint = sslThumbprint;
      }

      /**
       * Returns string containing name-value pairs
       * for all Java properties of this object.
       *
       * @return String representation of object.
       */
      @Override
      public String toString()
      {
         // Three properties at 40 characters each gives 120.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.SessionManager_Impl.GenericServiceTicketImpl");
         objString.append(":\n");
         objString.append("id = ");
                  // Only whether a ticket is set is shown: "null" when absent, "(not shown)"
                  // otherwise. The ticket value never reaches text built from toString, so keep it
                  // out if this method changes.
                  if (this.id == null) {
            objString.append("null");
         }
         else {
            objString.append("(not shown)");
         }

            objString.append(",\n");
         objString.append("hostName = ");objString.append(this.hostName);
         objString.append(",\n");
         // The thumbprint is printed as stored, unlike id.
         objString.append("sslThumbprint = ");objString.append(this.sslThumbprint);
         objString.append("\n");
         objString.append("inherited from ");objString.append(super.toString());

         return objString.toString();
      }


   }

   /**
    * SessionManager data object implementations
    */
   public static class ServiceRequestSpecImpl
      extends SessionManager.ServiceRequestSpec
   {
      /**
       * This type has no properties of its own. It is the common parent of
       * VmomiServiceRequestSpecImpl and HttpServiceRequestSpecImpl.
       */
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor
       */
      public ServiceRequestSpecImpl()
      {
         super();

      }

      /**
       * Returns string containing name-value pairs
       * for all Java properties of this object.
       *
       * @return String representation of object.
       */
      @Override
      public String toString()
      {
         // Zero is a valid starting capacity since there are no properties. The builder grows on
         // the first append.
         StringBuilder objString = new StringBuilder(0);
         // The class name is a literal rather than read from getClass(). When a subclass calls
         // super.toString(), this level still names itself.
         objString.append("com.vmware.vim.binding.impl.vim.SessionManager_Impl.ServiceRequestSpecImpl");
         objString.append(":\n");
         // The blank line stands where property lines would go, keeping the layout of the other
         // types.
         objString.append("\n");
         objString.append("inherited from ");objString.append(super.toString());

         return objString.toString();
      }


   }

   /**
    * SessionManager data object implementations
    */
   public static class VmomiServiceRequestSpecImpl
      extends SessionManager.VmomiServiceRequestSpec
   {
      private static final long serialVersionUID = 1L;

      /**
       * Typed as MethodName, while HttpServiceRequestSpecImpl holds a plain String under the same
       * name. The two getMethod methods are unrelated.
       */
      private MethodName                   method;

      /**
       * Default constructor
       */
      public VmomiServiceRequestSpecImpl()
      {
         super();

      }

      /**
       * Constructor
       */
      public VmomiServiceRequestSpecImpl(
         MethodName                   method
      ) {
                 this.method = method;}

      /**
       * Gets method.
       *
       * @return The fully qualified name of the method.
       */
            public MethodName                  getMethod()
            {
         return this.method;
      }

      /**
       * Sets method.
       *
       * @param method The fully qualified name of the method.  Required.
       */
      public void                         setMethod(MethodName                  method)
      {
         this.method = method;
      }

      /**
       * Returns string containing name-value pairs
       * for all Java properties of this object.
       *
       * @return String representation of object.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.SessionManager_Impl.VmomiServiceRequestSpecImpl");
         objString.append(":\n");
         // Appended through its own toString. Null gives "null".
         objString.append("method = ");objString.append(this.method);
         objString.append("\n");
         // The output nests. It starts with this type's lines, then "inherited from " and
         // ServiceRequestSpecImpl's text, which itself ends in "inherited from " and the base
         // text.
         objString.append("inherited from ");objString.append(super.toString());

         return objString.toString();
      }


   }

   /**
    * SessionManager data object implementations
    */
   public static class HttpServiceRequestSpecImpl
      extends SessionManager.HttpServiceRequestSpec
   {
      private static final long serialVersionUID = 1L;

      /**
       * Free text. No check here limits it to particular HTTP methods.
       */
      private String                   method;
      /**
       * Any query string stays part of this one value, and toString prints it whole.
       */
      private String                   url;

      /**
       * Default constructor
       */
      public HttpServiceRequestSpecImpl()
      {
         super();

      }

      /**
       * Constructor
       */
      public HttpServiceRequestSpecImpl(
         String                   method,
         String                   url
      ) {
                 this.method = method;
                 this.url = url;}

      /**
       * Gets method.
       *
       * @return The HTTP method.
       */
            public String                  getMethod()
            {
         return this.method;
      }

      /**
       * Sets method.
       *
       * @param method The HTTP method.  Required.
       */
      public void                         setMethod(String                  method)
      {
         this.method = method;
      }

      /**
       * Gets url.
       *
       * @return The URL, optionally including a query string.
       */
            public String                  getUrl()
            {
         return this.url;
      }

      /**
       * Sets url.
       *
       * @param url The URL, optionally including a query string.  Required.
       */
      public void                         setUrl(String                  url)
      {
         this.url = url;
      }

      /**
       * Returns string containing name-value pairs
       * for all Java properties of this object.
       *
       * @return String representation of object.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.SessionManager_Impl.HttpServiceRequestSpecImpl");
         objString.append(":\n");
         objString.append("method = ");objString.append(this.method);
         objString.append(",\n");
         objString.append("url = ");objString.append(this.url);
         objString.append("\n");
         objString.append("inherited from ");objString.append(super.toString());

         return objString.toString();
      }


   }
}
