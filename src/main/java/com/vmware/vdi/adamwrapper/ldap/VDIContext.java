package com.vmware.vdi.adamwrapper.ldap;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.UserContextFactory;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.sasl.WinAuthLdapContext;
import com.vmware.vdi.common.winauth.sasl.WinAuthProvider;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;

import java.security.Security;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

/**
 * This is used to open new connections to the LDAP directory. This uses the
 * current user credentials by default but also accepts explicit user
 * credentials to connect. If username and password are not supplied
 * in the constructor, the default user credentials are used.
 */
public class VDIContext implements AutoCloseable {
    
   private static Logger log = Logger.getLogger(VDIContext.class);
    
    
   /**
    * Properties to get the URL and base DNs out of the system properties.
    */
   private static final String ADAM_URL_PROPERTY_NAME = "ADAM_URL";
   /**
    * Used when the ADAM_URL system property is unset. Whichever value is read is normalized in
    * init() before use.
    */
   private static final String ADAM_URL_DEFAULT_VALUE = "ldap://localhost:389";
   private static final String ADAM_ROOT_DN_PROPERTY_NAME = "ADAM_ROOT_DN";
   
   private static final String ADAM_GLOBAL_ROOT_DN_PROPERTY_NAME = "ADAM_GLOBAL_ROOT_DN";
   private static final String ADAM_GLOBAL_DN_DEFAULT_VALUE = "dc=vdiglobal,dc=vmware,dc=int";
   /**
    * Each PREFIX_* below ends with a comma so it can be prepended directly to a root DN. For
    * example, PREFIX_USER plus this default gives "OU=People,DC=vdi,DC=vmware,DC=int".
    */
   private static final String ADAM_ROOT_DN_DEFAULT_VALUE = "DC=vdi,DC=vmware,DC=int";

   private String baseDN = null;
   private String globalBaseDN = null;

   private String server = null;

   /**
    * Service principal name used for the LDAP bind.
    */
   private String localSPN = null;

   /**
    * LDAP context for sending operations to the directory.
    */
   private VDIDirContextDecorator ctx = null;
   private RefCount<UserContext> userCtx = null;
   private List<RefCount<UserContext>> secondaryContexts = new ArrayList<RefCount<UserContext>>();
   private boolean isDefault = false;


   /**
    * A copy of effective permissions for a user
    * (only valid for objects accessed in the scope of a given VDI context)
    */
   private Object myPermissions;

   /**
    * These are the other prefixes used in the LDAP directory tree.
    */
   private static final String PREFIX_USER = "OU=People,"; // org unit under
                                                           // base
   private static final String PREFIX_VC = "OU=VirtualCenter,OU=Properties,";   // org unit under
                                                          // base

   private static final String PREFIX_CAPACITY_SERVER =
                                    "OU=CapacityServer,OU=Properties,";   // org unit under
                                                                          // base

   private static final String PREFIX_VM = "OU=Servers,";   // org unit under
                                                         // base

   private static final String PREFIX_DESKTOP = "OU=Applications,"; // org unit under
                                                            // base
   private static final String PREFIX_DESKTOPPOOL = "OU=Server Groups,";
   private static final String PREFIX_ENDPOINT = "OU=Hosts,";
   
   private static final String PREFIX_PRINCIPAL = "CN=ForeignSecurityPrincipals,"; // org unit under
                                                                    // base

   private static final String PREFIX_GROUP = "OU=Groups,"; // org unit under
                                                                     // base

   private static final String PREFIX_DATABASE = "OU=Database,OU=Properties,"; // org
                                                                                // unit
                                                                                // under
                                                                                // base
   private static final String PREFIX_CONNECTION_BROKER =
      "OU=Server,OU=Properties,";
   private static final String PREFIX_GLOBAL_CONFIGURATION =
      "OU=GLOBAL,OU=Properties,";
   private static final String PREFIX_LMV_GLOBAL_CONFIGURATION =
      "OU=GLOBAL,OU=LMV,OU=Properties,";
   private static final String PREFIX_APP = "OU=Applications,";
   private static final String PREFIX_APPSOURCE =
                                "OU=Package Source,OU=Properties,";
   private static final String PREFIX_PACKAGE = "OU=Packages,";
   private static final String PREFIX_USER_DESKTOP_SETTING = "OU=Properties,";
   private static final String PREFIX_EVENT_TEMPLATE = "OU=Event,OU=Global,OU=Properties,";

