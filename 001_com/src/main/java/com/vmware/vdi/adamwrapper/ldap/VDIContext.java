package com.vmware.vdi.adamwrapper.ldap;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.UserContextFactory;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.sasl.WinAuthProvider;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.logger.Logger;

import java.security.Security;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang.StringUtils;

/**
 * The class implemented initiating context to the ADAM.
 */
public class VDIContext implements AutoCloseable {

   private static Logger log = Logger.getLogger(VDIContext.class);

   private static final String ADAM_URL_PROPERTY_NAME = "ADAM_URL";
   private static final String ADAM_URL_DEFAULT_VALUE = "ldap://localhost:389";
   private static final String ADAM_ROOT_DN_PROPERTY_NAME = "ADAM_ROOT_DN";
   private static final String ADAM_GLOBAL_ROOT_DN_PROPERTY_NAME = "ADAM_GLOBAL_ROOT_DN";
   private static final String ADAM_GLOBAL_DN_DEFAULT_VALUE = "dc=vdiglobal,dc=vmware,dc=int";
   private static final String ADAM_ROOT_DN_DEFAULT_VALUE = "DC=vdi,DC=vmware,DC=int";
   private static final String PREFIX_USER = "OU=People,";
   private static final String PREFIX_VC = "OU=VirtualCenter,OU=Properties,";
   private static final String PREFIX_VM = "OU=Servers,";
   private static final String PREFIX_DESKTOP = "OU=Applications,";
   private static final String PREFIX_DESKTOPPOOL = "OU=Server Groups,";
   private static final String PREFIX_ENDPOINT = "OU=Hosts,";
   private static final String PREFIX_PRINCIPAL = "CN=ForeignSecurityPrincipals,";
   private static final String PREFIX_GROUP = "OU=Groups,";
   private static final String PREFIX_DATABASE = "OU=Database,OU=Properties,";
   private static final String PREFIX_CONNECTION_BROKER = "OU=Server,OU=Properties,";
   private static final String PREFIX_GLOBAL_CONFIGURATION = "OU=GLOBAL,OU=Properties,";
   private static final String PREFIX_APP = "OU=Applications,";
   private static final String PREFIX_APPSOURCE = "OU=Package Source,OU=Properties,";
   private static final String PREFIX_PACKAGE = "OU=Packages,";
   private static final String PREFIX_USER_DESKTOP_SETTING = "OU=Properties,";
   private static final String PREFIX_EVENT_TEMPLATE = "OU=Event,OU=Global,OU=Properties,";
   private static final String PREFIX_APPGROUP = "OU=Applications,";
   private static final String PREFIX_FOLDER = "OU=Groups,";
   private static final String PREFIX_ROLE = "OU=Groups,";
   private static final String PREFIX_POLICY = "OU=Policies,";
   private static final String PREFIX_MVDI_POLICY = "OU=mVDI,OU=Policies,";
   private static final String PREFIX_VDM_POLICY = "OU=VDM,OU=Policies,";
   private static final String PREFIX_VP_POLICY = "OU=Virtual Profile,OU=Policies,";
   private static final String PREFIX_CVP_POLICY = "OU=Endpoint,OU=Policies,";
   private static final String PREFIX_THINAPP_POLICY = "OU=ThinApp,OU=Policies,";
   private static final String PREFIX_TRANSFERSERVER = "OU=Transfer Server, OU=Properties,";
   private static final String PREFIX_ADMIN_UI_PREF_SETTING = "OU=Properties,";
   private static final String BINARY_ATTRIBUTES = "java.naming.ldap.attributes.binary";

   private static final String PREFIX_DD = "OU=Data Disks,";
   private static final String PREFIX_RADIUS_AUTHENTICATOR = "OU=Authenticator,OU=Properties,";

   // LDAP connect and read timeouts in milliseconds.
   private static final String LDAP_CONNECT_TIMEOUT_ATTRIBUTE = "com.sun.jndi.ldap.connect.timeout";
   private static final String LDAP_READ_TIMEOUT_ATTRIBUTE = "com.sun.jndi.ldap.read.timeout";
   private static final long DEFAULT_LDAP_CONNECT_TIMEOUT_MS = 20000;
   private static final long DEFAULT_LDAP_READ_TIMEOUT_MS = 30000;

