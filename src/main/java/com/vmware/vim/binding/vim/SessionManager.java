package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidTicket;
import com.vmware.vim.binding.vim.fault.NoClientCertificate;
import com.vmware.vim.binding.vim.fault.NoHost;
import com.vmware.vim.binding.vim.fault.NoSubjectName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.NotSupportedHost;
import com.vmware.vim.binding.vim.fault.SSPIChallenge;
import com.vmware.vim.binding.vim.fault.TooManyTickets;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Represents the session manager object. It is used to log on or off and to
 * manage sessions and tickets.
 */
@managed
@versionClass(version2.class)
@wsdlName("SessionManager")
public interface SessionManager extends ManagedObject
{

   /**
    * The list of active sessions, delivered asynchronously.
    */
   @readonly
   @name("sessionList")
   @privilege("Sessions.TerminateSession")
   @versionClass(version2.class)
   @optional
   @map
   void getSessionList(@optional Future<UserSession[]> result);

   /**
    * The list of active sessions.
    *
    * @return See description above.
    */
   @name("sessionList")
   UserSession[] getSessionList();

   /**
    * The information for the active session, delivered asynchronously.
    */
   @readonly
   @name("currentSession")
   @privilege("System.Anonymous")
   @versionClass(version2.class)
   @optional
   void getCurrentSession(@optional Future<UserSession> result);

   /**
    * The information for the active session.
    *
    * @return See description above.
    */
   @name("currentSession")
   UserSession getCurrentSession();

   /**
    * The server message, delivered asynchronously.
    */
   @readonly
   @name("message")
   @privilege("System.View")
   @versionClass(version2.class)
   @optional
   void getMessage(@optional Future<String> result);

   /**
    * The server message.
    *
    * @return See description above.
    */
   @name("message")
   String getMessage();

   /**
    * The list of message locales, delivered asynchronously.
    */
   @readonly
   @name("messageLocaleList")
   @privilege("System.Anonymous")
   @versionClass(version2.class)
   @optional
   @map
   void getMessageLocaleList(@optional Future<String[]> result);

   /**
    * The list of message locales.
    *
    * @return See description above.
    */
   @name("messageLocaleList")
   String[] getMessageLocaleList();

   /**
    * The list of supported locales, delivered asynchronously.
    */
   @readonly
   @name("supportedLocaleList")
   @privilege("System.Anonymous")
   @versionClass(version2.class)
   @optional
   @map
   void getSupportedLocaleList(@optional Future<String[]> result);

   /**
    * The list of supported locales.
    *
    * @return See description above.
    */
   @name("supportedLocaleList")
   String[] getSupportedLocaleList();

   /**
    * The default locale, delivered asynchronously.
    */
   @readonly
   @name("defaultLocale")
   @privilege("System.Anonymous")
   @versionClass(version2.class)
   void getDefaultLocale(Future<String> result);

   /**
    * The default locale.
    *
    * @return See description above.
    */
   @name("defaultLocale")
   String getDefaultLocale();

   /**
    * Set the global server message.
    *
    * @param message
    *           string to add.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateServiceMessage")
   @privilege("Sessions.GlobalMessage")
   void updateMessage(@name("message") @versionClass(version2.class) String message, Future<Void> result);

   /**
    * Blocking counterpart of the Future-based method above. The shared wsdlName ties both to one
    * operation, and privilege and version are declared only on that method.
    */
   @wsdlName("UpdateServiceMessage")
   void updateMessage(String message);

   /**
    * Log in by token.
    *
    * @param locale
    *           ISO language code indicating the desired language.
    */
   @versionClass(version8.class)
   @wsdlName("LoginByToken")
   @privilege("System.Anonymous")
   @faults({"InvalidLogin", "InvalidLocale"})
   void loginByToken(@name("locale") @versionClass(version8.class) @optional String locale,
                     Future<UserSession> result);

   @wsdlName("LoginByToken")
   UserSession loginByToken(String locale)
      throws InvalidLogin, InvalidLocale;

   /**
    * Log in with user name and password.
    *
    * @param userName
    *           user name
    * @param password
    *           password
    * @param locale
    *           ISO language code indicating the desired language.
    */
   @versionClass(version2.class)
   @wsdlName("Login")
   @privilege("System.Anonymous")
   @faults({"InvalidLogin", "InvalidLocale"})
   void login(@name("userName") @versionClass(version2.class) String userName,
              @name("password") @versionClass(version2.class) @secret String password,
              @name("locale") @versionClass(version2.class) @optional String locale,
              Future<UserSession> result);

