package com.vmware.vdi.framework.messagebusservice;

import com.swiftmq.tools.util.ForeignLicense;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.sasl.WinAuthProvider;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.PulseTimer;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsagent.orchestrator.IService;
import net.calvero.workspace.windowsagent.orchestrator.LifeCycle;
import net.calvero.workspace.windowsagent.orchestrator.WorkItem;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.jdom.transform.XSLTransformer;

public class MessageBusServiceReal implements ForeignLicense, Runnable, Thread.UncaughtExceptionHandler, IService {

	private Logger log = Logger.getLogger(MessageBusServiceReal.class);

	public static final String LDAP_PROPERTY_FILE = "ldap.properties";
	public static final String ROUTERCONFIG_TEMPLATE_FILE="config/routerconfig.xslt";
	public static final String ROUTERCONFIG_FILE = "config/routerconfig.xml";
    private static final String PAGE_DB_FILE = "store/db/page.db";
    private static final String TRANSACTION_LOG_FILE = "store/log/transaction.log";

	// Attribute fetched/updated.
	//
	public static final String NAME_ATTRIBUTE = "cn";
	private static final String VDM_SECURITY_SERVER_ATTRIBUTE = "pae-VDMSecurityServer";
    private static final String SSL_THUMBPRINTS_ATTRIBUTE = "pae-SwiftmqRouterSSLThumbprints";
	private static final String MSG_SEC_MODE_ATTRIBUTE = "pae-MsgSecMode";
	private static final String NAME_VALUE_PAIR_ATTRIBUTE = "pae-NameValuePair";

	public static final String WINDOWS_SERVICE_NAME = "wsmsgbus";

	public static final String allowedPasswordCharacters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789,./!$%^&*()-_=+";

	public final static String DELETE_TRANSACTION_DB_NVP_NAME = "mb-deleteJMSTransactionDB";

	@SuppressWarnings("rawtypes")
	private static Method findMethod(Class clazz, String name) throws Exception {
		Method[] methods = clazz.getMethods();
		for (Method method : methods) {
			if (method.getName().equals(name)) {
				return method;
			}
		}
		return null;
	}

	@Override
	public void run() {
		try {
			// Wait for an ldap fetched msg security config so we know that we have had one 
			MessageBusSslConfigManager.getInstance().waitForFirstConfig();

			// Set up the required swift MQ config.

			RouterConfig config = updateRouterConfig();
			// If required delete previous databases files.
			if (config.deleteJMSTransactionDB) {
				// Deletion runs before the router is started, so the router never has these store
				// files open while they are removed.
				deletePreviousDatabaseFiles();
			} else {
				log.info("JMS Transaction DB and log were not deleted due to configuration.");
			}
			
			// Notify that we have completed our boot.
			LifeCycle.serviceReady(WINDOWS_SERVICE_NAME);

			@SuppressWarnings("rawtypes")
			Class routerClass = Class.forName("com.swiftmq.Router");
			Method mainMethod = findMethod(routerClass, "main");

			// This is the same file that instantiateConfig writes through ROUTERCONFIG_FILE. Both
			// paths are relative to the working directory.
			String args[] = { ".\\config\\routerconfig.xml", "NOAMQP" };
			// invoke takes varargs, so a bare String[] would be spread as the argument list;
			// wrapping it makes the array the single argument that main expects.
			Object params[] = { args };
			mainMethod.invoke(null, params);
		} catch (Exception e2) {
			// Any failure is printed to stdout rather than logged, and the thread then ends. This
			// includes a missing class, or the NullPointerException from invoking a null method.
			System.out.println(e2.getMessage());
		}
	}

	@Override
	public void ChannelCallback() {
	}

	@Override
	public void Pause() {
	}

	@Override
	public void Continue() {
	}

	@Override
	public WorkItem CreateWorkItem() {
		return new MessageBusServiceWorkItem();
	}