   private String baseDN = null;
   private String globalBaseDN = null;
   private String server = null;
   private String localSPN = null;
   private VDIDirContextDecorator ctx = null;
   private RefCount<UserContext> userCtx = null;
   private List<RefCount<UserContext>> secondaryContexts =
         new ArrayList<RefCount<UserContext>>();
   private boolean isDefault = false;
   private Object myPermissions;

   // Pool containing unused default contexts
   private static List<VDIContext> defaultCtxPool = new ArrayList<VDIContext>();

   public long ldapConnectTimeoutMs;
   public long ldapReadTimeoutMs;

   /**
    * Creates a context for the given credentials.
    * @param username {VDI user name}
    * @param passwd {Password}
    * @param domain {Domain name}
    * @throws ADAMConnectionFailedException
    */
   protected VDIContext(String username, String passwd, String domain) throws ADAMConnectionFailedException {
      try {
         init();
         createRootContext(username, passwd, domain);
      } catch (ADAMConnectionFailedException ex) {
         log.debug("Create ADAM connection failed: " + ex);
         throw ex;
      }
   }

   /**
    * A null userContext marks this context as default, so releasing it returns it to the pool.
    */
   protected VDIContext(UserContext userContext) throws ADAMConnectionFailedException {
      try {
         init();
         setUserContext(userContext);
         ctx = new VDIDirContextDecorator(newLdapContext(), this);
      } catch (NamingException ex) {
         log.debug("Create ADAM connection failed: " + ex);
         throw new ADAMConnectionFailedException(2008,
                                                 "Failed to connect to ADAM, error: " + ex.getMessage(),
                                                 ex);
      }
   }

   /**
    * Reads the system properties again on every construction and resets both timeouts to their
    * defaults. A URL that cannot be normalized is reported as an ADAMConnectionFailedException.
    */
   private synchronized void init()
         throws ADAMConnectionFailedException {
      server = System.getProperty(ADAM_URL_PROPERTY_NAME, ADAM_URL_DEFAULT_VALUE);
      try {
         server = NetworkAddressUtil.normalizeURIString(server);
      } catch (Exception ex) {
         throw new ADAMConnectionFailedException("Invalid URL '" + server + "': " + ex.getMessage());
      }
      baseDN = System.getProperty(ADAM_ROOT_DN_PROPERTY_NAME, ADAM_ROOT_DN_DEFAULT_VALUE);
      globalBaseDN = System.getProperty(ADAM_GLOBAL_ROOT_DN_PROPERTY_NAME, ADAM_GLOBAL_DN_DEFAULT_VALUE);
      ldapConnectTimeoutMs = DEFAULT_LDAP_CONNECT_TIMEOUT_MS;
      ldapReadTimeoutMs = DEFAULT_LDAP_READ_TIMEOUT_MS;
   }

   /**
    * A null username uses the process token (isDefault true). Otherwise the context logs on with
    * the given credentials. Codified logon errors keep their own code; any other WinAuthException
    * becomes code 2008.
    */
   private void setUserContext(String username, String passwd, String domain)
         throws ADAMConnectionFailedException {
      try {
         if (null == username) {
            // Authenticate with process token
            userCtx = new RefCount<UserContext>(UserContextFactory.currentContext());
            isDefault = true;
         } else {
            // Login with username/domain/password
            userCtx =
                  new RefCount<UserContext>(UserContextFactory.userContext(domain, username, passwd));
            isDefault = false;
         }
         // newLdapContext reads localSPN, so it must be set before any connection is opened.
         localSPN = WinAuthUtils.getLocalSPN("ldap");
      } catch (WinAuthCodifiedException ex) {
         log.debug("ADAM login failed: " + ex);
         throw new ADAMConnectionFailedException(ex);  
      } catch (WinAuthException ex) {
         log.debug("ADAM login failed: " + ex);
         throw new ADAMConnectionFailedException(2008,
                                                 "Logon failed, error: " + ex.getMessage(), ex);
      }
   }

   private void setUserContext(UserContext userContext) throws ADAMConnectionFailedException {
      try {
         userCtx = new RefCount<UserContext>(userContext);
         isDefault = userContext == null;
         localSPN = WinAuthUtils.getLocalSPN("ldap");
      } catch (WinAuthException ex) {
         log.debug("ADAM login failed: " + ex.getMessage());
         throw new ADAMConnectionFailedException(2008,
                                                 "Logon failed, error: " + ex.getMessage(), ex);
      }
   }