   @wsdlName("Login")
   UserSession login(String userName, String password, String locale)
      throws InvalidLogin, InvalidLocale;

   /**
    * Log in using an SSPI token.
    *
    * @param base64Token
    *           the negotiation message.
    * @param locale
    *           ISO language code indicating the desired language.
    */
   @versionClass(version2.class)
   @wsdlName("LoginBySSPI")
   @privilege("System.Anonymous")
   @faults({"SSPIChallenge", "InvalidLogin", "InvalidLocale"})
   void loginBySSPI(@name("base64Token") @versionClass(version2.class) String base64Token,
                    @name("locale") @versionClass(version2.class) @optional String locale,
                    Future<UserSession> result);

   /**
    * SSPIChallenge comes back as a thrown fault, not as a return value, so callers must catch it
    * separately from InvalidLogin.
    */
   @wsdlName("LoginBySSPI")
   UserSession loginBySSPI(String base64Token, String locale)
      throws SSPIChallenge, InvalidLogin, InvalidLocale;

   /**
    * Log in using the SSL thumbprint of the client certificate.
    *
    * @param locale
    *           ISO language code indicating the desired language.
    */
   @versionClass(version5.class)
   @wsdlName("LoginBySSLThumbprint")
   @privilege("System.Anonymous")
   @internal
   @faults({"InvalidLogin", "NoClientCertificate", "UserNotFound", "InvalidLocale", "NotSupported"})
   void loginBySSLThumbprint(@name("locale") @versionClass(version5.class) @optional String locale,
                             Future<UserSession> result);

   /**
    * Unlike the other faults here, NotSupported comes from the evdatix.fault package, which is why
    * its import differs.
    */
   @wsdlName("LoginBySSLThumbprint")
   UserSession loginBySSLThumbprint(String locale)
      throws InvalidLogin, NoClientCertificate, UserNotFound, InvalidLocale,
      NotSupported;

   /**
    * Log in using a session ticket.
    *
    * @param ticketData
    *           ticket data.
    */
   @versionClass(version5.class)
   @wsdlName("LoginBySessionTicket")
   @privilege("System.Anonymous")
   @internal
   @faults({"InvalidTicket", "UserNotFound", "NotSupported"})
   @Deprecated
   void loginBySessionTicket(@name("ticketData") @versionClass(version5.class) @secret String ticketData,
                             Future<UserSession> result);

   @wsdlName("LoginBySessionTicket")
   UserSession loginBySessionTicket(String ticketData)
      throws InvalidTicket, UserNotFound, NotSupported;

   /**
    * Acquire a session ticket.
    *
    * @param serviceKey
    *           service key.
    */
   @versionClass(version5.class)
   @wsdlName("AcquireSessionTicket")
   @privilege("System.Anonymous")
   @internal
   @faults({"NotFound", "TooManyTickets", "NoHost", "NotSupportedHost", "InvalidLogin"})
   @Deprecated
   void acquireSessionTicket(@name("serviceKey") @versionClass(version5.class) @optional String serviceKey,
                             @secret Future<String> result);

   @wsdlName("AcquireSessionTicket")
   @secret
   String acquireSessionTicket(String serviceKey)
      throws NotFound, TooManyTickets, NoHost, NotSupportedHost, InvalidLogin;

   /**
    * Log out of the current session.
    */
   @versionClass(version2.class)
   @wsdlName("Logout")
   @privilege("System.View")
   void logout(Future<Void> result);

   /**
    * No faults are declared, so this form throws no checked exceptions.
    */
   @wsdlName("Logout")
   void logout();

   /**
    * Acquire a local ticket.
    *
    * @param userName
    *           Local user name.
    */
   @versionClass(version2.class)
   @wsdlName("AcquireLocalTicket")
   @privilege("System.Anonymous")
   @faults("InvalidLogin")
   void acquireLocalTicket(@name("userName") @versionClass(version2.class) String userName,
                           Future<LocalTicket> result);