	@Override
	public boolean Exit() {
		// Issue the shutdown through the SwiftMQ CLI on a separate thread
		// so that Exit can return straight away.
		//
		Runnable shutdown = new Runnable() {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			public void run() {
				try {
					// Wait a few seconds before shutting down.
					//
					Thread.sleep(4000);

					// Perform the CLI shutdown script.
					//
					Class cliClass = Class.forName("com.swiftmq.admin.cli.CLI");
					Method mainMethod = findMethod(cliClass, "main");

					String args[] = { "smqp://localhost:4002", "plainsocket@vdmrouter", ".\\scripts\\win32\\shutdown.cli" };
					Object params[] = { args };
					mainMethod.invoke(null, params);
				} catch (Exception e2) {
					System.out.println(e2.getMessage());
				}
			}
		};
		(new Thread(shutdown, "shutdown")).start();

		// The timer stops right away while the router shutdown is still waiting on its 4 second
		// delay.
		pulseTimer.Stop(false);

		// Stop the MessageBus Certificate Generation Loop
		MessageBusCertificateGeneration.getInstance().stop();
		
		// Stop the MessageBus SSL Config Manager
		MessageBusSslConfigManager.getInstance().stop();

		return false;
	}

	@Override
	public boolean Init(String arg0) {

		// Start the router thread.
		//
		thread = new Thread(this);
		// The handler is set before start so it covers the whole run. Its body is empty, so such
		// errors are dropped.
		thread.setUncaughtExceptionHandler(this);
		thread.start();

		// Init returns at once. Configuration and the router run on the thread, and readiness is
		// reported later through LifeCycle.serviceReady.
		pulseTimer.Start();

		// Start the Message Bus Certificate Generation Loop
		MessageBusCertificateGeneration.getInstance().start();
		
		// Start the Message Bus SSL Config Manager
		MessageBusSslConfigManager.getInstance().start();
		
		return true;
	}

	public void uncaughtException(Thread t, Throwable e) {
	}

	/**
	 * Plain bean object containing the configuration values required.
	 */
	public static class RouterConfig{
		public String thisRouter;
		/**
		 * Old-port routers have no SSL thumbprints and new-port routers have them. This router is
		 * in neither list.
		 */
		public List<String> otherRoutersOldPort = new LinkedList<String>();
		public List<String> otherRoutersNewPort = new LinkedList<String>();
		public String managementPassword = "password";
		public MSSecMode msMode = MSSecMode.OFF;
		public Map<String, String> nvpMap = new HashMap<String, String>();
		public boolean deleteJMSTransactionDB = true;
	}
	
	
	private Thread thread;
	private PulseTimer pulseTimer = new PulseTimer(WINDOWS_SERVICE_NAME, 1000);

	/**
	 * Create the base LDAP Property for contacting the server.
	 * 
	 * @return the LDAP Properties
	 */
	private Properties createLdapProperties() throws Exception {
		// Defaults
		//
		Properties ldapProperties = new Properties();

		// Load properties from defaults, overriding above with user defined
		// values.
		//
		InputStream in = null;
		// Without ldap.properties, p stays empty and every default below applies.
		Properties p = new Properties();
		try {
			in = MessageBusServiceReal.class.getClassLoader().getResourceAsStream(LDAP_PROPERTY_FILE);
			if (in != null) {
				p.load(in);
			}
		} finally {
			if (in != null)
				in.close();
		}

		// Extract out the LDAP provider URL.
		//
		String urlString = p.getProperty("ldap_provider_url", "ldap://localhost");

		try {
			urlString = NetworkAddressUtil.normalizeURIString(urlString);
		} catch (Exception e) {
			throw new Exception("Invalid URL '" + urlString + "': " + e.getMessage());
		}

		// Configure the ldap Type.
		//
		ldapProperties.put(Context.PROVIDER_URL, urlString);
		ldapProperties.put(Context.INITIAL_CONTEXT_FACTORY, p.getProperty("ldap_initial_context_factory", "com.sun.jndi.ldap.LdapCtxFactory"));
		String prot = p.getProperty("ldap_security_protocol");
		if (prot != null && prot.length() > 0) {
			ldapProperties.put(Context.SECURITY_PROTOCOL, prot);
		}

		// Set timeouts to bound ldap operations.
		//
		ldapProperties.put("com.sun.jndi.ldap.connect.timeout", p.getProperty("ldap_connection_timeout", "10000"));
		// The timeouts are in milliseconds: 10 s to connect and 5 s per read by default.
		ldapProperties.put("com.sun.jndi.ldap.read.timeout", p.getProperty("ldap_read_timeout", "5000"));

		// Set WinAuth properties/provider.
		//
		ldapProperties.put(Context.SECURITY_AUTHENTICATION, "GSS-SPNEGO");

		// Look for the winauth local path and load it if present.
		//
		String path = p.getProperty("winauth.standalone.path");
		if (path != null && path.length() > 0) {
			WinAuthUtils.initiateStandaloneWinAuth(path);

			if (log.isDebugEnabled()) {
				log.debug("WinAuth initialised with local path:" + path);
			}
		}

		// This runs on every call, both when fetching and when updating LDAP.
		Security.insertProviderAt(new WinAuthProvider(), 0);

		// Override old values with given ones.
		//
		ldapProperties.putAll(p);

		// Keys from ldap.properties that are not JNDI names, such as server_base_dn, are carried
		// along in this object. Callers read server_base_dn from it.
		return ldapProperties;
	}

