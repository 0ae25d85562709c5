/*
 * Pools JNDI LDAP connections for three directory targets: a local directory addressed with its
 * base DN, the same servers addressed at their root, and a separate global directory. On
 * construction the manager reads configuration through LdapPrincipal and builds one JNDI
 * environment. It hands that environment, with a different provider URL list each time, to three
 * LdapContextPool instances. Callers borrow a PooledLdapContext from a pool, which reuses a free
 * context after probing it or creates one up to a per-pool limit. Calling close() on the borrowed
 * context puts it back on the free list. Most directory operations on a pooled context go through
 * handleException, which retries once after a short pause for a premature read timeout or an
 * unavailable service.
 */
package com.vmware.vdi.ldapcontextpool;

import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.sasl.WinAuthLdapContext;
import com.vmware.vdi.common.winauth.sasl.WinAuthProvider;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.Logger;

import java.io.FileInputStream;
import java.security.Security;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.ExtendedRequest;
import javax.naming.ldap.ExtendedResponse;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Implementation of an LdapContext pool, used as a singleton via getInstance().
 */
public class LdapContextManager
{

   private static final Logger log = Logger.getLogger(LdapContextManager.class);

   private static final String DEFAULT_URL = "ldap://localhost:389/";
   /**
    * Fallback for the global pool, used the same way as DEFAULT_URL but with the global base DN
    * appended.
    */
   private static final String DEFAULT_GLOBAL_URL = "ldap://localhost:22389/";
   private static final String DEFAULT_BASE_DN = "DC=vdi,DC=vmware,DC=int";
   private static final String DEFAULT_GLOBAL_BASE_DN = "dc=vdiglobal,dc=vmware,dc=int";

   /**
    * Applied when ldap_pool_max_connections is absent. Each of the three pools receives the same
    * limit, so together they may hold up to 600 connections.
    */
   protected static final int DEFAULT_MAX_CONN_PER_POOL = 200;
   /**
    * Applied when ldap_pool_time_to_test is absent. It replaces the field initializer of ttt, so
    * after a normal init the value is 60000 rather than three minutes.
    */
   private static final int DEFAULT_TIME_TO_TEST_INTERVAL = 60 * 1000;   // 60 sec
   /**
    * Created lazily by getInstance and read by the static release and getXmlDump. The command-line
    * harness builds its own manager, which is not stored here.
    */
   protected static LdapContextManager instance;
   protected static int clients = 0;
   /**
    * Per-pool connection limit set by init. The pool treats 0 as no limit.
    */
   protected int maxConn = 0;
   /**
    * Kept as a string because it is passed unchanged as the JNDI connect-timeout property, in
    * milliseconds.
    */
   protected String connectionTimeout = "20000";
   /**
    * Serves two purposes: it is passed to JNDI as the read timeout, and handleException compares
    * elapsed time against it to decide whether a read-timeout failure came too early.
    */
   protected long readTimeout = 30 * 1000L;

   // retry settings used when LDAP operations fail
   private static final int MAX_NUMBER_RETRIES_ON_ERROR = 2;
   /**
    * Pause in milliseconds before the single retry that handleException allows.
    */
   private static final long RETRY_DELAY_ON_ERROR = 100L;

   /**
    * Overwritten in init by the configured or default value. This three-minute initializer only
    * remains if init throws before it reaches that assignment.
    */
   protected long ttt = 3 * 60 * 1000; // Time to test (in msecs)
   protected boolean debug = false;

   /**
    * JNDI environment built by init. The keys PROVIDER_URLS and PROVIDER_GLOBAL_URLS hold lists of
    * URL strings rather than strings, and createPools relies on both being present.
    */
   protected Properties env = null;
   /**
    * Local pool. It is null after release() until createPools runs again, and
    * getLdapContextForPool reports null as unavailable.
    */
   private LdapContextPool pool = null;
   /**
    * Pool whose URLs have the base DN suffix stripped, so contexts address the directory root with
    * the local pool's credentials.
    */
   private LdapContextPool rootPool = null;
   private LdapContextPool globalPool = null;
   /**
    * Set by init from ldap_base_dn or the default. createPools strips it from the end of each
    * local URL to form the root URLs.
    */
   protected String baseDN = null;
   protected String globalBaseDN = null;

   /**
    * Retrieve the singleton instance of the manager.
    */
   public static synchronized LdapContextManager getInstance()
   {
      // The method is synchronized, so concurrent first calls still construct exactly one manager,
      // and the configuration load in init runs once.
      if (instance == null) {
         instance = new LdapContextManager();
      }

      return instance;
   }

   /**
    * Protected constructor; use getInstance() to obtain the manager.
    */
   protected LdapContextManager()
   {
      // Loads configuration and builds all three pools before the constructor returns. No
      // connection is opened here, because pools create contexts only when one is first borrowed.
      init();
   }



   /**
    * Fetch a local LDAP context from the pool.
    * 
    * @return an LdapContext
    * @throws ServiceUnavailableException if no context is available
    */
   public LdapContext getLdapContext() throws ServiceUnavailableException, NamingException
   {
      // Does not wait. If the local pool is at its limit with nothing free, the caller gets a
      // ServiceUnavailableException immediately.
      return getLdapContextForPool(pool, "local pool");
   }

   /**
    * Fetch a global LDAP context from the global pool.
    * 
    * @return an LdapContext
    * @throws ServiceUnavailableException if no context is available
    */
   public LdapContext getGlobalLdapContext() throws ServiceUnavailableException, NamingException
   {
      return getLdapContextForPool(globalPool, "global pool");
   }

   /**
    * Fetch a root LDAP context from the pool.
    * 
    * @return an LdapContext
    * @throws ServiceUnavailableException if no context is available
    * 
    *         A root context will have LDAP URLs that do not contain
    *         search bases and have the same bind crendentials as a normal
    *         context.
    */
   public LdapContext getRootLdapContext() throws ServiceUnavailableException, NamingException
   {
      return getLdapContextForPool(rootPool, "root pool");
   }

   /**
    * Borrows without blocking. A null result from the pool is turned into
    * ServiceUnavailableException; it means no pool exists, the pool is at its limit with nothing
    * free, or the pool has no URLs to create from. A NamingException thrown while creating a
    * context propagates unchanged.
    */
   private LdapContext getLdapContextForPool(LdapContextPool pool, String poolName) throws ServiceUnavailableException, NamingException
   {
      // Logs the three pools' counters at trace level before each borrow.
      logStatus();

      if (pool != null) {
         LdapContext ctx = pool.getLdapContext();
         if (ctx != null) {
            return ctx;
         }
      }

      // Also reached after release() has nulled the pools, until createPools builds new ones.
      log.warn("No directory connections available from " + poolName);
      throw new ServiceUnavailableException("No directory connections available from " + poolName);
   }


