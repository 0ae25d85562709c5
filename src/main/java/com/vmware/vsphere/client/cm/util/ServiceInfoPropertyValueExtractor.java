/*
 * Resolves UI property values for batches of service records, choosing per host between the vMon
 * service data already held in each record and SCA service-control calls. getValues builds one row
 * per requested property through the inherited getValuesPerProperty, and
 * getValuesPerPropertyDirectly dispatches on the property name to batch helpers or to a
 * per-service loop. Health, status and health messages split the services by host into vMon and
 * SCA groups, compute vMon values locally, fetch all SCA states in one batch through the
 * scaServiceState property, then merge both groups back into input order. Control-action
 * availability combines the SCA permitted actions with the current startup type and status. The
 * SCA service manager must be set through its setter before any SCA-backed property is requested.
 */
package com.vmware.vsphere.client.cm.util;

import com.vmware.vim.binding.sca.ServiceInfo;
import com.vmware.vim.binding.sca.ServiceInfo.ControlActions;
import com.vmware.vim.binding.sca.configuration.ServiceConfigurationManager;
import com.vmware.vim.binding.sca.control.ServiceControlManager;
import com.vmware.vim.binding.sca.control.ServiceState;
import com.vmware.vim.binding.sca.control.StartupInfo;
import com.vmware.vim.binding.sca.control.StartupType;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.sca.ScaService;
import com.vmware.vise.vim.sca.ScaServiceManager;
import com.vmware.vise.vim.vapi.VapiConnectionManagerRegistry;
import com.vmware.vsphere.client.cm.HealthState;
import com.vmware.vsphere.client.cm.ServiceStartupType;
import com.vmware.vsphere.client.cm.ServiceStatus;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This PVE only supports properties that part of ServiceInfo and properties
 * that are different representation of parts of ServiceInfo. See {@link InternalServiceInfo} for
 * more information.
 */
public class ServiceInfoPropertyValueExtractor extends CachingPropertyValueExtractor<InternalServiceInfo> {
   private final UserSessionService _usService;
   /**
    * Only these six names are reported as needing a remote call; status, health and health
    * messages reach the server only indirectly, by requesting scaServiceState for their SCA
    * services.
    */
   private final Set<String> _propertiesNeedingRemoteCall;
   /**
    * Asked per host name whether that host's services are read from vMon data or through SCA;
    * almost every helper branches on its answer.
    */
   private final CmUiFeatureSwitch _killSwitch;
   /**
    * Not final and not set by the constructor: it is filled through setScaServiceManager, and
    * every SCA lookup here dereferences it.
    */
   private ScaServiceManager _scaServiceManager;
   private final VapiConnectionManagerRegistry<String> _vmonConnectionRegistry;
   private static final Log _logger = LogFactory.getLog(ServiceInfoPropertyValueExtractor.class);

   public ServiceInfoPropertyValueExtractor(UserSessionService usService,
         PropertyCache<InternalServiceInfo> cache, Set<String> availableProps, Executor executor,
         CmUiFeatureSwitch killSwitch,
         VapiConnectionManagerRegistry<String> vmonRegistry) {
      super(cache, availableProps, executor);
      _usService = usService;
      _killSwitch = killSwitch;
      _vmonConnectionRegistry = vmonRegistry;

      // Property names are matched exactly, so a name must be spelled here the same way as in the
      // dispatch in getValuesPerPropertyDirectly.
      _propertiesNeedingRemoteCall = new HashSet<String>();
      _propertiesNeedingRemoteCall.add("scaServiceState");
      _propertiesNeedingRemoteCall.add("startupType");
      _propertiesNeedingRemoteCall.add("configurationRegistered");
      _propertiesNeedingRemoteCall.add("resources");
      _propertiesNeedingRemoteCall.add("configurations");
      _propertiesNeedingRemoteCall.add("definitions");
   }

   public void setScaServiceManager(ScaServiceManager scaServiceManager) {
      _scaServiceManager = scaServiceManager;
   }

   public Object[][] getValues(InternalServiceInfo[] objRefs, String[] properties) {
      // The result is indexed property first, then service: for 2 properties and 3 services it
      // holds 2 rows of 3, and each row is replaced whole by the call below.
      Object[][] result = new Object[properties.length][objRefs.length];

      for (int i = 0; i < properties.length; i++) {
         result[i] = getValuesPerProperty(objRefs, properties[i]);
      }

      return result;
   }

