package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.AlreadyLoggedInFault;
import com.vmware.vim.binding.drextapi.fault.ConnectionDownFault;
import com.vmware.vim.binding.drextapi.fault.ConnectionLimitReached;
import com.vmware.vim.binding.drextapi.fault.InvalidArgument;
import com.vmware.vim.binding.drextapi.fault.NoPermission;
import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotEnabled;
import com.vmware.vim.binding.drextapi.site.ConnectionSpec;
import com.vmware.vim.binding.drextapi.site.HostThumbprintInfo;
import com.vmware.vim.binding.drextapi.site.fault.SitePairingFault;
import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.drextapi.version.version4;
import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Service instance of the SRM extension API. Provides login to the local and remote sites, site information and
 * site pairing operations.
 */
@managed
@wsdlName("SrmServiceInstance")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("drextapi.ServiceInstance")
public interface ServiceInstance extends ManagedObject {
   
   /**
    * Information about the service with this application.
    *
    * @param response Receives the ServiceInstanceContent.
    */
   @privilege("System.Anonymous")
   @readonly
   @name("content")
   @versionClass(version0.class)
   void getContent(Future<ServiceInstanceContent> response);

   /**
    * Information about the service with this application.
    *
    * @return The ServiceInstanceContent.
    */
   @name("content")
   ServiceInstanceContent getContent();

   /**
    * Retrieve the content for this object. See ServiceInstance.content.
    *
    * @param response Receives the ServiceInstanceContent.
    */
   @wsdlName("RetrieveContent")
   @versionClass(version0.class)
   @privilege("System.Anonymous")
   void retrieveContent(Future<ServiceInstanceContent> response);

   /**
    * Retrieve the content for this object. See ServiceInstance.content.
    *
    * @return The ServiceInstanceContent.
    */
   @wsdlName("RetrieveContent")
   ServiceInstanceContent retrieveContent();

   /**
    * Creates a session for the local site. An exception is thrown if the credentials are invalid, a session already 
    * exists, or the current user does not have the required permissions.
    *
    * @param username The user name to log in with for the local site.
    * @param password The password to use when logging in to the local site.
    * @param locale The locale to use for the session.
    * @param response Completed when the call finishes.
    *
    */
   @wsdlName("SrmLoginLocale")
   @versionClass(version2.class)
   @faults({"InvalidLogin", "InvalidLocale", "SrmFaultAlreadyLoggedInFault", "SrmFaultConnectionLimitReached", 
      "SrmFaultNoPermission"})
   @privilege("System.Anonymous")
   void login(@name("username") @versionClass(version2.class) String username, 
      @name("password") @versionClass(version2.class) 
      String password, @name("locale") @versionClass(version2.class) @optional String locale, 
      Future<Void> response);

   /**
    * Creates a session for the local site. An exception is thrown if the credentials are invalid, a session already 
    * exists, or the current user does not have the required permissions.
    *
    * @param username The user name to log in with for the local site.
    * @param password The password to use when logging in to the local site.
    * @param locale The locale to use for the session.
    *
    */
   @wsdlName("SrmLoginLocale")
   void login(String username, String password, String locale)
      throws InvalidLogin, InvalidLocale, AlreadyLoggedInFault, ConnectionLimitReached, NoPermission;

   /**
    * Use a SAML token to establish a session with the local site. An exception is thrown if the token is invalid, 
    * a session already exists, or the current user does not have the required permissions.
    *
    * @param samlToken The SAML token used to log in to the local site.
    * @param locale The locale to use for the session.
    * @param response Completed when the call finishes.
    *
    */
   @wsdlName("SrmLoginByTokenLocale")
   @versionClass(version4.class)
   @faults({"SrmFaultAlreadyLoggedInFault", "SrmFaultConnectionLimitReached", "InvalidLogin", "InvalidLocale",
      "SrmFaultNoPermission"})
   @privilege("System.Anonymous")
   void loginByToken(@name("samlToken") @versionClass(version4.class) String samlToken, 
      @name("locale") @versionClass(version4.class) @optional String locale, 
      Future<Void> response);

   /**
    * Use a SAML token to establish a session with the local site. An exception is thrown if the token is invalid, 
    * a session already exists, or the current user does not have the required permissions.
    *
    * @param samlToken The SAML token used to log in to the local site.
    * @param locale The locale to use for the session.
    *
    */
   @wsdlName("SrmLoginByTokenLocale")
   void loginByToken(String samlToken, String locale)
      throws AlreadyLoggedInFault, ConnectionLimitReached, InvalidLogin, InvalidLocale, NoPermission;