	/**
	 * Fetch the Router configuration information from the server.
	 */
	protected RouterConfig fetchRouterConfig() throws Exception{

		// DN to all the router objects.
		//
		String serverBaseDN = null;
		// Unlike the server base, the global base is not read from ldap.properties.
		String globalBaseDN = "ou=global,ou=properties,dc=vdi,dc=vmware,dc=int";

		RouterConfig result = new RouterConfig();
		// A new random password is generated on each fetch, replacing the "password" default.
		result.managementPassword=createManagementPassword(10);
		
		Properties ldapProperties;
		try {
			// Failures here happen before the retry loop, so they are not retried. They propagate
			// to run, which prints them, and the router is never started.
			String name = WinAuthUtils.getNetBIOSComputerName();
			if (name == null || name.equals("")) {
				throw new NameNotFoundException("Cannot determine local computer name");
			}

			// Assign to this router this computers name.
			//
			result.thisRouter = name;

			ldapProperties = createLdapProperties();
			serverBaseDN = ldapProperties.getProperty("server_base_dn", "ou=server,ou=properties,dc=vdi,dc=vmware,dc=int");

			if (log.isDebugEnabled()) {
				log.debug("LDAP configuration: " + ldapProperties);
			}

		} catch (Exception e) {
			log.error("Cannot configure LDAP connection: " + e);
			if (log.isDebugEnabled()) {
				log.debug("Cannot configure LDAP connection: " + e, e);
			}
			throw new Exception("Cannot configure LDAP connection: " + e, e);
		}

		// Wrap the search in a retry loop that periodically polls for the
		// router configuration until successful.
		//
		while (true) {
			LdapContext context = null;
			try {
				// Connect to the server.
				//
				log.debug("Fetching environment configuration from LDAP");
				context = new InitialLdapContext(ldapProperties, null);

				// Search for all server entries one level below the base DN.
				//
				SearchControls cons = new SearchControls();
				cons.setReturningAttributes(new String[] { NAME_ATTRIBUTE, VDM_SECURITY_SERVER_ATTRIBUTE, SSL_THUMBPRINTS_ATTRIBUTE });
				cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
				NamingEnumeration<SearchResult> results = context.search(serverBaseDN, "objectclass=*", cons);

				// Loop through the routers found,
				//
				boolean found = false;

				while (results.hasMoreElements()) {
					SearchResult o = (SearchResult) results.nextElement();
					Attributes attribs = o.getAttributes();

					Attribute nameAttribute = attribs.get(NAME_ATTRIBUTE);
					Attribute ssl = attribs.get(SSL_THUMBPRINTS_ATTRIBUTE);
					// Entries flagged as security servers are skipped. A missing flag counts as
					// false.
					if (Util.parseBooleanAttr(attribs, VDM_SECURITY_SERVER_ATTRIBUTE, false)) {
						// This node is a code server and hence not a message
						// bus router.
						continue;
					}
					if (nameAttribute != null) {
						String name = (String) nameAttribute.get();
						log.trace("Found router to add to config: " + name);
						// Determine if this is this computers router entry.
						//
						if (result.thisRouter.equalsIgnoreCase(name)) {
							found = true;
						} else {
							// Add to the correct list of other nodes based on SSL state
							if (ssl != null) {
								// Only the first value is read. A present but blank thumbprint
								// counts as no SSL, the same as an absent attribute.
								if (StringUtils.isBlank((String) ssl.get())) {
									// SSL config not found so client does not have an SSL config 
									result.otherRoutersOldPort.add(name);
								} else {
									// We have SSL config so list as supporting SSL
									result.otherRoutersNewPort.add(name);
								}
							} else {
								result.otherRoutersOldPort.add(name);
							}
						}
					}
				}

				// A missing own entry only warns and the config is still returned. The later LDAP
				// update of CN=thisRouter may then fail, and that failure is only logged.
				if (!found) {
					List<String> testList = new ArrayList<String>();
					testList.addAll( result.otherRoutersOldPort );
					testList.addAll( result.otherRoutersNewPort );
					log.warn("Could not find server entry for this computer: " + result.thisRouter + ", in: " + testList);
				}

				// Fetch the message security level
				cons.setReturningAttributes(new String[] { MSG_SEC_MODE_ATTRIBUTE, NAME_VALUE_PAIR_ATTRIBUTE });
				// The same controls are reused, so CN=Common is matched one level below the global
				// base with the two new attributes.
				results = context.search(globalBaseDN, "CN=Common", cons);

				while (results.hasMoreElements()) {
					SearchResult o = (SearchResult) results.nextElement();
					Attributes attributes = o.getAttributes();
					Attribute secAttr = attributes.get(MSG_SEC_MODE_ATTRIBUTE);
					// An absent or unparsable mode falls back to ON. If no CN=Common entry is
					// found at all, msMode keeps the RouterConfig default of OFF.
					if (secAttr != null) {
						String messageSecurityModeValue = (String) secAttr.get();
						try {
							result.msMode = MessageSecurityHandler.MSSecMode.valueOf(messageSecurityModeValue);
						} catch (Exception e) {
							log.warn("Failed to determine message security mode, setting to ON. Invalid value: " + messageSecurityModeValue);
							result.msMode = MSSecMode.ON;
						}
					} else {
						log.warn("Failed to read message security mode, setting to ON");
						result.msMode = MSSecMode.ON;
					}

					List<String> nameValuePairs = Util.processMultiStringAttr(attributes, null, NAME_VALUE_PAIR_ATTRIBUTE, true);
					if (nameValuePairs != null) {
						for (String nameValuePair : nameValuePairs) {
							// The limit of 2 splits only at the first '=': "a=b=c" gives key "a"
							// and value "b=c". An entry without '=' is logged and skipped. Keys
							// are lowercased and values kept as given, and a repeated key keeps
							// the last value.
							String[] components = nameValuePair.split("=", 2);
							if (components.length == 2) {
								result.nvpMap.put(components[0].toLowerCase(), components[1]);
							} else {
								log.error("Invalid name-value pair: " + nameValuePair);
							}
						}
					}
					// Keys in the map are stored in lower case.
					String deleteDbKey = DELETE_TRANSACTION_DB_NVP_NAME.toLowerCase();
					if (result.nvpMap.containsKey(deleteDbKey)) {
						// Any value other than "true", in any case, turns deletion off. Without
						// the key the default of true stays.
						result.deleteJMSTransactionDB = "true".equalsIgnoreCase(result.nvpMap.get(deleteDbKey));
					}
				}
				if (log.isDebugEnabled()) {
					log.debug("MessageBus Config: " + DELETE_TRANSACTION_DB_NVP_NAME + " = " + result.deleteJMSTransactionDB
							+ ", MS Mode = " + result.msMode);
				}
				return result;
			} catch (Throwable e) {
				log.warn("Failed to fetch environment configuration from LDAP: " + e, e);
			} finally {
				if (context != null) {
					try {
						context.close();
					} catch (Exception e) {
						log.debug("Closing LDAP connection failed: " + e, e);
					}
				}
			}

			log.debug("Retrying configuration shortly.");
			try {
				// Interrupts are ignored, so this loop ends only by returning a config. Any
				// Throwable from the attempt leads to a retry after 10 seconds.
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				// Keep retrying.
			}
		}
	}