   @Override
   protected boolean propertyNeedsRemoteCall(String property) {
      return _propertiesNeedingRemoteCall.contains(property);
   }

   @Override
   protected String getServerId(InternalServiceInfo objRef) {
      // The service's host name serves as its server id.
      return objRef.getServerHostname();
   }

   @Override
   protected Object[] getValuesPerPropertyDirectly(
         InternalServiceInfo[] objRefs, String property, boolean canDoRemoteCalls) {
      // A property that needs the server may only be computed when the caller allows remote calls.
      assert !propertyNeedsRemoteCall(property) || canDoRemoteCalls;
      Object[] result = null;
      try {
         // Properties up to healthMessages are computed for the whole batch at once; the rest fall
         // through to a loop that computes each service on its own.
         if ("health".equals(property)) {
            result = getServiceHealthStates(objRefs);
         } else if ("scaServiceState".equals(property)) {
            result = getServiceScaStates(objRefs);
         } else if ("server".equals(property)) {
            result = getServersForServices(objRefs);
         } else if ("serverName".equals(property)) {
            result = getServerHostnamesForServices(objRefs);
         } else if ("name".equals(property)) {
            result = getServiceNames(objRefs);
         } else if ("status".equals(property)) {
            result = getServiceStatuses(objRefs);
         } else if ("startupType".equals(property)) {
            result = getServiceStartupTypes(objRefs);
         } else if ("healthMessages".equals(property)) {
            result = getServiceHealthMessages(objRefs);
         } else {
            result = new Object[objRefs.length];
            for (int i = 0; i < objRefs.length; i++) {
               InternalServiceInfo objRef = objRefs[i];
               if ("shortName".equals(property)) {
                  result[i] = getServiceShortName(objRef);
               } else if ("serviceType".equals(property)) {
                  result[i] = getScaServiceType(objRef);
               } else if ("isStartable".equals(property)) {
                  result[i] = isServiceControlActionAvailable(objRef,
                        ControlActions.START);
               } else if ("isStoppable".equals(property)) {
                  result[i] = isServiceControlActionAvailable(objRef,
                        ControlActions.STOP);
               } else if ("isRestartable".equals(property)) {
                  result[i] = isServiceControlActionAvailable(objRef,
                        ControlActions.RESTART);
               } else if ("startupTypeEditable".equals(property)) {
                  result[i] = isServiceStartupTypeEditable(objRef);
               } else if ("autoStartupTypeSupported".equals(property)) {
                  result[i] = isServiceControlActionAvailable(objRef,
                        ControlActions.SET_STARTUPTYPE_AUTOMATIC);
               } else if ("manualStartupTypeSupported".equals(property)) {
                  result[i] = isServiceControlActionAvailable(objRef,
                        ControlActions.SET_STARTUPTYPE_MANUAL);
               } else if ("disabledStartupTypeSupported".equals(property)) {
                  result[i] = isServiceControlActionAvailable(objRef,
                        ControlActions.SET_STARTUPTYPE_DISABLED);
               } else if ("configurationRegistered".equals(property)) {
                  result[i] = ScmUtil.isResourceRegistered(getScmService(objRef), objRef);
               } else if("resources".equals(property)) {
                  result[i] = ScmUtil.getResources(getScmService(objRef), objRef);
               } else if("configurations".equals(property)) {
                  result[i] = ScmUtil.getConfigurations(getScmService(objRef), objRef);
               } else if("definitions".equals(property)) {
                  result[i] = ScmUtil.getDefinitions(getScmService(objRef), objRef);
               } else if(ScmUtil.isSettingsProperty(property)) {
                  result[i] = ScmUtil.getSettings(getScmService(objRef), objRef, property);
               } else if("relatedVc".equals(property)) {
                  result[i] = getRelatedVc(objRef);
               } else if ("description".equals(property)) {
                  result[i] = getServiceDescription(objRef);
               } else {
                  _logger.warn("Unknown Service property: " + property);
                  break;
               }
            }
         }
      } catch (ServiceManagerFault smf) {
         _logger.error(String.format("SCA Service manager threw an error with code %d and message %s",
               smf.getErrorCode(), smf.getErrorMessage()), smf);
      }

      return result;
   }