   /**
    * Keeps at most one secondary context per domain, matched case-insensitively on the domain the
    * new context reports. An existing one is dereferenced before the new one is added.
    */
   public void createSecondaryContext(String username, String domain, String encryptedPassword)
         throws WinAuthException {
      try {
         RefCount<UserContext> secondaryCtx =
               new RefCount<UserContext>(UserContextFactory.userContext(domain, username,
                                                                        encryptedPassword));
         // The lock is taken again inside deleteSecondaryContextsForDomain; Java monitors are
         // reentrant, so this nesting does not block.
         synchronized (secondaryContexts) {
            deleteSecondaryContextsForDomain(secondaryCtx.get().getUserDomain());
            secondaryContexts.add(secondaryCtx);
         }
         // Called outside the lock so the update request does not hold secondaryContexts.
         FSPUpdateTask.getInstance().requestFSPUpdate(secondaryCtx);
      } catch (WinAuthException ex) {
         log.warn("Failed to create secondary user context: " + ex);
         throw ex;
      }
   }

   /**
    * Returns token copies in insertion order, or an empty list when there are no secondary
    * contexts.
    */
   public List<String> getSecondaryContextTokens() {
      List<String> contextList = new ArrayList<String>();
      synchronized (secondaryContexts) {
         for (RefCount<UserContext> c : secondaryContexts) {
            contextList.add(c.get().getUserCtxCopy());
         }
      }
      return contextList;
   }

   /**
    * Removal happens under the lock, but decRef runs after it is released so releasing a context
    * never holds secondaryContexts.
    */
   private void deleteSecondaryContextsForDomain(String domain) {
      ArrayList<RefCount<UserContext>> removeList = new ArrayList<RefCount<UserContext>>();
      // Collect the domain's contexts so they can be dereferenced outside the lock
      synchronized (secondaryContexts) {
         for (RefCount<UserContext> c : secondaryContexts) {
            if (c.get().getUserDomain().equalsIgnoreCase(domain)) {
               removeList.add(c);
            }
         }
         secondaryContexts.removeAll(removeList);
      }

      // Dereference all secondary contexts for domain
      for (RefCount<UserContext> c : removeList) {
         RefCount.decRef(c);
      }
   }

   /**
    * Takes a snapshot and clears the list under the lock, then dereferences outside it.
    */
   private void deleteAllSecondaryContexts() {
      ArrayList<RefCount<UserContext>> contexts;

      synchronized (secondaryContexts) {
         contexts = new ArrayList<RefCount<UserContext>>(secondaryContexts);
         secondaryContexts.clear();
      }

      for (RefCount<UserContext> ctx : contexts) {
         RefCount.decRef(ctx);
      }
   }

   /**
    * Builds a fresh JNDI connection from the current server, SPN and timeout fields. Later changes
    * to the public timeout fields therefore apply to the next reconnect.
    */
   private LdapContext newLdapContext() throws NamingException {

      Hashtable<String, Object> env = new Hashtable<String, Object>();

      // A provider with the same name that is already installed is not added again, so repeated
      // calls do not grow the provider list.
      Security.insertProviderAt(new WinAuthProvider(), 0);
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, server);

      env.put(Context.SECURITY_AUTHENTICATION, "GSS-SPNEGO");
      env.put("com.vmware.vdi.common.winauth.sasl.spn", localSPN);
      env.put("com.vmware.vdi.common.winauth.sasl.user", UserContextFactory.currentContext()); 

      // JNDI expects these values as strings of milliseconds: 20000 gives a 20 s connect and 30000
      // a 30 s read limit.
      env.put(LDAP_CONNECT_TIMEOUT_ATTRIBUTE, Long.toString(ldapConnectTimeoutMs));
      env.put(LDAP_READ_TIMEOUT_ATTRIBUTE, Long.toString(ldapReadTimeoutMs));
     
