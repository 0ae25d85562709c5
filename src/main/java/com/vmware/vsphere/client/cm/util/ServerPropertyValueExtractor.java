/*
 * Answers server property queries for a management UI by reading each requested property for a
 * batch of servers from several backends. These backends are a per-host CloudVmService, the SCA
 * service manager or a vmon connection chosen per host by a feature switch, SSO admin and VMCA
 * services, and a data service query for the server's VM. getValues loops over the properties, and
 * each goes through the inherited getValuesPerProperty, which reaches getValuesPerPropertyDirectly
 * through the overrides here. Several derived properties, such as health, deployment type and the
 * service list, recurse through that same inherited lookup for other properties. A host that has
 * an entry in the unreachable-server cache short-circuits most lookups to a fixed fallback value.
 */
package com.vmware.vsphere.client.cm.util;

import com.vmware.appliance.vmon.ServiceTypes;
import com.vmware.cis.services.common.sso.SsoOverRestRequest;
import com.vmware.vim.binding.sca.control.ServiceControlManager;
import com.vmware.vim.binding.sca.control.ServiceState;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vim.binding.sso.admin.ActiveDirectoryJoinInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sso.http.Request;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.cloudvm.CloudVmService;
import com.vmware.vise.vim.cloudvm.CloudVmServiceException;
import com.vmware.vise.vim.cloudvm.IPv4Config;
import com.vmware.vise.vim.cloudvm.IPv6Address;
import com.vmware.vise.vim.cloudvm.IPv6Config;
import com.vmware.vise.vim.cloudvm.NetworkInterfaceInfo;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.sca.ScaService;
import com.vmware.vise.vim.sca.ScaServiceManager;
import com.vmware.vise.vim.security.certificates.X509Spec;
import com.vmware.vise.vim.security.sso.SsoAdminService;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vise.vim.security.sso.SsoServiceManager;
import com.vmware.vise.vim.vapi.VapiConnectionManagerRegistry;
import com.vmware.vise.vim.vmca.VmcaService;
import com.vmware.vsphere.client.cm.ActiveDirectoryInfo;
import com.vmware.vsphere.client.cm.HealthState;
import com.vmware.vsphere.client.cm.LogManifestInfo;
import com.vmware.vsphere.client.cm.ServerDeploymentType;
import com.vmware.vsphere.client.cm.ServiceStatus;
import com.vmware.vsphere.client.cm.VmInfo;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.utils.URIBuilder;

/**
 * ServerPropertyValueExtractor extracts server property values from
 * underlying providers (such as sso server, sca server, etc.)
 *
 */
public class ServerPropertyValueExtractor extends CachingPropertyValueExtractor<InternalServerInfo> {
   /**
    * Holds "VirtualMachine", the simple class name, which is used as the target type of the VM
    * lookup constraints.
    */
   private static final String VM_TYPE = VirtualMachine.class.getSimpleName();

   /**
    * Replaces the whole path of the SCA endpoint URI when the support bundle URL is built, so any
    * path the endpoint had is dropped.
    */
   private static final String SCA_SUPPORT_BUNDLE_PATH = "/supportbundle";
   private static final Log _logger = LogFactory.getLog(ServerPropertyValueExtractor.class);

   /**
    * Placeholder that sanitizeValues puts in place of a null renvabexControlState, with UNKNOWN
    * status and health and an empty message array.
    */
   private static final RenvabexControlState UNKOWN_RENVABEX_CONTROL_STATE =
      new RenvabexControlState(ServiceStatus.UNKNOWN, HealthState.UNKNOWN, new String[0]);

   private final DataService _dataService;
   private final RenvabexServiceRegistry _renvabexServiceRegistry;
   private final SsoService _ssoService;
   private final KeystoreService _ksService;
   private final SSLConfigurationProvider _sslConfigurationProvider;
   private final VmcaService _vmcaService;
   /**
    * Holds property names that propertyNeedsRemoteCall reports as not needing a remote call; any
    * name not in this set, even an unknown one, counts as needing one.
    */
   private final Set<String> _propertiesNotNeedingRemoteCall;
   /**
    * Unlike the final fields, these two managers are injected through setters. They must be set
    * before any property that reaches the SCA path, the support bundle URL or Active Directory
    * info is read.
    */
   private SsoServiceManager _ssoServiceManager;
   private ScaServiceManager _scaServiceManager;
   /**
    * Keyed by hostname; it supplies vmon connections for hosts where the feature switch selects
    * vmon over SCA.
    */
   private final VapiConnectionManagerRegistry<String> _vmonConnectionRegistry;
   /**
    * Any non-null value stored for a hostname under the key "__singleton" marks that host
    * unreachable; see isUnreachable.
    */
   private final PropertyCache<String> _unreachableServerCache;
   /**
    * Chooses, per hostname, whether service data comes from vmon or from SCA.
    */
   private final CmUiFeatureSwitch _featureSwitch;

