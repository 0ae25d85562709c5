/*
 * Carries out changes the client requests on a server appliance, with one apply overload per spec
 * type. Power operations and edits of access, networking and firewall settings go through the
 * CloudVmService that the registry returns for the server id in the URI. Certificate-client
 * creation goes to VmcaService, and Active Directory join or leave goes through the SSO admin
 * service. Each overload except the Active Directory entry point catches exceptions and reports
 * them in OperationResult.error, using getMethodFault to turn them into a MethodFault.
 * setSsoServiceManager must be called before any Active Directory request, because the constructor
 * does not supply the SSO manager.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.cloudvm.CloudVmService;
import com.vmware.vise.vim.cloudvm.CloudVmServiceException;
import com.vmware.vise.vim.cloudvm.IPv4Config;
import com.vmware.vise.vim.cloudvm.PowerOperationConfig;
import com.vmware.vise.vim.security.certificates.PasswordVerifySpec;
import com.vmware.vise.vim.security.sso.SsoServiceManager;
import com.vmware.vise.vim.vmca.VmcaService;
import com.vmware.vsphere.client.cm.ServerActiveDirectorySpec;
import com.vmware.vsphere.client.cm.ServerEditAccessSpec;
import com.vmware.vsphere.client.cm.ServerEditFirewallSpec;
import com.vmware.vsphere.client.cm.ServerEditNetworkingSpec;
import com.vmware.vsphere.client.cm.ServerOperationSpec;
import com.vmware.vsphere.client.cm.ServersEditSpec;
import com.vmware.vsphere.client.cm.util.RenvabexServiceRegistry;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;
import com.vmware.vsphere.client.cm.util.CmUtil;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServersMutationProvider implements MutationProvider {
   private static final Log _logger = LogFactory.getLog(ServersMutationProvider.class);

   private final RenvabexServiceRegistry _renvabexRegistry;
   private final VmcaService _vmcaService;
   /**
    * Not final, because it is injected after construction through setSsoServiceManager and used
    * only by the Active Directory paths.
    */
   private SsoServiceManager _ssoServiceManager;

   /**
    * Exception messages
    */
   private static final String INVALID_ARGS_EXC_MESSAGE = "The spec must not be null";

   public ServersMutationProvider(final RenvabexServiceRegistry renvabexServiceRegistry,
         final VmcaService vmcaService) {
      this._renvabexRegistry = renvabexServiceRegistry;
      this._vmcaService = vmcaService;
   }

   public void setSsoServiceManager(SsoServiceManager ssoServiceManager) {
      this._ssoServiceManager = ssoServiceManager;
   }

   public OperationResult apply(
         final URI entity,
         final ServerOperationSpec action) {

      OperationResult result = new OperationResult();
      try {
         // A null action raises IllegalArgumentException here, which the catch below converts to a
         // fault. result.entity is then left unset, because it is assigned only after this check.
         Validate.notNull(action, INVALID_ARGS_EXC_MESSAGE);
         result.entity = entity;
         String applianceId = CmReferenceUtil.getServerId(entity);
         CloudVmService cloudVmService =
               _renvabexRegistry.getCloudVmService(applianceId);
         PowerOperationConfig config =
               getPowerOpConfig(action);
         ServerOperationSpec.Operation op = action.operation;
         // RESTART is the only operation handled. Any other value throws
         // UnsupportedOperationException, which is caught and returned as a fault whose message
         // names the operation.
         switch (op) {
            case RESTART:
               cloudVmService.restart(config);
               break;
            default:
               throw new UnsupportedOperationException(
                     "Unknown server operation: " + op);
         }
      } catch (Exception e) {
         // Only the message is logged here, while the edit overload also logs the stack trace.
         _logger.error(e.getMessage());
         result.error = getMethodFault(e);
      }
      return result;
   }

   /**
    * Apply the edit specification for a server
    * @param entity The entity for which the editSpec is applied
    * @param editSpec The edit specification to apply for the entity
    */
   public OperationResult apply(final URI entity,
         final ServersEditSpec editSpec) {

      OperationResult result = new OperationResult();
      try {
         // A null editSpec is turned into a fault by the catch below, as in the other overloads,
         // and nothing is sent to the appliance.
         Validate.notNull(editSpec, INVALID_ARGS_EXC_MESSAGE);

         // Get VM Service instance
         final CloudVmService cloudVmService =
               _renvabexRegistry.getCloudVmService(CmReferenceUtil.getServerId(entity));

         // Update only the specs with non-null values in the param "editSpec"
         setAccessSpec(cloudVmService, editSpec.accessSpec);
         // The groups are sent in order: access first, then networking, then firewall. If any call
         // throws, the settings already sent stay applied and the remaining groups are skipped.
         setNetworkingSpec(cloudVmService, editSpec.netSpec);
         setFirewallSpec(cloudVmService, editSpec.firewallSpec);

         // The entity is set only after every group has succeeded, so a failed edit returns a
         // result that carries the error but no entity.
         result.entity = entity;
      } catch (Exception e) {
         _logger.error(e.getMessage(), e);
         result.error = getMethodFault(e);
      }

      return result;
   }

   /**
    * Create a VmcaClient for given server and password
    * @param entity The entity that owns the passwordVerifySpec
    * @param passwordVerifySpec
    */
   public OperationResult apply(URI entity,
         PasswordVerifySpec passwordVerifySpec) {

      OperationResult result = new OperationResult();
      // Here the entity is set before validation, unlike in the other overloads, so even a null
      // spec yields a result that carries the entity.
      result.entity = entity;
      try {
         Validate.notNull(passwordVerifySpec, INVALID_ARGS_EXC_MESSAGE);
         String serverId = CmReferenceUtil.getServerId(entity);
         String password = passwordVerifySpec.password;
         String username = passwordVerifySpec.user;
         String domain = passwordVerifySpec.domain;
         // Create a VmcaClient
         _vmcaService.createVmcaClient(serverId, username, password, domain);
      } catch (Exception e) {
         _logger.error(e.getMessage());
         result.error = getMethodFault(e);
         // parameter is assigned false only on failure; on success this method leaves it
         // unassigned.
         result.parameter = false;
      }
      return result;
   }

   /**
    * Set a new access specification for a server
    * @param cloudVmService
    * @param accessSpec
    * @throws CloudVmServiceException
    */
   private void setAccessSpec(CloudVmService cloudVmService,
         ServerEditAccessSpec accessSpec) throws CloudVmServiceException {
      // A null group means the group is left unchanged. Within a group, each field is sent only
      // when it is non-null, so a spec with only isSshEndabled set issues a single setSshEnabled
      // call.
      if (accessSpec == null) {
         return;
      }

      if (accessSpec.isConsoleCliEndabled != null) {
         cloudVmService.setConsoleCliEnabled(accessSpec.isConsoleCliEndabled);
      }
      if (accessSpec.shellEnabledConfig != null) {
         cloudVmService.setShellConfig(accessSpec.shellEnabledConfig);
      }
      if (accessSpec.isSshEndabled != null) {
         cloudVmService.setSshEnabled(accessSpec.isSshEndabled);
      }
   }

   /**
    * Set a new networks specification for a server
    * @param cloudVmService
    * @param netSpec
    * @throws CloudVmServiceException
    */
   private void setNetworkingSpec(CloudVmService cloudVmService,
         ServerEditNetworkingSpec netSpec) throws CloudVmServiceException {
      if (netSpec == null) {
         return;
      }

      if (netSpec.hostname != null) {
         cloudVmService.setHostname(netSpec.hostname);
      }

      if (netSpec.domains != null) {
         cloudVmService.setDnsDomains(netSpec.domains);
      }

      if (netSpec.dnsConfig != null) {
         cloudVmService.setDnsServersConfig(netSpec.dnsConfig);
      }

      // An empty IPv4 array is treated like null, and no IPv4 call is made.
      if (netSpec.ipv4Config != null && netSpec.ipv4Config.length > 0) {
         for (IPv4Config ip4Config : netSpec.ipv4Config) {
            // Null addresses and gateways are replaced with empty strings inside the caller's
            // array before sending, so the spec object passed in is modified by this call.
            if (ip4Config.address == null) {
               ip4Config.address = "";
            }
            if (ip4Config.defaultGateway == null) {
               ip4Config.defaultGateway = "";
            }
         }
         cloudVmService.setIPv4Config(netSpec.ipv4Config);
      }
      // The IPv6 list follows the same rule: a null or empty array sends nothing.
      if (netSpec.ipv6Config != null && netSpec.ipv6Config.length > 0) {
         cloudVmService.setIPv6Config(netSpec.ipv6Config);
      }
   }

   /**
    * Set a new firewall specification for a server
    * @param cloudVmService
    * @param firewallSpec
    * @throws CloudVmServiceException
    */
   private void setFirewallSpec(CloudVmService cloudVmService,
         ServerEditFirewallSpec firewallSpec) throws CloudVmServiceException {
      if (firewallSpec == null) {
         return;
      }
      // A null rules field sends nothing, but an empty rules array is still sent to the appliance.
      if (firewallSpec.rules != null) {
         cloudVmService.setFirewallRules(firewallSpec.rules);
      }
   }

   public OperationResult apply(final URI uri, final ServerActiveDirectorySpec spec) {
      OperationResult result = null;
      // A non-empty domain selects join. A null or empty domain selects leave, which uses only the
      // username and password; for example, domain "" leads to leaveActiveDirectory.
      if (!StringUtil.isNullOrEmpty(spec.domain)) {
         result = joinActiveDirectory(uri, spec);
      }
      else {
         result = leaveActiveDirectory(uri, spec);
      }
      return result;
   }

   private OperationResult joinActiveDirectory(URI uri, final ServerActiveDirectorySpec spec) {
      OperationResult result = new OperationResult();
      result.entity = uri;

      try {
         // The admin service is looked up for each request from the server URI. Any failure,
         // including one in that lookup, is logged with the server id and returned as a fault.
         _ssoServiceManager.getAdminService(uri).getSystemManagementService()
               .joinActiveDirectory(
                 spec.username, spec.password, spec.domain, spec.organizationalUnit);
      } catch (Exception e) {
         String serverId = CmReferenceUtil.getServerId(uri);
         _logger.error(String.format("Error joining Active Directory for %s", serverId), e);
         result.error = getMethodFault(e);
      }
      return result;
   }

   private OperationResult leaveActiveDirectory(URI uri, final ServerActiveDirectorySpec spec) {
      OperationResult result = new OperationResult();
      result.entity = uri;
      try {
         // Leaving passes only the credentials; the domain and organizational unit in the spec are
         // not used on this path.
         _ssoServiceManager.getAdminService(uri).getSystemManagementService()
               .leaveActiveDirectory(spec.username, spec.password);
      } catch (Exception e) {
         String serverId = CmReferenceUtil.getServerId(uri);
         _logger.error(String.format("Error leaving Active Directory for %s", serverId), e);
         result.error = getMethodFault(e);
      }
      return result;
   }

   /**
    * @param spec
    * @return The PowerOperationConfig for the action specification
    */
   private static PowerOperationConfig getPowerOpConfig(ServerOperationSpec spec) {
      PowerOperationConfig powerOpConfig = new PowerOperationConfig();
      powerOpConfig.reason = spec.reason;
      // The delay is fixed at -1 for every operation; only the reason varies with the spec.
      powerOpConfig.delay = -1;

      return powerOpConfig;
   }

   /**
    * Translates all exceptions caught by this class to UI level
    * method fault.
    * @param e The exception caught
    * @return Method fault
    */
   private static MethodFault getMethodFault(Exception e) {
      // The cases are tried in order: null, an existing MethodFault, a vAPI error, a reflection
      // wrapper, and finally a generic wrap.
      if (e == null) {
         return null;
      }

      // Faults that are already in MethodFault form are returned unchanged.
      if (e instanceof MethodFault) {
         return (MethodFault) e;
      }

      // vAPI errors get their own translation in CmUtil, which is checked before the generic wrap
      // below.
      if(e instanceof com.vmware.vapi.std.errors.Error) {
         return CmUtil.transformVapiError((com.vmware.vapi.std.errors.Error) e);
      }

      // For reflection calls, translate the wrapped cause instead
      if (e instanceof InvocationTargetException) {
         Throwable cause = e.getCause();
         // Only an Exception cause is unwrapped, recursively. For example, an
         // InvocationTargetException wrapping a MethodFault returns that inner MethodFault. A
         // missing cause, or a cause that is an Error, falls through, and the
         // InvocationTargetException itself is wrapped.
         if (cause != null && cause != e && cause instanceof Exception) {
            return getMethodFault((Exception) cause);
         }
      }

      // Transform any other exception in MethodFault.
      MethodFault methodFault = new MethodFault(e.getMessage());
      // The original exception is kept as the cause so that its stack trace stays reachable from
      // the fault.
      methodFault.initCause(e);

      return methodFault;
   }


}