      // Space-separated attribute names; these values come back as byte[] instead of String.
      env.put(BINARY_ATTRIBUTES, "pae-SecurIDConf pae-DisplayIcon pae-IconData pae-RdsLicenseData");
      // Follow ADAM referrals
      env.put(Context.REFERRAL, "follow");
      return new InitialLdapContext(env, null);
   }

   /**
    * The user context must be set before newLdapContext because the SASL environment reads
    * localSPN.
    */
   private void createRootContext(String username, String passwd, String domain) throws ADAMConnectionFailedException {

      setUserContext(username, passwd, domain);
      try {
         ctx = new VDIDirContextDecorator(newLdapContext(), this);
      } catch (NamingException ex) {
         log.debug("Create ADAM connection failed: " + ex);
         RefCount.decRef(userCtx);
         userCtx = null;
         throw new ADAMConnectionFailedException(2008,
                                                 "Failed to connect to ADAM, error: " + ex.getMessage(), ex);
      }
   }

   /**
    * Return the VDI context.
    * @return {DirContext ctx}
    */
   public DirContext getDirContext() {
      return ctx;
   }

   /**
    * Probes the connection by reading the root entry with no attributes. A failure is only logged,
    * and the same ctx is returned either way.
    */
   public LdapContext getLdapContext() {
      try {
         // Trigger a NamingException that indicates if the Server or connection is down
         ctx.getAttributes("", new String[]{});
      } catch (NamingException ex) {
         if (log.isDebugEnabled()) {
            log.debug("getLdapContext, test connection failed: " + ex);
         }
      }
      return ctx;
   }

   /**
    * Retrieve user context.
    * @return {userCtx.get()}
    */
   public UserContext getUserContext() {
      if (userCtx != null) {
         return userCtx.get();
      } else {
         return null;
      }
   }

   public RefCount<UserContext> getRefCountedUserContext() {
      return userCtx;
   }

   public String getUserContextToken() {
      String token = null;
      if (userCtx != null) {
         if (userCtx.get() != null) {
            token = userCtx.get().getUserCtxCopy();
         }
      }
      return token;
   }

   /**
    * Return "DC=vdi,DC=vmware,DC=int" by default.
    * @return {baseDN}
    */
   public String getBaseDN() {
      return baseDN;
   }

   /**
    * Return "dc=vdiglobal,dc=vmware,dc=int" by default
    * @return {globalBaseDN}
    */
   public String getGlobalBaseDN() {
      return globalBaseDN;
   }

   /**
    * Return "OU=People,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_USER + baseDN}
    */
   public String getUserBaseDN() {
      return PREFIX_USER + baseDN;
   }

   /**
    * Return "OU=VirtualCenter,OU=Properties,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_VC + baseDN}
    */
   public String getVCBaseDN() {
      return PREFIX_VC + baseDN;
   }

   /**
    * Return "OU=Servers,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_VM + baseDN}
    */
   public String getVMBaseDN() {
      return PREFIX_VM + baseDN;
   }

   /**
    * Return "OU=Data Disks,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_DD + baseDN}
    */
   public String getDataDiskBaseDN() {
      return PREFIX_DD + baseDN;
   }

   /**
    * Return "OU=Applications,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_DESKTOP + baseDN}
    */
   public String getDesktopBaseDN() {
      return PREFIX_DESKTOP + baseDN;
   }

   /**
    * Return "OU=Applications,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_APP + baseDN}
    */
   public String getAppBaseDN() {
      return PREFIX_APP + baseDN;
   }

   /**
    * Return "OU=Package Source,OU=Properties,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_APPSOURCE + baseDN}
    */
   public String getAppSourceBaseDN() {
      return PREFIX_APPSOURCE + baseDN;
   }

   /**
    * Get base DN for Application groups.
    * @return {PREFIX_APPGROUP + baseDN}
    */
   public String getAppGroupBaseDN() {
      return PREFIX_APPGROUP + baseDN;
   }

   /**
    * Return "OU=Packages,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_PACKAGE + baseDN}
    */
   public String getPackageBaseDN() {
      return PREFIX_PACKAGE + baseDN;
   }

   /**
    * Return "OU=Groups,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_FOLDER + baseDN}
    */
   public String getFolderBaseDN() {
      return PREFIX_FOLDER + baseDN;
   }

   /**
    * Return "OU=Groups,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_ROLE + baseDN}
    */
   public String getRoleBaseDN() {
      return PREFIX_ROLE + baseDN;
   }

   /**
    * Return the BaseDN for desktop pools, by default, "OU=Server Groups,DC=vdi,DC=vmware,DC=int".
    * @return {PREFIX_DESKTOPPOOL + baseDN}
    */
   public String getDesktopPoolBaseDN() {
      return PREFIX_DESKTOPPOOL + baseDN;
   }

   /**
    * Return "OU=Hosts,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_ENDPOINT + baseDN}
    */
   public String getEndpointBaseDN() {
      return PREFIX_ENDPOINT + baseDN;
   }

   /**
    * Return "CN=ForeignSecurityPrincipals,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_PRINCIPAL + baseDN}
    */
   public String getPrincipalBaseDN() {
      return PREFIX_PRINCIPAL + baseDN;
   }

   /**
    * Return "OU=Groups,DC=vdi,DC=vmware,DC=int" by default.
    * @return {PREFIX_GROUP + baseDN}
    */
   public String getGroupBaseDN() {
      return PREFIX_GROUP + baseDN;
   }

   /**
    * Return the base DN for VDI Database info object, by default "OU=Database,OU=Properties,DC=vdi,DC=vmware,DC=int".
    * @return {PREFIX_DATABASE + baseDN}
    */
   public String getDatabaseBaseDN() {
      return PREFIX_DATABASE + baseDN;
   }

   /**
    * Return the base DN for connection broker, by default "OU=Server,OU=Properties,DC=vdi,DC=vmware,DC=int".
    * @return {PREFIX_CONNECTION_BROKER + baseDN}
    */
   public String getConnectionBrokerBaseDN() {
      return PREFIX_CONNECTION_BROKER + baseDN;
   }

   /**
    * Return the base DN for VDI global configuration DNS, by default "OU=GLOBAL,OU=Properties,DC=vdi,DC=vmware,DC=int".
    * @return {PREFIX_GLOBAL_CONFIGURATION + baseDN}
    */
   public String getGlobalConfigurationBaseDN() {
      return PREFIX_GLOBAL_CONFIGURATION + baseDN;
   }

   /**
    * Return base DN for Policy
    * @return {PREFIX_POLICY + baseDN}
    */
   public String getPolicyBaseDN() {
      return PREFIX_POLICY + baseDN;
   }

   /**
    * Return base DN for mVDI Policy
    * @return {PREFIX_MVDI_POLICY + baseDN}
    */
   public String getMVDIPolicyBaseDN() {
      return PREFIX_MVDI_POLICY + baseDN;
   }

   /**
    * Return base DN for VDM Policy
    * @return {PREFIX_VDM_POLICY + baseDN}
    */
   public String getVDMPolicyBaseDN() {
      return PREFIX_VDM_POLICY + baseDN;
   }

   /**
    * Return base DN for VP Policy
    * @return {PREFIX_VP_POLICY + baseDN}
    */
   public String getVirtualProfilePolicyBaseDN() {
      return PREFIX_VP_POLICY + baseDN;
   }

   /**
    * Return base DN for CVP Policy
    * @return {PREFIX_CVP_POLICY + baseDN}
    */
   public String getCVPPolicyBaseDN() {
      return PREFIX_CVP_POLICY + baseDN;
   }

   /**
    * Return base DN for ThinApp Policy
    * @return {PREFIX_THINAPP_POLICY + baseDN}
    */
   public String getThinAppPolicyBaseDN() {
      return PREFIX_THINAPP_POLICY + baseDN;
   }

   /**
    * Return the BaseDN for transfer server
    * @return {PREFIX_TRANSFERSERVER + baseDN}
    */
   public String getTransferServerBaseDN() {
      return PREFIX_TRANSFERSERVER + baseDN;
   }

   /**
    * Return the BaseDN for user desktop setting
    * @return {PREFIX_USER_DESKTOP_SETTING + baseDN}
    */
   public String getUserDesktopSettingBaseDN() {
      // Shares the "OU=Properties," prefix with getAdminUiPrefBaseDN, so both return the same DN.
      return PREFIX_USER_DESKTOP_SETTING + baseDN;
   }

   /**
    * Return the BaseDN for event template setting
    * @return {PREFIX_EVENT_TEMPLATE + baseDN}
    */
   public String getEventTemplateBaseDN() {
      return PREFIX_EVENT_TEMPLATE + baseDN;
   }

   /**
    * Return the BaseDN for radius authenticator
    */
   public String getRADIUSAuthenticatorBaseDN() {
      return PREFIX_RADIUS_AUTHENTICATOR + baseDN;
   }

   /**
    * Uses the RADIUS prefix, so this returns the same DN as getRADIUSAuthenticatorBaseDN.
    */
   public String getSAMLAuthenticatorBaseDN() {
      return PREFIX_RADIUS_AUTHENTICATOR + baseDN;
   }
   
   public String getAdminUiPrefBaseDN() {
      return PREFIX_ADMIN_UI_PREF_SETTING + baseDN;
   }

   /**
    * Release ADAM connection.
    */
   public void disposeContext() {
      try {
         if (ctx != null) {
            ctx.close();
         }
      } catch (NamingException ex) {
         log.debug("Release ADAM connection failed: " + ex);
      }
      ctx = null;
      RefCount.decRef(userCtx);
      userCtx = null;
      deleteAllSecondaryContexts();
   }

   /**
    * Release VDI context, check the pool when necessary.
    */
   public void releaseVDIContext() {
      if (isDefault && ctx != null) {
         synchronized (defaultCtxPool) {
            if (defaultCtxPool.size() <= 200) {
               defaultCtxPool.add(this);
               return;
            }
         }
      }
      disposeContext();
   }

   @Override
   public void close() {
     releaseVDIContext();
   }

   /**
    * Release the context.
    * @param ctx
    */
   public static void release(VDIContext ctx) {
      // Accepts null so callers can release in a finally block unconditionally.
      if (null != ctx) {
         ctx.releaseVDIContext();
      }
   }

   /**
    * Retrieve default context, when the pool is empty, create a new one.
    * @return {defaultCtxPool.remove(0)}
    * @throws ADAMConnectionFailedException
    */
   public static VDIContext getDefaultContext() throws ADAMConnectionFailedException {
      // Take default context from pool if possible
      if (defaultCtxPool.size() != 0) {
         synchronized (defaultCtxPool) {
            if (defaultCtxPool.size() != 0) {
               return defaultCtxPool.remove(0);
            }
         }
      }
      // Create new default context
      return new VDIContext(null, null, null);
   }

   /**
    * Create a new default context that is not returned to the pool.
    * @return {unpooledContext}
    * @throws ADAMConnectionFailedException
    */
   public static VDIContext getDefaultContextUnpooled() throws ADAMConnectionFailedException {
      // Create new default context
      VDIContext unpooledContext = new VDIContext(null, null, null);
      // Clearing isDefault makes releaseVDIContext dispose this context instead of pooling it.
      unpooledContext.isDefault = false;
      return unpooledContext;
   }

   /**
    * The parameter shadows the ctx field. The new connection is opened before the old one is
    * closed, so if opening throws, the decorator keeps its existing connection.
    */
   void reconnect(VDIDirContextDecorator ctx) throws NamingException {
      // Create new context prior to closing existing context
      LdapContext newJndiCtx = newLdapContext();
      try {
         ctx.close();
      } catch (NamingException ex) {
         log.debug("Closing LDAP context failed: " + ex);
      }
      ctx.setJndiContext(newJndiCtx);
   }

   public Object getMyPermissions() {
      return myPermissions;
   }

   public void setMyPermissions(Object myPermissions) {
      this.myPermissions = myPermissions;
   }

   /**
    * Case-insensitive substring match, e.g. "cn=p1,ou=server groups,dc=vdi,dc=vmware,dc=int" is
    * true.
    */
   public static boolean isDesktopPoolDN(String dn) {
      return StringUtils.containsIgnoreCase(dn, PREFIX_DESKTOPPOOL + "DC=");
   }

   /**
    * Always uses the default root DN, not the ADAM_ROOT_DN property. For example, "p1" gives
    * "cn=p1,OU=Server Groups,DC=vdi,DC=vmware,DC=int".
    */
   public static String getPoolDN(String poolCn) {
      StringBuilder poolDn = new StringBuilder();
      poolDn.append("cn=").append(poolCn).append(",").append(PREFIX_DESKTOPPOOL).append(ADAM_ROOT_DN_DEFAULT_VALUE);
      return poolDn.toString();
   }
}