   public ServerPropertyValueExtractor(DataService dataService,
                                       SsoService ssoService,
                                       RenvabexServiceRegistry renvabexServiceRegistry,
                                       KeystoreService ksService,
                                       SSLConfigurationProvider sslConfigurationProvider,
                                       VmcaService vmcaService,
                                       VapiConnectionManagerRegistry<String> vmonConnectionRegistry,
                                       PropertyCache<InternalServerInfo> serverInfoCache,
                                       Set<String> propertiesRequiringCache,
                                       PropertyCache<String> unreachableServerCache,
                                       Executor executor,
                                       CmUiFeatureSwitch featureSwitch) {

      // The base class receives the server info cache, the property names that require the cache,
      // and the executor.
      super(serverInfoCache, propertiesRequiringCache, executor);

      this._dataService = dataService;
      this._ssoService = ssoService;
      this._renvabexServiceRegistry = renvabexServiceRegistry;
      this._ksService = ksService;
      this._sslConfigurationProvider = sslConfigurationProvider;
      this._vmcaService = vmcaService;
      this._vmonConnectionRegistry = vmonConnectionRegistry;
      this._featureSwitch = featureSwitch;

      this._unreachableServerCache = unreachableServerCache;

      // Filled here once; nothing else in the class adds to or removes from this set.
      _propertiesNotNeedingRemoteCall = new HashSet<String>();
      // Properties which do not need up to date data --> do not need the
      // appliance management service
      _propertiesNotNeedingRemoteCall.add("name");
      _propertiesNotNeedingRemoteCall.add("services");
      _propertiesNotNeedingRemoteCall.add("isDomainController");
      _propertiesNotNeedingRemoteCall.add("systemHealth");
      _propertiesNotNeedingRemoteCall.add("supportBundleUrl");
      _propertiesNotNeedingRemoteCall.add("healthMessages");
      _propertiesNotNeedingRemoteCall.add("isUnreachable");
   }

   public void setSsoServiceManager(SsoServiceManager ssoServiceManager) {
      this._ssoServiceManager = ssoServiceManager;
   }

   public void setScaServiceManager(ScaServiceManager scaServiceManager) {
      this._scaServiceManager = scaServiceManager;
   }

   /**
    * Returns an array indexed as [property][server]; for example, 2 properties and 3 servers give
    * a 2x3 array whose row i is filled by the inherited lookup for properties[i].
    */
   public Object[][] getValues(InternalServerInfo[] resourceObjects, String[] properties) {
      Object[][] valuesPerProperty = new Object[properties.length][resourceObjects.length];

      // The row allocated above is replaced by the array the lookup returns, so each row takes
      // that array's length.
      for (int i = 0; i < properties.length; i++) {
         valuesPerProperty[i] = getValuesPerProperty(resourceObjects, properties[i]);
      }

      return valuesPerProperty;
   }


   /**
    * Uses the stored hostname as the server's identity, the same key used for the unreachable
    * cache, the CloudVmService registry, SCA and vmon.
    */
   @Override
   protected String getServerId(InternalServerInfo serverInfo) {
      return serverInfo.getHostname();
   }

   @Override
   protected boolean propertyNeedsRemoteCall(String property) {
      return !_propertiesNotNeedingRemoteCall.contains(property);
   }

