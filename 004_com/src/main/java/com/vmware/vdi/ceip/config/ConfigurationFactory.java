package com.vmware.vdi.ceip.config;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.log4j.Logger;

//
//    A singleton class which acts as a factory to allow us
//    to dynamically detect the availability of Configuration implementations.
//    Any code that references ceip configuration data should use this class.
public class ConfigurationFactory {
	
	private static final Logger logger = Logger.getLogger(ConfigurationFactory.class);
	
	/**
	 * Created eagerly at class load, so the source is chosen once. Later changes to
	 * ceip.properties or LDAP are not picked up.
	 */
	private static final ConfigurationFactory instance = new ConfigurationFactory();
	
	// This is the data member which will contain the valid instance of a Configuration subclass.
	private IConfiguration configuration = null;
	
	// Check to see if the hard-coded properties-based config is present.
	private IConfiguration loadPropertiesConfiguration() {
		IConfiguration localConfig = null;
		try {
			String catalinaHome = System.getProperty("catalina.home", null);
			String configLocation = null;
			if (catalinaHome != null) {
				// Windows-style separators. Without catalina.home the file is looked up relative
				// to the working directory.
				configLocation = catalinaHome + "\\conf\\ceip.properties";
			}
			else {
				configLocation = "ceip.properties";
			}
			localConfig = new PropertiesConfiguration(configLocation);
			logger.trace("Using PropertiesConfiguration.");
		}
		catch(FileNotFoundException fnfe) {
			// A missing file is the normal case when LDAP is used, so it is logged only at trace.
			logger.trace("Cannot use PropertiesConfiguration as ceip.properties does not exist");
		}
		catch(IOException ioe) {
			if (logger.isDebugEnabled()) {
				logger.debug("Failed to load properties-based config: " + ioe);
			}
		}
		return localConfig;
	}
	
	// Check to see if the LDAP-based config is present.
	private IConfiguration loadLdapConfiguration() {
		IConfiguration localConfig = null;
		try {
			localConfig = new LDAPConfiguration();
			logger.trace("Using LDAPConfiguration.");
		} catch(Throwable t) {
			if(logger.isDebugEnabled()) {
				logger.debug("Failed to load LDAP-based config: " + t);
			}
		}
		return localConfig;
	}	
	
	// Private constructor (used only internally when creating static singleton instance)
	private ConfigurationFactory() {
		// Check to see if the props-based config is present.
		configuration = loadPropertiesConfiguration();
		// The first source that loads wins: the properties file before LDAP, and LDAP before the
		// hardcoded defaults.
		if(null != configuration) {
			return;
		}
		// Check to see if the LDAP-based config is present.
		configuration = loadLdapConfiguration();
		if(null != configuration) {
			return;
		}
		// Failing all else, use the hardcoded defaults of DefaultConfiguration.
		configuration = new DefaultConfiguration();
		// Logged at error so that falling back to defaults shows up in logs.
		logger.error("Warning: Using DefaultConfiguration object.");
	}
	
	public static ConfigurationFactory getInstance() {
		return instance;
	}
	
	/**
	 * Never null, because the constructor always ends with some configuration.
	 */
	public IConfiguration getConfiguration() {
		return configuration;
	}
}