   /**
    * Fetch a local LDAP context from the pool. Will timeout after a given time.
    * 
    * @param time the timeout in milliseconds
    * @return an LdapContext, or null if no LdapContext was available after
    *         the timeout, or if an error occurred creating a new context.
    */
   public LdapContext getLdapContext(long time) throws NamingException
   {
      // Unlike the no-argument variant, an exhausted pool here yields null rather than an
      // exception. A timeout of -1 means do not wait at all.
      if (pool != null) {
         return pool.getLdapContext(time);
      } else {
         return null;
      }
   }


   /**
    * Fetch a global LDAP context from the global pool. Will timeout after a
    * given time.
    * 
    * @param time the timeout in milliseconds
    * @return an LdapContext, or null if no LdapContext was available after
    *         the timeout, or if an error occurred creating a new context.
    */
   public LdapContext getGlobalLdapContext(long time) throws NamingException
   {
      // Same waiting rules as getLdapContext(long), applied to the global pool.
      if (globalPool != null) {
         return globalPool.getLdapContext(time);
      } else {
         return null;
      }
   }


   /**
    * Fetch a root LDAP context from the pool. Will timeout after a
    * given time.
    * 
    * @param time the timeout in milliseconds
    * @return an LdapContext, or null if no LdapContext was available after
    *         the timeout, or if an error occurred creating a new context.
    * 
    *         A root context will have LDAP URLs that do not contain
    *         search bases and have the same bind crendentials as a normal
    *         context.
    */
   public LdapContext getRootLdapContext(long time) throws NamingException
   {
      // Same waiting rules as getLdapContext(long), applied to the root pool.
      if (rootPool != null) {
         return rootPool.getLdapContext(time);
      } else {
         return null;
      }
   }


   /**
    * Release the ldap contexts in the pool
    */
   public static void release()
   {
      // Before the first getInstance call there is nothing to release.
      if (instance == null) {
         return;
      }

      if (instance.pool != null) {
         // Closes only the contexts currently on the free list. Contexts that callers still hold
         // stay open, and their close() later returns them to a pool object the manager no longer
         // references.
         instance.pool.release();
      }

      // With the field nulled, later borrows through the manager fail fast until createPools
      // installs new pools.
      instance.pool = null;

      if (instance.rootPool != null) {
         instance.rootPool.release();
      }
      instance.rootPool = null;

      if (instance.globalPool != null) {
         instance.globalPool.release();
      }
      instance.globalPool = null;
   }

   public String getBaseDN()
   {
      return baseDN;
   }

   public String getGlobalBaseDN()
   {
      return globalBaseDN;
   }

   public long getReadTimeout()
   {
      // Same value that init configured as the JNDI read timeout.
      return readTimeout;
   }

   /**
    * Builds the local, root and global pools with the same size limit and test interval. props
    * must contain PROVIDER_URLS and PROVIDER_GLOBAL_URLS as lists of strings.
    */
   protected void createPools(Properties props, int maxConn, long ttt)
   {
      if (pool != null || rootPool != null || globalPool != null) {
         // release() is static and acts on the singleton instance's pools. It closes their free
         // contexts and nulls those fields before the new pools are assigned.
         release();
      }
      // The local pool keeps a reference to props itself rather than a copy.
      pool = new LdapContextPool(props, maxConn, ttt);

      // Root pool has the same settings as the normal pool, except that
      // the provider URLs are root context only (no search base)
      List<String> urls = (List<String>) props.get("PROVIDER_URLS");

      List<String> rootUrls = new ArrayList<String>();
      for (String url : urls) {
         // The suffix match ignores case. A URL that does not end with baseDN, for example because
         // getProvideUrlList escaped a space in it, is kept unchanged.
         rootUrls.add(StringUtils.removeEndIgnoreCase(url, baseDN));
      }

      // A separate Properties object lets PROVIDER_URLS be replaced without changing the local
      // pool's environment. putAll copies only the entry references.
      Properties rootProps = new Properties();
      rootProps.putAll(props);
      rootProps.put("PROVIDER_URLS", rootUrls);

      rootPool = new LdapContextPool(rootProps, maxConn, ttt);

      // Global pool has the same settings as the normal pool, except
      // that the provider URLs are to the global directory
      List<String> globalUrls = (List<String>) props.get("PROVIDER_GLOBAL_URLS");

      // The pool reads only PROVIDER_URLS, so the global list is stored under that key in this
      // copy.
      Properties globalProps = new Properties();
      globalProps.putAll(props);
      globalProps.put("PROVIDER_URLS", globalUrls);

      globalPool = new LdapContextPool(globalProps, maxConn, ttt);

      // Debug-level only. Pool creation opens no connections.
      log("Initialized LDAP pools");
   }


   /**
    * Takes an LDAP URL, either a single URL such as ldap://host:port or
    * one such as ldaps://hosta:porta,hostb:portb. This will be expanded into
    * 0 or more such URLs as a list of strings.
    * 
    * @param url (the URL - may be null).
    * @return a non-null list of strings.
    */
   public static List<String> getProvideUrlList(String url)
   {
      // Stays empty for null or empty input. init then falls back to a default URL.
      List<String> l = new ArrayList<String>();
      try {
         if (url != null && url.length() != 0) {
            // Without a scheme separator the whole string is returned as a single entry.
            int hostBegin = url.indexOf("://");
            if (hostBegin == -1) {  // malformed
               l.add(url);
               return l;
            }

            hostBegin += "://".length();
            // The first slash after the host list marks the start of the path. Without a path, the
            // end of the string is used instead, so later searches stay within the host part.
            int thirdSlash = url.indexOf("/", hostBegin);
            if (thirdSlash == -1) {
               thirdSlash = url.length();
            }
            int lastIPv6SquareBracket = url.lastIndexOf("]", thirdSlash);
            int portColon;
            if (lastIPv6SquareBracket == -1) {
               portColon = url.indexOf(":", hostBegin);
            } else {
               portColon = url.indexOf(":", lastIPv6SquareBracket);
            }
            // A URL with no port colon is returned whole, even if it lists several hosts.
            if (portColon == -1) { // malformed
               l.add(url);
               return l;
            }

            // The host list runs from just after the scheme up to the port colon. Everything from
            // that colon on, including port and base DN, becomes a suffix shared by every host.
            String svrs = url.substring(hostBegin, portColon);
            String basedn = url.substring(portColon);
            // Only the suffix is escaped, so spaces in host names are left alone; the trim below
            // removes surrounding spaces.
            basedn = escape(basedn);
            // StringTokenizer skips empty tokens, so doubled or trailing commas do not produce
            // bare-scheme URLs.
            StringTokenizer st = new StringTokenizer(svrs, ",");

            while (st.hasMoreTokens()) {
               String svr = st.nextToken().trim();
               // Each URL is rebuilt as scheme, one host, then the shared suffix, keeping the
               // order of hosts in the input.
               l.add(url.substring(0, hostBegin) + svr + basedn);
            }
         }
      }
      catch (Exception e) {
      }

      // Any exception above is swallowed, and the caller receives whatever entries were added
      // before it.
      return l;
   }