   /**
    * Fills one slot per server by dispatching on the property name. Properties handled before the
    * final else need no CloudVmService. The remaining ones are read from the host's CloudVmService
    * and are skipped, left null, when that service is absent or renvabex exists but is down.
    */
   @Override
   protected Object[] getValuesPerPropertyDirectly(InternalServerInfo[] serverInfos, String property, boolean preferRemote) {
      Object[] valuesForProperty = new Object[serverInfos.length];

      // Each iteration has its own try block, so a failure for one server leaves only that
      // server's slot null and the loop goes on to the next.
      for (int i = 0; i < serverInfos.length; i++) {

         try {
            if ("name".equals(property)) {
               valuesForProperty[i] = serverInfos[i].getHostname();
            } else if ("serverIconId".equals(property)) {
               valuesForProperty[i] = getPrimaryIconId(serverInfos[i]);
            } else if ("hostname".equals(property)) {
               valuesForProperty[i] = getHostname(serverInfos[i]);
            } else if ("serviceInfos".equals(property)) {
               valuesForProperty[i] = getRelatedServiceInfos(serverInfos[i]);
            } else if ("services".equals(property)) {
               valuesForProperty[i] = getRelatedServices(serverInfos[i]);
            } else if ("isApplianceManaged".equals(property)) {
               valuesForProperty[i] = isRenvabexServiceAvailable(serverInfos[i]);
            } else if ("isDomainController".equals(property)) {
               valuesForProperty[i] = isDomainController(serverInfos[i]);
            } else if ("renvabexExistsAndDown".equals(property)) {
               valuesForProperty[i] = hasRenvabexAndInRunningState(serverInfos[i], false /* state */);
            } else if ("renvabexExistsAndUp".equals(property)) {
               valuesForProperty[i] = hasRenvabexAndInRunningState(serverInfos[i], true /* state */);
            } else if ("isUnreachable".equals(property)) {
               valuesForProperty[i] = isUnreachable(serverInfos[i]);
            } else if ("systemHealth".equals(property)) {
               valuesForProperty[i] = getHealth(serverInfos[i]);
            } else if ("renvabexControlState".equals(property)) {
               valuesForProperty[i] = getRenvabexControlState(serverInfos[i]);
            } else if ("manifestArray".equals(property)) {
               valuesForProperty[i] = getManifestArrays(serverInfos[i]);
            } else if ("supportBundleUrl".equals(property)) {
               // The URI is turned into a string here; a null URI yields a null value instead of
               // an exception.
               URI url = getSupportBundleUrl(serverInfos[i]);
               valuesForProperty[i] = (url != null) ? url.toString() : null;
            } else if ("deploymentType".equals(property)) {
               valuesForProperty[i] = getDeploymentType(serverInfos[i]);
            } else if ("activeDirectoryInfo".equals(property)) {
               valuesForProperty[i] = getActiveDirectoryInfo(serverInfos[i]);
            } else if ("activeDirectoryJoined".equals(property)) {
               valuesForProperty[i] = getActiveDirectoryJoined(serverInfos[i]);
            } else if ("uptime".equals(property)) {
               valuesForProperty[i] = getUptime(serverInfos[i]);
            } else if ("vmca:activeCertificates".equals(property)) {
               // The VMCA properties pass the hostname as the target argument of the VMCA calls.
               valuesForProperty[i] = getActiveCertificates(serverInfos[i].getHostname());
            } else if ("vmca:revokedCertificates".equals(property)) {
               valuesForProperty[i] = getRevokedCertificates(serverInfos[i].getHostname());
            } else if ("vmca:expiredCertificates".equals(property)) {
               valuesForProperty[i] = getExpiredCertificates(serverInfos[i].getHostname());
            } else if ("vmca:rootCertificates".equals(property)) {
               valuesForProperty[i] = getRootCertificates(serverInfos[i].getHostname());
            } else if ("isvmcainitialized".equals(property)) {
               // Answers from the VMCA client map only, with no call to the server.
               valuesForProperty[i] = isVMCAClientAvailable(serverInfos[i].getHostname());
            } else {
               // Every property from here on needs the host's CloudVmService; a host without one
               // keeps a null slot.
               CloudVmService cloudVmService = getCloudVmService(serverInfos[i]);
               if (cloudVmService == null) {
                  continue;
               }
               // Skip servers whose renvabex service exists but is not running.
               if (hasRenvabexAndInRunningState(serverInfos[i], false /* state */)) {
                  continue;
               }
               if ("consoleCliEnabled".equals(property)) {
                  valuesForProperty[i] = cloudVmService.isConsoleCliEnabled();
               } else if ("dcuiEnabled".equals(property)) {
                  valuesForProperty[i] = cloudVmService.isDcuiEnabled();
               } else if ("shellConfig".equals(property)) {
                  valuesForProperty[i] = cloudVmService.getShellConfig();
               } else if ("sshEnabled".equals(property)) {
                  valuesForProperty[i] = cloudVmService.isSshEnabled();
               } else if ("domains".equals(property)) {
                  valuesForProperty[i] = cloudVmService.listDnsDomains();
               } else if ("dnsConfig".equals(property)) {
                  valuesForProperty[i] = cloudVmService.getDnsServersConfig();
               } else if ("nics".equals(property)) {
                  valuesForProperty[i] = cloudVmService.listNics();
               } else if ("ipv4Config".equals(property)) {
                  valuesForProperty[i] = cloudVmService.listIPv4Config();
               } else if ("ipv6Config".equals(property)) {
                  valuesForProperty[i] = cloudVmService.listIPv6Config();
               } else if ("firewallRules".equals(property)) {
                  valuesForProperty[i] = cloudVmService.listFirewallRules();
               } else if ("routes".equals(property)) {
                  valuesForProperty[i] = cloudVmService.listRoutes();
               } else if ("storageHealth".equals(property)) {
                  valuesForProperty[i] = cloudVmService.getStorageHealth();
               } else if ("memHealth".equals(property)) {
                  valuesForProperty[i] = cloudVmService.getMemHealth();
               } else if ("loadHealth".equals(property)) {
                  valuesForProperty[i] = cloudVmService.getLoadHealth();
               } else if ("swapHealth".equals(property)) {
                  valuesForProperty[i] = cloudVmService.getSwapHealth();
               } else if ("cpuStats".equals(property)) {
                  valuesForProperty[i] = cloudVmService.getCpuStats();
               } else if ("memStats".equals(property)) {
                  valuesForProperty[i] = cloudVmService.getMemStats();
               } else if ("netStats".equals(property)) {
                  valuesForProperty[i] = cloudVmService.listNetStats();
               } else if ("storageStats".equals(property)) {
                  valuesForProperty[i] = cloudVmService.listStorageStats();
               } else if ("vmInfo".equals(property)) {
                  // Resolves the server's VM through the data service by matching its IP
                  // addresses; see getVmInfo.
                  valuesForProperty[i] = getVmInfo(cloudVmService);
               } else if ("healthMessages".equals(property)) {
                  // Even though it shares this branch, healthMessages does not call the
                  // CloudVmService; it reads the cached renvabex control state.
                  valuesForProperty[i] = getHealthMessages(serverInfos[i]);
               } else {
                  // An unrecognised name returns at the first server that reaches this branch, so
                  // that server and every later one keep null slots.
                  _logger.warn("Unknown server property: " + property);
                  return valuesForProperty;
               }
            }
         } catch (CloudVmServiceException e1) {
            _logger.error(e1.getMessage(), e1);
         } catch (HttpException e2) {
            _logger.error(e2.getMessage(), e2);
         } catch (IOException e3) {
            _logger.error(e3.getMessage(), e3);
         } catch (Exception e4) {
            _logger.error(e4.getMessage(), e4);
         }
      }
      return valuesForProperty;
   }