   /**
    * The ticket returned holds a user name and a password file path, and its toString prints both
    * in full.
    */
   @wsdlName("AcquireLocalTicket")
   LocalTicket acquireLocalTicket(String userName)
      throws InvalidLogin;

   /**
    * Acquire a ticket for a generic service specified by spec.
    *
    * @param spec
    *           service request spec.
    */
   @versionClass(version7.class)
   @wsdlName("AcquireGenericServiceTicket")
   @privilege("System.Anonymous")
   void acquireGenericServiceTicket(@name("spec") @versionClass(version7.class) ServiceRequestSpec spec,
                                    Future<GenericServiceTicket> result);

   /**
    * No faults are declared. The spec is typed as the base ServiceRequestSpec, so any of the
    * subclasses below can be passed.
    */
   @wsdlName("AcquireGenericServiceTicket")
   GenericServiceTicket acquireGenericServiceTicket(ServiceRequestSpec spec);

   /**
    * Ends the specified sessions.
    *
    * @param sessionId
    *           IDs of the targeted sessions
    */
   @versionClass(version2.class)
   @wsdlName("TerminateSession")
   @privilege("Sessions.TerminateSession")
   @faults("NotFound")
   void terminate(@name("sessionId") @versionClass(version2.class) @map String[] sessionId,
                  Future<Void> result);

   /**
    * Takes an array so several sessions can be ended in one call. An unknown ID surfaces as
    * NotFound.
    */
   @wsdlName("TerminateSession")
   void terminate(String[] sessionId)
      throws NotFound;

   /**
    * Set locale for the session.
    *
    * @param locale
    *           The language code.
    */
   @versionClass(version2.class)
   @wsdlName("SetLocale")
   @privilege("System.View")
   @faults("InvalidLocale")
   void setLocale(@name("locale") @versionClass(version2.class) String locale, Future<Void> result);

   /**
    * Unlike the login methods, the locale is not optional here.
    */
   @wsdlName("SetLocale")
   void setLocale(String locale)
      throws InvalidLocale;

   /**
    * Log in as an extension identified by its subject name.
    *
    * @param extensionKey
    *           key of the extension.
    * @param locale
    *           ISO language code indicating the desired language.
    */
   @versionClass(version2.class)
   @wsdlName("LoginExtensionBySubjectName")
   @privilege("System.Anonymous")
   @faults({"InvalidLogin", "InvalidLocale", "NotFound", "NoClientCertificate", "NoSubjectName"})
   void loginExtensionBySubjectName(@name("extensionKey") @versionClass(version2.class) String extensionKey,
                                    @name("locale") @versionClass(version2.class) @optional String locale,
                                    Future<UserSession> result);

   /**
    * Declares the longest fault list of the login methods. Both NoClientCertificate and
    * NoSubjectName are checked exceptions callers must handle.
    */
   @wsdlName("LoginExtensionBySubjectName")
   UserSession loginExtensionBySubjectName(String extensionKey, String locale)
      throws InvalidLogin, InvalidLocale, NotFound, NoClientCertificate,
      NoSubjectName;

   /**
    * Log in as an extension using its certificate.
    *
    * @param extensionKey
    *           key of the extension.
    * @param locale
    *           ISO language code indicating the desired language.
    */
   @versionClass(version5.class)
   @wsdlName("LoginExtensionByCertificate")
   @privilege("System.Anonymous")
   @faults({"InvalidLogin", "InvalidLocale", "NoClientCertificate"})
   void loginExtensionByCertificate(@name("extensionKey") @versionClass(version5.class) String extensionKey,
                                    @name("locale") @versionClass(version5.class) @optional String locale,
                                    Future<UserSession> result);

   /**
    * Declared at version5, while the subject-name variant above is version2.
    */
   @wsdlName("LoginExtensionByCertificate")
   UserSession loginExtensionByCertificate(String extensionKey, String locale)
      throws InvalidLogin, InvalidLocale, NoClientCertificate;

   /**
    * Impersonate another user.
    *
    * @param userName
    *           impersonated user name.
    * @param locale
    *           ISO language code indicating the desired language.
    */
   @versionClass(version2.class)
   @wsdlName("ImpersonateUser")
   @privilege("Sessions.ImpersonateUser")
   @faults({"InvalidLogin", "InvalidLocale"})
   void impersonateUser(@name("userName") @versionClass(version2.class) String userName,
                        @name("locale") @versionClass(version2.class) @optional String locale,
                        Future<UserSession> result);