   /**
    * escape the space character of basedn
    * @param basedn the path of baseDN
    * @return the escaped path
    */
   protected static String escape(String basedn)
   {
      // Null and empty values are returned unchanged.
      if (basedn == null || basedn.length() == 0) {
         return basedn;
      }

      // Each pass replaces the first remaining space; all three branches produce the same result.
      // For example, /OU=A B  becomes /OU=A%20B  and then /OU=A%20B%20, after which indexOf
      // returns -1 and the loop ends.
      int index = basedn.indexOf(" ");
      while (index != -1) {
         if (index == 0) {
            basedn = "%20" + basedn.substring(1);
         } else if (index == basedn.length() - 1) {
            basedn = basedn.substring(0, index) + "%20";
         } else {
            basedn = basedn.substring(0, index) + "%20" + basedn.substring(index + 1);
         }
         index = basedn.indexOf(" ");
      }
      return basedn;
   }


   protected void init()
   {
      // A fresh Properties object means a second init call does not keep keys from an earlier
      // configuration.
      env = new Properties();
      try {
         // Any exception from this point to the end of the try block is caught below, leaving env
         // only partly filled.
         Properties props = LdapPrincipal.loadProperties();
         baseDN = props.getProperty("ldap_base_dn");
         // A blank value, whether null, empty or whitespace only, falls back to the default base
         // DN.
         if (StringUtils.isBlank(baseDN)) {
            baseDN = DEFAULT_BASE_DN;
         }

         globalBaseDN = props.getProperty("ldap_global_base_dn");
         if (StringUtils.isBlank(globalBaseDN)) {
            globalBaseDN = DEFAULT_GLOBAL_BASE_DN;
         }

         String url = props.getProperty("ldap_provider_url");
         List<String> urls = getProvideUrlList(url);
         if (urls.isEmpty()) {
            // The base DN is appended to the default URL so that local contexts are rooted at it.
            // createPools later strips it again for the root pool.
            urls.add(DEFAULT_URL + baseDN);
         }
         // Stored as a list so each pool can read its URLs from the same key.
         env.put("PROVIDER_URLS", urls);

         String globalurl = props.getProperty("ldap_provider_global_url");
         List<String> globalurls = getProvideUrlList(globalurl);
         // Same fallback as the local list, using the global default host and global base DN.
         if (globalurls.isEmpty()) {
            globalurls.add(DEFAULT_GLOBAL_URL + globalBaseDN);
         }
         env.put("PROVIDER_GLOBAL_URLS", globalurls);

         String factory = props.getProperty("ldap_initial_context_factory");
         if (factory == null) {
            // Defaults to the JDK's standard JNDI LDAP provider when no factory is configured.
            factory = "com.sun.jndi.ldap.LdapCtxFactory";
         }

         env.put(Context.INITIAL_CONTEXT_FACTORY, factory);

         String protocol = props.getProperty("ldap_security_protocol");

         // The security protocol is set only when configured and non-empty, so an unset value
         // leaves the JNDI default in place.
         if (protocol != null && protocol.length() > 0) {
            env.put(Context.SECURITY_PROTOCOL, protocol);
         }

         String maxConStr = props.getProperty("ldap_pool_max_connections");
         String tttStr = props.getProperty("ldap_pool_time_to_test");
         // An invalid number throws NumberFormatException, which the outer catch handles. That
         // skips every setting below it: timeouts, authentication, WinAuth setup, binary
         // attributes and referral.
         maxConn = maxConStr != null ? Integer.parseInt(maxConStr) : DEFAULT_MAX_CONN_PER_POOL;
         ttt = tttStr != null ? Long.parseLong(tttStr) : DEFAULT_TIME_TO_TEST_INTERVAL;

         String connTimeout = props.getProperty("ldap_connection_timeout");
         if (connTimeout != null) {
            // The value is not validated here. JNDI receives it unchanged.
            connectionTimeout = connTimeout;
         }
         log.debug("Connection timeout for ldap configured to " + connectionTimeout + " milliseconds");

         String ldapReadTimeout = props.getProperty("ldap_read_timeout");
         if (ldapReadTimeout != null) {
            // A separate try means a bad read timeout is only logged, and the 30000 ms default
            // stays in effect.
            try {
               readTimeout = Long.parseLong(ldapReadTimeout);
            }
            catch(NumberFormatException e) {
               log.error(ldapReadTimeout + " is not a valid ldap timeout value");
            }
         }
         log.debug("Read timeout for ldap configured to " + readTimeout + " milliseconds");

         // Pooled contexts default to this mechanism. testLdapContext restores it if a borrower
         // changed it, and newLdapContext switches to a plain JNDI context only when the
         // environment says DIGEST-MD5.
         env.put(Context.SECURITY_AUTHENTICATION, "GSS-SPNEGO");

         String standalonePath = props.getProperty("winauth.standalone.path");
         if (StringUtils.isNotBlank(standalonePath)) {
            // Runs only when a standalone path is configured; otherwise WinAuth is used as already
            // set up.
            WinAuthUtils.initiateStandaloneWinAuth(standalonePath);
            if (log.isDebugEnabled()) {
               log.debug("WinAuth initialised with local path:" + standalonePath);
            }
         }
         // Registers the WinAuth security provider with the Java security framework. Contexts are
         // created only after init finishes, so this always happens first.
         Security.insertProviderAt(new WinAuthProvider(), 0);

         // Provider-specific JNDI properties, both given as strings in milliseconds.
         env.put("com.sun.jndi.ldap.connect.timeout", connectionTimeout);
         env.put("com.sun.jndi.ldap.read.timeout", Long.toString(readTimeout));

         // Tell the LDAP provider to treat these attributes as binary rather than text.
         // The value is a whitespace separated list of attribute names.
         env.put("java.naming.ldap.attributes.binary", "objectGUID pae-ClusterCredentials pae-IconData pae-ProtoRedirKp1 "
            + "pae-ProtoRedirKp2 pae-RdsLicenseData pae-SsoPwdEncKp1 pae-SsoPwdEncKp2 pae-ClusterEncryptionData");

         // Copied after the computed values, so a configuration entry that uses a JNDI property
         // name overrides the value set above. The ldap_* keys are copied into env as well.
         env.putAll(props);
         // Set after putAll, so referrals are always followed whatever the configuration says.
         env.put(Context.REFERRAL, "follow");

      }
      catch (Exception e) {
         // Logged at warning level with the message only; the stack trace appears at debug level.
         log(e, "Error looking up env properties for LDAP pool");
      }

      // Runs whether or not loading succeeded, using whatever env holds at this point.
      createPools(env, maxConn, ttt);
   }


   private void logStatus()
   {
      // The guard avoids building the three toString strings when trace logging is off.
      if (log.isTraceEnabled()) {
         log.trace("status (pool): " + pool);
         log.trace("status (rootPool): " + rootPool);
         log.trace("status (globalPool): " + globalPool);
      }
   }


   private void log(String msg)
   {
      log.debug(msg);
   }