	protected static String createManagementPassword(int size) {

		StringBuilder buf = new StringBuilder();

		// Obtain the secure random source through JCA.
		//
		SecureRandom sRand = JCA.newSecureRandom();

		// Create a password string.
		//
		int ceil = allowedPasswordCharacters.length();
		for (int i = 0; i < size; i++) {
			// With 77 allowed characters, 10 characters give 77^10 possibilities. A size of 0
			// gives an empty string.
			buf.append(allowedPasswordCharacters.charAt(sRand.nextInt(ceil)));
		}

		return buf.toString();
	}

	
	/**
	 * Instruct the configuration to set up the swiftmq configuration which
	 * contains authentication details to access the database etc.
	 * 
	 * @param config
	 * @throws Exception
	 */
	protected void instantiateConfig(RouterConfig config) throws Exception {

		FileOutputStream out = null;
		FileInputStream template = null;
		try {
			
			template = new FileInputStream(ROUTERCONFIG_TEMPLATE_FILE);
			Document newConfig = instantiateConfig(log, config, template);
			
			out = new FileOutputStream(ROUTERCONFIG_FILE);
			XMLOutputter xmlOut = new XMLOutputter(Format.getPrettyFormat().setIndent(" "));

			xmlOut.output(newConfig, out);

		} catch (Exception e2) {
			log.error("Failed to write router config: " + e2, e2);
			throw new Exception("Failed to write router config: " + e2, e2);
		}finally{
			try{
				if(template != null){
					template.close();
				}
			}finally{
				if(out != null){
					out.close();
				}
			}
		}
	}
	
