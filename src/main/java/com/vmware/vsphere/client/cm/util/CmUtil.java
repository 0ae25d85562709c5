package com.vmware.vsphere.client.cm.util;

import com.vmware.appliance.vmon.Service;
import com.vmware.appliance.vmon.ServiceTypes;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.sca.ServiceManager;
import com.vmware.vim.binding.sca.control.ServiceState;
import com.vmware.vim.binding.sca.control.StartupType;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vim.binding.sso.admin.VmHost;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.common.vapi.localization.VapiLocalizationUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.sca.ScaService;
import com.vmware.vise.vim.sca.ScaServiceManager;
import com.vmware.vise.vim.security.sso.SsoServiceManager;
import com.vmware.vise.vim.vapi.VapiConnectionManagerRegistry;
import com.vmware.vsphere.client.cm.HealthState;
import com.vmware.vsphere.client.cm.ServiceStartupType;
import com.vmware.vsphere.client.cm.ServiceStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for Component Manager
 */
public final class CmUtil {

   public static final String VCENTER_SERVICE_TYPE_ID = "vcenterserver";
   public static final String RENVABEX_SCA_ID = "renvabex";

   /**
    * PLM specific Service ID constants
    */
   public static final String CLOUDVM_VPXD_SCA_ID = "vmware-vpxd";
   public static final String CISWIN_VPXD_SCA_ID = "vpxd";

   public static final String VSPHERE_CLIENT_SCA_ID = "vsphere-client";
   public static final String NAME_PROP = "name";
   public static final String SERVER_ICON_ID_PROP = "serverIconId";
   public static final String HEALTH_MESSAGES_PROP = "healthMessages";

   public static final String SERVER_NAME_PROP = "serverName";
   public static final String SERVICE_SHORT_NAME_PROP = "shortName";
   public static final String SERVICE_HEALTH_PROP = "health";
   public static final String SCA_SERVICE_STATE_PROP = "scaServiceState";
   public static final String SERVICE_STARTUP_TYPE_PROP = "startupType";
   public static final String SERVICE_TYPE_PROP = "serviceType";
   public static final String SERVICE_STATUS_PROP = "status";
   public static final String SERVICE_IS_STARTABLE = "isStartable";
   public static final String SERVICE_IS_STOPPABLE = "isStoppable";
   public static final String SERVICE_IS_RESTARTABLE = "isRestartable";
   public static final String SERVICE_STARTUP_TYPE_EDITABLE_PROP =
         "startupTypeEditable";
   public static final String SERVICE_AUTO_STARTUP_TYPE_SUPPORTED_PROP =
         "autoStartupTypeSupported";
   public static final String SERVICE_MANUAL_STARTUP_TYPE_SUPPORTED_PROP =
         "manualStartupTypeSupported";
   public static final String SERVICE_DISABLED_STARTUP_TYPE_SUPPORTED_PROP =
         "disabledStartupTypeSupported";
   public static final String SERVICE_DESCRIPTION_PROP = "description";
   public static final String SERVER_PROP = "server";