   /**
    * Creates a session for the local and remote site. An exception is thrown if the credentials are invalid, 
    * a session already exists, or the current user does not have the required permissions.
    *
    * @param username The user name to log in with for the local site.
    * @param password The password to use when logging in to the local site.
    * @param remoteUsername The user name to log in with for the remote site.
    * @param remotePassword The password to use when logging in to the remote site.
    * @param locale The locale to use for the session.
    * @param response Completed when the call finishes.
    */
   @wsdlName("SrmLoginSites")
   @versionClass(version2.class)
   @faults({"InvalidLogin", "InvalidLocale", "SrmFaultAlreadyLoggedInFault", "SrmFaultRemoteSiteNotEnabled", 
      "SrmFaultConnectionLimitReached", "SrmFaultNoPermission"})
   @privilege("System.Anonymous")
   void loginSites(@name("username") @versionClass(version2.class) String username, 
      @name("password") @versionClass(version2.class) String password, 
      @name("remoteUsername") @versionClass(version2.class) String remoteUsername, 
      @name("remotePassword") @versionClass(version2.class) String remotePassword, 
      @name("locale") @versionClass(version2.class) @optional String locale, 
      Future<Void> response);

   /**
    * Creates a session for the local and remote site. An exception is thrown if the credentials are invalid, 
    * a session already exists, or the current user does not have the required permissions.
    *
    * @param username The user name to log in with for the local site.
    * @param password The password to use when logging in to the local site.
    * @param remoteUsername The user name to log in with for the remote site.
    * @param remotePassword The password to use when logging in to the remote site.
    * @param locale The locale to use for the session.
    *
    */
   @wsdlName("SrmLoginSites")
   void loginSites(String username, String password, String remoteUsername, 
      String remotePassword,
      String locale) throws InvalidLogin, InvalidLocale, AlreadyLoggedInFault, RemoteSiteNotEnabled, 
      ConnectionLimitReached, NoPermission;

   /**
    * Use SAML tokens to establish a session with the local and remote site. An exception is thrown if a token is 
    * invalid, a session already exists, or the current user does not have the required permissions.
    *
    * @param samlToken The SAML token used to log in to the local site.
    * @param remoteSamlToken The SAML token used to log in to the remote site.
    * @param locale The locale to use for the session.
    * @param response Completed when the call finishes.
    */
   @wsdlName("SrmLoginSitesByToken")
   @versionClass(version4.class)
   @faults({"SrmFaultAlreadyLoggedInFault", "InvalidLogin", "InvalidLocale", "SrmFaultConnectionDownFault", 
      "SrmFaultConnectionLimitReached", "SrmFaultNoPermission", "SrmFaultRemoteSiteNotEnabled"})
   @privilege("System.Anonymous")
   void loginSitesByToken(@name("samlToken") @versionClass(version4.class) String samlToken, 
      @name("remoteSamlToken") @versionClass(version4.class) String remoteSamlToken, 
      @name("locale") @versionClass(version4.class) @optional String locale, 
      Future<Void> response);

   /**
    * Use SAML tokens to establish a session with the local and remote site. An exception is thrown if a token is 
    * invalid, a session already exists, or the current user does not have the required permissions.
    *
    * @param samlToken The SAML token used to log in to the local site.
    * @param remoteSamlToken The SAML token used to log in to the remote site.
    * @param locale The locale to use for the session.
    *
    */
   @wsdlName("SrmLoginSitesByToken")
   void loginSitesByToken(String samlToken, String remoteSamlToken, 
      String locale)
      throws AlreadyLoggedInFault, InvalidLogin, InvalidLocale, ConnectionDownFault, ConnectionLimitReached, 
      NoPermission, RemoteSiteNotEnabled;


   /**
    * Creates a session for the remote site. An exception is thrown if the credentials are invalid or a session 
    * already exists.
    *
    * @param remoteUsername The user name to log in with for the remote site.
    * @param remotePassword The password to use when logging in to the remote site.
    * @param locale The locale to use for the session.
    * @param response Completed when the call finishes.
    */
   @wsdlName("SrmLoginRemoteSite")
   @versionClass(version3.class)
   @faults({"InvalidLogin", "InvalidLocale", "SrmFaultAlreadyLoggedInFault", "SrmFaultRemoteSiteNotEnabled", 
      "SrmFaultConnectionLimitReached"})
   @privilege("System.View")
   void loginRemoteSite(@name("remoteUsername") @versionClass(version3.class) String remoteUsername, 
      @name("remotePassword") @versionClass(version3.class) 
      String remotePassword, @name("locale") @versionClass(version3.class) @optional String locale, 
      Future<Void> response);