   /**
    * Requires the Sessions.ImpersonateUser privilege, where the login methods need only
    * System.Anonymous.
    */
   @wsdlName("ImpersonateUser")
   UserSession impersonateUser(String userName, String locale)
      throws InvalidLogin, InvalidLocale;

   /**
    * Determine whether sessionID is valid for the given user name.
    *
    * @param sessionID
    *           id.
    * @param userName
    *           user name whose session we are querying.
    */
   @versionClass(version2.class)
   @wsdlName("SessionIsActive")
   @privilege("Sessions.ValidateSession")
   void sessionIsActive(@name("sessionID") @versionClass(version2.class) String sessionID,
                        @name("userName") @versionClass(version2.class) String userName,
                        Future<Boolean> result);

   /**
    * Returns a primitive boolean, while the Future-based form delivers a boxed Boolean.
    */
   @wsdlName("SessionIsActive")
   boolean sessionIsActive(String sessionID, String userName);

   /**
    * Create a ticket for the current session so a new session can start with
    * the same credentials as the current session.
    */
   @versionClass(version3.class)
   @wsdlName("AcquireCloneTicket")
   @privilege("System.View")
   void acquireCloneTicket(@secret Future<String> result);

   @wsdlName("AcquireCloneTicket")
   @secret
   String acquireCloneTicket();

   /**
    * Log on using a clone ticket.
    *
    * @param cloneTicket
    *           clone ticket from acquireCloneTicket() operation
    */
   @versionClass(version3.class)
   @wsdlName("CloneSession")
   @privilege("System.Anonymous")
   @faults("InvalidLogin")
   void cloneSession(@name("cloneTicket") @versionClass(version3.class) @secret String cloneTicket,
                     Future<UserSession> result);

   /**
    * Accepts the ticket produced by acquireCloneTicket and reports a rejected ticket as
    * InvalidLogin.
    */
   @wsdlName("CloneSession")
   UserSession cloneSession(String cloneTicket)
      throws InvalidLogin;

      /**
       * The <code>SessionManagerLocalTicket</code> data object type holds
       * a user name and the path of a password file.
       */
      @versionClass(version2.class)
      @wsdlName("SessionManagerLocalTicket")
      @data
      @propertyOrder({"userName", "passwordFilePath"})
      public static class LocalTicket extends DynamicDataImpl
      {
          // Keep this fixed at 1L so existing serialized forms still deserialize.
          private static final long serialVersionUID = 1L;

          /**
           * The userName the ticket is valid for.
           */
          public String userName;

          /**
           * Path of the password file.
           */
          public String passwordFilePath;

          /**
           * Default constructor for <code>LocalTicket</code>.
           */
          public LocalTicket()
          {
          }

          /**
           * Fully initializing constructor for <code>LocalTicket</code>.
           *
           */
          public LocalTicket(
              String userName,
              String passwordFilePath
          )
          {
              // Stores both strings as given, with no checks, so either may be null.
              this.userName = userName;
              this.passwordFilePath = passwordFilePath;
          }

          @versionClass(version2.class)
          public String getUserName()
          {
             return this.userName;
          }

          @versionClass(version2.class)
          public void setUserName(String userName)
          {
             this.userName = userName;
          }

          @versionClass(version2.class)
          public String getPasswordFilePath()
          {
             return this.passwordFilePath;
          }

          @versionClass(version2.class)
          public void setPasswordFilePath(String passwordFilePath)
          {
             this.passwordFilePath = passwordFilePath;
          }

          @Override
          public String toString()
          {
             // Both fields, including the password file path, are printed verbatim.
             StringBuilder objStr = new StringBuilder(80);

             objStr.append("com.vmware.vim.binding.vim.SessionManager.LocalTicket:\n");
             objStr.append("userName = ");
             objStr.append(this.userName);
             objStr.append(",\n");
             objStr.append("passwordFilePath = ");
             objStr.append(this.passwordFilePath);
             objStr.append("\ninherited from ");
             objStr.append(super.toString());

             return objStr.toString();
          }
      }
      /**
       * The <code>SessionManagerGenericServiceTicket</code> data object type is
       * used to return a ticket for accessing a specific service.
       */
      @versionClass(version7.class)
      @wsdlName("SessionManagerGenericServiceTicket")
      @data
      @propertyOrder({"id", "hostName", "sslThumbprint"})
      public static class GenericServiceTicket extends DynamicDataImpl
      {
          // Keep this fixed at 1L so existing serialized forms still deserialize.
          private static final long serialVersionUID = 1L;