   private void log(Throwable e, String msg)
   {
      // Operators see the message at warning level, while the full stack trace is logged only when
      // debug is enabled.
      log.warn(msg + ": " + e.getMessage());
      if (log.isDebugEnabled()) {
         log.debug(msg, e);
      }
   }


   public static String getXmlDump()
   {
      // Uses the singleton, creating it and its pools if no caller has done so yet.
      Document doc = DocumentHelper.createDocument(getInstance().getStateXml());
      return doc.asXML();
   }


   public Element getStateXml()
   {
      Element rootElement = DocumentHelper.createElement("LdapContextManager");

      Element timeElement = DocumentHelper.createElement("SystemTime");
      // Milliseconds since the epoch, so the pool timestamps in the dump can be compared with it.
      timeElement.addText(Long.toString(System.currentTimeMillis()));
      rootElement.add(timeElement);

      Element mElement = DocumentHelper.createElement("Pools");
      // The pools are added in the order local, root, global. Each Pool element carries no name,
      // so its position is what identifies it.
      mElement.add(pool.getStateXml());
      mElement.add(rootPool.getStateXml());
      mElement.add(globalPool.getStateXml());
      rootElement.add(mElement);

      return rootElement;
   }

   /**
    * A non-static inner class, so it reaches the manager's log helpers through
    * LdapContextManager.this. All count changes and waits synchronize on freeLdapContexts.
    */
   class LdapContextPool
   {

      /**
       * Counts free plus borrowed contexts. It is changed under the freeLdapContexts lock and is
       * volatile so that toString and getStateXml can read it without locking.
       */
      private volatile int connectionsAllocated;  // number of connections (in use + in the pool)

      /**
       * Contexts are taken from index 0 and returned at the end, so the least recently returned
       * context is reused first. The same vector is the monitor for waiting borrowers.
       */
      private final Vector<PooledLdapContext> freeLdapContexts = new Vector<PooledLdapContext>();
      private final int maxConn;
      private final long ttt;  // Time to test (in msecs)
      private final Properties env;

      /**
       * Guards the one-time lookup in getLocalSPN.
       */
      private final Object localSPNLock = new Object();
      /**
       * Volatile so the unlocked first check in getLocalSPN sees a fully published value.
       */
      private volatile String localSPN;  // will be the same for all contexts (if winauth is enabled)

      @Override
      public String toString()
      {
         // The in-use number is derived from allocated minus free, read without the lock.
         return "[ ttt=" + ttt + ", max=" + maxConn + ", allocated=" + connectionsAllocated + ", free=" + freeLdapContexts.size() + ", in use=" + (connectionsAllocated - freeLdapContexts.size()) + " ]";
      }

      public LdapContextPool(Properties env, int maxConn, long ttt)
      {
         // The reference is stored as given. newLdapContext copies entries from it for each
         // connection and never modifies it.
         this.env = env; // the environment for each LDAP connection
         this.maxConn = maxConn;  // the maximum number of connections in this pool
         this.ttt = ttt; // time-to-test
      }


      /**
       * This is called by pooled LDAP contexts when they are no longer needed.
       */
      public void freeLdapContext(PooledLdapContext ctx)
      {
         try {
            // Clears request controls so the next borrower does not inherit the previous caller's
            // controls. A failure is only logged, and the context is still pooled.
            ctx.setRequestControls(null);
         }
         catch (NamingException e) {
            LdapContextManager.this.log("Error in resetting request controls");
         }

         synchronized (freeLdapContexts) { // guard against multiple simultaneous puts to the pool
            freeLdapContexts.addElement(ctx);
            // The return time is stamped under the lock, at the moment the context becomes visible
            // to borrowers.
            ctx.resetReturnTime();
            if (freeLdapContexts.size() == 1) { // i.e. was empty
               // Borrowers wait only while the list is empty, so a notification is needed only on
               // the transition from empty to one entry. Waiters that wake and find nothing loop
               // and wait again.
               freeLdapContexts.notifyAll();
            }
         }
      }


      /**
       * Close all LDAP context in the pool. Used to clean the
       * pool if an LDAP context is found to be out of date.
       */
      public void cleanLdapContexts()
      {
         LdapContextManager.this.log("Clearing LDAP pool");
         synchronized (freeLdapContexts) { // block entire pool
            for (PooledLdapContext ctx : freeLdapContexts) {
               try {
                  LdapContextManager.this.log("Closing pooled LDAP connection.");
                  // Each closed free context gives up its slot. Borrowed contexts stay counted
                  // until they come back.
                  connectionsAllocated--;
                  ctx.closeForReal();
               }
               catch (Exception ee) {
                  LdapContextManager.this.log(ee, "Problem whilst closing LDAP connection during pool cleanup.");
               }
            }

            // The list is cleared even if some closes failed, so none of those contexts can be
            // handed out again.
            freeLdapContexts.clear(); // contexts currently in use are not affected
         }

         LdapContextManager.this.log("Finished cleaning the pool.");
      }


      /**
       * Takes a free LDAP Context from the pool, waiting up to the given timeout
       * (no waiting if the timeout is -1). If none is free, a new one is created
       * unless the maximum has been reached.
       * 
       * @throws NamingException if a new context can't be created
       * @return an LdapContext, or null if none is available.
       */
      public LdapContext getLdapContext(long timeout) throws NamingException
      {
         // Start of the overall wait, measured against timeout by the loop condition.
         long startTime = System.currentTimeMillis();
         PooledLdapContext ctx = null;

         synchronized (freeLdapContexts) { // block entire pool - this isn't ideal, but it will mostly be uncontented, since it will not often block
                                           // due to the maximum number of connections
            do {
               // The head of the list is removed inside the lock, so two borrowers can never take
               // the same context.
               if (freeLdapContexts.size() > 0) {
                  ctx = freeLdapContexts.firstElement();
                  freeLdapContexts.removeElementAt(0);
               }

               // A timeout of -1 checks the list once and never waits.
               if (ctx != null || timeout == -1) {
                  break; // don't loop if got one or if not willing to block
               }

               try {
                  // wait releases the monitor until freeLdapContext notifies or the time passes.
                  // With a timeout of 0, wait blocks until notified and the loop condition then
                  // fails, so only one wait happens.
                  freeLdapContexts.wait(timeout);
               }
               catch (InterruptedException e) { }
            } while (System.currentTimeMillis() - startTime < timeout);
         }

         // The test runs outside the lock, so a slow probe does not block other borrowers or
         // returns.
         if (ctx != null) { // got one from pool
            try {
               testLdapContext(ctx);
               // A passing test restarts the context's start time. The return time changes only
               // when the context is freed.
               ctx.resetStartTime(); // the return time is updated when it is freed
            }
            catch (NamingException e) {
               try {
                  // A failed test is taken as a sign that the connection has gone stale, so the
                  // context is discarded rather than returned.
                  log.info("LDAP context failed test - closing it: " + e.getMessage());
                  synchronized (freeLdapContexts) {
                     // The slot is given up under the same lock as every other count change.
                     connectionsAllocated--;
                  }
                  ctx.closeForReal();    // Be sure to really close it
               }
               catch (Exception ee) {
                  LdapContextManager.this.log(ee, "Failed whilst closing broken LDAP context");
               }

               // Records how long the context had existed and when it was last returned, to help
               // relate the failure to idle time.
               LdapContextManager.this.log("Context start time: " + ctx.getStartTime() + ", context return time: " + ctx.getReturnTime());

               // release any potentially "stale" pooled connections
               cleanLdapContexts();

               // Clearing ctx sends control to the creation path below, so the caller can still
               // receive a fresh context.
               ctx = null; // pretend we don't have it;
            }
         }

         if (ctx == null) { // nothing free... create one
            boolean create = false;
            // A slot is reserved under the lock before the slow connect, so concurrent creators
            // cannot exceed maxConn. For example, with maxConn 2 and 2 allocated, nothing is
            // created and null is returned.
            synchronized (freeLdapContexts) {
               if (maxConn == 0 || connectionsAllocated < maxConn) { // maxConn = 0 means no limit
                  create = true;
                  connectionsAllocated++;
               }
            }

            if (create) {
               try {
                  // newLdapContext returns either a PooledLdapContext or null, so the cast holds.
                  ctx = (PooledLdapContext) newLdapContext();
               }
               finally {
                  // The finally block covers both a null result and an exception, giving the
                  // reserved slot back so the count matches real connections.
                  if (ctx == null) {
                     synchronized (freeLdapContexts) {
                        connectionsAllocated--;  // connection does not exist
                     }
                  }
               }
            }
         }

         // A NamingException from context creation propagates instead of producing null.
         return ctx; // will be null if unable to fetch a new one, or if nothing is available within the timeout time
      }