	/**
	 * Build the router configuration document from the given template.
	 */
	public static Document instantiateConfig(Logger logger, RouterConfig config, InputStream template) throws Exception{
		
		// Only ENHANCED restricts to SSL routers. ON and OFF both keep the old-port routers.
		boolean sslOnly = (config.msMode ==  MSSecMode.ENHANCED);
		
		Document newConfig;

		Element rootElement = new Element("routerConfig");

		// This node information.
		//
		Element thisNode = new Element("thisRouter");
		thisNode.setText(config.thisRouter);
		rootElement.addContent(thisNode);

		// Include non SSL routers unless we are restricting to only SSL ones.
		//		
		Element allOldRouters = new Element("otherRoutersOldPort");
		// In SSL-only mode the otherRoutersOldPort element is still emitted, but it is empty.
		if (!sslOnly) {
			for (String node : config.otherRoutersOldPort) {
				Element nodeInfo = new Element("router");
				nodeInfo.setText(node);
				allOldRouters.addContent(nodeInfo);
			}
		}
		rootElement.addContent(allOldRouters);

		// Output the SSL routers
		//		
		Element allNewRouters = new Element("otherRoutersNewPort");
		for (String node : config.otherRoutersNewPort) {
			Element nodeInfo = new Element("router");
			nodeInfo.setText(node);
			allNewRouters.addContent(nodeInfo);
		}
		rootElement.addContent(allNewRouters);
		
		// Management password and SSL-only flag.
		//		

		Element passwordNode = new Element("managementPassword");
		passwordNode.setText(config.managementPassword);
		rootElement.addContent(passwordNode);

		Element sslOnlyNode = new Element("sslOnly");
		// The flag is rendered as TRUE or FALSE.
		sslOnlyNode.setText(Boolean.toString(sslOnly).toUpperCase());
		rootElement.addContent(sslOnlyNode);

		// Create the configuration
		//
		Document srcConfig = new Document(rootElement);
		if (logger.isDebugEnabled()) {
			// The password is redacted from the debug output.
			logger.debug("Router configuration: " + Redact.renderFlatXml(new XMLOutputter().outputString(srcConfig),
					Arrays.asList(new String[] { "managementPassword" })));
		}

		// Load in the swift MQ config template and transform accordingly.
		//
		XSLTransformer xslt = new XSLTransformer(template);
		// The element names built above are what the template matches on.
		newConfig = xslt.transform(srcConfig);
		return newConfig;
	}