          /**
           * The service ticket.
           */
          public String id;

          /**
           * The host name serving the service.
           */
          public String hostName;

          /**
           * SSL certificate thumbprint of the host serving the service.
           */
          public String sslThumbprint;

          /**
           * Default constructor for <code>GenericServiceTicket</code>.
           */
          public GenericServiceTicket()
          {
          }

          /**
           * Fully initializing constructor for <code>GenericServiceTicket</code>.
           *
           */
          public GenericServiceTicket(
              String id,
              String hostName,
              String sslThumbprint
          )
          {
              this.id = id;
              this.hostName = hostName;
              this.sslThumbprint = sslThumbprint;
          }

          // The @secret marking on both the getter and the setter matches the masking of id in
          // toString.
          @secret
          @versionClass(version7.class)
          public String getId()
          {
             return this.id;
          }

          @secret
          @versionClass(version7.class)
          public void setId(String id)
          {
             this.id = id;
          }

          // Declared at version8 inside a version7 class, and optional, so expect null here.
          @optional
          @versionClass(version8.class)
          public String getHostName()
          {
             return this.hostName;
          }

          @optional
          @versionClass(version8.class)
          public void setHostName(String hostName)
          {
             this.hostName = hostName;
          }

          @optional
          @versionClass(version8.class)
          public String getSslThumbprint()
          {
             return this.sslThumbprint;
          }

          @optional
          @versionClass(version8.class)
          public void setSslThumbprint(String sslThumbprint)
          {
             this.sslThumbprint = sslThumbprint;
          }

          @Override
          public String toString()
          {
             StringBuilder objStr = new StringBuilder(120);

             objStr.append("com.vmware.vim.binding.vim.SessionManager.GenericServiceTicket:\n");
             objStr.append("id = ");
             // the ticket itself is secret and never printed
             if (null == this.id)
             {
                 // A null ticket still prints as "null", so the output tells a missing ticket from
                 // a masked one.
                 objStr.append("null");
             }
             else 
             {
                 objStr.append("(not shown)");
             }
             objStr.append(",\n");
             objStr.append("hostName = ");
             objStr.append(this.hostName);
             objStr.append(",\n");
             objStr.append("sslThumbprint = ");
             objStr.append(this.sslThumbprint);
             objStr.append("\ninherited from ");
             objStr.append(super.toString());

             return objStr.toString();
          }
      }
      /**
       * The <code>SessionManagerServiceRequestSpec</code> data object type is
       * the base type for the request details of a service ticket.
       */
      @versionClass(version7.class)
      @wsdlName("SessionManagerServiceRequestSpec")
      @data
      public static class ServiceRequestSpec extends DynamicDataImpl
      {
          private static final long serialVersionUID = 1L;

          /**
           * Default constructor for <code>ServiceRequestSpec</code>.
           */
          public ServiceRequestSpec()
          {
          }

          @Override
          public String toString()
          {
             // A zero capacity is only a starting size, and the builder grows as text is appended.
             StringBuilder objStr = new StringBuilder(0);

             objStr.append("com.vmware.vim.binding.vim.SessionManager.ServiceRequestSpec:\n");
             objStr.append("\ninherited from ");
             objStr.append(super.toString());

             return objStr.toString();
          }
      }
      /**
       * The <code>SessionManagerHttpServiceRequestSpec</code> data object type
       * is used to specify the request details for acquiring a ticket for an
       * Http service.
       */
      @versionClass(version7.class)
      @wsdlName("SessionManagerHttpServiceRequestSpec")
      @data
      @propertyOrder({"method", "url"})
      public static class HttpServiceRequestSpec extends ServiceRequestSpec
      {
          private static final long serialVersionUID = 1L;

          /**
           * An enum representing the HTTP request methods.
           */
          @versionClass(version7.class)
          @wsdlName("SessionManagerHttpServiceRequestSpecMethod")
          public enum Method
          {
              /**
               * The method field below is a plain String, so nothing in this class enforces that
               * it holds one of these names.
               */
              httpOptions,
              httpGet,
              httpHead,
              httpPost,
              httpPut,
              httpDelete,
              httpTrace,
              httpConnect,
          }