      /**
       * Takes a free LDAP Context from the pool without waiting, or creates a new one
       * unless the maximum has been reached.
       * 
       * @throws NamingException if a new context can't be created
       * @return an LdapContext, or null if none is available.
       */
      public LdapContext getLdapContext() throws NamingException
      {
         // Used by the manager's no-argument getters, which turn null into
         // ServiceUnavailableException.
         return getLdapContext(-1L);
      }


      /**
       * Performs an LDAP context test.
       * 
       * @throws NamingException if the context fails the test
       */
      private void testLdapContext(LdapContext ctx) throws NamingException
      {
         // Ensure authentication type is correct before testing
         Object auth = ctx.getEnvironment().get(Context.SECURITY_AUTHENTICATION);
         // The comparison is against the context's current environment value, so a borrower's
         // change to the mechanism is undone before reuse.
         if (!"GSS-SPNEGO".equals(auth)) {
            if (log.isDebugEnabled()) {
               log.debug("Resetting authentication type to: GSS-SPNEGO (was " + auth + ")");
            }
            ctx.addToEnvironment(Context.SECURITY_AUTHENTICATION, "GSS-SPNEGO");
         }

         // A getAttributes call with no attributes serves as the test.
         ctx.getAttributes("", new String[] {});
      }


      /**
       * Close all connections in the pool
       */
      public void release()
      {
         // Only free contexts are closed. Borrowed contexts remain counted in
         // connectionsAllocated.
         synchronized (freeLdapContexts) { // block entire pool
            for (PooledLdapContext ctx : freeLdapContexts) {
               try {
                  // The count is decremented before the close attempt, so a failed close still
                  // frees the slot.
                  connectionsAllocated--;
                  ctx.closeForReal();
                  LdapContextManager.this.log("Closed context");
               }
               catch (NamingException e) {
                  LdapContextManager.this.log(e, "Can't close context");
               }
            }

            // The list is emptied even if some closes threw.
            freeLdapContexts.removeAllElements();
         }
      }


      private String getLocalSPN() throws NamingException
      {
         // Double-checked locking: the unlocked check avoids the lock once the SPN is known, and
         // the second check stops two threads from both looking it up.
         if (localSPN == null) {
            synchronized (localSPNLock) {
               if (localSPN == null) {
                  try {
                     // Looked up once per pool. On failure nothing is cached, so the next context
                     // creation tries again.
                     localSPN = WinAuthUtils.getLocalSPN("ldap");
                     log.trace("localSPN={}", localSPN);
                  }
                  catch (WinAuthException e) {
                     // Wrapped so that callers see the NamingException declared throughout the
                     // pool, with the WinAuth error kept as the cause.
                     NamingException ne = new NamingException("Failed to get local SPN: " + e.getMessage());
                     ne.initCause(e);
                     throw ne;
                  }
               }
            }
         }
         return localSPN;
      }


      /**
       * Creates a new ldap context for the first URL in the list.
       */
      private LdapContext newLdapContext() throws NamingException
      {
         LdapContext ctx = null;
         // Read as a raw list because JNDI environments are untyped.
         List urls = (List) env.get("PROVIDER_URLS");

         // Returning null makes getLdapContext give back its reserved slot and report nothing
         // available.
         if (urls == null || urls.size() == 0) {
            return null;
         }

         // The loop iterates over a copy, so the environment's list is never touched.
         urls = new ArrayList(urls);
         for (Iterator i = urls.iterator(); i.hasNext();) {
            String url = (String) i.next();
            try {
               // An unnormalizable URL is reported as a NamingException that carries only the
               // original message, not the original exception as cause.
               url = NetworkAddressUtil.normalizeURIString(url);
            }
            catch (Exception e) {
               throw new NamingException("Invalid URL '" + url + "': " + e.getMessage());
            }

            // Built per URL so that the single provider URL and the SPN never leak into the shared
            // environment.
            Properties p = new Properties();
            boolean useDigestMD5 = false;

            p.putAll(env);
            // The list is removed and the single URL is set under the standard JNDI provider-URL
            // key.
            p.remove("PROVIDER_URLS");
            p.put("java.naming.provider.url", url);
            // DIGEST-MD5 applies only when the configuration overrode the GSS-SPNEGO value that
            // init sets.
            if ("DIGEST-MD5".equals(env.getProperty(Context.SECURITY_AUTHENTICATION))) {
               useDigestMD5 = true;
            } else {
               // Only the WinAuth path needs the SPN, so the lookup is skipped for DIGEST-MD5.
               p.put("com.vmware.vdi.common.winauth.sasl.spn", getLocalSPN());
            }

            try {
               // Both kinds of context are wrapped with this pool as owner, so close() on the
               // wrapper returns it here.
               ctx = useDigestMD5
                  ? new PooledLdapContext(new InitialLdapContext(p, null), this)
                  : new PooledLdapContext(WinAuthLdapContext.create(this, p, null), this);

               LdapContextManager.this.log("Created a new LdapContext in pool");
               // Creation either breaks here or throws in the catch below, so only the first URL
               // in the list is ever tried.
               break;
            }
            catch (NamingException e) {
               log.warn("Can't create a new LdapContext for server " + url + ": " + e);
               // Rethrown after logging; getLdapContext's finally block then gives back the
               // reserved slot.
               throw e;
            }
         }

         return ctx;
      }