	/**
	 * Update this server's LDAP entry with the message security level.
	 * 
	 * @param config
	 *            update env config
	 */
	protected void updateLdapConfig(RouterConfig config) 
	{
		LdapContext context = null;

        try {
        	Properties ldapProperties = createLdapProperties();
        	String serverBase = ldapProperties.getProperty("server_base_dn", "ou=server,ou=properties,dc=vdi,dc=vmware,dc=int");
        	context = new InitialLdapContext(ldapProperties, null);

            String msLevel;
            // This matches the sslOnly rule in the router config: only ENHANCED maps to SslOnly.
            if (config.msMode == MSSecMode.ENHANCED) {
            	msLevel = "SslOnly";
            } else {
            	msLevel = "Mixed";
            }

            // Create the Attributes to be updated.
            Attribute msgSecLevel = new BasicAttribute("pae-MsgSecLevel", msLevel);

            // Specify the changes to make.
            ModificationItem[] mods = new ModificationItem[1];
            mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, msgSecLevel);
            // Failures are logged and swallowed, so startup goes on to delete the store files and
            // start the router.
            context .modifyAttributes("CN=" + config.thisRouter + "," + serverBase, mods);
        } catch (Exception e) {
        	log.error("Failed to update ldap configuration: " + e);
			if (log.isDebugEnabled()) {
				log.debug("Failed to update ldap configuration: " + e, e);
			}
        } finally {
			if (context != null) {
				try {
					context.close();
				} catch (Exception e) {
					log.debug("Closing LDAP connection failed: " + e, e);
				}
			}
        }
	}

	/**
	 * Configure via fetched configuration and update the ldap message
	 * security level.
	 * 
	 * @throws Exception
	 */
	protected RouterConfig updateRouterConfig() throws Exception {
		RouterConfig config = fetchRouterConfig();
		// Perform logging of the server names.
		if (log.isDebugEnabled()) {
			log.debug("This router: " + config.thisRouter);
			List<String> testList = new ArrayList<String>();
			testList.addAll( config.otherRoutersOldPort );
			testList.addAll( config.otherRoutersNewPort );
			log.debug("Other routers: " + testList );
		}

		// Set SwiftMQ config.
		instantiateConfig(config);
		
		// Update the message security level now as we have completed router config.
		updateLdapConfig(config);
		
		return config;
	}

	/**
	 * Delete the previous SwiftMQ database files such that they are guaranteed
	 * to start from a consistent state even if the previous shutdown was not
	 * clean.
	 */
	private void deletePreviousDatabaseFiles() {
		File dbFile = new File(PAGE_DB_FILE);
		File logFile = new File(TRANSACTION_LOG_FILE);
		try {
			// Delete results are not checked. A file that stays is not reported, and only a
			// SecurityException is caught.
			if(dbFile.exists()) {
				log.trace("SwiftMQ page database file found at startup, removing.");
				dbFile.delete();
			}
			if(logFile.exists()) {
				log.trace("SwiftMQ transaction log found at startup, removing.");
				logFile.delete();
			}
		} catch (SecurityException e) {
			log.error("Unable to delete previous SwiftMQ database files at startup.");
		}

	}
	
	@Override
	public boolean isValid() {
		log.debug("SwiftMQ checking validity");
		return true;
	}

	public static void main(String[] args) {
		for(int j=0; j<1000; j++){
			for(int i=0; i<20; i++){
				String p = MessageBusServiceReal.createManagementPassword(i);
				System.out.println(j + ": " + i + ": " + p);
			}
		}
	}
}