          /**
           * The HTTP request method.
           */
          public String method;

          /**
           * The URL of the targeted service.
           */
          public String url;

          /**
           * Default constructor for <code>HttpServiceRequestSpec</code>.
           */
          public HttpServiceRequestSpec()
          {
          }

          /**
           * Fully initializing constructor for <code>HttpServiceRequestSpec</code>.
           *
           */
          public HttpServiceRequestSpec(
              String method,
              String url
          )
          {
              this.method = method;
              this.url = url;
          }

          // The method is optional but url is not, so a spec may carry a URL with no method.
          @optional
          @versionClass(version7.class)
          public String getMethod()
          {
             return this.method;
          }

          @optional
          @versionClass(version7.class)
          public void setMethod(String method)
          {
             this.method = method;
          }

          @versionClass(version7.class)
          public String getUrl()
          {
             return this.url;
          }

          @versionClass(version7.class)
          public void setUrl(String url)
          {
             this.url = url;
          }

          @Override
          public String toString()
          {
             StringBuilder objStr = new StringBuilder(80);

             objStr.append("com.vmware.vim.binding.vim.SessionManager.HttpServiceRequestSpec:\n");
             objStr.append("method = ");
             objStr.append(this.method);
             objStr.append(",\n");
             objStr.append("url = ");
             objStr.append(this.url);
             objStr.append("\ninherited from ");
             objStr.append(super.toString());

             return objStr.toString();
          }
      }
      /**
       * The <code>SessionManagerVmomiServiceRequestSpec</code> data object
       * type is used to specify the request details for acquiring a ticket for
       * a VIM service.
       */
      @versionClass(version8.class)
      @wsdlName("SessionManagerVmomiServiceRequestSpec")
      @data
      @propertyOrder("method")
      public static class VmomiServiceRequestSpec extends ServiceRequestSpec
      {
          /**
           * Keep this fixed at 1L so existing serialized forms still deserialize.
           */
          private static final long serialVersionUID = 1L;

          /**
           * The name of the vmomi method for which the ticket is required.
           */
          public MethodName method;

          /**
           * Default constructor for <code>VmomiServiceRequestSpec</code>.
           */
          public VmomiServiceRequestSpec()
          {
          }

          /**
           * Fully initializing constructor for <code>VmomiServiceRequestSpec</code>.
           *
           */
          public VmomiServiceRequestSpec(
              MethodName method
          )
          {
              // The field here is a MethodName, not a String, unlike the Http spec's method.
              this.method = method;
          }

          @versionClass(version8.class)
          public MethodName getMethod()
          {
             return this.method;
          }

          @versionClass(version8.class)
          public void setMethod(MethodName method)
          {
             this.method = method;
          }

          @Override
          public String toString()
          {
             StringBuilder objStr = new StringBuilder(40);

             objStr.append("com.vmware.vim.binding.vim.SessionManager.VmomiServiceRequestSpec:\n");
             objStr.append("method = ");
             // Relies on MethodName's own toString for this output.
             objStr.append(this.method);
             objStr.append("\ninherited from ");
             objStr.append(super.toString());

             return objStr.toString();
          }
      }
      /**
       * The <code>SessionManagerAmqpServiceRequestSpec</code> data object type
       * is used to specify the request details for acquiring a service ticket
       * for an AMQP service.
       */
      @versionClass(dev.class)
      @wsdlName("SessionManagerAmqpServiceRequestSpec")
      @data
      public static class AmqpServiceRequestSpec extends ServiceRequestSpec
      {
          /**
           * Declared at the dev version class, unlike the other request specs, which are version7
           * or version8.
           */
          private static final long serialVersionUID = 1L;

          /**
           * Default constructor for <code>AmqpServiceRequestSpec</code>.
           */
          public AmqpServiceRequestSpec()
          {
          }

          @Override
          public String toString()
          {
             StringBuilder objStr = new StringBuilder(0);

             objStr.append("com.vmware.vim.binding.vim.SessionManager.AmqpServiceRequestSpec:\n");
             objStr.append("\ninherited from ");
             objStr.append(super.toString());

             return objStr.toString();
          }
      }

}