   /**
    * PREFIX_APPGROUP equals PREFIX_APP and PREFIX_DESKTOP, and PREFIX_FOLDER and PREFIX_ROLE equal
    * PREFIX_GROUP. Their getters therefore return identical DNs for the same base.
    */
   private static final String PREFIX_APPGROUP = "OU=Applications,";
   private static final String PREFIX_FOLDER = "OU=Groups,";

   private static final String PREFIX_ROLE = "OU=Groups,"; // org unit under
   // base
   private static final String PREFIX_POLICY= "OU=Policies,";

   private static final String PREFIX_MVDI_POLICY = "OU=mVDI,OU=Policies,";
   private static final String PREFIX_VDM_POLICY = "OU=VDM,OU=Policies,";
   private static final String PREFIX_VP_POLICY = "OU=Virtual Profile,OU=Policies,";
   private static final String PREFIX_CVP_POLICY = "OU=Endpoint,OU=Policies,";
   private static final String PREFIX_THINAPP_POLICY = "OU=ThinApp,OU=Policies,";
   private static final String PREFIX_TRANSFERSERVER = "OU=Transfer Server, OU=Properties,";
   private final static String PREFIX_ADMIN_UI_PREF_SETTING = "OU=Properties,";
   
   /**
    * Environment property listing the attributes that are returned as
    * binary values
    */
   private static final String BINARY_ATTRIBUTES =
                                 "java.naming.ldap.attributes.binary";

   private static final String PREFIX_DD = "OU=Data Disks,";

   /**
    * Prefix for Radius Authenticator LDAP entry
    */
   private static final String PREFIX_RADIUS_AUTHENTICATOR =
                                   "OU=Authenticator,OU=Properties,";

   /**
    * These are JNDI LDAP provider properties. newLdapContext() supplies their values as strings of
    * milliseconds.
    */
   private static final String LDAP_CONNECT_TIMEOUT_ATTRIBUTE =
      "com.sun.jndi.ldap.connect.timeout";
   private static final String LDAP_READ_TIMEOUT_ATTRIBUTE =
      "com.sun.jndi.ldap.read.timeout";


   // default JNDI values
   private static final long DEFAULT_LDAP_CONNECT_TIMEOUT_MS = 20 * 1000;
   private static final long DEFAULT_LDAP_READ_TIMEOUT_MS = 30 * 1000;

   /**
    * Public, and read each time newLdapContext() builds a connection. A change applies to the next
    * connect or reconnect, not to a connection already open.
    */
   public long ldapConnectTimeoutMs;
   public long ldapReadTimeoutMs;



   /**
    * Calls createRootContext to instantiate the context.
    * @param username UPN or SAMAccountName
    * @param passwd password of the user
    * @param domain user domain
    * @throws ADAMConnectionFailedException
    */
   protected VDIContext(String username, String passwd, String domain)
         throws ADAMConnectionFailedException {
      // init() must run first, because newLdapContext() reads the server, localSPN and the
      // timeouts that init() sets.
      try {
         init();
         createRootContext(username, passwd, domain);
      }
      catch (ADAMConnectionFailedException e) {
         log.debug("Create ADAM connection failed: " + e);
         throw e;
      }
   }

   /**
    * Used for users found by lookup. A NamingException from the first connection is reported with
    * code 2008.
    */
   protected VDIContext(UserContext userContext)
      throws ADAMConnectionFailedException {
      try {
         init();
         setUserContext(userContext);
         ctx = new VDIDirContextDecorator(newLdapContext(), this);
      } catch (NamingException ne) {
         log.debug("Create ADAM connection failed: " + ne);
         throw new ADAMConnectionFailedException(2008,
            "Failed to connect to ADAM, error: " + ne.getMessage(), ne);
      }
   }

