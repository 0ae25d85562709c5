package com.vmware.esxtopngcsvc.data.vtop;

import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vtop.VTopConfig;
import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.impl.StatsRepository;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * vTop Main class.
 */
public class VTopMain {

   private String _configFile = "vtop.xml";

   private String _serverName;
   private String _hostName;
   private VTopConfig _configuration = new VTopConfig();
   private PerfObjectTypeManager _typeManager = new PerfObjectTypeManager();
   private StatsRepository _repo;
   private VcService _vcService;
   private LiveDataFetcher fetcher;
   private String _clientId;
   private String _isBatch;
   private boolean _isVMOnly;
   private static final Log _logger = LogFactory.getLog(VTopMain.class);

   /**
    * Class constructor.
    */
   public VTopMain() {
      // The host and server names are still unset here, so the repository built by init gets a
      // null data source. setRepository can replace it.
      if (!init()) {
         throw new IllegalStateException("vTop initialization failed for " + _configFile);
      }
   }

   public void setVcService(VcService vcService) {
      _vcService = vcService;
   }

   public VcService getVcService() {
      return _vcService;
   }

   /**
    * Sets the server name to be profiled in the class object. Should be
    * non-null
    *
    * @param serverName String with one VC/ESX server to be profiled by vTop
    */
   public void setServerName(String serverName) {
      _serverName = serverName;
   }

   /**
    * Sets the host name to be profiled in the class object. Should be non-null
    * if esx server is being profiled.
    *
    * @param hostName Host name
    */
   public void setHostName(String hostName) {
      _hostName = hostName;
   }

   /**
    * @return PerfObjectTypeManager
    */
   public PerfObjectTypeManager getObjectTypeManager() {
      return _typeManager;
   }

   /**
    * Sets the StatsRepository in the class object
    *
    * @param repo StatsRepository
    */
   public void setRepository(StatsRepository repo) {
      _repo = repo;
   }

   /**
    * @return StatsRepository
    */
   public StatsRepository getRepository() {
      return _repo;
   }

   /**
    * @return VTopConfig
    */
   public VTopConfig getGlobalConfiguration() {
      return _configuration;
   }

   /**
    * @return hostname if exists else serverName
    */
   public String getDataSource() {
      // The host name takes precedence over the server name.
      return (_hostName == null) ? _serverName : _hostName;
   }

   /**
    * @return the client id
    */
   public String getClientId() {
      return _clientId;
   }

   /**
    * @param isBatch batch mode for client machine.
    */
   public void setBatch(String isBatch) {
      _isBatch = isBatch;
   }

   /**
    * @return the batchMode for client machine.
    */
   public String isStopBatch() {
      return _isBatch;
   }

   public void setVMOnly(String isVMOnly) {
      // The match is exact and case-sensitive: only "VMonly" sets true, and a null argument throws
      // NullPointerException.
      _isVMOnly = (isVMOnly.compareTo("VMonly") == 0) ? true : false;
   }

   /**
    * Initializes the class object
    *
    * @return true on success and false on failure.
    */
   public boolean init() {
      try {
         // The option file must be read first, because it supplies both the counter definition
         // file and the snapshot limit used below.
         _configuration.readOptionFile(_configFile);
         _typeManager.init(_configuration.getCounterTypeDefinitionFile());
         String datasource = (_hostName == null) ? _serverName : _hostName;
         _repo = new StatsRepository(getObjectTypeManager(), datasource, _configuration.getMaxSnapshots());
         return true;
      } catch (Exception e) {
         // On failure the fields keep their earlier values. The constructor fails when this
         // returns false.
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Start vTop utility.
    */
   public void start() {
      try {
         // The port is always 443.
         fetcher = new LiveDataFetcher(_serverName, 443, _hostName, _vcService, _repo, _typeManager);
         // Retries at once, with no delay or limit, until one fetch succeeds. This call blocks
         // until then or until an exception.
         while (!fetcher.fetch(_isVMOnly))
            ;
      } catch (Exception e) {
         // Errors are logged and start returns normally.
         _logger.error(e.toString());
      }

   }
}