   /**
    * Creates a session for the remote site. An exception is thrown if the credentials are invalid or a session 
    * already exists.
    *
    * @param remoteUsername The user name to log in with for the remote site.
    * @param remotePassword The password to use when logging in to the remote site.
    * @param locale The locale to use for the session.
    *
    */
   @wsdlName("SrmLoginRemoteSite")
   void loginRemoteSite(String remoteUsername, String remotePassword, String locale)
      throws InvalidLogin, InvalidLocale, AlreadyLoggedInFault, RemoteSiteNotEnabled, ConnectionLimitReached;

   /**
    * Use a SAML token to establish a session with the remote site. An exception is thrown if the token is invalid 
    * or a session already exists.
    *
    * @param remoteSamlToken The SAML token used to log in to the remote site.
    * @param locale The locale to use for the session.
    * @param response Completed when the call finishes.
    */
   @wsdlName("SrmLoginRemoteSiteByToken")
   @versionClass(version4.class)
   @faults({"SrmFaultAlreadyLoggedInFault", "SrmFaultConnectionDownFault", "SrmFaultConnectionLimitReached",
      "InvalidLocale", "InvalidLogin", "NotAuthenticated", "SrmFaultRemoteSiteNotEnabled"})
   @privilege("System.View")
   void loginRemoteSiteByToken(@name("remoteSamlToken") @versionClass(version4.class) String remoteSamlToken, 
      @name("locale") @versionClass(version4.class) @optional String locale, 
      Future<Void> response);

   /**
    * Use a SAML token to establish a session with the remote site. An exception is thrown if the token is invalid 
    * or a session already exists.
    *
    * @param remoteSamlToken The SAML token used to log in to the remote site.
    * @param locale The locale to use for the session.
    *
    */
   @wsdlName("SrmLoginRemoteSiteByToken")
   void loginRemoteSiteByToken(String remoteSamlToken, String locale)
      throws AlreadyLoggedInFault, ConnectionDownFault, ConnectionLimitReached, InvalidLocale, InvalidLogin, 
      NotAuthenticated, RemoteSiteNotEnabled;


   /**
    * Terminates the current session.
    *
    * @param response Completed when the call finishes.
    */
   @wsdlName("SrmLogoutLocale")
   @versionClass(version2.class)
   @faults("NotAuthenticated")
   @privilege("System.Anonymous")
   void logout(Future<Void> response);

   /**
    * Terminates the current session.
    */
   @wsdlName("SrmLogoutLocale")
   void logout()
      throws NotAuthenticated;


   /**
    * Returns the solution user info of the local site.
    *
    * @param response Receives the solution user info.
    */
   @wsdlName("GetSolutionUserInfo")
   @versionClass(version4.class)
   @privilege("System.Anonymous")
   void getSolutionUserInfo(Future<SolutionUserInfo> response);

   /**
    * Returns the solution user info of the local site.
    */
   @wsdlName("GetSolutionUserInfo")
   SolutionUserInfo getSolutionUserInfo();


   /**
    * Returns the RemoteSite that is paired with this one.
    *
    * @param response Receives the paired site.
    */
   @wsdlName("GetPairedSite")
   @versionClass(version3.class)
   @faults("SrmFaultRemoteSiteNotEnabled")
   @privilege("System.View")
   void getPairedSite(Future<RemoteSite> response);

   /**
    * Returns the RemoteSite that is paired with this one.
    *
    */
   @wsdlName("GetPairedSite")
   RemoteSite getPairedSite()
      throws RemoteSiteNotEnabled;


   /**
    * Returns the solution user info of the paired site.
    *
    * @param response Receives the solution user info.
    */
   @wsdlName("GetPairedSiteSolutionUserInfo")
   @versionClass(version4.class)
   @faults("SrmFaultRemoteSiteNotEnabled")
   @privilege("System.Anonymous")
   void getPairedSiteSolutionUserInfo(Future<SolutionUserInfo> response);

   /**
    * Returns the solution user info of the paired site.
    */
   @wsdlName("GetPairedSiteSolutionUserInfo")
   SolutionUserInfo getPairedSiteSolutionUserInfo()
      throws RemoteSiteNotEnabled;


   /**
    * Gets the name of the local site.
    *
    * @param response Receives the site name.
    */
   @wsdlName("GetSiteName")
   @Deprecated
   @versionClass(version3.class)
   @privilege("System.View")
   void getSiteName(Future<String> response);