   /**
    * Reads the URL and root DNs from system properties on every construction, so a property change
    * affects only contexts created afterwards. An unparsable URL or a failed SPN lookup aborts
    * construction.
    */
   private synchronized void init() throws ADAMConnectionFailedException {
      server = System.getProperty(ADAM_URL_PROPERTY_NAME,
         ADAM_URL_DEFAULT_VALUE);
      try {
         server = NetworkAddressUtil.normalizeURIString(server);
      } catch (Exception e) {
         throw new ADAMConnectionFailedException("Invalid URL '" +
               server + "': " + e.getMessage());
      }
      
      baseDN = System.getProperty(ADAM_ROOT_DN_PROPERTY_NAME,
            ADAM_ROOT_DN_DEFAULT_VALUE);
      globalBaseDN = System.getProperty(ADAM_GLOBAL_ROOT_DN_PROPERTY_NAME,
            ADAM_GLOBAL_DN_DEFAULT_VALUE);
      
      ldapConnectTimeoutMs = DEFAULT_LDAP_CONNECT_TIMEOUT_MS;
      // The connect timeout is fixed at 20000 ms. The read timeout comes from the shared
      // LdapContextManager.
      ldapReadTimeoutMs = LdapContextManager.getInstance().getReadTimeout();

      try {
         localSPN = WinAuthUtils.getLocalSPN("ldap");
      } catch (WinAuthException e) {
         throw new ADAMConnectionFailedException(2008,
            "Failed to get local SPN: " + e.getMessage(), e);
      }      
   }

   /**
    * Set the user context for the given credentials. A null username selects
    * the current (default) user context.
    * @param username
    * @param passwd
    * @param domain
    * @throws ADAMConnectionFailedException
    */
   private void setUserContext(String username, String passwd, String domain)
      throws ADAMConnectionFailedException  {

     try {
        if (username == null) {
           // A null username selects the process's current credentials. Such a context is marked
           // default and can be returned to the pool on release.
           userCtx = new RefCount<UserContext>(UserContextFactory.currentContext());
           isDefault = true;
        } else {
           userCtx = new RefCount<UserContext>(UserContextFactory.userContext(domain, username, passwd));
           isDefault = false;
        }
     } catch (WinAuthCodifiedException wae) {
       log.debug("ADAM login failed: " + wae);
       throw new ADAMConnectionFailedException(wae);
     } catch (WinAuthException wae) {
       log.debug("ADAM login failed: " + wae);
       throw new ADAMConnectionFailedException(2008,
          "Logon failed, error: " + wae.getMessage(), wae);
     }
   }

   /**
    * A null userContext also marks the context as default, matching the null-username case.
    */
   private void setUserContext(UserContext userContext) {
      userCtx = new RefCount<UserContext>(userContext);
      isDefault = (userContext == null);
   }

   public void createSecondaryContext(String username, String domain,
      String encryptedPassword)
      throws WinAuthException {
     try {
         RefCount<UserContext> secondaryCtx =
            new RefCount<UserContext>(UserContextFactory.userContext(domain,
               username, encryptedPassword));
         // The lock is held across the delete and the add, so the list holds at most one secondary
         // context per domain, compared case-insensitively. The monitor is reentrant, so the
         // nested lock in deleteSecondaryContextsForDomain does not block.
         synchronized (secondaryContexts) {
            deleteSecondaryContextsForDomain(secondaryCtx.get().getUserDomain());
            secondaryContexts.add(secondaryCtx);
         }
         FSPUpdateTask.getInstance().requestFSPUpdate(secondaryCtx);
      }
      catch (WinAuthException e) {
         log.warn("Failed to create secondary user context: " + e);
         throw e;
      }
   }

   /**
    * Returns a snapshot copied under the lock, or an empty list when no secondary contexts exist.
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

   private void deleteSecondaryContextsForDomain(String domain) {
      // Matches are collected first, because removing from the list while iterating it would throw
      // ConcurrentModificationException. References are released only after the lock is dropped.
      ArrayList<RefCount<UserContext>> removeList =
         new ArrayList<RefCount<UserContext>>();
      synchronized (secondaryContexts) {
         for (RefCount<UserContext> c : secondaryContexts) {
            if (c.get().getUserDomain().equalsIgnoreCase(domain)) {
               removeList.add(c);
            }
         }
         secondaryContexts.removeAll(removeList);
      }
      for (RefCount<UserContext> c : removeList) {
         RefCount.decRef(c);
      }
   }

   /**
    * The list is copied and cleared under the lock and released outside it, so decRef never runs
    * while secondaryContexts is held.
    */
   private void deleteAllSecondaryContexts() {
      ArrayList<RefCount<UserContext>> contexts;
      synchronized (secondaryContexts) {
         contexts =
            new ArrayList<RefCount<UserContext>>(secondaryContexts);
         secondaryContexts.clear();
      }
      for (RefCount<UserContext> ctx : contexts) {
         RefCount.decRef(ctx);
      }
   }