      /**
       * Builds one Pool element with limits, counters, test interval, URLs and the timestamps of
       * free contexts.
       */
      public Element getStateXml()
      {
         Element poolElement = DocumentHelper.createElement("Pool");

         Element maxConnElem = DocumentHelper.createElement("MaxConnections");
         maxConnElem.addText(Integer.toString(maxConn));
         poolElement.add(maxConnElem);

         Element allocatedElem = DocumentHelper.createElement("Allocated");
         allocatedElem.addText(Integer.toString(connectionsAllocated));
         poolElement.add(allocatedElem);

         Element freeElem = DocumentHelper.createElement("Free");
         freeElem.addText(Integer.toString(freeLdapContexts.size()));
         poolElement.add(freeElem);

         Element inUseElem = DocumentHelper.createElement("InUse");
         inUseElem.addText(Integer.toString(connectionsAllocated - freeLdapContexts.size()));
         poolElement.add(inUseElem);

         Element tttElem = DocumentHelper.createElement("ContextTestInterval");
         tttElem.addText(Long.toString(ttt));
         poolElement.add(tttElem);

         // The URLs shown are the pool's own list, so the root and global pools show their
         // stripped or global URLs.
         List<String> urls = (List<String>) env.get("PROVIDER_URLS");
         if (urls != null) {
            Element urlsElem = DocumentHelper.createElement("ProviderUrls");
            for (String url : urls) {
               Element urlElem = DocumentHelper.createElement("Url");
               urlElem.addText(url);
               urlsElem.add(urlElem);
            }
            poolElement.add(urlsElem);
         }

         // Only the free contexts are listed
         Enumeration allLdapContexts = freeLdapContexts.elements();
         // Borrowed contexts are not tracked by the pool, so they cannot appear in the dump.
         while (allLdapContexts.hasMoreElements()) {
            PooledLdapContext ctx = (PooledLdapContext) allLdapContexts.nextElement();
            poolElement.add(ctx.getStateXml());
         }

         return poolElement;
      }
   }

   /**
    * Implementation of LdapContext that delegates to "ldap".
    * 
    * Most operations are retried once if they fail with a premature read timeout
    * or a ServiceUnavailableException.
    */
   public class PooledLdapContext implements LdapContext
   {
      /**
       * The real directory connection. Operations are forwarded to it, and only closeForReal
       * closes it.
       */
      protected LdapContext ldap = null;
      /**
       * The owning pool, which close() returns this wrapper to.
       */
      protected LdapContextPool pool = null;

      protected long startTime = 0;    // creation timestamp or the last time that it was tested
      protected long returnTime = 0;   // the last time it was returned to the pool


      /**
       * Both timestamps begin at creation time. Later, the pool updates start time after each
       * passing test and return time on each free.
       */
      public PooledLdapContext(LdapContext ldap, LdapContextPool pool)
      {
         this.ldap = ldap;
         this.pool = pool;
         startTime = System.currentTimeMillis();
         returnTime = startTime;
      }

      public long getStartTime()
      {
         return startTime;
      }

      public void resetStartTime()
      {
         startTime = System.currentTimeMillis();
      }

      public long getReturnTime()
      {
         return returnTime;
      }

      public void resetReturnTime()
      {
         returnTime = System.currentTimeMillis();
      }

      @Override
      public Object addToEnvironment(String propName, Object propVal) throws NamingException
      {
         // Environment changes are forwarded once with no retry, since no server round trip is
         // involved.
         return ldap.addToEnvironment(propName, propVal);
      }