   /**
    * Ensure we handle null better for certain keys.
    */
   @Override
   protected void sanitizeValues(String property, Object[] values) {
      assert values != null;

      // Each branch replaces only null entries and leaves the others as they are. For example,
      // uptime values [12.5, null] become [12.5, -1.0], which matches the -1 that getUptime
      // returns when the uptime is unknown. Properties not listed here, such as healthMessages or
      // hostname, keep their nulls.
      if ("uptime".equals(property)) {
         for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
               values[i] = -1.0;
            }
         }
      } else if ("systemHealth".equals(property)) {
         for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
               values[i] = HealthState.UNKNOWN;
            }
         }
      } else if ("deploymentType".equals(property)) {
         for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
               values[i] = ServerDeploymentType.UNKNOWN;
            }
         }
      } else if ("isApplianceManaged".equals(property)) {
         for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
               values[i] = Boolean.FALSE;
            }
         }
      } else if ("renvabexExistsAndDown".equals(property)) {
         for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
               values[i] = Boolean.FALSE;
            }
         }
      } else if ("renvabexControlState".equals(property)) {
         for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
               values[i] = UNKOWN_RENVABEX_CONTROL_STATE;
            }
         }
      }
   }

   /**
    * Uses the stored hostname when the host has no CloudVmService or is unreachable; otherwise it
    * asks the appliance, whose answer may differ from the stored one.
    */
   private String getHostname(InternalServerInfo serverInfo)
      throws CloudVmServiceException {
      assert serverInfo != null;
      CloudVmService cloudVmService = getCloudVmService(serverInfo);
      if (cloudVmService == null || isUnreachable(serverInfo)) {
         return serverInfo.getHostname();
      }
      return cloudVmService.getHostname();
   }

   /**
    * Like the three getters below, this passes the hostname straight to the VMCA service and
    * returns its answer unchanged.
    */
   private X509Spec[][] getRootCertificates(String targetIp) {
      return _vmcaService.getRootCertificate(targetIp);
   }

   private X509Spec[] getActiveCertificates(String targetIp) {
      return _vmcaService.getActiveCertificates(targetIp);
   }

   private X509Spec[] getRevokedCertificates(String targetIp) {
      return _vmcaService.getRevokedCertificates(targetIp);
   }

   private X509Spec[] getExpiredCertificates(String targetIp) {
      return _vmcaService.getExpiredCertificates(targetIp);
   }



   /**
    * Get the primary icon id for the server
    */
   private String getPrimaryIconId(InternalServerInfo serverInfo) {
      // Goes back through the inherited lookup for deploymentType. getDeploymentType itself never
      // returns null, and sanitizeValues turns a null from a failed lookup into UNKNOWN, so the
      // result is dereferenced without a check.
      ServerDeploymentType deploymentType = null;
      deploymentType =
         (ServerDeploymentType) getValuesPerProperty(new InternalServerInfo[] {
            serverInfo
         }, "deploymentType")[0];

      return "CmUiImages:" + deploymentType.iconId;
   }

   /**
    * Returns the first VM whose guest.ipAddress equals any IPv4 or IPv6 address on the appliance's
    * NICs that are up, or null when there are no addresses, the query fails or nothing matches.
    */
   private Object getVmInfo(CloudVmService cloudVmService) throws CloudVmServiceException {

      // First we need to construct a constraint which will identify our
      // VM. Since TSM does not return the VM name, we need to ask the VM
      // operation provider to retrieve us the VM which has an NIC with
      // one of the IPs retrieved from TSM.
      List<Constraint> propConstraints = new ArrayList<Constraint>();

      // Only NICs reported UP take part, so addresses on down interfaces are never matched.
      String[] nicNames = getNicNames(cloudVmService);

      IPv4Config[] ipv4Configs = cloudVmService.getIPv4Config(nicNames);
      for (int i = 0; i < ipv4Configs.length; i++) {
         if (!StringUtil.isNullOrEmpty(ipv4Configs[i].address)) {
            PropertyConstraint propConstraint = getPropConstraintForVmPerIp(ipv4Configs[i].address);
            propConstraints.add(propConstraint);
         }
      }

      IPv6Config[] ipv6Configs = cloudVmService.getIPv6Config(nicNames);
      for (int i = 0; i < ipv6Configs.length; i++) {
         // An IPv6 config with a null address list is skipped, while a config with an empty list
         // simply adds nothing.
         if (ipv6Configs[i].addresses == null) {
            continue;
         }
         IPv6Address[] ipv6Addresses = ipv6Configs[i].addresses;
         for (int j = 0; j < ipv6Addresses.length; j++) {
            if (!StringUtil.isNullOrEmpty(ipv6Addresses[j].address)) {
               PropertyConstraint propConstraint = getPropConstraintForVmPerIp(ipv6Addresses[j].address);
               propConstraints.add(propConstraint);
            }
         }
      }

      // Without at least one address, the OR constraint would have no members, so the method
      // returns null before querying.
      if (propConstraints.size() < 1) {
         _logger.info("Server IP addresses were not found.");
         return null;
      }

      PropertyConstraint[] temp = new PropertyConstraint[propConstraints.size()];
      CompositeConstraint compositeConstraint = QueryUtil.createCompositeConstraint(
            propConstraints.toArray(temp),
            Conjoiner.OR);
      // Restricts the composite query to VirtualMachine objects; the inner property constraints
      // already name the same type.
      compositeConstraint.targetType = VM_TYPE;

      // Requests only the VM name, so the name, when present, is in properties[0] of a result
      // item.
      QuerySpec querySpec =
         QueryUtil.buildQuerySpec(compositeConstraint, new String[] {
            "name"
         });

      ResultSet resultSet = null;
      try {
         resultSet = QueryUtil.getData(_dataService, querySpec);
      } catch (Exception e) {
         _logger.error(e.getMessage(), e);
      }

      if (resultSet != null && resultSet.error != null) {
         _logger.error(resultSet.error.getMessage(), resultSet.error);
      }

      // A thrown query error and an error inside the result set are both logged above, but only a
      // missing result or empty items ends the lookup here.
      if (resultSet == null || ArrayUtil.isNullOrEmpty(resultSet.items)) {
         _logger.info("Server VM was not found.");
         return null;
      }

      VmInfo vmInfo = new VmInfo();
      // When several VMs match any of the addresses, only the first item is used.
      vmInfo.vm = (ManagedObjectReference) resultSet.items[0].resourceObject;

      // The name is filled only when the item carries properties; otherwise vmInfo.name keeps its
      // default.
      if (!ArrayUtil.isNullOrEmpty(resultSet.items[0].properties)) {
         vmInfo.name = resultSet.items[0].properties[0].value.toString();
      }

      return vmInfo;
   }

   /**
    * Collects the names of NICs whose status is UP, keeping the order of listNics; the array is
    * empty when none are up.
    */
   private String[] getNicNames(CloudVmService cloudVmService)
         throws CloudVmServiceException {
      NetworkInterfaceInfo[] nicInfos = cloudVmService.listNics();
      List<String> nicNames = new ArrayList<String>();
      for (int i = 0; i < nicInfos.length; i++) {
         NetworkInterfaceInfo nicInfo = nicInfos[i];
         if (nicInfo.status == NetworkInterfaceInfo.NetworkInterfaceStatus.UP) {
            nicNames.add(nicInfo.name);
         }
      }
      String[] names = new String[nicNames.size()];
      return nicNames.toArray(names);
   }

   /**
    * Builds a single guest.ipAddress EQUALS constraint on VirtualMachine for one address string.
    */
   private PropertyConstraint getPropConstraintForVmPerIp(String ip) {
      return QueryUtil.createPropertyConstraint(VM_TYPE,
                                                  "guest.ipAddress",
                                                  Comparator.EQUALS,
                                                  ip);
   }

   /**
    * Given provided serverInfo object returns all services running on the
    * server
    *
    * @param serverInfo
    *           the serverInfo to retrieve services for
    * @return collection of internal service infos describing related
    *           services
    * @throws ServiceManagerFault
    */
   private Collection<InternalServiceInfo> getRelatedServiceInfos(InternalServerInfo serverInfo)
         throws ServiceManagerFault {
      assert serverInfo != null;
      // An unreachable host gets a new empty list without any call to the service backends.
      if (isUnreachable(serverInfo)) {
         return new ArrayList<InternalServiceInfo>();
      }

      // The feature switch is checked per hostname, so hosts in one batch can be served by
      // different backends.
      if (_featureSwitch.useVmonForHost(serverInfo.getHostname())) {
         return CmUtil.getVmonServicesForServer(_vmonConnectionRegistry,
                                                serverInfo.getHostname());
      } else {
         return CmUtil.getScaServicesForServer(_scaServiceManager,
                                               serverInfo.getHostname());
      }
   }

   /**
    * Given provided serverInfo object returns all services running on the
    * server
    *
    * @param serverInfo
    *           the serverInfo to retrieve services for
    * @return collection of URIs describing related services
    * @throws ServiceManagerFault
    */
   private URI[] getRelatedServices(InternalServerInfo serverInfo)
         throws ServiceManagerFault {
      assert serverInfo != null;

      // Mirrors getRelatedServiceInfos by returning an empty array for unreachable hosts.
      if (isUnreachable(serverInfo)) {
         return new URI[0];
      }

      // Gets the service infos through the inherited lookup for serviceInfos rather than by
      // calling getRelatedServiceInfos directly.
      Collection<InternalServiceInfo> serviceInfos =
         (Collection<InternalServiceInfo>) getValuesPerProperty(new InternalServerInfo[] {
            serverInfo
         }, "serviceInfos")[0];

      // Builds one reference per service in the collection's iteration order; a null collection at
      // this point would fail on size().
      URI[] serviceReferences = new URI[serviceInfos.size()];
      int i = 0;
      for (InternalServiceInfo serviceInfo : serviceInfos) {
         serviceReferences[i++] = CmReferenceUtil.getServiceReference(serviceInfo);
      }

      return serviceReferences;
   }

   private HealthState getHealth(InternalServerInfo serverInfo)
         throws ServiceManagerFault {
      assert serverInfo != null : "Null server info provided";

      // A host with no CloudVmService, or an unreachable one, reports UNSUPPORTED; by contrast, a
      // failed lookup leaves null, which sanitizeValues turns into UNKNOWN.
      if (!isRenvabexServiceAvailable(serverInfo) || isUnreachable(serverInfo)) {
         return HealthState.UNSUPPORTED;
      }

      // Health is taken from the renvabex control state fetched through the inherited lookup, so
      // health and messages share the same source.
      RenvabexControlState renvabexControlState =
         (RenvabexControlState) getValuesPerProperty(new InternalServerInfo[] { serverInfo },
                                                     "renvabexControlState")[0];
      return renvabexControlState.healthState;
   }

   private String[] getHealthMessages(InternalServerInfo serverInfo)
         throws ServiceManagerFault {
      assert serverInfo != null : "Null server info provided";

      // Returns null on the same conditions under which getHealth reports UNSUPPORTED.
      if (!isRenvabexServiceAvailable(serverInfo) || isUnreachable(serverInfo)) {
         return null;
      }

      // Uses the same inherited lookup for renvabexControlState as getHealth, so both read the
      // same state.
      RenvabexControlState renvabexControlState =
         (RenvabexControlState) getValuesPerProperty(new InternalServerInfo[] { serverInfo },
                                                     "renvabexControlState")[0];
      return renvabexControlState.localizedHealthMessages;
   }

   /**
    * Get the current service state and health status for 'renvabex'.
    */
   private RenvabexControlState getRenvabexControlState(InternalServerInfo serverInfo) throws ServiceManagerFault {
      // Returns null under the same conditions as getHealth, and sanitizeValues replaces that null
      // with the UNKNOWN placeholder.
      if (!isRenvabexServiceAvailable(serverInfo) || isUnreachable(serverInfo)) {
         return null;
      }

      RenvabexControlState renvabexControlState;
      // The vmon path queries the "renvabex" service by name, while the SCA path asks the control
      // manager for that one service's state.
      if (_featureSwitch.useVmonForHost(serverInfo.getHostname())) {
         ServiceTypes.Info serviceRenvabexInfo =
            CmUtil.getVmonServiceInfo(_vmonConnectionRegistry,
                                      serverInfo.getHostname(),
                                      "renvabex");
         renvabexControlState = new RenvabexControlState(serviceRenvabexInfo);
      } else {
         // The SCA service's control manager is obtained as a managed object through the service
         // content's controlManager reference.
         ScaService sca = _scaServiceManager.getService(serverInfo.getHostname());
         ServiceControlManager controlManager = (ServiceControlManager)
            (sca.getManagedObject(sca.getServiceContent().controlManager));
         // Get the current status of renvabex.
         String[] serviceNames = new String[] {"renvabex"};
         // Only one name is requested, and the first entry of the returned states is taken as
         // renvabex's state.
         ServiceState[] serviceStates = controlManager.getServiceStates(serviceNames, (long)10);
         renvabexControlState = new RenvabexControlState(serviceStates[0]);
      }
      return renvabexControlState;
   }

   /**
    * Answers whether the host is managed and renvabex's running state equals expectRunning. An
    * unreachable host yields true when expectRunning is false, and false when it is true. A host
    * that is not appliance-managed yields false for both values.
    */
   private boolean hasRenvabexAndInRunningState(InternalServerInfo serverInfo, boolean expectRunning) {
      if (isUnreachable(serverInfo)) {
         return !expectRunning;
      }

      InternalServerInfo[] serverInfos = new InternalServerInfo[] { serverInfo };

      // Uses the inherited lookup for isApplianceManaged, where sanitizeValues turns a null into
      // FALSE so the unboxing has a value to work on.
      boolean isRicClExposed =
         (Boolean) getValuesPerProperty(serverInfos, "isApplianceManaged")[0];
      if (!isRicClExposed) {
         return false;
      }

      // The control state comes from the inherited lookup; for a null result, sanitizeValues
      // substitutes the UNKNOWN placeholder.
      RenvabexControlState renvabexControlState =
         (RenvabexControlState) getValuesPerProperty(serverInfos, "renvabexControlState")[0];
      return (renvabexControlState.runningState.isRunningState() == expectRunning);
   }

   private boolean isUnreachable(InternalServerInfo serverInfo) {
      assert serverInfo != null;

      // A cached entry for the host marks the server as unreachable
      boolean isUnreachable = false;
      // The unreachable cache is read with the hostname and this fixed key; only whether a value
      // exists matters, not what the value is.
      String unreachableServerCacheKey = "__singleton";
      Object unreachableServerCacheVal =
         _unreachableServerCache.getProperty(serverInfo.getHostname(),
                                             unreachableServerCacheKey);
      if (unreachableServerCacheVal != null) {
         isUnreachable = true;
      }

      return isUnreachable;
   }

   /**
    * Gets the server deployment type for the specified server. Uses the
    * domain controller flag and the presence of the vpxd service to
    * determine the deployment type.
    *
    * @param serverInfo
    *           the serverInfo for getting the type of
    * @return ServerDeploymentType representation of infrastructure, management
    *         or embedded or Unknown
    *
    * @throws ServiceManagerFault
    */
   private ServerDeploymentType getDeploymentType(InternalServerInfo serverInfo)
         throws ServiceManagerFault {
      // Starts as UNKNOWN, which is returned only for unreachable hosts, because every other
      // branch assigns a concrete type.
      ServerDeploymentType deploymentType = ServerDeploymentType.UNKNOWN;
      if (isUnreachable(serverInfo)) {
         return deploymentType;
      }
      // If there is no SSO instance registered on this server, return
      // management type.
      if (!serverInfo.isDomainController()) {
         // A host that is not a domain controller is MANAGEMENT without any service query.
         deploymentType = ServerDeploymentType.MANAGEMENT;
      } else {
         Object vpxdService = null;
         // For a domain controller, the presence of a vpxd service decides between EMBEDDED and
         // INFRASTRUCTURE, and the feature switch picks the backend that is asked.
         if (_featureSwitch.useVmonForHost(serverInfo.getHostname())) {
            vpxdService = CmUtil.getVmonServiceInfo(_vmonConnectionRegistry,
                                                    serverInfo.getHostname(),
                                                    "vmware-vpxd");
            // The name "vmware-vpxd" is tried first and "vpxd" only when that finds nothing;
            // either match counts as present.
            if (vpxdService == null) {
               vpxdService = CmUtil.getVmonServiceInfo(_vmonConnectionRegistry,
                                                       serverInfo.getHostname(),
                                                       "vpxd");
            }
         } else {
            vpxdService = CmUtil.getScaServiceByName(_scaServiceManager,
                                                     serverInfo.getHostname(),
                                                     "vmware-vpxd");
            if (vpxdService == null) {
               vpxdService = CmUtil.getScaServiceByName(_scaServiceManager,
                                                        serverInfo.getHostname(),
                                                        "vpxd");
            }
         }
         // For example, a domain controller that runs vpxd is EMBEDDED, and one without vpxd is
         // INFRASTRUCTURE.
         if (vpxdService != null) {
            deploymentType = ServerDeploymentType.EMBEDDED;
         } else {
            deploymentType = ServerDeploymentType.INFRASTRUCTURE;
         }
      }

      return deploymentType;
   }

   /**
    * Gets server's active directory join information
    *
    * @param serverInfo
    *           the server info to retrieve active directory info from
    * @return ActiveDirectoryInfo if a server is joined to a valid Active
    *         Directory, or null otherwise
    */
   private ActiveDirectoryInfo getActiveDirectoryInfo(InternalServerInfo serverInfo) {
      // An unreachable host returns null before any SSO call, the same result as a host that has
      // not joined a domain.
      if (isUnreachable(serverInfo)) {
         return null;
      }

      // check server's active directory join status
      URI serverReference = CmReferenceUtil.getServerReference(serverInfo);

      // Any exception from the admin service lookup or the join status call is logged with the
      // server reference and turned into null.
      try {
         SsoAdminService adminService = _ssoServiceManager.getAdminService(serverReference);
         ActiveDirectoryJoinInfo joinInfo = adminService.getSystemManagementService()
               .getActiveDirectoryJoinStatus();
         ActiveDirectoryInfo adInfo = null;
         // Compares the enum constant's name with the joinStatus string; only the domain-joined
         // status yields an ActiveDirectoryInfo carrying the domain name.
         if (ActiveDirectoryJoinInfo.JoinStatus.ACTIVE_DIRECTORY_JOIN_STATUS_DOMAIN
               .name().equals(joinInfo.joinStatus)) {
            adInfo = new ActiveDirectoryInfo();
            adInfo.domain = joinInfo.name;
         }

         return adInfo;
      } catch (Exception e) {
         _logger.error("Cannot get Active Directory join info for "
               + serverReference.toString(), e);
         return null;
      }
   }

   /**
    * True only when getActiveDirectoryInfo returns an object, so an unreachable host, a host not
    * joined to a domain, and a failed lookup all give false.
    */
   private boolean getActiveDirectoryJoined(InternalServerInfo serverInfo) {
      return getActiveDirectoryInfo(serverInfo) != null;
   }

   private LogManifestInfo getManifestArrays(InternalServerInfo serverInfo)
         throws Exception {
      LogManifestInfo aggInfo = new LogManifestInfo();

      // With no support bundle URL, there is no manifest URL either, and the method returns null
      // before any request is sent.
      URI uri = getManifestUrl(serverInfo);
      if (uri == null) {
         return null;
      }

      // The GET request is built first because the auth headers below are computed from it.
      SsoOverRestRequest req =
         new SsoOverRestRequest(Request.Method.GET, uri.toURL(),
                                        null);

      // The headers are derived from the request, the SSO HoK private key and the current
      // session's SSO token, and are sent with the HTTP call.
      Map authHeaders =
         com.vmware.cis.services.common.sso.SsoOverRestHelper
               .calcAuthHeader(req, _ssoService.getHokPrivateKey(),
                               AuthSessionUtil.getSsoToken(),
                               1024);

      // The client uses the configured SSL provider and the keystore service's trust store.
      SSLBuilder clientBuilder = new SSLBuilder();
      String manifestListWithHeaders =
         clientBuilder.sslConfigurationProvider(_sslConfigurationProvider)
                      .addTrustStore(_ksService.getKeyStore())
                      .buildHttpClientIgnoreErrors()
                      .executeMethod(uri.toString(), null, authHeaders);
      if (manifestListWithHeaders == null) {
         _logger.error("Null manifest list retrieved from server" + serverInfo.getHostname());
         return null;
      }

      // Separates the headers from the body at the first blank line, whether it uses LF or CRLF.
      // For example, "HTTP/1.1 200 OK\r\nX: y\r\n\r\n<list/>" splits into two parts, with
      // "<list/>" as the body. The limit of 2 keeps any later blank lines inside the body.
      String[] splitResp = manifestListWithHeaders.split("(\n\n|\r\n\r\n)", 2);
      if (splitResp.length != 2) {
         _logger.error("Invalid manifest list retrieved from server" + serverInfo.getHostname());
         return null;
      }

      // Only the body text is kept as the manifest, and the headers are discarded.
      aggInfo.manifest = splitResp[1];

      return aggInfo;

   }

   /**
    * Gets a URI for downloading a support bundle from the SCA.
    *
    * @param serverInfo
    *           The server to build the URI for.
    * @return the support bundle URI, or null if it cannot be built
    */
   private URI getSupportBundleUrl(InternalServerInfo serverInfo) {
      // This property needs no CloudVmService; it depends only on the SCA service manager having a
      // service for the hostname.
      String hostname = serverInfo.getHostname();
      ScaService sca = _scaServiceManager.getService(hostname);
      if (sca == null) {
         _logger.error("Error getting SCA service for " + hostname);
         return null;
      }

      URI contextUri =
         sca.getVmomiClient().getBinding().getEndpointUri();
      URIBuilder uriBuilder = new URIBuilder(contextUri);
      // Replace the endpoint path with the support bundle path
      uriBuilder.setPath(SCA_SUPPORT_BUNDLE_PATH);

      // A URISyntaxException returns null without logging, in contrast to the missing-SCA case
      // above.
      try {
         return uriBuilder.build();
      } catch (URISyntaxException e) {
         return null;
      }
   }

   /**
    * Returns the support bundle URL with a "params" query parameter set, or null when the base URL
    * is null or building the URI fails.
    */
   private URI getManifestUrl(InternalServerInfo serverInfo) {
      URI sbUrl = getSupportBundleUrl(serverInfo);
      URI manifestUrl = null;

      if (sbUrl != null) {
         try {
            // setParameter replaces any existing "params" value instead of adding a second one.
            URIBuilder uriBuilder = new URIBuilder(sbUrl);
            uriBuilder.setParameter("params", "--listmanifests%20--xmloutput");
            manifestUrl = uriBuilder.build();
         } catch (URISyntaxException e) {
            // No-op
         }
      }

      return manifestUrl;
   }

   /**
    * Returns server uptime or -1 if it is unknown
    *
    * @param serverInfo
    *           The serverInfo to retrieve server uptime for
    * @return the uptime of the server as stored in the server stats, or -1
    */
   private double getUptime(InternalServerInfo serverInfo) {
      // The -1 value is a sentinel for an unknown uptime; sanitizeValues uses the same sentinel
      // for null results.
      assert serverInfo != null;

      if (isUnreachable(serverInfo)) {
         return -1;
      }

      double uptime = -1;
      CloudVmService cloudVMOps;
      try {
         cloudVMOps = getCloudVmService(serverInfo);
         if (cloudVMOps == null) {
            return uptime;
         }
         // Reads the uptime from the system stats; a CloudVmServiceException is logged by message
         // only, and -1 is kept.
         uptime = cloudVMOps.getSystemStats().uptime;
      } catch (CloudVmServiceException e) {
         _logger.error("Cloudvm exception thrown while getting server uptime: " + e.getMessage());
      }
      return uptime;
   }

   /**
    * A host counts as appliance-managed exactly when the registry has a CloudVmService for its
    * hostname.
    */
   private boolean isRenvabexServiceAvailable(InternalServerInfo serverInfo) {
      return _renvabexServiceRegistry.getCloudVmService(serverInfo.getHostname()) != null;
   }

   /**
    * Returns null for hosts that are not in the registry; callers treat that as meaning the
    * property is unavailable.
    */
   private CloudVmService getCloudVmService(InternalServerInfo serverInfo) {
      return _renvabexServiceRegistry.getCloudVmService(serverInfo.getHostname());
   }

   /**
    * Reads the stored flag only, with no remote call, which is why isDomainController is in the
    * set of properties needing no remote call.
    */
   private boolean isDomainController(InternalServerInfo serverInfo) {
      return serverInfo.isDomainController();
   }

   /**
    * Returns true if a VMCA client is available for server at
    * targetIp; false otherwise
    *
    * @param targetIp
    *           The targetIp to check
    * @return true if client is available, false otherwise
    */
   private synchronized boolean isVMCAClientAvailable(String targetIp) {
      // Synchronized on this extractor, so concurrent checks on the same instance run one at a
      // time.
      boolean isClientAvailable = false;
      // A null map from the VMCA service counts as no client available, and otherwise the hostname
      // must be a key in the map.
      ConcurrentHashMap<?, ?> vmcaClientMap = _vmcaService.getVmcaClientMap();
      if (vmcaClientMap == null) {
         isClientAvailable = false;
      } else {
         isClientAvailable = vmcaClientMap.containsKey(targetIp);
      }
      return isClientAvailable;
   }

   /**
    * Utility class to hold composite information
    */
   private static class RenvabexControlState {
      /**
       * Fields are package-private and are read directly by getHealth, getHealthMessages and
       * hasRenvabexAndInRunningState.
       */
      ServiceStatus runningState;
      HealthState healthState;
      String[] localizedHealthMessages;

      /**
       * Built from vmon service info: the state code, health and messages are each converted
       * through CmUtil.
       */
      RenvabexControlState(ServiceTypes.Info serviceRenvabexInfo) {
         this.runningState = CmUtil.vmonCodeToServiceStatus(serviceRenvabexInfo.getState());
         this.healthState = CmUtil.healthStateFromVmonHealthStatus(serviceRenvabexInfo.getHealth());
         this.localizedHealthMessages = CmUtil.extractHealthMessages(serviceRenvabexInfo);
      }

      /**
       * Built from an SCA ServiceState, using the SCA-specific conversions for control and health
       * status.
       */
      RenvabexControlState(ServiceState serviceRenvabexState) {
         this.runningState = CmUtil.scaCodeToServiceStatus(serviceRenvabexState.controlStatus);
         this.healthState = CmUtil.healthStateFromScaHealthStatus(serviceRenvabexState.healthStatus);
         this.localizedHealthMessages = CmUtil.extractHealthMessages(serviceRenvabexState);
      }

      /**
       * Takes the values as given; it is used for the UNKNOWN placeholder.
       */
      RenvabexControlState(ServiceStatus runningState, HealthState healthState, String[] localizedHealthMessages) {
         this.runningState = runningState;
         this.healthState = healthState;
         this.localizedHealthMessages = localizedHealthMessages;
      }
   }
}
