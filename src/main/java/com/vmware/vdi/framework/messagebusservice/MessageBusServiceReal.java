package com.vmware.vdi.framework.messagebusservice;

import com.swiftmq.tools.util.ForeignLicense;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.sasl.WinAuthLdapContext;
import com.vmware.vdi.common.winauth.sasl.WinAuthProvider;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.commonutils.PulseTimer;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.events.util.EventJMSUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.ServerMSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.ServerMSSecMode;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.LifeCycle;
import com.vmware.vdi.mfwj.WorkItem;
import com.vmware.vdi.servercommon.commonobjects.JMSConfiguration;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.DocumentResult;
import org.dom4j.io.DocumentSource;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class MessageBusServiceReal implements ForeignLicense, IService,
      Runnable, Thread.UncaughtExceptionHandler {

   /**
    * Our logger instance.
    */
   private final static Logger log =
         Logger.getLogger(MessageBusServiceReal.class);

   /**
    * The name of the level 2 configuration file (LDAP config entries.)
    */
   public static final String LDAP_PROPERTY_FILE = "ldap.properties";

   /**
    * The <code>routerconfig.xslt</code> file.
    */
   public static final String ROUTERCONFIG_TEMPLATE_FILE = "config/routerconfig.xslt";

   /**
    * The <code>routerconfig.xml</code> file.
    */
   public static final String ROUTERCONFIG_FILE = "config/routerconfig.xml";

   /**
    * The <code>page.db</code> file of the SwiftMQ JMS store.
    */
   private static final String PAGE_DB_FILE = "store/db/page.db";

   /**
    * The transaction log used by SwiftMQ.
    */
   private static final String TRANSACTION_LOG_FILE = "store/log/transaction.log";

   /**
    * The attribute name containing the name of various elements.
    */
   public final static String NAME_ATTRIBUTE = "cn";

   /**
    * Our NVP values are all contained in individual attributes of this type. The values are in the form <nvp
    * name>=<nvp value>.
    */
   private final static String NVP_NAME_ATTRIBUTE = "pae-NameValuePair";


   /**
    * The name of our service, as we will be called by Windows
    */
   public final static String WINDOWS_SERVICE_NAME = "wsmsgbus";

   /**
    * 77 characters in total: 26 lower-case letters, 26 upper-case letters, 10 digits and 15
    * punctuation marks.
    */
   public static final String allowedPasswordCharacters =
         "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789,./!$%^&*()-_=+";

   /**
    * The name of the NVP entry that contains the flag to delete the router JMS transaction db at startup
    */
   public static final String DELETE_TRANSACTION_DB_NVP_NAME = "mb-deleteJMSTransactionDB";

   /**
    * The thread that configures and runs the router.
    */

   private Thread thread;

   private PulseTimer pulseTimer = new PulseTimer(WINDOWS_SERVICE_NAME,
         1000L);

   public MessageBusServiceReal() {
   }

   /**
    * Find the first public method of the given class with the given name.
    *
    * @param type the class to search
    * @param methodName the name of the method
    * @return the method, or null if there is none
    * @throws Exception
    */
   private static Method findMethodByName(Class type, String methodName)
         throws Exception {
      // getMethods includes inherited public methods. With overloads, the first match in array
      // order is returned.
      Method[] methods = type.getMethods();
      for (int counter = 0; counter < methods.length; counter++) {
         Method method = methods[counter];
         if (method.getName().equals(methodName)) {
            return method;
         }
      }

      return null;
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Runnable#run()
    */
   @Override
   public void run() {

    // Wait for the first SSL configuration before configuring the router.
    try {
       MessageBusSslConfigManager.getInstance().waitForFirstConfig();

       final RouterConfig routerConfig = this.updateRouterConfig();
       // The store files are removed only after the configuration is written and before the
       // router's main runs, so the router never opens a store that is being deleted.
       if (routerConfig.deleteJMSTransactionDB) {
          this.deleteDatabaseFiles();
       } else {
          log.info("JMS Transaction DB and log were not deleted due to configuration.");
       }

       // Readiness is reported before the router starts. The arguments array is wrapped in an
       // Object[] so reflection passes it as main's single String[] parameter rather than
       // spreading it.
       LifeCycle.serviceReady(WINDOWS_SERVICE_NAME);

       // Get a Method object for the relevant method
       Method method =
             findMethodByName(Class.forName("com.swiftmq.Router"), "main");

       // Create and populate an array to store arguments we want to pass
       String[] arguments = new String[] { ".\\config\\routerconfig.xml", "NOAMQP" };

       // Invoke the method, passing in the array
       method.invoke(null, new Object[] { arguments });
      } catch (Exception exception) {
         // Every Exception from configuration or from the router's main ends here with only its
         // message printed, so the thread simply ends. uncaughtException only ever sees Errors.
         System.out.println(exception.getMessage());
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.mfwj.IService#ChannelCallback()
    */
   @Override
   public void ChannelCallback() {
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.mfwj.IService#Pause()
    */
   @Override
   public void Pause() {
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.mfwj.IService#Continue()
    */
   @Override
   public void Continue() {
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.mfwj.IService#CreateWorkItem()
    */
   @Override
   public WorkItem CreateWorkItem() {
      return new MessageBusServiceWorkItem();
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.mfwj.IService#Exit()
    */
   @Override
   public boolean Exit() {
      // We shut down the SwiftMQ service in a new thread, so this method
      // returns immediately.

      Runnable shutdown = new Runnable() {
         @Override
         public void run() {
            // The 4000 ms sleep runs on this separate thread, so Exit returns at once while the
            // shutdown script runs through the SwiftMQ CLI.
            try {
               // Wait some time before shutting down the router.
               Thread.sleep(4000);

               // Get a Method object for the relevant method
               Method method =
                     findMethodByName(Class.forName("com.swiftmq.admin.cli.CLI"),
                           "main");

               // Create and populate an array to store arguments we want to pass
               String[] arguments =
                     new String[] { "smqp://localhost:4001", "plainsocket@vdmrouter", ".\\scripts\\win32\\shutdown.cli" };
               // Invoke the method, passing in the array
               method.invoke(null, new Object[] { arguments });

            } catch (Exception exception) {
               System.out.println(exception.getMessage());
            }
         }
      };

      // Create and start our thread. This will perform the shut down of
      // SwiftMQ, while this method returns.
      (new Thread(shutdown,"shutdown")).start();

      this.pulseTimer.Stop(false);

      MessageBusCertificateGeneration.getInstance().stop();
      MessageBusSslConfigManager.getInstance().stop();

      // Returns false right after scheduling the shutdown and stopping the timer and managers. It
      // does not wait for the router to stop.
      return false;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.mfwj.IService#Init(java.lang.String)
    */
   @Override
   public boolean Init(String name) {
      // run() first blocks in waitForFirstConfig, so the router is configured only after the SSL
      // configuration manager started below has delivered its first configuration.
      this.thread = new Thread(this);
      this.thread.setUncaughtExceptionHandler(this);
      this.thread.start();

      this.pulseTimer.Start();

      MessageBusCertificateGeneration.getInstance().start();
      MessageBusSslConfigManager.getInstance().start();

      return true;
   }

   /*
    * Uncaught exceptions of the router thread are ignored.
    */
   @Override
   public void uncaughtException(Thread thread, Throwable exception) {
   }

   /**
    * Starts with defaults. fetchRouterConfig replaces the password, and LDAP values replace the
    * rest where present.
    */
   public static class RouterConfig {
      /**
       * The name of this routers.
       */
      public String thisRouter;

      /**
       * The list of other routers this router has connections to in the
       * old non-ssl port
       */
      public List<String> otherRoutersOldPort = new LinkedList<String>();

      /**
       * The list of other routers to connect to in the new ssl port
       */
      public List<String> otherRoutersNewPort = new LinkedList<String>();

      /**
       * The password used to access this routers' management service (we will
       * create one to be used for all connections to all routers.)
       */
      public String managementPassword = "password";

      /**
       * The security mode of the message bus
       */
      public MSSecMode msMode = MSSecMode.ON;

      /**
       * The security mode of the server
       */
      public ServerMSSecMode serverMSSecMode = ServerMSSecMode.ON;

      /**
       * The security level of the server
       */
      public ServerMSSecLevel serverMSSecLevel = ServerMSSecLevel.NONSSL;

      /**
       * The NoManagedCertificate value from ldap
       */
      public boolean noManagedCertificate = false;

      /**
       * Interim map of all name-value pairs read from LDAP
       */
      public Map<String, String> nvpMap = new HashMap<String, String>();

      /**
       * Delete the JMS transaction DB at startup
       */
      public boolean deleteJMSTransactionDB = false;

      /**
       * Are router thumbprints present in LDAP
       */
      public boolean isRouterThumbprintsPresent = false;

      /**
       * Are tunnel thumbprints present for this router
       */
      public boolean isTunnelThumbprintsPresent = false;

      /**
       * Are we enabling slow subscriber support
       */
      public boolean enableSlowSubscriber = false;

      /**
       * The list of topics for the event framework
       */
      public List<String> eventTopics = new ArrayList<String>();

      /**
       * Maximum number of messages
       */
      public Long maxMessageCount = (long) 500;

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder("RouterConfig{");
         sb.append("thisRouter='").append(thisRouter).append('\'');
         sb.append(", otherRoutersOldPort=").append(otherRoutersOldPort);
         sb.append(", otherRoutersNewPort=").append(otherRoutersNewPort);
         sb.append(", msMode=").append(msMode);
         sb.append(", serverMSSecMode=").append(serverMSSecMode);
         sb.append(", serverMSSecLevel=").append(serverMSSecLevel);
         sb.append(", noManagedCertificate=").append(noManagedCertificate);
         sb.append(", nvpMap=").append(nvpMap);
         sb.append(", deleteJMSTransactionDB=").append(deleteJMSTransactionDB);
         sb.append(", isRouterThumbprintsPresent=")
               .append(isRouterThumbprintsPresent);
         sb.append(", isTunnelThumbprintsPresent=")
               .append(isTunnelThumbprintsPresent);
         sb.append(", enableSlowSubscriber=").append(enableSlowSubscriber);
         sb.append(", eventTopics=").append(eventTopics);
         sb.append(", maxMessageCount=").append(maxMessageCount);
         sb.append('}');
         return sb.toString();
      }
   }

   /**
    * Create a new {@code Properties} containing all the configuration
    * information we need to access LDAP.
    *
    * @return the configuration.
    */
   private Properties createLdapProperties() throws Exception {
      Properties configuration = new Properties();
      Properties ldapProperties = new Properties();

      InputStream in = null;
      try {
         in = MessageBusServiceReal.class.getClassLoader()
               .getResourceAsStream(LDAP_PROPERTY_FILE);
         // A missing ldap.properties is not an error. Every setting then falls back to the
         // defaults below.
         if (in != null) {
            ldapProperties.load(in);
         }
      } finally {
         if (in != null) {
            in.close();
         }
      }

      // Get the URL for our provider and normalize it.

      String providerUrl =
            ldapProperties.getProperty("ldap_provider_url",
                  "ldap://localhost");
      try {
         providerUrl = NetworkAddressUtil.normalizeURIString(providerUrl);
      } catch (Exception e) {
         throw new Exception("Invalid URL '" + providerUrl + "': "
               + e.getMessage());
      }

      configuration.put(Context.PROVIDER_URL, providerUrl);
      configuration.put(Context.INITIAL_CONTEXT_FACTORY,
            ldapProperties.getProperty("ldap_initial_context_factory",
                  "com.sun.jndi.ldap.LdapCtxFactory"));
      String protocol =
            ldapProperties.getProperty("ldap_security_protocol");
      if (protocol != null && protocol.length() > 0) {
         configuration.put(Context.SECURITY_PROTOCOL, protocol);
      }
      // The JNDI LDAP timeouts are in milliseconds: 10000 ms to connect and 5000 ms per read,
      // unless the file overrides them.
      configuration.put("com.sun.jndi.ldap.connect.timeout",
            ldapProperties.getProperty("ldap_connection_timeout",
                  "10000"));
      configuration.put("com.sun.jndi.ldap.read.timeout",
            ldapProperties.getProperty("ldap_read_timeout", "5000"));

      // Authenticate to LDAP with GSS-SPNEGO using the local LDAP SPN.

      configuration.put(Context.SECURITY_AUTHENTICATION,
            "GSS-SPNEGO");

      String ldapSpn = WinAuthUtils.getLocalSPN("ldap");
      log.trace("localSPN={}", new Object[] { ldapSpn });

      configuration.put("com.vmware.vdi.common.winauth.sasl.spn", ldapSpn);

      String path = ldapProperties.getProperty("winauth.standalone.path");
      if (path != null && path.length() > 0) {
         WinAuthUtils.initiateStandaloneWinAuth(path);
         if (log.isDebugEnabled()) {
            log.debug("WinAuth initialised with local path:" + path);
         }
      }
      // Called on every createLdapProperties call. Security.insertProviderAt returns -1 and adds
      // nothing once a provider of that name is installed.
      Security.insertProviderAt(new WinAuthProvider(), 0);

      // Put any other properties from the property file into the configuration,
      // so that we can use custom properties to modify the JNDI connection.

      configuration.putAll(ldapProperties);

      return configuration;
   }

   /**
    * Fetch the required LDAP data and then use it to create a RouterConfig object.
    *
    * @return the router configuration for us to create the configuration files
    * from.
    * @throws Exception if the LDAP connection cannot be configured.
    */
   protected RouterConfig fetchRouterConfig() throws Exception {
      LdapContext ldapContext = null;

      // Create our default configuration

      RouterConfig routerConfig = new RouterConfig();
      // Create our management password.

      routerConfig.managementPassword = createManagementPassword(10);

      Properties config;



      // Get the LDAP details of our router

      try {
         // The router name is the local computer name. It is also used to look up tunnel
         // thumbprints and the server DN.
         routerConfig.thisRouter = JMSUtil.COMPUTER_NAME;
         // Only a failure to build the LDAP properties aborts configuration. run() catches it and
         // the router is not started.
         config = createLdapProperties();
         if (log.isDebugEnabled()) {
            log.debug("LDAP configuration: " + config);
         }
      } catch (Exception exception) {
         log.error("Cannot configure LDAP connection: " + exception);
         if (log.isDebugEnabled()) {
            log.debug("Cannot configure LDAP connection: "
                  + exception, exception);
         }
         throw new Exception("Cannot configure LDAP connection: "
               + exception, exception);
      }


      //Get the tunnel thumbprints for our host
      routerConfig.isTunnelThumbprintsPresent =
            !ThumbprintLdapUtil.getTunnelThumbprints(routerConfig.thisRouter)
                  .isEmpty();

      // Global settings must be fetched before the server list, because
      // fetchServerEnvironmentConfig reads msMode to decide how other routers are split between
      // the old and new ports. Both calls swallow their own LDAP failures, so the router still
      // starts with whatever defaults or partial values they left.
      fetchGlobalEnvironmentConfig(routerConfig, config);

      fetchServerEnvironmentConfig(routerConfig, config);


      addEventTopics(routerConfig);
      log.debug(routerConfig);

      return routerConfig;
   }

   /**
    * Add the topics for the event framework into the configuration
    * based on the this Agent's current DNS name
    *
    * @param routerConfig The router Config object containing the topic list to be added to
    */
   private void addEventTopics(RouterConfig routerConfig) {
      final String thisAgentDnsName = Util.getAgentConnectToFQHN();
      final String thisAgentSuffix = EventJMSUtil.formatTopicSuffix(thisAgentDnsName);

      // The reliable topic is always listed before the plain one, and both share this agent's
      // suffix.
      final String reliableEventTopic = "ReliableEventTopic" + thisAgentSuffix;
      final String eventTopic = "EventTopic" + thisAgentSuffix;

      routerConfig.eventTopics.add(reliableEventTopic);
      routerConfig.eventTopics.add(eventTopic);
   }

   /**
    * Fetch the list of global environment configuration values from LDAP and store them
    * away in the router config.
    *
    * @param routerConfig the router config we are building up
    * @param config       the basic LDAP Properties for accessing the LDAP server.
    */
   private void fetchGlobalEnvironmentConfig(RouterConfig routerConfig,
                                             Properties config) {
      log.debug("Fetching global environment configuration from LDAP");

      //The attributes list to search for
      final String[] attributes =
            { SecurityConfigurations.MSG_SEC_MODE.ldapField,
                  SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField,
                  NVP_NAME_ATTRIBUTE,
                  JMSConfiguration.MESSAGE_ROUTER_MAX_MESSAGE_COUNT
                        .ldapField };

      final String GLOBAL_BASE_DN =
            "ou=global,ou=properties,dc=vdi,dc=vmware,dc=int";
      // SearchControls defaults to one-level scope, so only direct children of the global base are
      // matched.
      final String GLOBAL_FILTER = "CN=Common";

      LdapContext ldapContext = null;

      try {
         ldapContext = WinAuthLdapContext.create(this, config, null);
         final SearchControls searchControls = new SearchControls();
         searchControls.setReturningAttributes(attributes);

         final NamingEnumeration searchResults =
               ldapContext.search(GLOBAL_BASE_DN, GLOBAL_FILTER,
                     searchControls);

         // If several entries match, each one overwrites the scalar fields, so the last one wins.
         // NVP entries accumulate in the map.
         while (searchResults.hasMoreElements()) {
            SearchResult searchResult =
                  (SearchResult) searchResults.nextElement();
            Attributes searchAttributes = searchResult.getAttributes();
            String secModeString =
                  Util.processStringAttr(searchAttributes,
                        SecurityConfigurations.MSG_SEC_MODE.ldapField);
            // A missing cluster mode is treated as ENHANCED. A value getValueOf rejects keeps the
            // previous mode, which starts as the default ON.
            if (null == secModeString) {
               log.debug("Cluster mode is null, assuming "
                     + MSSecMode.ENHANCED.name());
               secModeString = MSSecMode.ENHANCED.name();
            } else {
               log.debug("Cluster Mode string from ldap: {}",
                     new Object[] { secModeString });
            }
            MSSecMode secMode = routerConfig.msMode;
            try {
               secMode = MSSecMode.getValueOf(secModeString);
            } catch (IllegalArgumentException ie) {
               log.debug("Invalid cluster mode, ignoring");
            }
            routerConfig.msMode = secMode;
            log.debug("Cluster mode is: {}", new Object[] { routerConfig.msMode });

            routerConfig.noManagedCertificate =
                  Util.parseBooleanAttr(searchAttributes, null,
                        SecurityConfigurations.NO_MANAGED_CERTIFICATE
                              .ldapField, false, false);
            List<String> nvpLines =
                  Util.processMultiStringAttr(searchAttributes, null,
                        NVP_NAME_ATTRIBUTE, true);

            // Extract each NVP line into the map

            if (nvpLines != null) {
               for (String nvpLine : nvpLines) {
                  // The split is limited to 2, so only the first '=' separates name from value.
                  // For example "mb-deleteJMSTransactionDB=true" gives key
                  // "mb-deletejmstransactiondb" and value "true", and "a=b=c" gives "a" and "b=c".
                  // A line with no '=' is logged and skipped. Keys are lower-cased and values are
                  // kept as read.
                  String[] parts = nvpLine.split("=", 2);
                  if (parts.length == 2) {
                     routerConfig.nvpMap
                           .put(parts[0].toLowerCase(), parts[1]);
                  } else {
                     log.error("Invalid name-value pair: " + nvpLine);
                  }
               }
            }

            //check for an NVP setting to delete the JMS transaction DB at startup
            // (the map keys are lower case)
            if(routerConfig.nvpMap.containsKey(DELETE_TRANSACTION_DB_NVP_NAME.toLowerCase())) {
               // Only the value "true", in any case, enables deletion. Any other value present
               // turns it off.
               routerConfig.deleteJMSTransactionDB = "true".equalsIgnoreCase(routerConfig.nvpMap
                     .get(DELETE_TRANSACTION_DB_NVP_NAME.toLowerCase()));
            }

            //Parsing for Max Message Counts
            routerConfig.maxMessageCount = Util.parseLongAttr(searchAttributes,
                  JMSConfiguration.MESSAGE_ROUTER_MAX_MESSAGE_COUNT.ldapField,
                  (long)500);

            // A maximum message count of 0 disables slow subscriber support. Any other value,
            // including the default 500, enables it.
            routerConfig.enableSlowSubscriber = (routerConfig.maxMessageCount != 0);
         }
      } catch (Throwable globalException) {
         // Report the exception then swallow it

         log.warn("Failed to fetch environment configuration from LDAP: "
               + globalException, globalException);
      } finally {
         if (null != ldapContext) {
            try {
               ldapContext.close();
            } catch (Exception ex) {
               log.debug("Closing LDAP connection failed: " + ex, ex);
            }
         }
      }
   }

   /**
    * Fetch the list of base containers from LDAP and add them to our router
    * configuration object. After the call to this method, routerConfig will
    * contain the list of routers we are to setup two way connections to.
    *
    * @param routerConfig the router config we are building up
    * @param config       the basic LDAP Properties for accessing the LDAP server.
    */
   private void fetchServerEnvironmentConfig(RouterConfig routerConfig,
                                             Properties config) {
      log.debug("Fetching server environment configuration from LDAP");

      LdapContext ldapContext = null;

      try {
         ldapContext = WinAuthLdapContext.create(this, config, null);
         final SearchControls searchControls = new SearchControls();
         searchControls
               .setReturningAttributes(new String[] { NAME_ATTRIBUTE });
         // Only direct children of the server base are returned, excluding entries flagged as
         // security servers or gateways.
         searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

         final NamingEnumeration searchResults =
               ldapContext
                     .search(
                           config
                                 .getProperty("server_base_dn",
                                       "ou=server,ou=properties,dc=vdi,dc=vmware,dc=int"),
                           "(&(objectclass=*)(&(!(pae-VDMSecurityServer=1))(!(pae-VDMGateway=1))))",
                           searchControls);

         // All router thumbprints are read once, before walking the search results.
         Map<String, List<Thumbprint>> routerThumbprints =
               ThumbprintLdapUtil.getAllRouterThumbprints2();
         while (searchResults.hasMoreElements()) {
            SearchResult searchResult =
                  (SearchResult) searchResults.nextElement();

            Attribute nameAttribute =
                  searchResult.getAttributes().get(NAME_ATTRIBUTE);
            if (nameAttribute != null) {
               // Names are lower-cased to match the keys of the thumbprint map.
               final String routerConfigName =
                     ((String) nameAttribute.get()).toLowerCase();
               log.debug("Found router to add to config: {}",
                     new Object[] { routerConfigName });
               // An empty thumbprint map adds no other routers at all. Otherwise the whole map is
               // walked for every server entry found, not only for the current one.
               if (!routerThumbprints.isEmpty()) {
                  List<Thumbprint> tps = routerThumbprints.get(routerConfigName);
                  log.debug("Current router: {}, tps: {}",
                        new Object[] { routerConfigName, tps });
                  if(null != tps) {
                     // This is overwritten for each server entry that has a map entry, so the last
                     // such entry in search order decides the flag.
                     routerConfig.isRouterThumbprintsPresent =
                           !tps.isEmpty();
                  }
                  // Outside ENHANCED mode every router in the map goes to the old port, including
                  // this one. The contains check keeps repeated passes from adding duplicates.
                  // instantiateConfig later drops this router's own name.
                  if (routerConfig.msMode != MSSecMode.ENHANCED) {
                     for (String s : routerThumbprints.keySet()) {
                        if(!routerConfig.otherRoutersOldPort.contains(s)) {
                           routerConfig.otherRoutersOldPort.add(s);
                        }
                     }
                  } else {
                     for (Map.Entry<String, List<Thumbprint>> entry : routerThumbprints
                           .entrySet()) {
                        if (entry.getKey().equals(routerConfigName)) {
                           //skip this router's name
                           continue;
                        }
                        // In ENHANCED mode a router with no thumbprints stays on the old non-SSL
                        // port, and one with thumbprints goes to the new SSL port.
                        if (entry.getValue().isEmpty()) {
                           // Add to old port
                           routerConfig.otherRoutersOldPort.add(entry.getKey());
                        } else {
                           // Add to new port since it has a thumbprint in LDAP
                           routerConfig.otherRoutersNewPort.add(entry.getKey());
                        }
                     }
                  }
               }
            }
         }
      } catch (Throwable globalException) {
         // Report the exception then swallow it

         log.warn("Failed to fetch environment configuration from LDAP: "
               + globalException, globalException);
      } finally {
         if (null != ldapContext) {
            try {
               ldapContext.close();
            } catch (Exception ex) {
               log.debug("Closing LDAP connection failed: " + ex, ex);
            }
         }
      }
   }

   /**
    * Build a random password containing 'length' characters. The password
    * exclusively consists of characters from our approved characters list.
    *
    * @param length the number of characters
    * @return the password
    */
   protected static String createManagementPassword(int length) {
      // Each character is drawn uniformly from the 77 allowed characters. The 10 characters used
      // by fetchRouterConfig give about 10 × log2(77) ≈ 62.7 bits. A length of 0 or less returns
      // an empty string.
      StringBuilder result = new StringBuilder();
      SecureRandom random = JCA.newSecureRandom();
      int upperBound = allowedPasswordCharacters.length();

      for (int counter = 0; counter < length; counter++) {
         int index = random.nextInt(upperBound);
         result.append(allowedPasswordCharacters.charAt(index));
      }

      return result.toString();
   }

   /**
    * Create the router config using the template named by ROUTERCONFIG_TEMPLATE_FILE
    * and also create it on the file system (as ROUTERCONFIG_FILE.)
    *
    * @param routerConfig the router config we build up.
    * @throws Exception if we cannot build the config.
    */
   protected void instantiateConfig(final RouterConfig routerConfig)
         throws Exception {
      FileOutputStream xmlFile = null;
      FileInputStream templateFile = null;

      try {
         /*
          * We use dom4j for all the XML manipulation we do. This performs the
          * XSLT transform and populates the resulting XML document.
          */

         templateFile =
               new FileInputStream(
                     MessageBusServiceReal.ROUTERCONFIG_TEMPLATE_FILE);
         Document routerConfigDocument =
               instantiateConfig(
                     log,
                     routerConfig,
                     templateFile);

         // Save the XML

         xmlFile = new FileOutputStream(ROUTERCONFIG_FILE);
         OutputFormat format = OutputFormat.createPrettyPrint();
         format.setIndent(" ");
         final XMLWriter writer = new XMLWriter(xmlFile, format);
         writer.write(routerConfigDocument);
      }

      catch (Exception ex) {
         log.error("Failed to write router config: " + ex, ex);
         throw new Exception("Failed to write router config: " + ex, ex);
      }

      finally {
         try {
            if (null != templateFile) {
               templateFile.close();
            }
         } finally {
            if (null != xmlFile) {
               xmlFile.close();
            }
         }
      }
   }

   /*
    * This method builds a router configuration XML representation. It is used
    * by instantiateConfig().
    *
    * @param logger the logger we use.
    *
    * @param routerConfig the configuration elements we want to add to the.
    *
    * @param inputStream the input stream containing the XSLT we are using.
    *
    * @return the XML document.
    *
    * @throws Exception on any error.
    */
   public static Document instantiateConfig(Logger logger,
                                            RouterConfig routerConfig, InputStream inputStream) throws Exception {
      final boolean isSSLPlusNonSSL = routerConfig.serverMSSecLevel == ServerMSSecLevel.BOTH;
      logger.debug("Is server in both level: {}",
            new Object[] { Boolean.valueOf(isSSLPlusNonSSL) });

      // Builds the input document that the XSLT reads: thisRouter, otherRoutersOldPort,
      // otherRoutersNewPort, managementPassword, nonSsl, enableSlowSubscriber, eventTopics and
      // maxMessages. Renaming any element requires the same change in routerconfig.xslt.
      Element routerConfigElement =
            DocumentHelper.createElement("routerConfig");

      // This is our own name

      Element thisRouterElement = DocumentHelper.createElement("thisRouter");
      thisRouterElement.setText(routerConfig.thisRouter);

      routerConfigElement.add(thisRouterElement);

      // Add all the other routerConfig names into an "otherRouters" element,
      // using a "router" element for each router
      Element otherRoutersElementOldPort =
            DocumentHelper.createElement("otherRoutersOldPort");
      // Requires thisRouter to be non-null. Self-entries are matched after trimming and
      // lower-casing, but the other names are written unchanged.
      final String LOWER_CASE_CONFIG = routerConfig.thisRouter.trim().toLowerCase();
      for (String router : routerConfig.otherRoutersOldPort) {
         if (LOWER_CASE_CONFIG.equals(router.trim().toLowerCase())) {
            // We've enountered an entry for our own name in our router file
            // so ignore it
            continue;
         }
         Element routerElement = DocumentHelper.createElement("router");
         routerElement.setText(router);
         otherRoutersElementOldPort.add(routerElement);
      }
      routerConfigElement.add(otherRoutersElementOldPort);

      // Same for the new ssl ports
      Element otherRoutersElementNewPort =
            DocumentHelper.createElement("otherRoutersNewPort");
      // New-port routers are emitted only at level BOTH. Otherwise the element stays empty, so the
      // stylesheet must accept an empty list.
      if (isSSLPlusNonSSL) {
         for (String router : routerConfig.otherRoutersNewPort) {
            if (LOWER_CASE_CONFIG.equals(router.trim().toLowerCase())) {
               // We've enountered an entry for our own name in our router
               // file
               // so ignore it
               continue;
            }
            Element routerElement = DocumentHelper.createElement("router");
            routerElement.setText(router);
            otherRoutersElementNewPort.add(routerElement);
         }
      }
      routerConfigElement.add(otherRoutersElementNewPort);


      // Add our password for accessing our own admin system

      Element passwordElement =
            DocumentHelper.createElement("managementPassword");
      passwordElement.setText(routerConfig.managementPassword);

      routerConfigElement.add(passwordElement);

      // This adds the isSslPlusNonSSL value for our route tunnel configuration
      // data

      Element nonSslElement = DocumentHelper.createElement("nonSsl");
      // This is the inverse of BOTH, written as the upper-case text "TRUE" or "FALSE".
      nonSslElement.setText(Boolean.toString(!isSSLPlusNonSSL).toUpperCase());

      routerConfigElement.add(nonSslElement);

      // This adds the enableSlowSubscriber value to route configuration
      // data

      Element slowSubscriberElement = DocumentHelper.createElement("enableSlowSubscriber");
      slowSubscriberElement.setText(Boolean.toString(routerConfig.enableSlowSubscriber).toUpperCase());

      routerConfigElement.add(slowSubscriberElement);

      // This adds the Topics for the Event framework to the route configuration
      // data

      Element topicsElement = DocumentHelper.createElement("eventTopics");
      for (String topic : routerConfig.eventTopics) {
         Element topicElement = DocumentHelper.createElement("topic");
         topicElement.setText(topic);
         topicsElement.add(topicElement);
      }
      routerConfigElement.add(topicsElement);

      // This adds the Max Message backlog to the route configuration
      // data
      Element maxMessageCountElement = DocumentHelper.createElement("maxMessages");
      maxMessageCountElement.setText(String.valueOf(routerConfig.maxMessageCount));
      routerConfigElement.add(maxMessageCountElement);

      Document en = DocumentHelper.createDocument(routerConfigElement);
      // The management password is redacted before the intermediate XML is logged.
      logger.debug("Router configuration: {}", new Object[] { Redact.renderFlatXml(en.asXML(),
            Collections.singletonList("managementPassword")) });

      // Create an XSLT transform, and use it to apply our XSLT stylesheet to
      // the XML input source to generate the XML output, which we store
      // in the XML document

      TransformerFactory xsltFactory = TransformerFactory.newInstance();

      Transformer xslt =
            xsltFactory.newTransformer(new StreamSource(inputStream));
      javax.xml.transform.Source xmlIn = new DocumentSource(en);
      DocumentResult xmlOut = new DocumentResult();
      xslt.transform(xmlIn, xmlOut);

      return xmlOut.getDocument();
   }

   /*
    * This method updates the server entry of this router in LDAP with the
    * current security mode and level.
    */
   protected void updateLdapConfig(RouterConfig routerConfig) {
      LdapContext ldapContext = null;

      try {
         Properties config = createLdapProperties();
         String serverBaseDN =
               config.getProperty("server_base_dn",
                     "ou=server,ou=properties,dc=vdi,dc=vmware,dc=int");

         ldapContext = WinAuthLdapContext.create(this, config, null);

         // For example, router "HOST1" with the default base gives
         // "CN=HOST1,ou=server,ou=properties,dc=vdi,dc=vmware,dc=int".
         String serverDN = "CN=" + routerConfig.thisRouter + "," + serverBaseDN;

         // Only update the attributes that do not already match

         Attributes attributes =
               ldapContext.getAttributes(serverDN, new String[] {
                     SecurityConfigurations.MSG_SEC_MODE.ldapField,
                     SecurityConfigurations.MSG_SEC_LEVEL.ldapField });
         // A mode or level that getValueOf rejects becomes null, so it always differs and gets
         // rewritten.
         ServerMSSecMode mode = null;
         try {
            mode =
                  ServerMSSecMode.getValueOf(Util.parseStringAttr(attributes,
                        SecurityConfigurations.MSG_SEC_MODE.ldapField,
                        null));
         } catch (IllegalArgumentException e) {
            mode = null;
         }
         ServerMSSecLevel level = null;
         try {
            level =
                  ServerMSSecLevel.getValueOf(Util.parseStringAttr(attributes,
                        SecurityConfigurations.MSG_SEC_LEVEL.ldapField,
                        null));
         } catch (IllegalArgumentException e) {
            level = null;
         }

         List<ModificationItem> attrToUpdate =
               new ArrayList<ModificationItem>();

         if (routerConfig.serverMSSecMode != mode) {
            attrToUpdate.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                  new BasicAttribute(
                        SecurityConfigurations.MSG_SEC_MODE.ldapField,
                        routerConfig.serverMSSecMode.name())));
            log.info("Setting the router mode to ldap: {}",
                  new Object[] { routerConfig.serverMSSecMode });
         }

         if (routerConfig.serverMSSecLevel != level) {
            attrToUpdate.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                  new BasicAttribute(SecurityConfigurations.MSG_SEC_LEVEL
                        .ldapField, routerConfig.serverMSSecLevel.name())));
            log.info("Setting the router level to ldap: {}",
                  new Object[] { routerConfig.serverMSSecLevel });
         }

         // No write is made when both stored values already match.
         if (!attrToUpdate.isEmpty()) {
            ldapContext.modifyAttributes(serverDN,
                  attrToUpdate.toArray(new ModificationItem[0]));
         }
      } catch (Exception globalException) {
         // Report the exception then swallow it

         log.error("Failed to update ldap configuration: " + globalException);
         if (log.isDebugEnabled()) {
            log.debug("Failed to update ldap configuration: "
                  + globalException, globalException);
         }
      } finally {

         Util.closeContext(ldapContext, true);
      }
   }

   /**
    * Set the server security mode/level based on the cluster mode
    * <p>
    * 1.  The server security mode is set to the cluster security mode
    * unless the cluster mode is ENHANCED.
    * 2.  In ENHANCED cluster mode, the server mode becomes ENHANCED only if
    * tunnel and router thumbprints are present; otherwise it stays as it is.
    * 3.  The server security level is BOTH for an ENHANCED server mode and
    * NONSSL otherwise.
    *
    * @param routerConfig RouterConfig object to be modified
    */
   private void deriveServerSecurityModes(RouterConfig routerConfig) {
      // Defaults are ON and NONSSL

      // Sets the server mode to the cluster mode, unless the cluster mode is ENHANCED
      // in which case we then determine thru checking thumbprints
      if (routerConfig.msMode != MSSecMode.ENHANCED) {
         //Simple copy of the cluster mode to the ServerMSSecMode
         routerConfig.serverMSSecMode =
               ServerMSSecMode.getValueOf(routerConfig.msMode.name());
      } else {
         //    checking thumbprints presence
         if (routerConfig.isTunnelThumbprintsPresent
               && routerConfig.isRouterThumbprintsPresent) {
            // All thumbprints are there, we are good with ENHANCED mode
            routerConfig.serverMSSecMode = ServerMSSecMode.ENHANCED;
         }
      }

      // Set level based on mode
      if (routerConfig.serverMSSecMode == ServerMSSecMode.ENHANCED) {
         // We are in ENHANCED => BOTH
         log.debug("Setting router level to BOTH");
         // Worked cases: cluster ON gives server ON and NONSSL. Cluster ENHANCED with both tunnel
         // and router thumbprints gives ENHANCED and BOTH. Cluster ENHANCED with either kind
         // missing leaves the server at its default ON, so the level is NONSSL.
         routerConfig.serverMSSecLevel = ServerMSSecLevel.BOTH;
      } else {
         // Default and fall back for NONSSL
         log.debug("Setting router level to NONSSL");
         routerConfig.serverMSSecLevel = ServerMSSecLevel.NONSSL;
      }
   }


   /**
    * Fetch all configuration from LDAP and then create and install all the
    * associated configs. We return the RouterConfig used, as it gives details
    * of the routers we are connected to.
    *
    */
   protected RouterConfig updateRouterConfig() throws Exception {
      RouterConfig routerConfig = this.fetchRouterConfig();
      // Must run before instantiateConfig, which reads serverMSSecLevel to decide whether new-port
      // routers and the nonSsl flag go into the XML. Must also run before updateLdapConfig, which
      // writes the derived mode and level back.
      deriveServerSecurityModes(routerConfig);
      this.instantiateConfig(routerConfig);
      // Runs after the XML is written, and its failures are only logged, so the router starts even
      // if LDAP cannot be updated.
      this.updateLdapConfig(routerConfig);
      return routerConfig;
   }

   /**
    * Remove all database files at startup. This removes the JMS store db/page.db
    * and the log/transaction.log file below store/.
    */
   private void deleteDatabaseFiles() {
      // Relative paths resolve against the working directory, as do the router's config path and
      // the template paths. The result of delete() is not checked.
      File pageDB = new File(PAGE_DB_FILE);
      File transactionLog = new File(TRANSACTION_LOG_FILE);
      try {
         if (pageDB.exists()) {
            log.trace("SwiftMQ page database file found at startup, removing.");
            pageDB.delete();
         }
         if (transactionLog.exists()) {
            log.trace("SwiftMQ transaction log found at startup, removing.");
            transactionLog.delete();
         }
      } catch (SecurityException se) {
         log.error("Unable to delete previous SwiftMQ database files at startup.");
      }
   }

   /*
    * Always reports this component as valid.
    */
   @Override
   public boolean isValid() {
      log.debug("SwiftMQ checking validity");
      return true;
   }

   /*
    * This is a test method that just exercises the random password creation.
    */
   public static void main(String[] parameters) {
      // Prints 1000 × 20 = 20000 passwords with lengths 0 through 19.
      for (int times = 0; times < 1000; times++) {
         for (int length = 0; length < 20; length++) {
            System.out.println(times + ": " + length + ": "
                  + createManagementPassword(length));
         }
      }
   }

}