   // property names
   public static final String SERVICES_PROP = "services";
   public static final String SERVER_SERVICE_INFOS_PROP = "serviceInfos";
   public static final String SERVER_IS_APPLIANCE_MANAGED_PROP =
         "isApplianceManaged";
   public static final String SERVER_RENVABEX_DOWN_PROP =
         "renvabexExistsAndDown";
   public static final String SERVER_RENVABEX_UP_PROP = "renvabexExistsAndUp";
   public static final String SERVER_IS_UNREACHABLE_PROP = "isUnreachable";
   public static final String SERVER_IS_DOMAIN_CONTROLLER = "isDomainController";
   public static final String VC_SERVICE_ROOT_FOLDER_PROP = "relatedVc";
   public static final String SERVER_RENVABEX_CONTROL_STATE_PROP =
         "renvabexControlState";
   public static final String SERVER_DEPLOYMENT_TYPE_PROP = "deploymentType";
   public static final String SERVER_CONSOLE_CLI_ENABLED_PROP =
         "consoleCliEnabled";
   public static final String SERVER_DCUI_ENABLED_PROP = "dcuiEnabled";
   public static final String SERVER_SHELL_CONFIG_PROP = "shellConfig";
   public static final String SERVER_SSH_ENABLED_PROP = "sshEnabled";
   public static final String SERVER_CPU_STATS_PROP = "cpuStats";
   public static final String SERVER_MEM_STATS_PROP = "memStats";
   public static final String SERVER_NET_STATS_PROP = "netStats";
   public static final String SERVER_STORAGE_STATS_PROP = "storageStats";
   public static final String SERVER_SYSTEM_HEALTH_PROP = "systemHealth";
   public static final String SERVER_STORAGE_HEALTH_PROP = "storageHealth";
   public static final String SERVER_MEM_HEALTH_PROP = "memHealth";
   public static final String SERVER_LOAD_HEALTH_PROP = "loadHealth";
   public static final String SERVER_DNS_DOMAINS_PROP = "domains";
   public static final String SERVER_HOSTNAME_PROP = "hostname";
   public static final String SERVER_DNS_CONFIG_PROP = "dnsConfig";
   public static final String SERVER_NICS_PROP = "nics";
   public static final String SERVER_IPV4_CONFIG_PROP = "ipv4Config";
   public static final String SERVER_IPV6_CONFIG_PROP = "ipv6Config";
   public static final String SERVER_FIREWALL_RULES_PROP = "firewallRules";
   public static final String SERVER_ROUTES_PROP = "routes";
   public static final String SERVER_SWAP_HEALTH_PROP = "swapHealth";
   public static final String SERVER_UPTIME_PROP = "uptime";
   public static final String SERVER_LOG_MANIFEST_ARRAY = "manifestArray";
   public static final String SERVER_ACTIVE_DIRECTORY_INFO_RPOP =
         "activeDirectoryInfo";
   public static final String SERVER_ACTIVE_DIRECTORY_JOINED_RPOP =
         "activeDirectoryJoined";
   public static final String SERVER_SUPPORT_BUNDLE_URL_PROP =
         "supportBundleUrl";
   public static final String VM_INFO_PROP = "vmInfo";

   public static final long SCA_SERVICE_STATES_QUERY_TIMEOUT = 10l;

   /**
    * Error code that getScaServiceByName turns into a null result instead of rethrowing the
    * ServiceManagerFault.
    */
   public static final int SCA_NO_SUCH_OBJECT_ERROR_CODE = 2;

   /**
    * Bundle read by getLocalizedString and getFault. Keys passed to them must exist in it.
    */
   private static final String RESOURCE_BUNDLE_NAME = "ComponentManagerService";
   private static final Log _logger = LogFactory.getLog(CmUtil.class);

   public static final String SERVER_VMCA_CLIENTS_INITIALIZED_PROPERTY =
         "isvmcainitialized";

   /**
    * Creates MethodFault exception using the specified i18n key and
    * optional message parameters.
    *
    * @param key i18n key for the error message.
    * @param args optional error message parameters.
    * @return returns a {@link MethodFault} exception with the message
    * matching the specified i18n key and a cause - an
    * {@link IllegalArgumentException}.
    */
   public static MethodFault getFault(String key, String... args) {
      // The localized text becomes the message of the IllegalArgumentException that MethodFault
      // wraps as its cause.
      String message = getLocalizedString(key, args);

      return (MethodFault) MixedUtil.getMethodFault(
            new IllegalArgumentException(message));
   }

