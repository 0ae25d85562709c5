package com.vmware.vim.storage.common.util;

import java.util.UUID;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract class for UUID factory to generate
 * UUIDs used as unique identifiers
 */
public abstract class UUIDFactory {
	
	private static final Log log = LogFactory.getLog(UUIDFactory.class);

    /**
	 * Returns a server GUID. This is unique for each server 
	 * instance.
	 */
	public abstract String getServerGuid();
	
	/**
	 * Resets the UUID factory to defaults
	 * @throws Exception 
	 */
	protected abstract void reset() throws Exception;

	/**
	 * A manager of UUID factories using the
	 * PropertiesConfiguration
	 */
	public static class PropertyFileBased extends UUIDFactory {
		
	    private String _serverGuid;
	    private PropertiesConfiguration _propConfiguration;
        private String _serverGuidKey;
	    private String _defaultServerGuid;
	    
	    /**
	     * Same as the four-argument form with no explicit GUID.
	     */
	    public PropertyFileBased(String propFile, String serverGuidKey, String defaultServerGuid) throws Exception {
	        this(propFile, serverGuidKey, defaultServerGuid, null);	            
	    }
	    
       /**
        * Fetch the GUID for the service/server instance from
        * property configuration file.
        *     
        * @param propFile Name of the property file that stores the server id/GUID
        * @param serverGuidKey - Property key of the server GUID
        * @param defaultServerGuid - Default property value - if the stored value equals it,
        * a GUID is assigned to the server/service instances automatically.
        * @param guidToUse - GUID to use instead of the stored one, or null
        * @throws Exception 
        */
      public PropertyFileBased(String propFile, String serverGuidKey, String defaultServerGuid, String guidToUse) throws Exception {
          if (log.isDebugEnabled()) {
              log.debug("propFile - " + propFile + 
                        " serverGuidKey- " + serverGuidKey + 
                        " defaultServerGuid- " + defaultServerGuid +
                        " guidToUse- " + guidToUse);
          }
          _serverGuidKey = serverGuidKey;
          _defaultServerGuid = defaultServerGuid;
          // The file is located as a class loader resource, so it must be on the classpath.
          _propConfiguration = new PropertiesConfiguration(getClass().getClassLoader().getResource(propFile));

          // configuration changes should be automatically
          // saved since GUID is generated at the first instance
          _propConfiguration.setAutoSave(true);

          if (guidToUse != null) {
              // An explicitly given GUID takes precedence over the one stored
              // in the property file.
              _serverGuid = guidToUse;
              if (log.isDebugEnabled()) {
                  log.debug("Assigning GUID to server instance - " + _serverGuid );
              }

              // Update the config file also
              _propConfiguration.setProperty(serverGuidKey, _serverGuid);
          } else {
              _serverGuid = _propConfiguration.getString(serverGuidKey);
              if (log.isDebugEnabled()) {
                  log.debug("server GUID from the config file - " + _serverGuid);
              }

              // Only the placeholder value triggers generation. Once the new GUID is written back,
              // later constructions read it and the GUID stays stable across restarts.
              if (_serverGuid.equals(defaultServerGuid)) {
                  _serverGuid = UUID.randomUUID().toString();
                  if (log.isDebugEnabled()) {
                      log.debug("Assigning GUID to server instance - " + _serverGuid);
                  }

                  // Update the config file also
                  _propConfiguration.setProperty(serverGuidKey, _serverGuid);
              }
          }
      }
		
		@Override
		public String getServerGuid() {
			return _serverGuid;
		}
		
		/**
		 * Reset the server GUID in the configuration to its default value.
		 */
		@Override
		public void reset() throws Exception	{
		    // With autosave on, this persists the placeholder, so the next construction generates
		    // a fresh GUID. The _serverGuid of this instance is left unchanged.
		    _propConfiguration.setProperty(_serverGuidKey, _defaultServerGuid);
		}
	}
	
    /**
     * A manager of UUID factories using the XML
     * files
     */
    public static class XmlFileBased extends UUIDFactory {

        private String _serverGuid;
        private XmlParser _configParser;
        private String _xmlFile;
        private String _serverGuidPath;
        private String _defaultServerGuid;

        /**
         * Follows the same rule as PropertyFileBased: a stored value equal to defaultServerGuid is
         * replaced by a random GUID that is written back to xmlFile.
         */
        public XmlFileBased(String xmlFile, String serverGuidPath, String defaultServerGuid) throws Exception {
            _xmlFile = xmlFile;
            _serverGuidPath = serverGuidPath;
            _defaultServerGuid = defaultServerGuid;
            
            // Create the parser associated with the XML file
            _configParser = new XmlParser();
            _configParser.loadResource(xmlFile);

            _serverGuid = _configParser.getString(_serverGuidPath , 
                    null);

            if (log.isDebugEnabled()) {
                log.debug("server GUID from the config file - " + _serverGuid);
            }

            if (_serverGuid.equals(defaultServerGuid)) {
                _serverGuid = UUID.randomUUID().toString();
                if (log.isDebugEnabled()) {
                    log.debug("Assigning GUID to server instance - " + _serverGuid);
                }

                // Update the config file also
                _configParser.putString(_serverGuidPath, _serverGuid, xmlFile);
            }
        }

        @Override
        public String getServerGuid() {
            return _serverGuid;
        }

        /**
         * Resets the UUID factory that creates UUID from xml file
         * @throws Exception 
         */
        @Override
        public void reset() throws Exception    {            
            // Only the file is reset, and getServerGuid() keeps returning the current value.
            _configParser.putString(_serverGuidPath, _defaultServerGuid, _xmlFile);
        }
    }

	/**
	 * A manager of UUID factories using a
	 * random UUID
	 */	
	public static class RandomSource extends UUIDFactory {
		
		private String _serverGuid;		
		
		/**
		 * A new GUID is created for each instance and is never persisted, so it changes on every
		 * restart.
		 */
		public RandomSource() {
			// initialize the server guid right away
			_serverGuid = UUID.randomUUID().toString();
		}
		
		@Override
		public String getServerGuid() {
			return _serverGuid;
		}

        /**
         * Nothing is stored, so there is nothing to reset.
         */
        @Override
        public void reset() throws Exception {
        }

	}

}