      @Override
      public void bind(Name name, Object obj) throws NamingException
      {
         // Retry pattern used throughout this class: a success breaks out. A first failure goes to
         // handleException, which either sleeps 100 ms so the loop runs a second attempt, or
         // rethrows. A second failure is always rethrown, so the loop never ends silently after
         // two failures.
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.bind(name, obj);
               break;
            }
            catch (NamingException ne) {
               // timeAtStart is taken for each attempt, so handleException measures only that
               // attempt's duration against the read timeout.
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void bind(String name, Object obj) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.bind(name, obj);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void close() throws NamingException
      {
         // returns to the pool; the underlying context stays open
         pool.freeLdapContext(this);
      }

      /**
       * Called by the pool when a context is discarded or the pool is cleaned or released. It
       * closes the underlying connection, with the same single retry as other operations.
       */
      public void closeForReal() throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.close();
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public Name composeName(Name name, Name prefix) throws NamingException
      {
         // Name composition is forwarded once with no retry.
         return ldap.composeName(name, prefix);
      }

      @Override
      public String composeName(String name, String prefix) throws NamingException
      {
         return ldap.composeName(name, prefix);
      }

      @Override
      public Context createSubcontext(Name name) throws NamingException
      {
         // Null is returned only if the underlying context returns null, because a loop that does
         // not break always ends by rethrowing.
         Context result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.createSubcontext(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public Context createSubcontext(String name) throws NamingException
      {
         Context result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.createSubcontext(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public void destroySubcontext(Name name) throws NamingException
      {
         // A void operation: the loop exits on the first success or when handleException rethrows.
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.destroySubcontext(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void destroySubcontext(String name) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.destroySubcontext(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public Hashtable<?, ?> getEnvironment() throws NamingException
      {
         // testLdapContext reads the authentication mechanism through this method without retry.
         return ldap.getEnvironment();
      }

      @Override
      public String getNameInNamespace() throws NamingException
      {
         String result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               // Retried like any other operation.
               result = ldap.getNameInNamespace();
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NameParser getNameParser(Name name) throws NamingException
      {
         // Retried like other operations.
         NameParser result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.getNameParser(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NameParser getNameParser(String name) throws NamingException
      {
         NameParser result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.getNameParser(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration list(Name name) throws NamingException
      {
         // The retry covers only starting the listing. Exceptions raised later while the caller
         // iterates the enumeration reach the caller directly.
         NamingEnumeration result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.list(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration list(String name) throws NamingException
      {
         NamingEnumeration result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.list(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration listBindings(Name name) throws NamingException
      {
         // Like list, only the initial call is retried; iterating the bindings is not.
         NamingEnumeration result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.listBindings(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration listBindings(String name) throws NamingException
      {
         NamingEnumeration result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.listBindings(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public Object lookup(Name name) throws NamingException
      {
         // Null is returned only when the underlying lookup itself returns null.
         Object o = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               o = ldap.lookup(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return o;
      }

      @Override
      public Object lookup(String name) throws NamingException
      {
         Object o = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               o = ldap.lookup(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return o;
      }

      @Override
      public Object lookupLink(Name name) throws NamingException
      {
         // Same retry rules as lookup.
         Object o = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               o = ldap.lookupLink(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return o;
      }

      @Override
      public Object lookupLink(String name) throws NamingException
      {
         Object o = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               o = ldap.lookupLink(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return o;
      }

      @Override
      public void rebind(Name name, Object obj) throws NamingException
      {
         // Rebinding is retried under the same two-attempt rule as reads.
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.rebind(name, obj);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void rebind(String name, Object obj) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.rebind(name, obj);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public Object removeFromEnvironment(String propName) throws NamingException
      {
         // Forwarded once with no retry, like addToEnvironment.
         return ldap.removeFromEnvironment(propName);
      }

      @Override
      public void rename(Name oldName, Name newName) throws NamingException
      {
         // A rename is retried only under the two conditions handleException accepts; any other
         // failure is rethrown on the first attempt.
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.rename(oldName, newName);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void rename(String oldName, String newName) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.rename(oldName, newName);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void unbind(Name name) throws NamingException
      {
         // Unbinding is retried under the same rules.
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.unbind(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void unbind(String name) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.unbind(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void bind(Name name, Object obj, Attributes attrs) throws NamingException
      {
         // A bind with attributes follows the same two-attempt rule.
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.bind(name, obj, attrs);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void bind(String name, Object obj, Attributes attrs) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.bind(name, obj, attrs);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException
      {
         // The created subcontext is returned from the attempt that succeeded.
         DirContext dc = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               dc = ldap.createSubcontext(name, attrs);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return dc;
      }

      @Override
      public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
      {
         DirContext dc = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               dc = ldap.createSubcontext(name, attrs);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return dc;
      }

      @Override
      public Attributes getAttributes(Name name) throws NamingException
      {
         // Attribute reads follow the same two-attempt rule.
         Attributes attrs = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               attrs = ldap.getAttributes(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return attrs;
      }

      @Override
      public Attributes getAttributes(Name name, String[] attrIds) throws NamingException
      {
         Attributes attrs = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               attrs = ldap.getAttributes(name, attrIds);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return attrs;
      }

      @Override
      public Attributes getAttributes(String name) throws NamingException
      {
         Attributes attrs = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               attrs = ldap.getAttributes(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return attrs;
      }

      @Override
      public Attributes getAttributes(String name, String[] attrIds) throws NamingException
      {
         // The pool's health probe calls this overload with an empty name and no attribute IDs, so
         // a probe that fails with a premature timeout or an unavailable service is retried once
         // before the context is discarded.
         Attributes attrs = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               attrs = ldap.getAttributes(name, attrIds);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return attrs;
      }

      @Override
      public DirContext getSchema(Name name) throws NamingException
      {
         // Schema reads follow the same retry rule.
         DirContext dc = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               dc = ldap.getSchema(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return dc;
      }

      @Override
      public DirContext getSchema(String name) throws NamingException
      {
         DirContext dc = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               dc = ldap.getSchema(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return dc;
      }

      @Override
      public DirContext getSchemaClassDefinition(Name name) throws NamingException
      {
         // Follows the same retry rule as getSchema.
         DirContext dc = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               dc = ldap.getSchemaClassDefinition(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return dc;
      }

      @Override
      public DirContext getSchemaClassDefinition(String name) throws NamingException
      {
         DirContext dc = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               dc = ldap.getSchemaClassDefinition(name);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return dc;
      }

      @Override
      public void modifyAttributes(Name name, int mod_op, Attributes attrs) throws NamingException
      {
         // Attribute changes are retried under the same conditions as reads.
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.modifyAttributes(name, mod_op, attrs);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException
      {
         // The modification array is passed unchanged on each attempt.
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.modifyAttributes(name, mods);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void modifyAttributes(String name, int mod_op, Attributes attrs) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.modifyAttributes(name, mod_op, attrs);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.modifyAttributes(name, mods);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void rebind(Name name, Object obj, Attributes attrs) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.rebind(name, obj, attrs);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public void rebind(String name, Object obj, Attributes attrs) throws NamingException
      {
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               ldap.rebind(name, obj, attrs);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
      }

      @Override
      public NamingEnumeration<SearchResult> search(Name name, Attributes matchingAttributes)
         throws NamingException
      {
         // As with list, only starting the search is retried. Failures while the caller pages
         // through results are not.
         NamingEnumeration<SearchResult> result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.search(name, matchingAttributes);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration<SearchResult> search(Name name, Attributes matchingAttributes, String[] attrsToReturn)
         throws NamingException
      {
         NamingEnumeration<SearchResult> result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.search(name, matchingAttributes, attrsToReturn);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration<SearchResult> search(Name name, String filter, Object[] filterArgs, SearchControls cons)
         throws NamingException
      {
         // The filter arguments are passed unchanged on each attempt.
         NamingEnumeration<SearchResult> result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.search(name, filter, filterArgs, cons);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration<SearchResult> search(Name name, String filter, SearchControls cons)
         throws NamingException
      {
         // Same search retry rule.
         NamingEnumeration<SearchResult> result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.search(name, filter, cons);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration<SearchResult> search(String name, Attributes matchingAttributes)
         throws NamingException
      {
         NamingEnumeration<SearchResult> result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.search(name, matchingAttributes);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration<SearchResult> search(String name, Attributes matchingAttributes, String[] attrsToReturn)
         throws NamingException
      {
         NamingEnumeration<SearchResult> result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.search(name, matchingAttributes, attrsToReturn);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration<SearchResult> search(String name, String filter, Object[] filterArgs, SearchControls cons)
         throws NamingException
      {
         NamingEnumeration<SearchResult> result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.search(name, filter, filterArgs, cons);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public NamingEnumeration<SearchResult> search(String name, String filter, SearchControls cons)
         throws NamingException
      {
         NamingEnumeration<SearchResult> result = null;
         for (int i = 0; i < MAX_NUMBER_RETRIES_ON_ERROR; i++) {
            long timeAtStart = System.currentTimeMillis();
            try {
               result = ldap.search(name, filter, cons);
               break;
            }
            catch (NamingException ne) {
               handleException(ne, timeAtStart, i);
            }
         }
         return result;
      }

      @Override
      public ExtendedResponse extendedOperation(ExtendedRequest request) throws NamingException
      {
         // Extended operations are sent once, with no retry.
         return ldap.extendedOperation(request);
      }

      @Override
      public Control[] getConnectControls() throws NamingException
      {
         return ldap.getConnectControls();
      }

      @Override
      public Control[] getRequestControls() throws NamingException
      {
         // Forwarded once with no retry.
         return ldap.getRequestControls();
      }

      @Override
      public Control[] getResponseControls() throws NamingException
      {
         return ldap.getResponseControls();
      }

      @Override
      public LdapContext newInstance(Control[] requestControls) throws NamingException
      {
         // Returns the underlying context's new instance without wrapping it, so that instance is
         // not tied to this pool and its close() does not return anything here.
         return ldap.newInstance(requestControls);
      }

      @Override
      public void reconnect(Control[] connCtls) throws NamingException
      {
         // Reconnection is forwarded once with no retry.
         ldap.reconnect(connCtls);
      }

      @Override
      public void setRequestControls(Control[] requestControls) throws NamingException
      {
         // The pool calls this with null on every return, clearing controls between borrowers.
         ldap.setRequestControls(requestControls);
      }


      /**
       * Used for getting state information
       */
      public Element getStateXml()
      {
         // Times are in milliseconds since the epoch, comparable with the manager's SystemTime
         // element.
         Element contextElement = DocumentHelper.createElement("PooledLdapContext");

         Element startElem = DocumentHelper.createElement("StartTime");
         startElem.addText(Long.toString(startTime));
         contextElement.add(startElem);

         Element returnElem = DocumentHelper.createElement("ReturnTime");
         returnElem.addText(Long.toString(returnTime));
         contextElement.add(returnElem);

         return contextElement;
      }
   }

   /***
    * This method will be called whenever an LDAP operation throws a NamingException.
    * On the first attempt, a premature read timeout or a ServiceUnavailableException is not thrown
    * (the caller retries after a short delay). In any other case the exception will be re-thrown.
    */
   private void handleException(NamingException exceptionThrown, long timeAtStart, int numberOfAttempts) throws NamingException
   {
      // Returning normally means the caller's loop should try again. Throwing ends the operation
      // with the original exception.
      boolean shouldRetry = false;

      // only the first failed attempt is retried
      if (numberOfAttempts < MAX_NUMBER_RETRIES_ON_ERROR - 1) {
         // Only the first failure (numberOfAttempts 0) reaches these checks, because
         // MAX_NUMBER_RETRIES_ON_ERROR is 2.
         String exceptionMsg = exceptionThrown.getMessage();
         long timeAtEnd = System.currentTimeMillis();
         // A read-timeout message after less time than the configured read timeout counts as
         // premature. With readTimeout 30000, a failure after 50 ms is retried, while one after
         // 30000 ms is rethrown.
         if (timeAtEnd - timeAtStart < readTimeout && exceptionMsg != null && exceptionMsg.contains("LDAP response read timed out")) {
            log.warn("Timeout was detected but operation only took " + (timeAtEnd - timeAtStart) + " ms, will retry");
            shouldRetry = true;
         }

         // also retry when JNDI is unable to find an ldap access point:
         if (exceptionThrown instanceof ServiceUnavailableException) {
            // Retried whatever the elapsed time, unlike the timeout case.
            log.warn("ServiceUnavailableException received on LDAP operation, will retry");
            shouldRetry = true;
         }
      }

      if (shouldRetry) {
         try {
            // An interruption during the pause is swallowed, which clears the thread's interrupt
            // status, and the retry still goes ahead.
            Thread.sleep(RETRY_DELAY_ON_ERROR);
         }
         catch (InterruptedException ie) {
            //nothing to do
         }
      } else {
         // Rethrown for every non-retryable failure and for every second failure.
         throw exceptionThrown;    // Re-throw the exception
      }
   }


   /**
    * Just for testing from the command line.
    */
   public static void main(String[] args)
   {
      // Expects the path of a properties file as the first argument and prints any failure to
      // standard error.
      try {
         Properties p = new Properties();
         try (FileInputStream stream = new FileInputStream(args[0])) {
            p.load(stream);
         }

         // With these defaults, 3 client threads share a limit of 2 connections, so some borrows
         // have to wait or fail.
         int maxConnections = Integer.parseInt(p.getProperty("maxConnections", "2"));
         long ttt = Long.parseLong(p.getProperty("timeToTest", "10000"));
         System.out.println("maxConnections: " + maxConnections
            + ", timeToTest = " + ttt);


         // The constructor runs init with the installed configuration. Those pools hold no
         // connections yet, and createPools below replaces them with pools built from the file.
         final LdapContextManager m = new LdapContextManager();
         // The file supplies single-string URLs, which are expanded into the list form that
         // createPools requires.
         List purls = getProvideUrlList(p.getProperty("PROVIDER_URL"));
         p.put("PROVIDER_URLS", purls);
         List gurls = getProvideUrlList(p.getProperty("PROVIDER_GLOBAL_URL"));
         p.put("PROVIDER_GLOBAL_URLS", gurls);

         // createPools calls the static release(), which acts only on the singleton; since this
         // manager is not the singleton, its constructor-built pools are simply replaced.
         m.createPools(p, maxConnections, ttt);

         // runLength sets both each client's running time and the killer's period of one quarter
         // of it.
         final long runLength = Long.parseLong(p.getProperty("runLength", "10000"));
         final long timeout = Long.parseLong(p.getProperty("timeout", "1000"));
         final int numThreads = Integer.parseInt(p.getProperty("numThreads", "3"));
         for (int i = 0; i < numThreads; i++) {
            Thread t = new Thread("Client" + i) {
               @Override
               public void run()
               {
                  try {
                     int ok = 0;
                     int failed = 0;
                     String name = getName();
                     long endTime = System.currentTimeMillis() + runLength;
                     Random r = new Random();
                     System.out.println(name + ": " + System.currentTimeMillis() + ": Starting");

                     while (System.currentTimeMillis() < endTime) {
                        System.out.println(name + ": " + System.currentTimeMillis() + ": Fetching");
                        // Each borrow waits up to timeout ms on the local pool, and null is
                        // counted as a failure.
                        LdapContext l = m.getLdapContext(timeout);
                        if (l == null) {
                           System.out.println(name + ": " + System.currentTimeMillis() + ": None available");
                           failed++;
                        } else {
                           ok++;
                           System.out.println(name + ": " + System.currentTimeMillis() + ": Got");
                           try {
                              // The context is held for a random time below timeout, so waiting
                              // borrowers sometimes get it back in time and sometimes do not.
                              Thread.sleep(Math.abs(r.nextLong()) % timeout);
                           }
                           catch (InterruptedException e) { }
                           System.out.println(name + ": " + System.currentTimeMillis() + ": Putting back");
                           // Returns the context to the pool and wakes a waiter if the free list
                           // was empty.
                           l.close();
                           System.out.println(name + ": " + System.currentTimeMillis() + ": Put back");
                        }
                     }

                     System.out.println(name + ": " + System.currentTimeMillis() + ": Done: ok = " + ok + ", failed = " + failed);
                  }
                  catch (Exception e) {
                     e.printStackTrace(System.err);
                  }
               }
            };

            t.start();
         }

         // Periodically empties the local pool so that clients must create fresh contexts,
         // exercising creation alongside reuse.
         Thread killer = new Thread("Killer") {
            @Override
            public void run()
            {
               try {
                  while (true) {
                     try {
                        Thread.sleep(runLength / 4);
                     }
                     catch (InterruptedException e) { }
                     System.out.println("Killer: " + System.currentTimeMillis() + ": Killing");
                     // Closes only free contexts. Contexts held by clients stay open and are
                     // returned normally.
                     m.pool.cleanLdapContexts();
                     System.out.println("Killer: " + System.currentTimeMillis() + ": Done killing");
                  }
               }
               catch (Exception e) {
                  e.printStackTrace(System.err);
               }
            };
         };

         // The killer loops forever, so marking it as a daemon lets the JVM exit once the client
         // threads finish.
         killer.setDaemon(true);
         killer.start();
      }
      catch (Exception e) {
         e.printStackTrace(System.err);
      }
   }
}
