package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.ADAMGatewayConfigManager;
import com.vmware.vdi.adamwrapper.adam.AdamEventMonitorManager;
import com.vmware.vdi.adamwrapper.adam.AdamEventsDatabaseManager;
import com.vmware.vdi.adamwrapper.adam.AdamPerfMonitorManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdminEventMonitorConfiguration;
import com.vmware.vdi.adamwrapper.objects.AdminEventMonitorConfiguration;
import com.vmware.vdi.adamwrapper.objects.AdminPerfMonitorConfiguration;
import com.vmware.vdi.adamwrapper.objects.BackupProtectionInfo;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.adamwrapper.objects.GatewayConfiguration;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.server.forwarders.database.connectors.EventDBConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * <code>ConfigurationManager</code> handles requests to get and
 * set global configuration data in ADAM
 */
public class ConfigurationManager {
   private static Logger logger = Logger.getLogger(ConfigurationManager.class);
   private static AdminEventLogger eventLogger = new AdminEventLogger();

   private static List getConnectionBrokersOfType(final VDIContext vdiContext, final int type) throws ADAMServerException {
      final ADAMConnectionBrokerManager connBrokerMgr =
         ADAMConnectionBrokerManager.Factory.getInstance();

      final List connBrokerList = connBrokerMgr.getAll(vdiContext);
      final List serverList = new ArrayList();
      for (ConnectionBroker connBroker : (List<ConnectionBroker>) connBrokerList) {
         final int typeOfServer = connBroker.getConnectionServerType();
         if (typeOfServer == type) {
            serverList.add(connBroker);
         }
      }
      return serverList;
   }

    /**
     * Gets a list of Connection Brokers
     * @param VDIContext - Contains information about the AD User making the request
     *
     * @return List of ConnectionBrokers
     */
   public List getConnectionBrokers (VDIContext vdiContext) throws ADAMServerException {
      return getConnectionBrokersOfType(vdiContext, 0);
   }

   public ConnectionBroker getConnectionBrokerByID(VDIContext vdiContext, String brokerID) throws ADAMServerException {
      final ADAMConnectionBrokerManager brokerMgr = ADAMConnectionBrokerManager.Factory.getInstance();
      final ConnectionBroker broker = brokerMgr.getById(vdiContext, brokerID);

      if (broker == null) {
         logger.debug("Failed to retrieve CB by id");
         throw new ADAMServerException(2101,
                                  "Failed to retrieve CB by id");
      }
      return broker;
   }

    /**
     * Gets a list of Security Servers
     * @param VDIContext - Contains information about the AD User making the request
     *
     * @return List of Security Servers or empty list
     * @exception ADAMServerException
     */
   public List getSecurityServers (VDIContext vdiContext) throws ADAMServerException {
      return getConnectionBrokersOfType(vdiContext, 1);
   }


    /**
     * Update a Security Server
     * @param VDIContext - Contains information about the AD User making the request
     *
     * @return ConnectionBroker
     * @exception ADAMServerException
     */

   public ConnectionBroker updateSecurityServer(VDIContext vdiContext, String serverID,
   		String ip, String portStr, String method, String icmpMaxRate, String udpMaxRate, String udpCode,
   		String defaultResp, String defaultRespCode, String resp, String respCode, int neverBlock) throws ADAMServerException {
      PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      final ConnectionBroker oldBroker = getConnectionBrokerByID(vdiContext,serverID);

      final List gatewaySettings = ConnectionBroker.generateSecuritySettings(oldBroker.getMsgSecIdentity(), oldBroker.getMsgSecPublicKey(), oldBroker.getMsgSecPrivateKey(), ip, portStr, method,
      icmpMaxRate, udpMaxRate, udpCode, defaultResp, defaultRespCode, resp, respCode);

      final ConnectionBroker newBroker = new ConnectionBroker(serverID,
           null,     // Name is not set for security servers
           null,     // String description
           gatewaySettings,   // List of properties including name-value pairs
           false,    // boolean isDisabled
           false,  // boolean enableSecureId
           false,  // boolean enableRadius
           null,   // String radiusConfigDN
           1,  // int serverType - security server
           false,  // boolean enableNameMapping
           false, // radiusNameMapping
           false, // radiusSSO
           false,  // boolean clearNodeSecret
           null,   // byte[] securityFileData
           false,  // boolean allowBypassTunnel
           false,     // boolean allowBypassPCoIPGateway
           false,  // boolean allowBypassAppBlastGateway
           null, // smartCardSetting
           false,  // logLogoffWhenSmartCardRemoved
		   null,
           null, //LDAPBackupUnit
		   0, // Backup Frequency
		   0, // Backup Time
		   0, // Backup Max Number
           null, // mvdiSettings
           null, // ipList
           neverBlock, // the flag of blocking.
		   0, // Custom Saml State is disabled by default
		   null, //saml config DNs
		   null, //admin smart card setting
		   null, //client config
		   false, null, null, null, false, false, false, null, false, false // no unauthenticated access, client puzzle or workspace settings
		   );

      EventType result = EventType.ADMIN_SECURITY_SERVER_EDITED;
      try {
          final ADAMConnectionBrokerManager brokerMgr = ADAMConnectionBrokerManager.Factory.getInstance();
          brokerMgr.update(vdiContext, newBroker);
      }
      catch (ADAMServerException e) {
          result = EventType.ADMIN_SECURITY_SERVER_EDIT_FAILED;
          logger.debug("Failed to update security server", e);
          throw e;
      } finally {
          int portNumber = NetworkAddressUtil.getPortFromString(portStr, -1);
          final Event event = eventLogger.create(result, vdiContext.getUserContext());
          String url = NetworkAddressUtil.buildURIString(method, ip, portNumber);
          event.put(EventAttribute.PROP_SS_ID, serverID);
          event.put(EventAttribute.PROP_SS_ADDRESS, url);
          eventLogger.addChangeInfo(event, AdminEventLogger.ChangeType.MODIFY, "ExternalURL", url);
          eventLogger.send(event);
       }


       return newBroker;
   }

    /**
     * Remove a Security Server entry
     * @param VDIContext - Contains information about the AD User making the request
     *
     * @return void
     * @exception ADAMServerException
     */

   public void removeSecurityServer(VDIContext vdiContext, String serverID) throws ADAMServerException {
       PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
       EventType result = EventType.ADMIN_SECURITY_SERVER_REMOVED;
     try {
        final ConnectionBroker oldBroker = getConnectionBrokerByID(vdiContext,serverID);
        if (oldBroker.ipSecModeRulesDefined()) {
            AdminUtils.deleteIPsecRules(oldBroker.getIPAddress());
        }
    } catch (Exception e) {
        logger.error("Failed to remove IPSec Rules for Security Server:" + serverID +
              " Exception: " + e.getClass() + ", " + e.getMessage());
        final Event event = eventLogger.create(EventType.ADMIN_SECURITY_SERVER_IPSECRULES_DELETE_FAILED,
              vdiContext.getUserContext());
        event.put(EventAttribute.PROP_SS_ID, serverID);
        eventLogger.send(event);
     }

     try {
         final ADAMConnectionBrokerManager brokerMgr = ADAMConnectionBrokerManager.Factory.getInstance();
         brokerMgr.delete(vdiContext, serverID);
      }
      catch (ADAMServerException e) {
          result = EventType.ADMIN_SECURITY_SERVER_REMOVE_FAILED;
          logger.error("Failed to delete Security Server" + e.getMessage());
          throw e;
      } finally {
          final Event event = eventLogger.create(result, vdiContext.getUserContext());
          event.put(EventAttribute.PROP_SS_ID, serverID);
          eventLogger.send(event);
       }
   }