   /**
    * Retrieves the localized with the specified i18n key.
    *
    * @param key i18n key of the string to retrieve.
    * @param args optional parameters to be inserted into the string, in case
    * the string accepts parameters.
    * @return the string with the specified key with i18n in mind.
    */
   public static String getLocalizedString(String key, String... args) {
      // Resolved with this class's loader, so the bundle must be visible on the classpath of the
      // module containing CmUtil.
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, args,
            CmUtil.class.getClassLoader());
   }

   /**
    * Retrieves the first non-empty HOSTNAME of a service endpoint.
    *
    * @param serviceInfo service information
    * @return HOSTNAME of the service endpoint or an empty string if no
    * endpoints are available.
    */
   public static String getServerHostname(ServiceInfo serviceInfo) {
      // Stays null only until the loop runs. When no endpoint has a non-empty host, the value from
      // the last endpoint is returned, which may be null or empty rather than "".
      String serverHostname = null;

      // Checked only when assertions are enabled. Otherwise a null serviceInfo fails with a
      // NullPointerException on the next line.
      assert (serviceInfo != null);

      ServiceEndPoint[] endPoints = serviceInfo.getServiceEndPoints();

      // Both a null and an empty endpoint array give "", so callers get a non-null result in this
      // case.
      if (ArrayUtil.isNullOrEmpty(endPoints)) {
         _logger.warn("Unable to get the hostname for server. no endpoints available.");
         return "";
      }

      for (ServiceEndPoint endPoint : endPoints ) {
         serverHostname = endPoint.getUrl().getHost();

         // The first endpoint with a usable host wins. Endpoint order therefore decides which
         // hostname is reported when several differ.
         if (!StringUtil.isNullOrEmpty(serverHostname)) {
            break;
         }
      }

      return serverHostname;
   }

   /**
    * Get SCA services for a server
    * @param scaServiceManager reference to ScaServiceManager serice
    * @param serverId specifies the server for which services are to be
    * retrieved
    * @param serviceIds array of ids of services to be retrieved. If null, all
    * services are retrieved.
    * @return a collection of InternalServiceInfo instances representing node
    * services from the specified server identified by serverId. If no
    * services can be found an empty collection is returned.
    * @throws ServiceManagerFault
    */
   public static Collection<InternalServiceInfo> getScaServicesForServer(
         ScaServiceManager scaServiceManager,
         String serverId,
         String[] serviceIds) throws ServiceManagerFault {
      Collection<InternalServiceInfo> sshServiceProperties =
            new ArrayList<InternalServiceInfo>();

      // The ServiceManager is reached through the server's SCA service content. A serverId unknown
      // to the manager is not handled here.
      ScaService sshService = scaServiceManager.getService(serverId);

      ServiceManager scaService = (ServiceManager) sshService
            .getManagedObject(sshService.getServiceContent()
                  .getServiceManager());

      // A null serviceIds asks for every service on the server. Faults from the call are not
      // caught here.
      com.vmware.vim.binding.sca.ServiceInfo[] scaServices =
            scaService.list(serviceIds); // ServiceManagerFault is thrown

      if (!ArrayUtil.isNullOrEmpty(scaServices)) {
         for (com.vmware.vim.binding.sca.ServiceInfo scaServiceInfo :
               scaServices) {
            // SCA-only entries: the vmon id and vmon info stay null, so consumers must check which
            // source filled an InternalServiceInfo.
            sshServiceProperties.add(
                  new InternalServiceInfo(
                        scaServiceInfo,
                        null, // vmon service id unknown
                        null, // vmon service info unknown
                        serverId)
            );
         }
      }

      return sshServiceProperties;
   }

   /**
    * See {@link #getScaServicesForServer(ScaServiceManager, String, String[])}.
    * The difference between this method and the other is that the caller does
    * not specify service ids.
    *
    * @param scaServiceManager reference to {@link ScaServiceManager} service
    * @param serverId specifies the server for which services are to be
    * retrieved
    * @return a collection of {@link InternalServiceInfo} instances representing
    * node services from the specified server identified by serverId. If no
    * services can be found an empty collection is returned.
    * @throws ServiceManagerFault
    */
   public static Collection<InternalServiceInfo> getScaServicesForServer(
         ScaServiceManager scaServiceManager,
         String serverId) throws ServiceManagerFault {
      return CmUtil.getScaServicesForServer(scaServiceManager, serverId, null);
   }


   /**
    * Get SCA service by name
    * @param scaServiceManager reference to ScaServiceManager serice
    * @param serverId ID of the server containing the service
    * @param scaServiceId ID of the requested service
    * @return a {@link InternalServiceInfo} instance if the requested service is found,
    * null otherwise
    * @throws ServiceManagerFault
    */
   public static InternalServiceInfo getScaServiceByName(
         ScaServiceManager scaServiceManager,
         String serverId,
         String scaServiceId) throws ServiceManagerFault {
      assert((!StringUtil.isNullOrEmpty(serverId)) && (!StringUtil.isNullOrEmpty(scaServiceId)));

      InternalServiceInfo requestedService = null;

      ScaService sshService = scaServiceManager.getService(serverId);

      ServiceManager scaService = (ServiceManager) sshService
            .getManagedObject(sshService.getServiceContent()
                  .getServiceManager());

      com.vmware.vim.binding.sca.ServiceInfo[] scaServices;
      try {
         // Lists a single id. A "no such object" fault means the service is absent and yields
         // null. Any other fault code goes to the caller unchanged.
         scaServices = scaService.list(new String[] {scaServiceId}); //unpacked ServiceManagerFault is thrown
      } catch (ServiceManagerFault serviceFault) {
         if (CmUtil.SCA_NO_SUCH_OBJECT_ERROR_CODE == serviceFault.getErrorCode()) {
            return null;
         } else {
            throw serviceFault;
         }

      }

      if (!ArrayUtil.isNullOrEmpty(scaServices)) {
         // Only the first returned entry is used. A null first entry gives null, the same as a
         // missing service.
         if (scaServices[0] != null) {
            requestedService = new InternalServiceInfo(scaServices[0],
                                                       null, // vmon service id unknown
                                                       null, // vmon service info unknown
                                                       serverId);
         }
      }

      return requestedService;
   }


   /**
    * Returns all the Vmon services for the specified server.
    * @param vapiConnectionManagerRegistry
    * @param serverId the server for which services will be retrieved.
    * @return a collection of {@link InternalServiceInfo} representing the
    * Vmon services for the specified server or an empty collection if no
    * services are detected for the specified server.
    */
   public static Collection<InternalServiceInfo> getVmonServicesForServer (
         VapiConnectionManagerRegistry<String> vapiConnectionManagerRegistry,
         String serverId ) {
      return CmUtil.getVmonServicesForServer(
            vapiConnectionManagerRegistry,
            serverId,
            null);
   }

   /**
    * Returns the collection of Vmon services for the specified server. If
    * serviceIds is not null only services with the specified IDs will be
    * returned.
    * @param vapiConnectionManagerRegistry
    * @param serverId the server for which to retrieve services
    * @param serviceIds Vmon service IDs for which to retrieve the services
    * @return a collection of {@link InternalServiceInfo} representing the
    * Vmon services for the specified server or an empty collection if no
    * services are detected for the specified server.
    */
   public static Collection<InternalServiceInfo> getVmonServicesForServer (
         VapiConnectionManagerRegistry<String> vapiConnectionManagerRegistry,
         String serverId,
         String[] serviceIds) {
      assert (vapiConnectionManagerRegistry != null);
      assert (serverId != null);

      // create the service provider for serverId
      Service vmonService =
            vapiConnectionManagerRegistry.getService(Service.class, serverId);

      // The provider from the registry is used without a null check here, unlike
      // getVmonServiceInfo.
      Map<String, ServiceTypes.Info> services = vmonService.listDetails();

      // A null map from the service is reported as an empty, immutable list.
      if (services == null) {
         return Collections.emptyList();
      }

      // Sized for the full map even when filtering keeps fewer entries.
      ArrayList<InternalServiceInfo> vmonInternalServices =
            new ArrayList<InternalServiceInfo>(services.size());

      for (Map.Entry<String, ServiceTypes.Info> service : services.entrySet()) {
         // A null serviceIds disables filtering. An empty array filters out every service and
         // returns an empty list. Matching is exact and case-sensitive.
         if (serviceIds != null
               && !ArrayUtils.contains(serviceIds, service.getKey())) {
            continue;
         }

         // The SCA info stays null for vmon entries, mirroring the SCA lookups that leave the vmon
         // fields null.
         vmonInternalServices
            .add(new InternalServiceInfo(
               null,//sca service info unknown
               service.getKey(),
               service.getValue(),
               serverId));
      }

      return vmonInternalServices;
   }

   /**
    * Get the Vmon service with the specified name on the specified server.
    * @param vapiConnectionManagerRegistry
    * @param serverId specifies the server of the Vmon service to be retrieved
    * @param serviceName of the service to be retrieved
    * @return a {@link ServiceTypes.Info} representing the Vmon service
    * specified by serviceName on the server specified by serverId or null if
    * no Vmon service has been found.
    */
   public static ServiceTypes.Info getVmonServiceInfo (
         VapiConnectionManagerRegistry<String> vapiConnectionManagerRegistry,
         String serverId,
         String serviceName) {
      // create the service provider for serverId
      Service vmonService =
            vapiConnectionManagerRegistry.getService(Service.class, serverId);

      // A server with no vmon provider is treated like a missing service.
      if (vmonService == null) {
         return null;
      }

      try {
         // Only NotFound maps to null. Other vapi errors propagate to the caller.
         return vmonService.get(serviceName);
      } catch (NotFound nf) {
         //NotFound is converted to null return
      }

      return null;
   }


   /**
    * Get the server nodes using SSO service
    * @param ssoServiceManager
    * @return a collection of InternalServerInfo instances representing servers/nodes.
    * If not found or an error occurs an empty Collection<InternalServerInfo> is returned
    */
   public static Collection<InternalServerInfo> getServers(SsoServiceManager ssoServiceManager) {
      try {
         Collection<InternalServerInfo> servers = new ArrayList<InternalServerInfo>();

         com.vmware.vim.binding.sso.admin.VmHost[] computers = ArrayUtil.toSafe(
                  ssoServiceManager.getAdminService(null).getComputerManagementService()
                        .getComputers(false), VmHost.class);

         for (com.vmware.vim.binding.sso.admin.VmHost host : computers) {
            // Each SSO computer becomes one server entry keyed by host name, with its
            // domain-controller flag carried over.
            InternalServerInfo serverInfo = new InternalServerInfo(
                  host.hostName, host.domainController);
            servers.add(serverInfo);
         }
         return servers;
      } catch (Exception e) {
         _logger.error("Cannot retrieve server nodes", e);
         return new ArrayList<InternalServerInfo>();
      }
   }

   /**
    * Translates SCA control state code into service status code.
    */
   public static ServiceStatus scaCodeToServiceStatus(String scaCode) {
      ServiceStatus status;

      // Compared case-insensitively against the SCA enum's string form. A null or unrecognised
      // code falls through to UNKNOWN.
      if (ServiceState.ControlStatus.RUNNING.toString().equalsIgnoreCase(scaCode)) {
         status = ServiceStatus.RUNNING;
      } else if (ServiceState.ControlStatus.STOPPED.toString().equalsIgnoreCase(scaCode)) {
         status = ServiceStatus.STOPPED_NORMAL;
      } else if (ServiceState.ControlStatus.STOPPED_ABNORMAL.toString()
            .equalsIgnoreCase(scaCode)) {
         status = ServiceStatus.STOPPED_ABNORMAL;
      } else {
         status = ServiceStatus.UNKNOWN;
      }

      return status;
   }

   /**
    * Translates vmon service state code into service status code.
    */
   public static ServiceStatus vmonCodeToServiceStatus(ServiceTypes.State vmonState) {
      ServiceStatus status;

      // Transitional states count as RUNNING: both STARTING and STOPPING map to it. A null state
      // gives UNKNOWN.
      if (ServiceTypes.State.STARTED.equals(vmonState)) {
         status = ServiceStatus.RUNNING;
      } else if (ServiceTypes.State.STARTING.equals(vmonState)) {
         status = ServiceStatus.RUNNING;
      } else if (ServiceTypes.State.STOPPED.equals(vmonState)) {
         status = ServiceStatus.STOPPED_NORMAL;
      } else if (ServiceTypes.State.STOPPING.equals(vmonState)) {
         status = ServiceStatus.RUNNING;
      } else {
         status = ServiceStatus.UNKNOWN;
      }

      return status;
   }

   /**
    * Extracts the health messages from ServiceState
    */
   public static String[] extractHealthMessages(ServiceState state) {
      // A null state, a null array and an empty array all give null, not an empty array, so
      // callers must handle null.
      LocalizableMessage[] healthMessages = 
            state != null ? state.healthMessages : null;
      
      if ((healthMessages != null)
            && (healthMessages.length > 0)) {
         String[] messages = new String[healthMessages.length];
         
         for (int i = 0; i < healthMessages.length; i++) {
            // Each message is localized by key and arguments. The result keeps the same order and
            // length as the source array.
            messages[i] = LocalizationUtil.getLocalizedMessage(
                  healthMessages[i].getKey(), healthMessages[i].getArg());
         }
         
         return messages;
      }
      
      return null;
   }

   /**
    * Extracts the health messages from ServiceTypes.Info
    */
   public static String[] extractHealthMessages(ServiceTypes.Info info) {

      List<com.vmware.vapi.std.LocalizableMessage> healthMessages = 
            (info != null ? info.getHealthMessages() : null);

      // As in the SCA overload, no messages gives null rather than an empty array.
      if ((healthMessages != null)
            && (healthMessages.size() > 0)) {
         String[] messages = new String[healthMessages.size()];

         for (int i = 0; i < messages.length; i++) {
            messages[i] = VapiLocalizationUtil.getLocalizedMessage(
                  healthMessages.get(i));
         }

         return messages;
      }

      return null;
   }

   /**
    * Translates SCA health status code into HealthState code.
    */
   public static HealthState healthStateFromScaHealthStatus(String scaHealthStatus) {

      HealthState healthState;

      // A null or empty status means the service does not report health (UNSUPPORTED). This is
      // kept distinct from an unrecognised status, which is UNKNOWN.
      if (StringUtil.isNullOrEmpty(scaHealthStatus)) {
         // health status unsupported by the selected service
         healthState = HealthState.UNSUPPORTED;
      } else if (ServiceState.HealthStatus.GREEN.toString().equalsIgnoreCase(scaHealthStatus)) {
         healthState = HealthState.GOOD;
      } else if (ServiceState.HealthStatus.YELLOW.toString().equalsIgnoreCase(scaHealthStatus)) {
         healthState = HealthState.WARNING;
      } else if (ServiceState.HealthStatus.RED.toString().equalsIgnoreCase(scaHealthStatus)) {
         healthState = HealthState.CRITICAL;
      } else if (ServiceState.HealthStatus.HEALTH_UNKNOWN.toString().equalsIgnoreCase(scaHealthStatus)) {
         healthState = HealthState.UNKNOWN;
      } else {
         healthState = HealthState.UNKNOWN;
      }
      return healthState;
   }
   
   /**
    * Translates a healthStatus into HealthState code.
    */
   public static HealthState healthStateFromVmonHealthStatus (ServiceTypes.Health vmonHealthStatus) {

      HealthState healthState;

      // Null maps to UNSUPPORTED, matching the SCA variant. Any Health value not listed below maps
      // to UNKNOWN.
      if (vmonHealthStatus == null) {
         // health status unsupported by the selected service
         healthState = HealthState.UNSUPPORTED;
      } else if (vmonHealthStatus.equals(ServiceTypes.Health.HEALTHY)) {
         healthState = HealthState.GOOD;
      } else if (vmonHealthStatus.equals(ServiceTypes.Health.HEALTHY_WITH_WARNINGS)) {
         healthState = HealthState.WARNING;
      } else if (vmonHealthStatus.equals(ServiceTypes.Health.DEGRADED)) {
         healthState = HealthState.CRITICAL;
      } else {
         healthState = HealthState.UNKNOWN;
      }

      return healthState;
   }

   /**
    * Translates SCA service state into ServiceStartupType code.
    */
   public static ServiceStartupType serviceStartupTypeFromScaStartupType(
         StartupType scaStartupType) {
      ServiceStartupType ssType = ServiceStartupType.UNKNOWN;

      if (null != scaStartupType) {
         // The SCA choice string is matched case-insensitively against the local enum's string
         // form. A null startup type, or a choice outside the three values, leaves UNKNOWN.
         if (ServiceStartupType.AUTOMATIC.toString().equalsIgnoreCase(
               scaStartupType.choice)) {
            ssType = ServiceStartupType.AUTOMATIC;
         } else if (ServiceStartupType.MANUAL.toString().equalsIgnoreCase(
               scaStartupType.choice)) {
            ssType = ServiceStartupType.MANUAL;
         } else if (ServiceStartupType.DISABLED.toString().equalsIgnoreCase(
               scaStartupType.choice)) {
            ssType = ServiceStartupType.DISABLED;
         }
      }

      return ssType;
   }

   /**
    * Translates vmon service startup type into ServiceStartupType code.
    */
   public static ServiceStartupType serviceStartupTypeFromVmonStartupType(ServiceTypes.StartupType vmonStartupType) {
      ServiceStartupType ssType = ServiceStartupType.UNKNOWN;

      // Null or unlisted vmon startup types stay UNKNOWN.
      if (ServiceTypes.StartupType.AUTOMATIC.equals(vmonStartupType)) {
         ssType = ServiceStartupType.AUTOMATIC;
      } else if (ServiceTypes.StartupType.MANUAL.equals(vmonStartupType)) {
         ssType = ServiceStartupType.MANUAL;
      } else if (ServiceTypes.StartupType.DISABLED.equals(vmonStartupType)) {
         ssType = ServiceStartupType.DISABLED;
      }
      
      return ssType;
   }

   /**
    * Retrieves the localized message of {@link LocalizableMessage}
    * @param message should not be null
    * @return localized message
    */
   public static String getLocalizedMessage(LocalizableMessage message) {
      // Assertion only. With assertions off, a null message fails with a NullPointerException on
      // the next call.
      assert (message != null);

      String localizedMessage = LocalizationUtil.getLocalizedMessage(
            message.getKey(), message.getArg());

      // A lookup that returns the key unchanged is treated as having no translation. The message's
      // own default text is used instead.
      if (StringUtils.equals(localizedMessage, message.getKey())) {
         localizedMessage = message.getMessage();
      }

      return localizedMessage;
   }

   /**
    * Vapi errors to fault conversion
    * @param e to be converted
    * @return converted MethodFault
    */
   public static MethodFault transformVapiError(com.vmware.vapi.std.errors.Error e) {

      assert (e != null);

      MethodFault fault = new MethodFault();

      List<com.vmware.vapi.std.LocalizableMessage> messages = e.getMessages();

      // All localized messages are joined one per line. Only a null list falls back to the error's
      // own message; an empty list does not.
      if ( messages != null) {
         fault.setMessage(
            StringUtils.join(
               VapiLocalizationUtil.getLocalizedMessages(messages), "\n" ));
      } else {
         fault.setMessage(e.getMessage());
      }

      // Keeps the original vapi error as the cause so its details stay reachable from the fault.
      fault.initCause(e);

      return fault;
   }
   
}
