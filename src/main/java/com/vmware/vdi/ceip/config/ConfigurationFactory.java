package com.vmware.vdi.ceip.config;

import com.vmware.vdi.logger.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Configuration factory that load configuration object using the following logic:
 * - if properties file "ceip.properties" exists, is loaded using PropertiesConfiguration class
 * - else if LDAP is accessible, it is loaded using LDAPConfiguration
 * - else use DefaultConfiguration which supplies default values for all settings
 */
public class ConfigurationFactory
{
    private static final Logger logger = Logger.getLogger(ConfigurationFactory.class);
    /**
     * The instance is built when the class loads, so the source is chosen once. Later changes to
     * the file or the directory are not picked up.
     */
    private static final ConfigurationFactory instance = new ConfigurationFactory();
    private IConfiguration configuration = null;

    /**
     * Constructor.
     */
    private ConfigurationFactory()
    {
        // Try Properties configuration
        configuration = loadPropertiesConfiguration();
        // A readable properties file takes precedence. LDAP is tried only when loading the file
        // gave null.
        if (configuration != null)
            return;

        // Try LDAP configuration
        configuration = loadLdapConfiguration();
        if (configuration != null)
            return;

        // Fallback to Default configuration
        configuration = new DefaultConfiguration();
        // Logged at error level so that running on built-in defaults shows up in normal logs.
        logger.error("Warning: Using DefaultConfiguration object.");
    }

    /**
     * @return ConfigurationFactory instance.
     */
    public static ConfigurationFactory getInstance()
    {
        return instance;
    }

    /**
     * @return IConfiguration object.
     */
    public IConfiguration getConfiguration()
    {
        return configuration;
    }

    /**
     * Try loading Properties-based configuration.
     * @return PropertiesConfiguration object or null.
     */
    private IConfiguration loadPropertiesConfiguration()
    {
        PropertiesConfiguration config = null;
        try
        {
            String fileName = null;
            // With catalina.home set, the file is read from its conf folder using backslash
            // separators. For example, "C:\tomcat" gives "C:\tomcat\conf\ceip.properties".
            // Otherwise the file is looked up relative to the working directory.
            String installDir = System.getProperty("catalina.home", null);
            if (installDir != null)
            {
                fileName = installDir + "\\conf\\" + "ceip.properties";
            }
            else
            {
                fileName = "ceip.properties";
            }
            config = new PropertiesConfiguration(fileName);
            logger.trace("Using PropertiesConfiguration.");
        }
        catch (FileNotFoundException e)
        {
            // FileNotFoundException extends IOException, so it must be caught first. Either way
            // null is returned and the next source is tried.
            logger.trace("Cannot use PropertiesConfiguration as ceip.properties does not exist");
        }
        catch (IOException e)
        {
            if (logger.isDebugEnabled())
                logger.debug("Failed to load properties-based config: " + e);
        }
        return config;
    }

    /**
     * Try loading LDAP-based configuration.
     * @return LDAPConfiguration object or null
     */
    private IConfiguration loadLdapConfiguration()
    {
        LDAPConfiguration config = null;
        try
        {
            config = new LDAPConfiguration();
            logger.trace("Using LDAPConfiguration.");
        }
        catch (Throwable e)
        {
            // Throwable is caught so that even an Error here leaves the factory able to fall back
            // to defaults.
            if (logger.isDebugEnabled())
                logger.debug("Failed to load LDAP-based config: " + e);
        }
        return config;
    }
}