   private LdapContext newLdapContext()
      throws NamingException {
      Hashtable<Object, Object> env = new Hashtable<Object, Object>();
      Security.insertProviderAt(new WinAuthProvider(), 0);
      //these immutable values can be shared between all connections
      env.put(Context.INITIAL_CONTEXT_FACTORY,
         "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, server);
      env.put(Context.SECURITY_AUTHENTICATION, "GSS-SPNEGO");
      env.put("com.vmware.vdi.common.winauth.sasl.spn", localSPN);
      // The SASL user is always the process's current context here, whatever userCtx holds.
      env.put("com.vmware.vdi.common.winauth.sasl.user",
         UserContextFactory.currentContext());
      //dynamically changeable values
      env.put(LDAP_CONNECT_TIMEOUT_ATTRIBUTE,Long.toString(ldapConnectTimeoutMs));
      // The JNDI LDAP provider expects these timeouts as String values in milliseconds.
      env.put(LDAP_READ_TIMEOUT_ATTRIBUTE, Long.toString(ldapReadTimeoutMs));
      // Attributes named in this space-separated list are returned as byte[] instead of String.
      env.put(BINARY_ATTRIBUTES,
              "pae-SecurIDConf pae-DisplayIcon pae-IconData pae-RdsLicenseData objectGUID pae-ClusterEncryptionData");
      // Follow referrals
      env.put(Context.REFERRAL, "follow");

      return WinAuthLdapContext.create(this, env, null);
   }

   private void  createRootContext(String username, String passwd, String domain) throws ADAMConnectionFailedException {

      setUserContext(username, passwd, domain);
      try {
         ctx = new VDIDirContextDecorator(newLdapContext(), this);
      } catch (NamingException ne) {
         log.debug("Create ADAM connection failed: " + ne);
         RefCount.decRef(userCtx);
         userCtx = null;
         throw new ADAMConnectionFailedException(2008,
            "Failed to connect to ADAM, error: " + ne.getMessage(), ne);
      }
   }

   public DirContext getDirContext() {
      return ctx;
   }

   /**
    * Issues an empty attribute read on the root DN as a liveness probe. A failure is only logged,
    * and the same decorator is returned whether or not the probe succeeded.
    */
   public LdapContext getLdapContext() {
      //test and refresh failed connection
      try {
         ctx.getAttributes("", new String[]{});
      } catch (NamingException e) {
         if (log.isDebugEnabled()) {
            log.debug("getLdapContext, test connection failed: " + e);
         }
      }
      return ctx;
   }

   public UserContext getUserContext() {
      return (userCtx != null) ? userCtx.get() : null;
   }

   public RefCount<UserContext> getRefCountedUserContext() {
      return userCtx;
   }

   /**
    * @return A copy of the ref-counted user context for passing to new threads, etc.
    */
   public String getUserContextToken() {
      String token = null;
      if (userCtx != null && userCtx.get() != null) {
         token = userCtx.get().getUserCtxCopy();
      }
      return token;
   }

   public String getBaseDN()
   {
      return baseDN;
   }
   
   public String getGlobalBaseDN()
   {
      return globalBaseDN;
   }

   public String getUserBaseDN() {
      return PREFIX_USER + baseDN;
   }

   public String getVCBaseDN() {
      return PREFIX_VC + baseDN;
   }

   public String getCapacityServerBaseDN() {
      return PREFIX_CAPACITY_SERVER + baseDN;
   }

   public String getVMBaseDN() {
      return PREFIX_VM + baseDN;
   }

   public String getDataDiskBaseDN() {
      return PREFIX_DD + baseDN;
   }

   public String getDesktopBaseDN() {
      return PREFIX_DESKTOP + baseDN;
   }

   public String getAppBaseDN() {
      return PREFIX_APP + baseDN;
   }

   public String getAppSourceBaseDN() {
      return PREFIX_APPSOURCE + baseDN;
   }

   public String getAppGroupBaseDN() {
      return PREFIX_APPGROUP + baseDN;
   }

   public String getPackageBaseDN() {
      return PREFIX_PACKAGE + baseDN;
   }
  
   public String getFolderBaseDN() {
      return PREFIX_FOLDER + baseDN;
   }

   /**
    * Uses globalBaseDN, while every other getter here appends baseDN.
    */
   public String getGlobalFolderBaseDN() {
      return PREFIX_FOLDER + globalBaseDN;
   }
   
   public String getRoleBaseDN() {
      return PREFIX_ROLE + baseDN;
   }
  
   public String getDesktopPoolBaseDN() {
      return PREFIX_DESKTOPPOOL + baseDN;
   }
   
   public String getEndpointBaseDN() {
      return PREFIX_ENDPOINT + baseDN;
   }

   public String getPrincipalBaseDN() {
      return PREFIX_PRINCIPAL + baseDN;
   }

   public String getGroupBaseDN() {
      return PREFIX_GROUP + baseDN;
   }

   public String getDatabaseBaseDN() {
      return PREFIX_DATABASE + baseDN;
   }

   public String getConnectionBrokerBaseDN() {
      return PREFIX_CONNECTION_BROKER + baseDN;
   }

   public String getGlobalConfigurationBaseDN() {
      return PREFIX_GLOBAL_CONFIGURATION + baseDN;
   }
   
   public String getLMVGlobalConfigurationBaseDN() {
      return PREFIX_LMV_GLOBAL_CONFIGURATION + baseDN;
   }

   /**
    * @return the PREFIX_POLICY base DN
    */
   public String getPolicyBaseDN() {
      return PREFIX_POLICY + baseDN;
   }

   /**
    * @return the PREFIX_MVDI_POLICY base DN
    */
   public String getMVDIPolicyBaseDN() {
      return PREFIX_MVDI_POLICY + baseDN;
   }

   /**
    * @return the PREFIX_VDM_POLICY base DN
    */
   public String getVDMPolicyBaseDN() {
      return PREFIX_VDM_POLICY + baseDN;
   }

   /**
    * @return the PREFIX_VP_POLICY base DN
    */
   public String getVirtualProfilePolicyBaseDN() {
      return PREFIX_VP_POLICY + baseDN;
   }

   /**
    * @return the PREFIX_CVP_POLICY base DN
    */
   public String getCVPPolicyBaseDN() {
      return PREFIX_CVP_POLICY + baseDN;
   }

   /**
    * @return the PREFIX_THINAPP_POLICY base DN
    */
   public String getThinAppPolicyBaseDN() {
      return PREFIX_THINAPP_POLICY + baseDN;
   }

   /**
    * @return the PREFIX_TRANSFERSERVER base DN
    */
   public String getTransferServerBaseDN() {
      return PREFIX_TRANSFERSERVER + baseDN;
   }

   public String getUserDesktopSettingBaseDN() {
      return PREFIX_USER_DESKTOP_SETTING + baseDN;
   }

   public String getEventTemplateBaseDN() {
      return PREFIX_EVENT_TEMPLATE + baseDN;
   }

   public String getRADIUSAuthenticatorBaseDN(){
      return PREFIX_RADIUS_AUTHENTICATOR + baseDN;
   }

   /**
    * Shares the RADIUS prefix, so SAML and RADIUS authenticators resolve to the same DN.
    */
   public String getSAMLAuthenticatorBaseDN() {
     return PREFIX_RADIUS_AUTHENTICATOR + baseDN;
   }

   /**
    *
    * @return the PREFIX_ADMIN_UI_PREF_SETTING base DN
    */
   public String getAdminUiPrefBaseDN() {
      return PREFIX_ADMIN_UI_PREF_SETTING + baseDN;
   }

   /**
    *  Close the JNDI connection and release the user contexts.
    */
   public void disposeContext() {
      // A close failure is only logged. The references are cleared and the user and secondary
      // contexts released regardless, and with ctx null this context is never pooled afterwards.
      try {
         if (ctx != null) {
            ctx.close();
         }
      } catch (NamingException e) {
         log.debug("Release ADAM connection failed: " + e);
      }
      ctx = null;
      RefCount.decRef(userCtx);
      userCtx = null;
      deleteAllSecondaryContexts();
   }

   /**
    * Release connection. For a non-default context, disposeContext() is called. Default context
    * connections are returned to the default context pool unless the pool is full.
    */
   public void releaseVDIContext() {
       // Non-default contexts and already-disposed ones (ctx null) are always closed and never
       // pooled.
       if (!isDefault || ctx == null) {
           disposeContext();
           return;
       }

       synchronized (defaultCtxPool) {
           // Adds while the size is at most 200, so the pool holds up to 201 contexts; beyond that
           // the context is disposed.
           if (defaultCtxPool.size() <= 200) {
               defaultCtxPool.add(this);
               return;
           }
       }

       disposeContext();
   }

   /**
    * try-with-resources therefore pools a default context instead of closing it. Do not use the
    * context after close, since another thread may already have taken it from the static pool.
    */
   @Override
   public void close() {
      releaseVDIContext();
   }

   /**
    * Release a VDI context, returning it to the pool if it
    * is a default credentials context, otherwise closing the context.
    */
   public static void release(VDIContext ctx) {
      if (ctx != null) {
         ctx.releaseVDIContext();
      }
   }


   /**
    * A pool of default credentials contexts
    */
   private static List<VDIContext> defaultCtxPool = new ArrayList<VDIContext>();

   /**
    *
    * @return A VDIContext for the "default" credentials, taken from the pool
    *         if one is available
    * @throws ADAMConnectionFailedException
    */
   public static VDIContext getDefaultContext() throws ADAMConnectionFailedException {
       // The unlocked size check only avoids taking the lock when the pool looks empty; the size
       // is rechecked under the lock before removal. Contexts are taken oldest first.
       if (defaultCtxPool.size() != 0) {
           synchronized(defaultCtxPool) {
               if (defaultCtxPool.size() != 0) {
                   return defaultCtxPool.remove(0);
               }
           }
       }

       // Null credentials select the current process context, so the new context is default and is
       // pooled on release.
       return new VDIContext(null, null, null);
   }

   /**
    * Get a VDIContext for the default credentials that is not part of the default
    * credentials pool and has not been marked as default, so it is closed
    * on release as with any normal VDIContext
    * @return a new unpooled VDIContext for the default credentials
    * @throws ADAMConnectionFailedException
    */
   public static VDIContext getDefaultContextUnpooled() throws ADAMConnectionFailedException {
       VDIContext unpooledContext = new VDIContext(null, null, null);
       // Clearing isDefault makes releaseVDIContext dispose this context rather than add it to the
       // pool.
       unpooledContext.isDefault = false;
       return unpooledContext;
   }

   /**
    * The replacement is built before the old connection is closed. If building fails, the
    * exception propagates and the decorator keeps its old context. A close failure is only logged.
    */
   void reconnect(VDIDirContextDecorator ctx) throws NamingException {
      LdapContext newJndiCtx = newLdapContext();

      try {
         ctx.close();
      }
      catch (NamingException e) {
         log.debug("Closing LDAP context failed: " + e);
      }

      ctx.setJndiContext(newJndiCtx);
   }

   public Object getMyPermissions() {
      return myPermissions;
   }

   public void setMyPermissions(Object myPermissions) {
      this.myPermissions = myPermissions;
   }
   
   public static boolean isDesktopPoolDN(String dn) {
      // This is a case-insensitive substring test, and the "DC=" right after the pool OU requires
      // that OU to sit directly above the DC components. For example, "cn=Pool1,OU=Server
      // Groups,DC=vdi,DC=vmware,DC=int" matches.
      return StringUtils.containsIgnoreCase(dn, "OU=Server Groups,DC=");
   }
   
   /**
    * Always built from ADAM_ROOT_DN_DEFAULT_VALUE, not from the ADAM_ROOT_DN property. For
    * example, poolCn "Pool1" gives "cn=Pool1,OU=Server Groups,DC=vdi,DC=vmware,DC=int".
    */
   public static String getPoolDN(String poolCn) {
      StringBuilder poolDn = new StringBuilder();
      poolDn.append("cn=")
            .append(poolCn)
            .append(",")
            .append(PREFIX_DESKTOPPOOL)
            .append(ADAM_ROOT_DN_DEFAULT_VALUE);
      return poolDn.toString();
   }   
}