   /**
    * Gets the name of the local site.
    */
   @wsdlName("GetSiteName")
   @Deprecated
   String getSiteName();


   /**
    * Gets the info of the local site.
    *
    * @param response Receives the local site info.
    */
   @wsdlName("GetLocalSiteInfo")
   @versionClass(version5.class)
   @privilege("System.View")
   void getLocalSiteInfo(Future<LocalSiteInfo> response);

   /**
    * Gets the info of the local site.
    */
   @wsdlName("GetLocalSiteInfo")
   LocalSiteInfo getLocalSiteInfo();


   /**
    * Get the license info of this site.
    *
    * @param response Receives the license info.
    */
   @wsdlName("GetLicenseInfo")
   @versionClass(version11.class)
   @privilege("System.View")
   void getLicenseInfo(@optional Future<LicenseInfo> response);

   /**
    * Get the license info of this site.
    */
   @wsdlName("GetLicenseInfo")
   @optional 
   LicenseInfo getLicenseInfo();


   /**
    * Probes for the SSL certificate thumbprint of the given host.
    *
    * @param host The host name.
    * @param port The port of the host.
    * @param vcHost The vCenter host.
    * @param response Receives the host thumbprint information.
    *
    */
   @wsdlName("ProbeSsl")
   @versionClass(version11.class)
   @faults("SrmSiteFaultSitePairingFault")
   @privilege("System.View")
   @list
   void probeSsl(@name("host") @versionClass(version11.class) String host, 
      @name("port") @versionClass(version11.class) @optional Integer port, 
      @name("vcHost") @versionClass(version11.class) @optional String vcHost, @list @optional 
      Future<HostThumbprintInfo[]> response);

   /**
    * Probes for the SSL certificate thumbprint of the given host.
    *     
    * @param host The host name.
    * @param port The port of the host.
    * @param vcHost The vCenter host.
    *
    * @return The host thumbprint information.
    */
   @wsdlName("ProbeSsl")
   @optional 
   HostThumbprintInfo[] probeSsl(String host, Integer port, String vcHost)
      throws SitePairingFault;


   /**
    * Pairs with a remote site.
    *
    * @param spec Specification containing credentials for pairing.
    * @param response Receives the Task ManagedObject.
    *
    */
   @wsdlName("PairSrm_Task")
   @versionClass(version11.class)
   @task
   @privilege("VcDr.RemoteSite.com.vmware.vcDr.Edit")
   void pairSrm(@name("spec") @versionClass(version11.class) ConnectionSpec spec, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> response);

   /**
    * Pairs with a remote site.
    *     
    * @param spec Specification containing credentials for pairing.
    *
    * @return The Task ManagedObject.
    */
   @wsdlName("PairSrm_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   ManagedObjectReference pairSrm(ConnectionSpec spec);


   /**
    * Break pairing with a remote site.
    *
    * @param site The paired site to be un-paired.
    * @param response Receives the Task ManagedObject.
    *
    */
   @wsdlName("BreakPairing_Task")
   @versionClass(version11.class)
   @task
   @faults("SrmFaultInvalidArgument")
   @privilege("VcDr.RemoteSite.com.vmware.vcDr.Edit")
   void breakPairing(@name("site") @versionClass(version11.class) RemoteSite site, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> response);

   /**
    * Break pairing with a remote site.
    *     
    * @param site The paired site to be un-paired.
    *
    * @return The Task ManagedObject.
    */
   @wsdlName("BreakPairing_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   ManagedObjectReference breakPairing(RemoteSite site)
      throws InvalidArgument;


   /**
    * Reconfigures an existing remote site pairing.
    *
    * @param site The site to be reconfigured.
    * @param spec Specification containing credentials for pairing.
    * @param response Receives the Task ManagedObject.
    *
    */
   @wsdlName("ReconfigureConnection_Task")
   @versionClass(version11.class)
   @task
   @faults("SrmFaultInvalidArgument")
   @privilege("VcDr.RemoteSite.com.vmware.vcDr.Edit")
   void reconfigureConnection(@name("site") @versionClass(version11.class) RemoteSite site, 
      @name("spec") @versionClass(version11.class) ConnectionSpec spec, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> response);

   /**
    * Reconfigures an existing remote site pairing.
    *     
    * @param site The site to be reconfigured.
    * @param spec Specification containing credentials for pairing.
    *
    * @return The Task ManagedObject.
    */
   @wsdlName("ReconfigureConnection_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   ManagedObjectReference reconfigureConnection(RemoteSite site, 
      ConnectionSpec spec)
      throws InvalidArgument;
}