   @Override
   protected void sanitizeValues(String property, Object[] values) {
      assert values != null;
      // Only startup type, status and health get a default; a null in any other property is left
      // as is.
      if ("startupType".equals(property)) {
         for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
               values[i] = ServiceStartupType.UNKNOWN;
            }
         }
      } else if ("status".equals(property)) {
         for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
               values[i] = ServiceStatus.UNKNOWN;
            }
         }
      } else if ("health".equals(property)) {
         for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
               values[i] = HealthState.UNKNOWN;
            }
         }
      }
   }

   /**
    * vMon messages come from the record itself, while SCA messages are derived from states fetched
    * in one batch; both are merged back so result[i] belongs to objRefs[i].
    */
   private Object[] getServiceHealthMessages(InternalServiceInfo[] objRefs) {
      String[][] result = new String[objRefs.length][];
      Map<InternalServiceInfo, String[]> vmonResults = new HashMap<InternalServiceInfo, String[]>();
      Map<InternalServiceInfo, String[]> scaResults = new HashMap<InternalServiceInfo, String[]>();

      partitionScaAndVmonServices(objRefs, scaResults, vmonResults);

      for (Entry<InternalServiceInfo, String[]> entry : vmonResults.entrySet()) {
         entry.setValue(CmUtil.extractHealthMessages(
               entry.getKey().getVmonServiceInfo()));
      }

      if (scaResults.size() > 0) {
         // The key set order is arbitrary, but scaStates[i] is returned for scaInfos[i], so each
         // state is stored back under its own service.
         InternalServiceInfo[] scaInfos = scaResults.keySet().toArray(
               new InternalServiceInfo[] {});
         // Going through getValuesPerProperty with scaServiceState, instead of calling
         // getServiceScaStates, lets the inherited lookup handle the SCA states like any other
         // property request.
         Object[] scaStates = getValuesPerProperty(
               scaInfos, "scaServiceState");

         for (int i = 0; i < scaInfos.length; i++) {
            scaResults.put(scaInfos[i],
                  CmUtil.extractHealthMessages((ServiceState) scaStates[i]));
         }
      }
      mergeScaAndVmonServiceResults(objRefs, vmonResults, scaResults, result);

      return result;
   }

   /**
    * Same split, batch and merge steps as getServiceHealthMessages, with vMon health taken from
    * the record and SCA health from the fetched state.
    */
   private Object[] getServiceHealthStates(InternalServiceInfo[] objRefs) {
      HealthState[] result = new HealthState[objRefs.length];

      Map<InternalServiceInfo, HealthState> vmonResults =
         new HashMap<InternalServiceInfo, HealthState>();
      Map<InternalServiceInfo, HealthState> scaResults = new HashMap<InternalServiceInfo, HealthState>();
      partitionScaAndVmonServices(objRefs, scaResults, vmonResults);

      for (Entry<InternalServiceInfo, HealthState> entry: vmonResults.entrySet()) {
         entry.setValue(
               CmUtil.healthStateFromVmonHealthStatus(entry.getKey().getVmonServiceInfo().getHealth()));
      }

      if (scaResults.size() > 0) {
         InternalServiceInfo[] scaInfos = scaResults.keySet().toArray(
               new InternalServiceInfo[] {});
         Object[] scaStates = getValuesPerProperty(
               scaInfos, "scaServiceState");

         for(int i = 0; i < scaInfos.length; i++) {
             ServiceState serviceState = (ServiceState) scaStates[i];
             // A service with no fetched state passes a null status on, and CmUtil decides the
             // health state for it.
             String healthStatus = serviceState != null ? serviceState.healthStatus : null;
             scaResults.put(scaInfos[i], CmUtil.healthStateFromScaHealthStatus(healthStatus));
         }
      }
      mergeScaAndVmonServiceResults(objRefs, vmonResults, scaResults, result);
      return result;
   }

   private Object getRelatedVc(InternalServiceInfo objRef) {
      // Only services mapped to the vcenterserver type have a related VC; any other service logs a
      // warning and yields null.
      String serviceType = getScaServiceType(objRef);
      if(!"vcenterserver".equals(serviceType)) {
         _logger.warn("VC requested for non-VC service: " + objRef.getServiceId());
         return null;
      }

      ServerInfo[] serversInfo = _usService.getUserSession().serversInfo;
      String serverHostname = objRef.getServerHostname();
      if (serverHostname != null) {
         // The server is found by exact, case-sensitive match of its session name against the
         // service's host name; without a match, or without a host name, the result is null.
         for (ServerInfo si : serversInfo) {
            if(serverHostname.equals(si.name)) {
               // The cast through Object is needed because ServerInfo is not statically related to
               // ServerInfoEx; the content is then read as a ServiceInstanceContent to get the
               // root folder.
               return ((ServiceInstanceContent) ((ServerInfoEx) (Object) si).content).getRootFolder();
            }
         }
      }

      return null;
   }

   private String getScaServiceType(InternalServiceInfo objRef) {
      String serviceId = objRef.getServiceId();
      String serviceType = null;
      // Only these two ids map to a type; every other id returns null, which getRelatedVc treats
      // as a non-VC service.
      if ("vmware-vpxd".equals(serviceId) || "vpxd".equals(serviceId)) {
         serviceType = "vcenterserver";
      }

      return serviceType;
   }

   private String getServiceShortName(InternalServiceInfo objRef) {
      assert objRef != null;
      String nameKey = null;
      // The resource key comes from vMon data on vMon hosts and from the SCA service info on other
      // hosts.
      if (_killSwitch.useVmonForHost(objRef.getServerHostname())) {
         nameKey = objRef.getVmonServiceInfo().getNameKey();
      } else {
         nameKey = objRef.getScaServiceInfo().getServiceNameResourceKey();
      }
      String shortName = null;
      if (!StringUtil.isNullOrEmpty(nameKey)) {
         shortName = LocalizationUtil.getLocalizedMessage(nameKey);
      }

      // When the key is null or empty, or localization returns null, the id is used instead: id
      // vpxd gives "(vpxd) instance".
      if (shortName == null) {
         String serviceId = objRef.getServiceId();
         shortName = String.format("(%s) instance", serviceId);
      }
      return shortName;
   }

   /**
    * Picks the key the same way as getServiceShortName but has no fallback, so a missing key or
    * text yields null.
    */
   private String getServiceDescription(InternalServiceInfo objRef) {
      assert objRef != null;
      String descriptionKey = null;
      if (_killSwitch.useVmonForHost(objRef.getServerHostname())) {
         descriptionKey = objRef.getVmonServiceInfo().getDescriptionKey();
      } else {
         descriptionKey = objRef.getScaServiceInfo().getServiceDescriptionResourceKey();
      }
      String localizedDesc = null;
      if (!StringUtil.isNullOrEmpty(descriptionKey)) {
         localizedDesc = LocalizationUtil.getLocalizedMessage(descriptionKey);
      }
      return localizedDesc;
   }

   private String[] getServiceNames(InternalServiceInfo[] objRef) {
      /*
       * Short name followed by the server hostname in parentheses.
       */
      assert objRef != null;
      String[] result = new String[objRef.length];
      for (int i = 0; i < objRef.length; i++) {
         String serviceShortName = getServiceShortName(objRef[i]);
         String serverHostname = objRef[i].getServerHostname();
         // Short name X on host h1 gives "X (h1)".
         result[i] = String.format("%s (%s)", serviceShortName, serverHostname);
      }

      return result;
   }

   private ServiceState[] getServiceScaStates(InternalServiceInfo[] objRefs)
         throws ServiceManagerFault {
      // The first entry's host selects the control manager used for every id, and an empty array
      // fails here, so each call takes a non-empty set of SCA services on one host.
      String serverHostname = objRefs[0].getServerHostname();
      assert !_killSwitch.useVmonForHost(serverHostname);
      ServiceState[] serviceStates = null;

      String[] serviceIds = new String[objRefs.length];
      for (int i = 0; i < objRefs.length; i++) {
         // Ids come from the SCA service info, which is why vMon hosts must not reach this method.
         serviceIds[i] = objRefs[i].getScaServiceInfo().getServiceId();
      }

      ScaService scaService = _scaServiceManager.getService(serverHostname);
      ServiceControlManager scm = (ServiceControlManager) scaService.getManagedObject(
            scaService.getServiceContent().controlManager);

      long timeOutSeconds = 10;
      // One remote call returns the states of all ids, waiting at most 10 seconds.
      serviceStates = scm.getServiceStates(serviceIds, timeOutSeconds);

      return serviceStates;
   }

   /**
    * The status from the record is used for vMon services; SCA services get their control status
    * from the batch-fetched states.
    */
   private ServiceStatus[] getServiceStatuses(InternalServiceInfo[] objRefs) throws ServiceManagerFault {
      ServiceStatus[] results = new ServiceStatus[objRefs.length];

      Map<InternalServiceInfo, ServiceStatus> vmonResults =
         new HashMap<InternalServiceInfo, ServiceStatus>();
      Map<InternalServiceInfo, ServiceStatus> scaResults =
         new HashMap<InternalServiceInfo, ServiceStatus>();
      partitionScaAndVmonServices(objRefs, scaResults, vmonResults);

      for (Entry<InternalServiceInfo, ServiceStatus> entry : vmonResults.entrySet()) {
         entry.setValue(
               CmUtil.vmonCodeToServiceStatus(entry.getKey().getVmonServiceInfo().getState()));
      }

      if (scaResults.size() > 0) {
         InternalServiceInfo[] scaInfos = scaResults.keySet().toArray(
               new InternalServiceInfo[] {});
         Object[] scaStates = getValuesPerProperty(
               scaInfos, "scaServiceState");

         for (int i = 0; i < scaInfos.length; i++) {
            // A missing SCA state becomes UNKNOWN here already, before sanitizeValues sees the
            // array.
            if (scaStates[i] == null) {
               scaResults.put(scaInfos[i], ServiceStatus.UNKNOWN);
            } else {
               scaResults.put(scaInfos[i],
                     CmUtil.scaCodeToServiceStatus(((ServiceState)scaStates[i]).controlStatus));
            }
         }
      }
      mergeScaAndVmonServiceResults(objRefs, vmonResults, scaResults, results);

      return results;
   }

   /*
    * All services are assumed to be on the host of the first one, so a single
    * remote call serves all of them.
    */
   private ServiceStartupType[] getServiceStartupTypes(InternalServiceInfo[] objRefs)
         throws ServiceManagerFault {
      String serverHostname = objRefs[0].getServerHostname();
      ServiceStartupType[] results = new ServiceStartupType[objRefs.length];
      // On vMon hosts the startup type is read from each record with no remote call.
      if (_killSwitch.useVmonForHost(serverHostname)) {
         for (int i = 0; i < objRefs.length; i++) {
            results[i] = CmUtil.serviceStartupTypeFromVmonStartupType(
                  objRefs[i].getVmonServiceInfo().getStartupType());
         }
      } else {
         String[] serviceIds = new String[objRefs.length];
         for (int i = 0; i < objRefs.length; i++) {
            serviceIds[i] = objRefs[i].getScaServiceInfo().getServiceId();
         }

         ScaService scaService = _scaServiceManager.getService(serverHostname);
         ServiceControlManager scm = (ServiceControlManager) scaService.getManagedObject(
               scaService.getServiceContent().getControlManager());

         // The returned startup infos are searched by id rather than by position, so their order
         // need not match serviceIds.
         StartupInfo[] sis = scm.getStartupTypes(serviceIds);

         for (int i = 0; i < serviceIds.length; i++) {
            StartupType st = null;

            // find the right startup type for this service
            for (int j = 0; j < sis.length; j++) {
               // Ids are compared without case; with no match st stays null and CmUtil converts
               // null for that service.
               if (sis[j].serviceId.equalsIgnoreCase(serviceIds[i])) {
                  st= sis[j].type;
                  break;
               }
            }

            results[i] = CmUtil.serviceStartupTypeFromScaStartupType(st);
         }
      }

      return results;
   }

   private ServiceStatus getServiceStatus(InternalServiceInfo objRef) throws ServiceManagerFault {
      // Wraps one service in an array so it shares the split, fetch and merge path of
      // getServiceStatuses.
      return getServiceStatuses(new InternalServiceInfo[] { objRef })[0];
   }

   private boolean isServiceStartupTypeEditable(InternalServiceInfo objRef) {
      /*
       * The startup type is always editable on hosts managed by vMon.
       */
      if (_killSwitch.useVmonForHost(objRef.getServerHostname())) {
         return true;
      }

      // On SCA hosts the startup type counts as editable only when at least two of the three
      // set-startup actions are permitted: AUTOMATIC and MANUAL give count 2 and true, DISABLED
      // alone gives 1 and false.
      String[] permittedActions = objRef.getScaServiceInfo().permittedActions;
      if (ArrayUtil.isNullOrEmpty(permittedActions)) {
         return false;
      }

      int count = 0;
      if (ArrayUtil.contains(ControlActions.SET_STARTUPTYPE_AUTOMATIC.toString(),
            permittedActions)) {
         ++count;
      }

      if (ArrayUtil.contains(ControlActions.SET_STARTUPTYPE_MANUAL.toString(),
            permittedActions)) {
         ++count;
      }

      if (ArrayUtil.contains(ControlActions.SET_STARTUPTYPE_DISABLED.toString(),
            permittedActions)) {
         ++count;
      }

      return count > 1;
   }

   private boolean isServiceControlActionAvailable(InternalServiceInfo objRef,
         ControlActions action) throws ServiceManagerFault {
      boolean result = true;
      // vMon hosts skip the permitted-actions check, so there the result rests only on the state
      // checks below.
      if (!_killSwitch.useVmonForHost(objRef.getServerHostname())) {
         ServiceInfo scaServiceInfo = objRef.getScaServiceInfo();
         result = result &&
               ArrayUtil.contains(
                     action.name(), scaServiceInfo.permittedActions);
      }

      // We now filter some further cases, e.g. start on a started service returns true and the
      // service would be in inconsistent state in the UI.
      if (action == ControlActions.START) {
         // The && chain short-circuits, so once result is false no startup type or status is
         // looked up. For START with START permitted, startup type MANUAL and status stopped the
         // result is true; with startup type DISABLED it is false and the status is never read.
         result = result && serviceIsEnabled(objRef);
         result = result && getServiceStatus(objRef).isStoppedState();
      } else if (action == ControlActions.RESTART) {
         result = result && serviceIsEnabled(objRef);
         result = result && getServiceStatus(objRef).isRunningState();
         // do not enable this action for local WebClient service instance although we are supporting
         // restarting WebClient service in the remote machine
         result = result && !isLocalWebClientServiceInstance(objRef);
      } else if (action == ControlActions.STOP) {
         result = result && getServiceStatus(objRef).isRunningState();
         // do not enable this action for local WebClient service instance although we are supporting
         // stopping WebClient service in the remote machine
         result = result && !isLocalWebClientServiceInstance(objRef);
      } else if (action == ControlActions.SET_STARTUPTYPE_DISABLED) {
         // Disabling is offered only for a stopped service; other actions reach here with no
         // further checks.
         result = result && getServiceStatus(objRef).isStoppedState();
      }

      return result;
   }

   private static boolean isLocalWebClientServiceInstance(InternalServiceInfo objRef) {
      boolean isLocalWebClientServiceInstance = false;
      // Only the vsphere-client service can be the local instance; any other id returns false at
      // once.
      if (!"vsphere-client".equalsIgnoreCase(objRef.getServiceId())) {
         return isLocalWebClientServiceInstance;
      }

      InetAddress[] localIpAddresses = null;
      InetAddress remoteIpAddress = null;
      try {
         // All addresses of the local host name are compared with the resolved service host, so a
         // match on any of them counts as local.
         localIpAddresses = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
         remoteIpAddress = InetAddress.getByName(objRef.getServerHostname());
      } catch (UnknownHostException e) {
         _logger.error("Error getting host address", e);
      }

      // When either name fails to resolve, the error is logged and the service is treated as not
      // local.
      if (localIpAddresses == null || remoteIpAddress == null) {
         return isLocalWebClientServiceInstance;
      }

      for (InetAddress localAddress : localIpAddresses) {
         // Addresses are compared as text, so equal addresses in different forms would not match.
         if (localAddress.getHostAddress().
               equalsIgnoreCase(remoteIpAddress.getHostAddress())) {
            isLocalWebClientServiceInstance = true;
            break;
         }
      }

      return isLocalWebClientServiceInstance;
   }

   /*
    * This method is used in isServiceControlActionAvailable() so it needs to avoid going back
    * and forth to the server.
    */
   private boolean serviceIsEnabled(InternalServiceInfo objRef) {
      // Anything other than DISABLED, including UNKNOWN or null, counts as enabled.
      ServiceStartupType startupType = (ServiceStartupType)getValuesPerProperty(
            new InternalServiceInfo[] { objRef }, "startupType")[0];
      return !(ServiceStartupType.DISABLED == startupType);
   }

   private URI[] getServersForServices(InternalServiceInfo[] objRefs) {
      assert objRefs != null;
      URI[] result = new URI[objRefs.length];
      for (int i = 0; i < objRefs.length; i++) {
         // Each service gets the reference of its own host, so services on one host share equal
         // server references.
         result[i] = CmReferenceUtil.getServerReference(objRefs[i].getServerHostname());
      }

      return result;
   }

   private String[] getServerHostnamesForServices(InternalServiceInfo[] objRefs) {
      assert objRefs != null;
      String[] result = new String[objRefs.length];
      for (int i = 0; i < objRefs.length; i++) {
         result[i] = objRefs[i].getServerHostname();
      }

      return result;
   }

   /*
    * Get ServiceConfigurationManager Service, we assume the services configuration manager
    * is on the same server on which the service runs.
    */
   private ServiceConfigurationManager getScmService(InternalServiceInfo objRef) {
      // A null record yields null instead of a config manager.
      if (objRef == null) {
         return null;
      };

      String serverHostname = objRef.getServerHostname();
      ScaService scaService = _scaServiceManager.getService(serverHostname);
      // The config manager is reached through the SCA service of the service's own host.
      return (ServiceConfigurationManager) scaService.getManagedObject(
            scaService.getServiceContent().configManager);
   }

   /*
    * Splits the services into those served by SCA and those served by vMon.
    */
   private <ResultType> void partitionScaAndVmonServices(
         InternalServiceInfo[] infos, Map<InternalServiceInfo, ResultType> scaResults,
         Map<InternalServiceInfo, ResultType> vmonResults) {
      assert infos != null && scaResults != null && vmonResults != null;
      // Both maps must start empty; they are filled here with null placeholders that callers then
      // replace with real values.
      assert scaResults.size() == 0 && vmonResults.size() == 0;

      // Distinct host names are collected first so the kill switch is asked once per host: 5
      // services on 2 hosts give 2 calls.
      HashMap<String, Boolean> hostDecisionsCache = new HashMap<String, Boolean>();
      for (InternalServiceInfo info : infos) {
         hostDecisionsCache.put(info.getServerHostname(), null);
      }

      // use a cache to make the look-ups faster and to not access the same data multiple times
      for (Entry<String, Boolean> entry : hostDecisionsCache.entrySet()) {
         entry.setValue(_killSwitch.useVmonForHost(entry.getKey()));
      }

      for (InternalServiceInfo info : infos) {
         // Each host has been decided above, so this lookup finds a value for every service; equal
         // records share one map key and so one value.
         if (hostDecisionsCache.get(info.getServerHostname())) {
            vmonResults.put(info, null);
         } else {
            scaResults.put(info, null);
         }
      }
   }

   /**
    * Writes mergedResults[i] for each infos[i], restoring the caller's order after the split.
    */
   private <ResultType> void mergeScaAndVmonServiceResults(
         InternalServiceInfo[] infos, Map<InternalServiceInfo, ResultType> vmonResults,
         Map<InternalServiceInfo, ResultType> scaResults,
         ResultType[] mergedResults) {
      for (int i = 0; i < infos.length; i++) {
         // containsKey is used because values may be null, and a null from get could not tell an
         // SCA service from a vMon one.
         if (scaResults.containsKey(infos[i])) {
            mergedResults[i] = scaResults.get(infos[i]);
         } else {
            mergedResults[i] = vmonResults.get(infos[i]);
         }
      }
   }
}