    /**
     * Update a ConnectionBroker. This takes a different set of parameters than disable/enable
     *
     * @param VDIContext - Contains information about the AD User making the request
     *
     * @return ConnectionBroker
     * @exception ADAMServerException
     */
   public ConnectionBroker updateConnectionBroker(VDIContext vdiContext,
                                                  String brokerID,
                                                  String clientHost,
                                                  String clientPort,
                                                  String protocol,
                                                  String pcoipClientIPAddr,
                                                  String pcoipClientTCPPort,
                                                  String pcoipClientUDPPort,
                                                  String pcoipClientAuxIPv4Addr,
                                                  String appblastClientProtocol,
                                                  String appblastClientHost,
                                                  String appblastClientPort,
                                                  String serverProtocol,
                                                  boolean allowAutoReconnection,
                                                  boolean enableSecureId,
                                                  boolean nameMapping,
                                                  boolean enableRadiusNameMapping,
                                                  boolean enableRadiusSingleSignOn,
                                                  boolean enableRadius,
                                                  String radiusConfigID,
                                                  boolean clearNodeSecret,
                                                  byte[] securityFileData,
                                                  boolean allowBypassTunnel,
                                                  boolean allowBypassPCoIPGateway,
                                                  boolean allowBypassAppBlastGateway,
                                                  ConnectionBroker.SmartCardSettingEnum smartCardSetting,
                                                  boolean logoffWhenRemoveSmartCard,
                                                  ConnectionBroker.LDAPBackupUnit ldapBackUpUnits,
						  int ldapBackUpFrequency,
						  int ldapImmediateBackUpTime,
						  int ldapBackUpMaxNumVersions,
						  String ldapBackupFolder,
						  ConnectionBroker.MvdiSettings mvdiSettings,
                          ArrayList tags,
			              int samlState,
			              List samlConfigDNs,
			              ConnectionBroker.SmartCardSettingEnum admSmartCardSetting,
                          Map clientConfig) throws ADAMServerException {


       try {
           PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
       } catch (ADAMServerException ex) {
           logger.debug("Failed to update Connection Broker", ex);
           logConnectionBroker(vdiContext, EventType.ADMIN_CONNECTION_BROKER_UPDATE_FAILED, brokerID);
           throw ex;
       }
       boolean success = false;
       final ADAMConnectionBrokerManager connBrokerMgr = ADAMConnectionBrokerManager.Factory.getInstance();
       final ConnectionBroker oldConnBroker = getConnectionBrokerByID(vdiContext,brokerID);


       final List gatewaySettings = ConnectionBroker.generateGatewaySettings(clientHost, clientPort, protocol, pcoipClientIPAddr,
               pcoipClientTCPPort, pcoipClientUDPPort, pcoipClientAuxIPv4Addr, appblastClientProtocol,
               appblastClientHost, appblastClientPort, serverProtocol, allowAutoReconnection);

       final ConnectionBroker newConnBroker = new ConnectionBroker(oldConnBroker.getCN(),
                                                   oldConnBroker.getDescription(),
                                                   oldConnBroker.getDisplayName(),
                                                   gatewaySettings,
                                                   oldConnBroker.isDisabled(),
                                                   enableSecureId,
                                                   enableRadius,
                                                   radiusConfigID,
                                                   oldConnBroker.getConnectionServerType(),
                                                   nameMapping,
                                                   enableRadiusNameMapping,
                                                   enableRadiusSingleSignOn,
                                                   clearNodeSecret,
                                                   securityFileData,
                                                   allowBypassTunnel,
                                                   allowBypassPCoIPGateway,
                                                   allowBypassAppBlastGateway,
                                                   smartCardSetting,
                                                   logoffWhenRemoveSmartCard,
                                                   ldapBackupFolder,
                                                   ldapBackUpUnits,
                                                   ldapBackUpFrequency,
					      ldapImmediateBackUpTime,
					      ldapBackUpMaxNumVersions,
                                                   mvdiSettings, tags, 0,
                                                   samlState, samlConfigDNs, admSmartCardSetting, clientConfig,
                                                   oldConnBroker.isUnauthenticatedAccess(),
                                                   oldConnBroker.getDefaultUnauthenticatedUser(),
                                                   oldConnBroker.getUnauthenticatedUserIdleTimeout(),
                                                   oldConnBroker.getClientPuzzleParams(),
                                                   oldConnBroker.isClientPuzzleBlockUnsupportedClients(),
                                                   oldConnBroker.isSendBrokerServicePrincipal(),
                                                   oldConnBroker.isWorkspaceOneMode(),
                                                   oldConnBroker.getWorkspaceOneHostname(),
                                                   oldConnBroker.isWorkspaceOneBlockOldClients(),
                                                   oldConnBroker.isDirectHTMLAccessABSG());

       try {
          connBrokerMgr.update(vdiContext, newConnBroker);
          success = true;
       }
       catch (ADAMServerException ex) {
          logger.debug("Failed to update Connection Broker", ex);
          throw ex;
       } finally {
          if (!success) {
              logConnectionBroker(vdiContext,
                  EventType.ADMIN_CONNECTION_BROKER_UPDATE_FAILED, brokerID);
          }
       }

       Map<String,String> changes = new HashMap<String,String>();
       if(!isSameOrBothEmpty(oldConnBroker.getCN(), newConnBroker.getCN())) {
          changes.put("commonName", newConnBroker.getCN());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getDisplayName(), newConnBroker.getDisplayName())) {
          changes.put("name", newConnBroker.getDisplayName());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getDescription(), newConnBroker.getDescription())) {
          changes.put("description", newConnBroker.getDisplayName());
       }
       if(!Arrays.equals(oldConnBroker.getTags().toArray(), newConnBroker.getTags().toArray())) {
          changes.put("tags", newConnBroker.getTags().toString());
       }
       if(oldConnBroker.isDisabled() != newConnBroker.isDisabled()) {
          changes.put("enable", String.valueOf(!newConnBroker.isDisabled()));
       }
       if(oldConnBroker.isSecureIdEnabled() != newConnBroker.isSecureIdEnabled()) {
          changes.put("secureIdEnabled", String.valueOf(newConnBroker.isSecureIdEnabled()));
       }
       if(oldConnBroker.isRadiusEnabled() != newConnBroker.isRadiusEnabled()) {
          changes.put("radiusEnabled", String.valueOf(newConnBroker.isRadiusEnabled()));
       }
       if(oldConnBroker.isRadiusNameMapping() != newConnBroker.isRadiusNameMapping()) {
          changes.put("radiusNameMapping", String.valueOf(newConnBroker.isRadiusNameMapping()));
       }
       if(oldConnBroker.isNameMapping() != newConnBroker.isNameMapping()) {
          changes.put("nameMapping", String.valueOf(newConnBroker.isNameMapping()));
       }
       if(oldConnBroker.isClearNodeSecret() != newConnBroker.isClearNodeSecret()) {
          changes.put("clearNodeSecret", String.valueOf(newConnBroker.isClearNodeSecret()));
       }
       if(oldConnBroker.isAllowBypassTunnel() != newConnBroker.isAllowBypassTunnel()) {
          changes.put("allowBypassTunnel", String.valueOf(newConnBroker.isAllowBypassTunnel()));
       }
       if(oldConnBroker.isAllowBypassPCoIPGateway() != newConnBroker.isAllowBypassPCoIPGateway()) {
          changes.put("allowBypassPCoIPGateway", String.valueOf(newConnBroker.isAllowBypassPCoIPGateway()));
       }
       if(oldConnBroker.isAllowBypassAppBlastGateway() != newConnBroker.isAllowBypassAppBlastGateway()) {
          changes.put("allowBypassAppBlastGateway", String.valueOf(newConnBroker.isAllowBypassAppBlastGateway()));
       }
       if(oldConnBroker.getSmartCardSetting() != newConnBroker.getSmartCardSetting()) {
          changes.put("smartCardSetting", newConnBroker.getSmartCardSetting().toString());
       }
       if (oldConnBroker.getAdminSmartCardSetting() != newConnBroker.getAdminSmartCardSetting()) {
          changes.put("AdminSmartCardSetting", newConnBroker.getAdminSmartCardSetting().toString());
       }
       if(oldConnBroker.isLogoffWhenRemoveSmartCard() != newConnBroker.isLogoffWhenRemoveSmartCard()) {
          changes.put("logoffWhenRemoveSmartCard", String.valueOf(newConnBroker.isLogoffWhenRemoveSmartCard()));

       }
       if (oldConnBroker.isSmartCardHintFeatureEnabled()
               != newConnBroker.isSmartCardHintFeatureEnabled()) {
          changes.put("smartCardHintFeature", String.valueOf(newConnBroker.isSmartCardHintFeatureEnabled()));
       }
       if(!isSameOrBothEmpty(oldConnBroker.getLdapBackupFolder(), newConnBroker.getLdapBackupFolder())) {
          changes.put("ldapBackupFolder", newConnBroker.getLdapBackupFolder());
       }
       if(oldConnBroker.getLdapBackupUnits() != newConnBroker.getLdapBackupUnits()) {
          changes.put("ldapBackupUnits", newConnBroker.getLdapBackupUnits().toString());
       }
       if(oldConnBroker.getLdapBackupFrequency() != newConnBroker.getLdapBackupFrequency()) {
          changes.put("ldapBackupFrequency", String.valueOf(newConnBroker.getLdapBackupFrequency()));
       }
       if(oldConnBroker.getLdapBackupTime() != newConnBroker.getLdapBackupTime()) {
          changes.put("ldapBackupTime", String.valueOf(newConnBroker.getLdapBackupTime()));
       }
       if(oldConnBroker.getLdapBackupMaxNumber() != newConnBroker.getLdapBackupMaxNumber()) {
          changes.put("ldapBackupMaxNumber", String.valueOf(newConnBroker.getLdapBackupMaxNumber()));
       }
       if(oldConnBroker.allowAutoReconnection() != newConnBroker.allowAutoReconnection()) {
          changes.put("allowAutoReconnect", String.valueOf(newConnBroker.allowAutoReconnection()));
       }
       if(!isSameOrBothEmpty(oldConnBroker.getClientHost(), newConnBroker.getClientHost())) {
          changes.put("clientHost", newConnBroker.getClientHost());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getClientPort(), newConnBroker.getClientPort())) {
          changes.put("clientPort", newConnBroker.getClientPort());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getClientProtocol(), newConnBroker.getClientProtocol())) {
          changes.put("clientProtocol", newConnBroker.getClientProtocol());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getPCoIPClientAddress(), newConnBroker.getPCoIPClientAddress())) {
          changes.put("pcoipClientIPAddr", newConnBroker.getPCoIPClientAddress());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getPCoIPClientTCPPort(), newConnBroker.getPCoIPClientTCPPort())) {
          changes.put("pcoipClientTCPPort", newConnBroker.getPCoIPClientTCPPort());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getPCoIPClientUDPPort(), newConnBroker.getPCoIPClientUDPPort())) {
          changes.put("pcoipClientUDPPort", newConnBroker.getPCoIPClientUDPPort());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getPCoIPClientAuxIPv4Address(), newConnBroker.getPCoIPClientAuxIPv4Address())) {
          changes.put("pcoipClientAuxIPv4Addr", newConnBroker.getPCoIPClientAuxIPv4Address());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getAppblastClientProtocol(), newConnBroker.getAppblastClientProtocol())) {
          changes.put("appblastClientProtocol", newConnBroker.getAppblastClientProtocol());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getAppblastClientHost(), newConnBroker.getAppblastClientHost())) {
          changes.put("appblastClientHost", newConnBroker.getAppblastClientHost());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getAppblastClientPort(), newConnBroker.getAppblastClientPort())) {
          changes.put("appblastClientPort", newConnBroker.getAppblastClientPort());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getServerProtocol(), newConnBroker.getServerProtocol())) {
          changes.put("serverProtocol", newConnBroker.getServerProtocol());
       }
       if (oldConnBroker.getMvdiSettings().isUsingSsl() != newConnBroker.getMvdiSettings()
               .isUsingSsl()) {
          changes.put("mvdiUseSsl", String.valueOf(newConnBroker.getMvdiSettings().isUsingSsl()));
       }
       if (oldConnBroker.getMvdiSettings().isUsingSslForPackages() != newConnBroker.getMvdiSettings()
               .isUsingSslForPackages()) {
          changes.put("mvdiUseSslForPackages",
                           String.valueOf(newConnBroker.getMvdiSettings().isUsingSslForPackages()));
       }
       if (oldConnBroker.getMvdiSettings().isUsingDedup() != newConnBroker.getMvdiSettings()
               .isUsingDedup()) {
          changes.put("mvdiUseDedup", String.valueOf(newConnBroker.getMvdiSettings().isUsingDedup()));
       }
       if (oldConnBroker.getMvdiSettings().isBypassTunnel() != newConnBroker.getMvdiSettings()
               .isBypassTunnel()) {
          changes.put("mvdiBypassTunnel",
                           String.valueOf(newConnBroker.getMvdiSettings().isBypassTunnel()));
       }
       if (oldConnBroker.getMvdiSettings().isUsingCompression() != newConnBroker.getMvdiSettings()
               .isUsingCompression()) {
          changes.put("mvdiUseCompression",
                           String.valueOf(newConnBroker.getMvdiSettings().isUsingCompression()));
       }
       if(oldConnBroker.getConnectionServerType() != newConnBroker.getConnectionServerType()) {
          changes.put("connectionServerType", String.valueOf(newConnBroker.getConnectionServerType()));
       }
       if(!isSameOrBothEmpty(oldConnBroker.getConnectionServerDN(), newConnBroker.getConnectionServerDN())) {
          changes.put("connectionServerDN", newConnBroker.getConnectionServerDN());
       }
       if(!isSameOrBothEmpty(oldConnBroker.getConnectionServerName(), newConnBroker.getConnectionServerName())) {
          changes.put("connectionServerName", newConnBroker.getConnectionServerName());
       }
       if (oldConnBroker.getSamlState() != newConnBroker.getSamlState()) {
          changes.put("samlState", String.valueOf(newConnBroker.getSamlState()));
       }
       if (!oldConnBroker.getSamlConfigDNs().equals(newConnBroker.getSamlConfigDNs())) {
          changes.put("samlConfigDNs", newConnBroker.getSamlConfigDNs().toString());
       }

       for (String key: changes.keySet()) {
          logConnectionBroker(
               vdiContext, EventType.ADMIN_CONNECTION_BROKER_UPDATED, brokerID, key, changes.get(key));
       }
       return newConnBroker;
   }

   public void updateBackupImmediate(VDIContext vdiContext, String brokerID, boolean backupImmediate) throws ADAMServerException  {
	   PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
	   EventType result = EventType.ADMIN_CONNECTION_SERVER_BACKUP_INITIATED;
	   final ConnectionBroker broker = getConnectionBrokerByID(vdiContext, brokerID);

	   if (broker != null) {
	      try {
	         final ADAMConnectionBrokerManager brokerMgr = ADAMConnectionBrokerManager.Factory.getInstance();
	         brokerMgr.updateImmediateBackup(vdiContext, broker.getCN(), backupImmediate);
	      }
	      catch (ADAMServerException e) {
	          result = EventType.ADMIN_CONNECTION_SERVER_BACKUP_FAILED;
	          throw e;
	      } finally {
	    	  logConnectionBroker(vdiContext, result, brokerID);
	      }
	   }

   }
   /**
    * Disable/Enable a ConnectionBroker
    * @param VDIContext - Contains information about the AD User making the request
    *
    * @return ConnectionBroker
    * @exception ADAMServerException
    */
   public ConnectionBroker disableConnectionBroker(VDIContext vdiContext, String brokerID, boolean disable) throws ADAMServerException  {


       try {
           PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
       } catch (ADAMServerException ex) {
           EventType failure;
           if (disable) {
               failure = EventType.ADMIN_CONNECTION_SERVER_DISABLE_FAILED;
               logger.debug("Failed to disable Connection Broker", ex);
           } else {
              failure = EventType.ADMIN_CONNECTION_SERVER_ENABLE_FAILED;
               logger.debug("Failed to enable Connection Broker", ex);
           }
           logConnectionBroker(vdiContext, failure, brokerID);
           throw ex;
       }
       final ConnectionBroker oldConnBroker = getConnectionBrokerByID(vdiContext, brokerID);
       if (oldConnBroker == null) {
          throw new ADAMServerException(2101,
                                              "No such " + brokerID + " connection broker");
       }

       final ConnectionBroker newConnBroker = new ConnectionBroker(oldConnBroker.getCN(),
                                                   oldConnBroker.getDescription(),   // String description
                                                   oldConnBroker.getDisplayName(),       // Name to be displayed in the UI
                                                   oldConnBroker.getGatewaySettings(), // List of properties including name-value pairs
                                                   disable,                          // disable / enable
                                                   oldConnBroker.isSecureIdEnabled(),
                                                   oldConnBroker.isRadiusEnabled(),
                                                   oldConnBroker.getRadiusConfigDN(),
                                                   oldConnBroker.getConnectionServerType(),
                                                   oldConnBroker.isNameMapping(),
                                                   oldConnBroker.isRadiusNameMapping(),
                                                   oldConnBroker.isRadiusSSO(),
                                                   oldConnBroker.isClearNodeSecret(),
                                                   oldConnBroker.getSecurityFileData(),
                                                   oldConnBroker.isAllowBypassTunnel(),
                                                   oldConnBroker.isAllowBypassPCoIPGateway(),
                                                   oldConnBroker.isAllowBypassAppBlastGateway(),
                                                   oldConnBroker.getSmartCardSetting(),
                                                   oldConnBroker.isLogoffWhenRemoveSmartCard(),
                                                   oldConnBroker.getLdapBackupFolder(),
                                                   oldConnBroker.getLdapBackupUnits(),
                                                   oldConnBroker.getLdapBackupFrequency(),
						   oldConnBroker.getLdapBackupTime(),
						   oldConnBroker.getLdapBackupMaxNumber(),
                                                   oldConnBroker.getMvdiSettings(),
                                                   oldConnBroker.getTags(),
                                                   oldConnBroker.getMarkedForDelete(),
												   oldConnBroker.getSamlState(),
												   oldConnBroker.getSamlConfigDNs(),
												   oldConnBroker.getAdminSmartCardSetting(),
												   oldConnBroker.getClientConfig(),
                                                   oldConnBroker.isUnauthenticatedAccess(),
                                                   oldConnBroker.getDefaultUnauthenticatedUser(),
                                                   oldConnBroker.getUnauthenticatedUserIdleTimeout(),
                                                   oldConnBroker.getClientPuzzleParams(),
                                                   oldConnBroker.isClientPuzzleBlockUnsupportedClients(),
                                                   oldConnBroker.isSendBrokerServicePrincipal(),
                                                   oldConnBroker.isWorkspaceOneMode(),
                                                   oldConnBroker.getWorkspaceOneHostname(),
                                                   oldConnBroker.isWorkspaceOneBlockOldClients(),
                                                   oldConnBroker.isDirectHTMLAccessABSG());

       EventType result = (disable ? EventType.ADMIN_CONNECTION_SERVER_DISABLED : EventType.ADMIN_CONNECTION_SERVER_ENABLED);
       try {
          final ADAMConnectionBrokerManager brokerMgr = ADAMConnectionBrokerManager.Factory.getInstance();
          brokerMgr.update(vdiContext, newConnBroker);
       }
       catch (ADAMServerException e) {
          if (disable) {
              result = EventType.ADMIN_CONNECTION_SERVER_DISABLE_FAILED;
          } else {
              result = EventType.ADMIN_CONNECTION_SERVER_ENABLE_FAILED;
          }
          logger.debug("Failed to update Connection Broker", e);
          throw e;
       } finally {
          logConnectionBroker(vdiContext, result, brokerID);
       }
       return newConnBroker;
   }

   /** Get a list of all tags defined. */
   public List getAllTags(VDIContext vdiContext) {
      final List allTags = new ArrayList();
      try {
         final List cbs = getConnectionBrokers(vdiContext);
         for (Iterator iter = cbs.iterator(); iter.hasNext();) {
            final ConnectionBroker cb = (ConnectionBroker) iter.next();
            final List<String> tags = cb.getTags();
            for (String tag : tags) {
               if (!containsIgnoreCase(allTags, tag)) {
                  allTags.add(tag);
               }
            }
         }
      } catch (ADAMServerException e) {
         logger.debug("Failed to get all tags", e);
      }
      return allTags;
   }

   /** Check if a list contains a tag ignoring case. */
   private static boolean containsIgnoreCase(final List list, final String tag) {
      if (tag == null) {
         return false;
      }

      for (Iterator iter = list.iterator(); iter.hasNext();) {
         final String thisTag = (String) iter.next();
         if (tag.equalsIgnoreCase(thisTag)) {
            return true;
         }
      }
      return false;
   }


    /**
     * Get the Connection Broker Public Key
     *
     * @return String publicKey
     * @exception ADAMServerException
     */
   public String getBrokerPublicKey(VDIContext vdiContext) throws ADAMServerException  {
      String publicKey = null;
      try {
         final CommonConfiguration commonConfig =
            ADAMCommonConfigManager.Factory.getInstance().getById(
                vdiContext,
                "COMMON");

         if (commonConfig != null) {
            publicKey = commonConfig.getMsgSecPublicKey();
         }
      }
      catch (ADAMServerException e) {
         logger.debug("Failed to get broker public key", e);
         throw e;
      }
      return publicKey;
   }



    /**
     *  Get the Connection Broker Message Security mode
     *
     * @return String mode
     * @exception ADAMServerException
     */
   public String getMessageSecurityMode(VDIContext vdiContext) throws ADAMServerException  {
      String mode = null;
      try {
        final CommonConfiguration commonConfig =
           ADAMCommonConfigManager.Factory.getInstance().getById(
                vdiContext,
                "COMMON");

         if (commonConfig != null) {
            mode = commonConfig.getMsgSecMode();
         }
      }
      catch (ADAMServerException e) {
         logger.debug("Failed to get message security mode", e);
         throw e;
      }
      return mode;
   }
    /**
     * Gets the ADAM derived CommonConfiguration object after checking the
     * caller's view privilege
     *
     * @return CommonConfiguration
     * @exception ADAMServerException
     */
   public CommonConfiguration getCommonConfiguration(VDIContext vdiContext) throws ADAMServerException {
      PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_VIEW);
      return getCommonConfigurationUnchecked(vdiContext);
   }

   public CommonConfiguration getCommonConfigurationUnchecked(VDIContext vdiContext) throws ADAMServerException {
      final CommonConfiguration commonConfig =
        ADAMCommonConfigManager.Factory.getInstance().getById(
                 vdiContext,
                 "COMMON");

      if (commonConfig == null) {
         final String errMsg = Util.getString("ErrorGlobalConfigurationDataMissing");
         logger.error(Util.getNonLocalizedString("ErrorGlobalConfigurationDataMissing"));
         throw new ADAMServerException(2101, errMsg);
      }

      logger.trace("Common Configuration is:" + commonConfig.toString());
      return commonConfig;
   }

   public GlobalConfiguration getGlobalConfiguration(VDIContext vdiContext) throws ADAMServerException {
      PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_VIEW);
      return getGlobalConfigurationUnchecked(vdiContext);
   }

   public GlobalConfiguration getGlobalConfigurationUnchecked(VDIContext vdiContext) throws ADAMServerException {
      final CommonConfiguration commonConfig =
         ADAMCommonConfigManager.Factory.getInstance()
            .getById(vdiContext, "COMMON");

      final GatewayConfiguration gatewayConfig =
          ADAMGatewayConfigManager.Factory.getInstance().getById(
             vdiContext,"GATEWAY");

      if ((commonConfig == null) || (gatewayConfig == null)) {
         final String errMsg = Util.getString("ErrorGlobalConfigurationDataMissing");
         logger.error(Util.getNonLocalizedString("ErrorGlobalConfigurationDataMissing"));
         throw new ADAMServerException(2101, errMsg);
      }

      BackupProtectionInfo info = null;
      try {
         info = new BackupProtectionInfo(commonConfig.getBackupProtection());
      } catch (Exception ex) {
         logger.error("no BackupProtectionInfo block exists in ADAM yet" + ex.getMessage());
      }

      final GlobalConfiguration gConfig = new GlobalConfiguration(commonConfig, gatewayConfig, info);

      logger.trace("Global Configuration is:" + gConfig.toString());
      return gConfig;
   }

   public void updatePhoneHomeOptInInfo(VDIContext vdiContext, CommonConfiguration.PhoneHomeOptinState optInState,
		CommonConfiguration.PhoneHomeVertical vertical, CommonConfiguration.PhoneHomeCompanySize companySize,
		CommonConfiguration.PhoneHomeGeolocation geoloc) throws ADAMServerException {
		   CommonConfiguration commonConfig =
				   ADAMCommonConfigManager.Factory.getInstance().getById(vdiContext, "COMMON");
		   commonConfig.setPhoneHomeOptInState(optInState);
		   commonConfig.setPhoneHomeVertical(vertical);
		   commonConfig.setPhoneHomeCompanySize(companySize);
		   commonConfig.setPhoneHomeGeolocation(geoloc);

		   try {
		      ADAMCommonConfigManager.Factory.getInstance().update(vdiContext, commonConfig);
		   } catch (ADAMServerException ex) {
		      final Event event = eventLogger.create(EventType.ADMIN_GLOBAL_CONFIGURATION_UPDATE_FAILED, vdiContext.getUserContext());
		      eventLogger.send(event);
		      final String errMsg = Util.getNonLocalizedString("ErrorGlobalConfigurationDataNotSet");
		      logger.error(errMsg);
		      throw ex;
		   }

	   }

   public void updateEventSyslogConfigurationInfo(VDIContext vdiContext, boolean fileEnabled,
		   String linuxPath, String username, String password, String domain, boolean udpEnabled,
		   List networkAddresses) throws ADAMServerException {
		   CommonConfiguration commonConfig =
				   ADAMCommonConfigManager.Factory.getInstance().getById(vdiContext, "COMMON");
		   commonConfig.setEventSyslogFileEnabledMode(fileEnabled ? 1 : 0);
		   commonConfig.setEventSyslogPath(linuxPath);
		   commonConfig.setEventSyslogUsername(username);
		   commonConfig.setEventSyslogPassword(password);
		   commonConfig.setEventSyslogDomain(domain);
		   commonConfig.setEventSyslogUdpEnabled(udpEnabled);
		   commonConfig.setEventSyslogNetworkAddresses(networkAddresses);

		   try {
		      ADAMCommonConfigManager.Factory.getInstance().update(vdiContext, commonConfig);
		   } catch (ADAMServerException ex) {
		      final Event event = eventLogger.create(EventType.ADMIN_GLOBAL_CONFIGURATION_UPDATE_FAILED, vdiContext.getUserContext());
		      eventLogger.send(event);
		      final String errMsg = Util.getNonLocalizedString("ErrorGlobalConfigurationDataNotSet");
		      logger.error(errMsg);
		      throw ex;
		   }

	   }

   public GlobalConfiguration updateGlobalConfiguration(VDIContext vdiContext,
	  		        String maxSessionTime,
	                String userIdleTimeout,
	                boolean allowBypassTunnel,
	                boolean allowAutoReconnection,
	                boolean mvdiAllowBypassTunnel,
	                boolean allowMVDIuseSSL,
	                boolean mvdiDisableSSO,
                       String serverProtocol,
                       String preLoginMessage,
                       boolean showPreLoginMessage,
                       String mvdiUpdateFrequency,
                       boolean showForcedLogoffMessage,
                       int forcedLogoffTimeout,
                       String forcedLogoffMessage,
                       String msgSecMode,
	                boolean mvdiUseCompression,
	                int maxTransfersForESX,
	                int maxTransfersForESXi,
                       List serverList,
                       List pcoipServerList,
                       int widgetPolling,
                       int adminConsoleSessionTimeout,
			BackupProtectionInfo backupProtection,
			boolean bypassIPSecSS,
			int ssoCredentialCacheTimeout,
                       int appSsoCredentialCacheTimeout,
                       boolean enableServerInDesktopMode,
                       String mirageServerURL,
                       boolean sendDomainList,
                       Map clientConfig) throws ADAMServerException
   {
         try {
             PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
         } catch (ADAMServerException ex) {
             final Event event =
                 eventLogger.create(EventType.ADMIN_GLOBAL_CONFIGURATION_UPDATE_FAILED, vdiContext.getUserContext());
             eventLogger.send(event);
             final String errMsg = Util.getNonLocalizedString("ErrorGlobalConfigurationDataNotSet");
             logger.debug(errMsg);
             throw ex;
         }
		   final CommonConfiguration oldCommonConfig =
		         ADAMCommonConfigManager.Factory.getInstance().getById(vdiContext, "COMMON");
		   // retain the broker public key, GUID and key cipher across user changes
		   String currentMsgSecPublicKey = oldCommonConfig.getMsgSecPublicKey();
		   String brokerGUID = oldCommonConfig.getBrokerGUID();
		   String newOVDIKeyCipher = oldCommonConfig.getNewOVDIKeyCipher();
		   CommonConfiguration.ImageRepositoryInfo imageRepoInfo = oldCommonConfig.getImageRepoInfo();
                  CommonConfiguration.PhoneHomeInfo phoneHomeInfo = oldCommonConfig.getPhoneHomeInfo();
		   CommonConfiguration.EventSyslogConfigurationInfo eventSyslogConfigurationInfo = oldCommonConfig.getEventSyslogConfigurationInfo();

			String BackupProtection = (backupProtection != null) ?
						  backupProtection.toEncoded() :
						   oldCommonConfig.getBackupProtection();
			int APISessionTimeout = oldCommonConfig.getAPISessionTimeout();

		   final CommonConfiguration commonConfig =
	            		 new CommonConfiguration( maxSessionTime,
	                                   userIdleTimeout,
	                                   oldCommonConfig.getSessionTimeout(),
	                                   allowBypassTunnel,
	                                   mvdiAllowBypassTunnel,
		                           allowMVDIuseSSL,
		                           mvdiDisableSSO,
                                   preLoginMessage,
                                   showPreLoginMessage,
                                   mvdiUpdateFrequency,
                                   showForcedLogoffMessage,
                                   forcedLogoffTimeout,
                                   forcedLogoffMessage,
                                   msgSecMode,
                                   currentMsgSecPublicKey,
                                   mvdiUseCompression,
                                   maxTransfersForESX,
                                   maxTransfersForESXi,
								   brokerGUID,
								   newOVDIKeyCipher,
								   imageRepoInfo,
                                                                   false,
								   0L,
								   serverList,
                                                                   pcoipServerList,
                                                                   widgetPolling,
                                                                   oldCommonConfig.getMvdiLogoutSessionOnHostSuspend(),
                                                                   oldCommonConfig.getMvdiCIDValidationEnabled(),
                                                                   adminConsoleSessionTimeout,
                                                                   APISessionTimeout,
								   BackupProtection,
                                   30,
                                   false,
								   phoneHomeInfo,
								   eventSyslogConfigurationInfo,
                   oldCommonConfig.getRollingRefitDisabled(),
                   ssoCredentialCacheTimeout,
				   appSsoCredentialCacheTimeout,
				   oldCommonConfig.getNvpList(),
				   enableServerInDesktopMode,
				   mirageServerURL,
				   oldCommonConfig.getReplicationStatusDataExpiryInMins(),
				   sendDomainList,
                   clientConfig,
                   oldCommonConfig.getClusterName(), oldCommonConfig.getDeploymentType(),
                   oldCommonConfig.getDeploymentFeatureMap(), oldCommonConfig.isEnableDbSsl(),
                   oldCommonConfig.getMaxDelayForLogonFailure(), oldCommonConfig.getIncrementalDelay(),
                   oldCommonConfig.isDbForceStrictEncrypt(), oldCommonConfig.getDbServerCertificatePath());
		   commonConfig.setBypassIPSecSS(bypassIPSecSS);

	   final GatewayConfiguration oldGatewayConfig =
            		           ADAMGatewayConfigManager.Factory.getInstance().getById(vdiContext,
            		        		   "GATEWAY");

	      final List gatewaySettings =
	                  GatewayConfiguration.generateGatewaySettings(allowAutoReconnection, serverProtocol);

	      final GatewayConfiguration gateway = new GatewayConfiguration(gatewaySettings);

		      try {
		         ADAMCommonConfigManager.Factory.getInstance().update(vdiContext, commonConfig);
		      } catch (ADAMServerException ex) {
		         final Event event = eventLogger.create(EventType.ADMIN_GLOBAL_CONFIGURATION_UPDATE_FAILED, vdiContext.getUserContext());
		         eventLogger.send(event);
		         final String errMsg = Util.getNonLocalizedString("ErrorGlobalConfigurationDataNotSet");
		         logger.error(errMsg);
		         throw ex;
		      }

	      try {
	         ADAMGatewayConfigManager.Factory.getInstance().update(vdiContext, gateway);
	      } catch (ADAMServerException ex) {
	         final Event event = eventLogger.create(EventType.ADMIN_GLOBAL_CONFIGURATION_UPDATE_FAILED, vdiContext.getUserContext());
	         eventLogger.send(event);
	         final String errMsg = Util.getNonLocalizedString("ErrorGlobalConfigurationDataNotSet");
	         logger.error(errMsg);
	         throw ex;
	      }

	      Map<String,String> changes = new HashMap<String,String>();
	      if(!isSameOrBothEmpty(oldCommonConfig.getMaxSessionTime(), commonConfig.getMaxSessionTime())) {
	    	  if ("-1".equals(commonConfig.getMaxSessionTime())) {
	    		  changes.put("maxSessionTime ", Util.getNonLocalizedString("Unlimited"));
	    	  }
	    	  else {
	    		  // the unit is second in AD;convert it to minute in UI
	    		  final String maxtime = String.format("%d minutes", (Integer.parseInt(commonConfig.getMaxSessionTime()))/60);
	    	      changes.put("maxSessionTime ", maxtime);
	    	  }
	      }
	      if(!isSameOrBothEmpty(oldCommonConfig.getSessionTimeout(), commonConfig.getSessionTimeout())) {
	    	  // the unit is second in AD;convert it to minute in UI
	    	  final String sessiontime = String.format("%d minutes", (Integer.parseInt(commonConfig.getSessionTimeout()))/60);
	    	  changes.put("sessionTimeout ", sessiontime);
	      }
	      if(!isSameOrBothEmpty(oldCommonConfig.getUserIdleTimeout(), commonConfig.getUserIdleTimeout())) {
	    	  if ("-1".equals(commonConfig.getUserIdleTimeout())) {
	    		  changes.put("userIdleTimeout ", Util.getNonLocalizedString("Unlimited"));
	    	  }
	    	  else if ("0".equals(commonConfig.getUserIdleTimeout())) {
	    		  changes.put("userIdleTimeout ", Util.getNonLocalizedString("Disabled"));
	    	  }
	    	  else {
	    		  final String idletime = String.format("%d minutes", (Integer.parseInt(commonConfig.getUserIdleTimeout()))/60);
	    	      changes.put("userIdleTimeout ", idletime);
	    	  }
	      }
	      if(oldCommonConfig.allowBypassTunnel() != commonConfig.allowBypassTunnel()) {
	    	  changes.put("bypassTunnel", Boolean.toString(commonConfig.allowBypassTunnel()));
	      }
	      if(oldCommonConfig.allowMvdiBypassTunnel() != commonConfig.allowMvdiBypassTunnel()) {
                  changes.put("mvdiBypassTunnel", Boolean.toString(commonConfig.allowMvdiBypassTunnel()));
              }
	      if(oldCommonConfig.allowMvdiUseSSL() != commonConfig.allowMvdiUseSSL()) {
                  changes.put("mvdiUseSSL", Boolean.toString(commonConfig.allowMvdiUseSSL()));
              }
	      if(oldCommonConfig.disableMvdiSSO() != commonConfig.disableMvdiSSO()) {
                  changes.put("mvdiDisableSSO", Boolean.toString(commonConfig.disableMvdiSSO()));
              }
           if(!isSameOrBothEmpty(oldCommonConfig.getPreLoginMessage(), commonConfig.getPreLoginMessage())) {
               changes.put("preLoginMessage", commonConfig.getPreLoginMessage());
           }
           if(oldCommonConfig.isShowPreLoginMessage() != commonConfig.isShowPreLoginMessage()) {
           	   changes.put("showPreLoginMessage", Boolean.toString(commonConfig.isShowPreLoginMessage()));
           }
           if(!isSameOrBothEmpty(oldCommonConfig.getMvdiUpdateFrequency(), commonConfig.getMvdiUpdateFrequency())) {
               changes.put("mvdiUpdateFrequency", commonConfig.getMvdiUpdateFrequency());
           }
           if(oldCommonConfig.isShowForcedLogoffMessage() != commonConfig.isShowForcedLogoffMessage()) {
              changes.put("showForcedLogoffMessage", Boolean.toString(commonConfig.isShowForcedLogoffMessage()));
           }
           if(oldCommonConfig.getForcedLogoffTimeout() != commonConfig.getForcedLogoffTimeout()) {
               final String logofftime = String.format("%d minutes", commonConfig.getForcedLogoffTimeout());
               changes.put("forcedLogoffTimeout ", logofftime);
           }
           if(!isSameOrBothEmpty(oldCommonConfig.getForcedLogoffMessage(), commonConfig.getForcedLogoffMessage())) {
               changes.put("forcedLogoffMessage", commonConfig.getForcedLogoffMessage());
           }
           if(!isSameOrBothEmpty(oldCommonConfig.getMsgSecMode(), commonConfig.getMsgSecMode())) {
               changes.put("msgSecMode", commonConfig.getMsgSecMode());
           }
           if(!isSameOrBothEmpty(oldCommonConfig.getMsgSecPublicKey(), commonConfig.getMsgSecPublicKey())) {
               changes.put("msgSecPublicKey", commonConfig.getMsgSecPublicKey());
           }
	      if(oldCommonConfig.useMvdiCompression() != commonConfig.useMvdiCompression()) {
                  changes.put("mvdiUseCompression", Boolean.toString(commonConfig.useMvdiCompression()));
              }
	      if(oldCommonConfig.getMaxTransfersForESX() != commonConfig.getMaxTransfersForESX()) {
                 changes.put("maxTransfersESX", Integer.toString(commonConfig.getMaxTransfersForESX()));
              }
	    if (oldCommonConfig.getMaxTransfersForESXi() != commonConfig
               .getMaxTransfersForESXi()) {
                 changes.put("maxTransfersESXi", Integer.toString(commonConfig.getMaxTransfersForESXi()));
              }
           if(!isSameOrBothEmpty(oldCommonConfig.getBrokerGUID(), commonConfig.getBrokerGUID())) {
               changes.put("brokerGUID", commonConfig.getBrokerGUID());
           }
           if(!isSameOrBothEmpty(oldCommonConfig.getNewOVDIKeyCipher(), commonConfig.getNewOVDIKeyCipher())) {
               changes.put("newOVDIKeyCipher", "****");
           }
           if(!isSameOrBothEmpty(oldCommonConfig.getImageRepositoryID(), commonConfig.getImageRepositoryID())) {
               changes.put("imageRepoID", commonConfig.getImageRepositoryID());
           }
           if(!isSameOrBothEmpty(oldCommonConfig.getImageRepositoryPath(), commonConfig.getImageRepositoryPath())) {
               changes.put("imageRepoPath", commonConfig.getImageRepositoryPath());
           }
           if(oldCommonConfig.getImageRepositoryType() != commonConfig.getImageRepositoryType()) {
               changes.put("imageRepoType", commonConfig.getImageRepositoryType().toString());
           }
           if(oldCommonConfig.getWidgetPolling() != commonConfig.getWidgetPolling()) {
               changes.put("widgetPolling", Integer.toString(commonConfig.getWidgetPolling()));
           }
	      if(oldGatewayConfig.allowAutoReconnection() != gateway.allowAutoReconnection()) {
	    	  changes.put("allowAutoReconnection", Boolean.toString(gateway.allowAutoReconnection()));
	      }
           if(!isSameOrBothEmpty(oldGatewayConfig.getServerProtocol(), gateway.getServerProtocol())) {
	    	  changes.put("serverProtocol", gateway.getServerProtocol());
	      }
           if(oldCommonConfig.getAdminConsoleSessionTimeout() != commonConfig.getAdminConsoleSessionTimeout()) {
               final String logofftime = String.format("%d minutes", commonConfig.getAdminConsoleSessionTimeout());
               changes.put("adminConsoleSessionTimeout ", logofftime);
           }
	    if(oldCommonConfig.getSsoCredentialCacheTimeout() != commonConfig
               .getSsoCredentialCacheTimeout()) {
               final String ssologofftime = String.format(
                            "%d minutes", commonConfig.getSsoCredentialCacheTimeout());
               changes.put("ssoCredentialCacheTimeout ", ssologofftime);
           }
	    if (oldCommonConfig.getAppSsoCredentialCacheTimeout() != commonConfig
               .getAppSsoCredentialCacheTimeout()) {
               final String appssologofftime = String.format(
                            "%d minutes", commonConfig.getAppSsoCredentialCacheTimeout());
               changes.put("appSsoCredentialCacheTimeout ", appssologofftime);
           }
	      if (oldCommonConfig.getBypassIPSecSS() != commonConfig.getBypassIPSecSS()) {
			  changes.put("enableSecurityServerIPSec", Boolean.toString(!commonConfig.getBypassIPSecSS()));
	      }
         if (oldCommonConfig.isEnableServerInDesktopMode() != commonConfig.isEnableServerInDesktopMode()) {
             changes.put("enableServerInDesktopMode", Boolean.toString(commonConfig.isEnableServerInDesktopMode()));
         }
           if (oldCommonConfig.isEnableCredentialCleanupForHTMLAccess()
                   != commonConfig.isEnableCredentialCleanupForHTMLAccess()) {
               changes.put("enableCredentialCleanupForHTMLAccess", Boolean.toString(commonConfig.isEnableCredentialCleanupForHTMLAccess()));
            }

	      for (String key: changes.keySet()) {
	    	  final Event event = eventLogger.create(EventType.ADMIN_GLOBAL_CONFIGURATION_UPDATED, vdiContext.getUserContext());
	          eventLogger.addChangeInfo(event, AdminEventLogger.ChangeType.MODIFY, key, changes.get(key));
	          eventLogger.send(event);
	      }
	    	  final GlobalConfiguration gConfig = new GlobalConfiguration(commonConfig, gateway, backupProtection);
	    	  return gConfig;
   }

   private static boolean isSameOrBothEmpty(String s1, String s2) {
      if (StringUtils.isEmpty(s1) && StringUtils.isEmpty(s2)) {
        return true;
      }

      return StringUtils.equals(s1, s2);
   }

   public AdminEventMonitorConfiguration getEventMonitorConfiguration(VDIContext vdiContext) throws ADAMServerException {
       return AdamEventMonitorManager.getInstance().getEventMonitorConfguration(vdiContext);
   }

   public void updateEventMonitorConfiguration(VDIContext vdiContext,
                                            AdminEventMonitorConfiguration.EventNotification emailNotification) throws ADAMServerException {
      EventType result = EventType.ADMIN_EVENT_CONFIGURATION_UPDATED;

      try {
          PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext,
                                        AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
          AdamEventMonitorManager.getInstance().updateEventMonitorConfiguration(vdiContext, emailNotification);
      } catch (ADAMServerException e) {
         logger.error("updateEventMonitorConfiguration failed: " + e);
         result = EventType.ADMIN_EVENT_CONFIGURATION_UPDATE_FAILED;
         throw e;
      }
      finally {
          final Event event = eventLogger.create(result, vdiContext.getUserContext());
         eventLogger.send(event);
      }
   }

   public void updateEventLongevityConfiguration(VDIContext vdiContext, EventsDatabase.EventLongevity longevity) throws ADAMObjectNotFoundException, ADAMServerException {
      try {
          PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext,
                                        AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      } catch (ADAMServerException e) {
         logger.debug("updateEventLongevityConfiguration failed: " + e);
         final EventType result = EventType.ADMIN_EVENT_CONFIGURATION_UPDATE_FAILED;
         final Event event = eventLogger.create(result, vdiContext.getUserContext());
         eventLogger.send(event);
         throw e;
      }

      EventsDatabase database = getDatabaseConfiguration(vdiContext);
      if (database == null) {
         throw new ADAMObjectNotFoundException(EventsDatabase.class, null);
      }

       EventType result = EventType.ADMIN_EVENT_CONFIGURATION_UPDATED;
       try {
          AdamEventsDatabaseManager.getInstance().updateEventLongevity(vdiContext, database.getId(), longevity);
      }
      catch (ADAMServerException e) {
          result = EventType.ADMIN_EVENT_CONFIGURATION_UPDATE_FAILED;
          throw e;
      } finally {
         final Event event = eventLogger.create(result, vdiContext.getUserContext());
         eventLogger.send(event);
      }
   }

   public AdminPerfMonitorConfiguration getPerfMonitorConfiguration(VDIContext vdiContext) throws ADAMServerException {
      return AdamPerfMonitorManager.getInstance().getPerfMonitorConfguration(vdiContext);
   }

   public void updatePerfMonitorConfiguration(VDIContext vdiContext, int longevity, int collectionInterval, int currentSessionTimeLongevity,
                                            int currentSessionTimeCollectionInterval, int totalNumberOfSessionsLongevity, int totalNumberOfSessionsCollectionInterval, int cbRepLatencyLongevity, int cbRepLatencyCollectionInterval) throws ADAMServerException {
      PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext,
              AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

      EventType result = EventType.ADMIN_PERFMON_CONFIGURATION_UPDATED;
      try {
         AdamPerfMonitorManager.getInstance().updatePerfMonitorConfiguration(vdiContext, longevity, collectionInterval, currentSessionTimeLongevity,
   	                currentSessionTimeCollectionInterval, totalNumberOfSessionsLongevity, totalNumberOfSessionsCollectionInterval, cbRepLatencyLongevity, cbRepLatencyCollectionInterval);
      }
      catch (ADAMServerException e) {
          result = EventType.ADMIN_PERFMON_CONFIGURATION_UPDATE_FAILED;
          throw e;
      }
      finally {
          final Event event = eventLogger.create(result, vdiContext.getUserContext());
          eventLogger.send(event);
      }
   }
   
   public EventsDatabase getDatabaseConfiguration(VDIContext vdiContext) throws ADAMServerException {
      PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_VIEW);
      return getDatabaseConfigurationUnchecked(vdiContext);
   }

   public EventsDatabase getDatabaseConfigurationUnchecked(VDIContext vdiContext) throws ADAMServerException {
      final List databaseList = AdamEventsDatabaseManager.getInstance().getAll(vdiContext);
      if (databaseList.isEmpty()) {
         logger.debug("Database configuration not found");
         return null;
      }
      return (EventsDatabase) databaseList.get(0);
   }
   
   public void deleteDatabaseConfiguration(VDIContext vdiContext) throws ADAMServerException {
      try {
          PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      } catch (ADAMServerException e) {
         logger.debug("deleteDatabaseConfiguration failed: " + e);
         final EventType result = EventType.ADMIN_DATABASE_CONFIGURATION_DELETE_FAILED;
         final Event event = eventLogger.create(result, vdiContext.getUserContext());
         eventLogger.send(event);
         throw e;
      }
      
   
      String userName = null;
      
      if(vdiContext.getUserContext() != null) {
         userName = vdiContext.getUserContext().getUserDisplayName();
      }
      
      if(userName == null) {
         userName = "<Unknown user>";
      }

      EventsDatabase database = getDatabaseConfiguration(vdiContext);
      if (database != null) {
          EventType result = EventType.ADMIN_DATABASE_CONFIGURATION_DELETED;
          try { 
            AdamEventsDatabaseManager.getInstance().delete(vdiContext, database.getId());
            logger.info(userName + " has deleted database configuration");
          } catch (ADAMServerException e) {
            logger.info(userName + " failed to delete database configuration");
            result = EventType.ADMIN_DATABASE_CONFIGURATION_DELETE_FAILED;
            throw e;
        } finally {
           final Event event = eventLogger.create(result, vdiContext.getUserContext());
             eventLogger.send(event);
         }    
      }
   }

   public void updateDatabaseConfiguration(VDIContext vdiContext,
                                       String host,
                                       String name,
                                       String instance,
                                       int port,
                                       EventsDatabase.DatabaseType type,
                                       String user,
                                       String password,
                                       String spnAccount,
                                       String spn) throws ADAMServerException {
      try {
          PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      } catch (ADAMServerException e) {
         logger.error("updateDatabaseConfiguration failed: " + e);
         final EventType result = EventType.ADMIN_DATABASE_CONFIGURATION_UPDATE_FAILED;
         final Event event = eventLogger.create(result, vdiContext.getUserContext());
         eventLogger.send(event);
         throw e;
      }
      EventsDatabase database = getDatabaseConfiguration(vdiContext);
      if (database == null) {
         EventType result = EventType.ADMIN_DATABASE_CONFIGURATION_ADDED;
         try {
            // the store keeps no instance or service principal: the database is named by name
            database = new EventsDatabase(Utility.allocGUID(), name, null, host, port, type, name, user, password, null,
                  EventsDatabase.EventLongevity.THREE_MONTHS, EventsDatabase.DEFAULT_QUERY_TIMEOUT_IN_SECS,
                  EventsDatabase.DEFAULT_TIMING_PROFILER_LONGEVITY);
            initializeDatabase(database);
            
            AdamEventsDatabaseManager.getInstance().create(vdiContext, database);
         } catch (ADAMServerException e) {
             result = EventType.ADMIN_DATABASE_CONFIGURATION_ADD_FAILED;
             throw e;
         } finally {
             final Event event = eventLogger.create(result, vdiContext.getUserContext());
             eventLogger.send(event);
         }

      } else {
         EventType result = EventType.ADMIN_DATABASE_CONFIGURATION_UPDATED;
         try {
            database = new EventsDatabase(database.getId(), name, database.getDescription(), host, port, type, name, user,
                  password, database.getTablePrefix(), database.getEventLongevity(), database.getQueryTimeOut(),
                  database.getTimingProfilerDataLongevity());
            initializeDatabase(database);
            
            AdamEventsDatabaseManager.getInstance().update(vdiContext, database);
         } catch (ADAMServerException e) {
             result = EventType.ADMIN_DATABASE_CONFIGURATION_UPDATE_FAILED;
             throw e;
         } finally {
             final Event event = eventLogger.create(result, vdiContext.getUserContext());
             eventLogger.send(event);
         }
      }
   }

   public void updatePairingAttributes(VDIContext vdiContext, String brokerID,
                                       String pairingpassword, int pairingPasswordTimeout) throws ADAMServerException {
      boolean success = false;
			ADAMConnectionBrokerManager adam = null;
      try {
          PermissionManager.getInstance().checkForGlobalPrivilege(vdiContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
          adam = ADAMConnectionBrokerManager.Factory.getInstance();
          adam.updatePairingAttributes(vdiContext, brokerID, pairingpassword, pairingPasswordTimeout);
          success = true;
          Map<String,String> changes = new HashMap<String,String>();
          changes.put("pairingPassword", "****");
          changes.put("pairingPasswordTimeout", String.valueOf(pairingPasswordTimeout)+"seconds");
           for (String key: changes.keySet()) {
              logConnectionBroker(
                   vdiContext, EventType.ADMIN_CONNECTION_BROKER_UPDATED, brokerID, key, changes.get(key));
           }

      } finally {
          if(!success) {
              final Event event = eventLogger.create(EventType.ADMIN_CONNECTION_BROKER_UPDATE_FAILED,
                      vdiContext.getUserContext());
              event.put(EventAttribute.PROP_BROKER_ID, brokerID);
              eventLogger.send(event);
          }
      }
   }
   private void logConnectionBroker(VDIContext vdiContext,  EventType type,
               String brokerID, final String attr, final String val) {
          final Event event = eventLogger.create(type, vdiContext.getUserContext());
          event.put(EventAttribute.PROP_BROKER_ID, brokerID);
         eventLogger.addChangeInfo(event, AdminEventLogger.ChangeType.MODIFY, attr, val);
          eventLogger.send(event);
   }
   private void logConnectionBroker(VDIContext vdiContext,  EventType type,
         String brokerID) {
      final Event event = eventLogger.create(type, vdiContext.getUserContext());
      event.put(EventAttribute.PROP_BROKER_ID, brokerID);
      eventLogger.send(event);
   }

   private static void initializeDatabase(EventsDatabase database) throws ADAMServerException {

      EventDBConnection conn = null;
      try {
           conn = new EventDBConnection(database);
           logger.debug("createAndAndConfigNewDatabase: Successfully verified Database Config");
           conn.connect();
           logger.debug("createAndAndConfigNewDatabase: Successfully connected to Database");
           conn.prepareStatementsAndCreateTables();
           logger.debug("createAndAndConfigNewDatabase: Successfully created initial tables in Database");
      } catch (Exception e) {
           final String err = "database initialization failed, " + e.getMessage();
           logger.debug("createAndAndConfigNewDatabase: Failed, details " + e.getMessage());
           throw new ADAMServerException(2128, err, e);
      } finally {
           if (conn != null) {
              try {
                 conn.close();
              }
              catch (Exception ex) {
                // discarded; ignore
              }
           }
      }

   }

   public List getConnectionBrokersByTag(VDIContext vdiContext, String tag) throws ADAMServerException {
      final ADAMConnectionBrokerManager connBrokerMgr =
         ADAMConnectionBrokerManager.Factory.getInstance();
      return connBrokerMgr.getConnectionBrokersByTag(vdiContext, tag);
   }

   public static class Factory {
      private static ConfigurationManager instance = new ConfigurationManager();

      public static ConfigurationManager getInstance() {
         return instance;
      }
   }
}
