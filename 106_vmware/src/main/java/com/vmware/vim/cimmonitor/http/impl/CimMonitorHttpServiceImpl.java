/*
 * Puts an HTTP-facing layer in front of CimMonitorService. Each public call checks its arguments
 * for null, then asks the vCenter authorization manager whether the session holds the needed
 * privilege on the host. Only then does it pass the call on to the wrapped service. Reading data
 * needs the read privilege and every host operation needs the CIM interaction privilege. Failures
 * surface as HttpCimException: host-state problems from the service are turned into matching HTTP
 * ids by getErrorId, and client or session problems during the privilege check become
 * INVOCATION_EXCEPTION.
 */
package com.vmware.vim.cimmonitor.http.impl;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.cimmonitor.http.CimMonitorHttpService;
import com.vmware.vim.cimmonitor.http.HttpCimException;
import com.vmware.vim.cimmonitor.service.CimException;
import com.vmware.vim.cimmonitor.service.CimMonitorService;
import com.vmware.vim.cimmonitor.service.HostNotMonitorableException;
import com.vmware.vim.vimclient.VimClient;
import com.vmware.vim.vimclient.VimClientFactory;
import com.vmware.vim.vimclient.exception.VimConfigException;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of CimMonitorHttpService
 */
public class CimMonitorHttpServiceImpl implements CimMonitorHttpService {

   private static final Log _logger = LogFactory.getLog(CimMonitorHttpServiceImpl.class);

   /**
    * Privilege that validate asks for before refreshHost, resetHostSensors and resetEventLog.
    */
   public static final String PRIV_HOST_CIM = "Host.Cim.CimInteraction";
   /**
    * Privilege that validate asks for before getHostData.
    */
   public static final String PRIV_SYSTEM_READ = "System.Read";

   /**
    * May be null. Each method checks this only after the privilege check, so a caller without
    * rights gets INSUFFICIENT_PRIVILEGE even when no service is set.
    */
   private CimMonitorService _service;

   public CimMonitorHttpServiceImpl(CimMonitorService service) {
      _service = service;
   }

   @Override
   public String getHostData(String hostRef, String vcSessionId)
                                                             throws HttpCimException {
      // The parameter reported is named "hostId" even though the argument is hostRef, so clients
      // see the name used in the HTTP interface.
      if (hostRef == null) {
         throw new HttpCimException(HttpCimException.Id.INVALID_PARAMETER,
                                                                          "hostId");
      }
      if (vcSessionId == null) {
         throw new HttpCimException(HttpCimException.Id.INVALID_PARAMETER,
                                                                          "vcSessionId");
      }

      // The authorization check runs before the service is touched, so the vCenter client is
      // contacted on every call, even when the service is absent.
      if (!validate(hostRef, PRIV_SYSTEM_READ, vcSessionId)) {
         _logger.debug("[CimMonitorService] " + PRIV_SYSTEM_READ + " privilege required but missing");
         throw new HttpCimException(HttpCimException.Id.INSUFFICIENT_PRIVILEGE);
      }

      if (_service == null) {
         throw new HttpCimException(HttpCimException.Id.SERVICE_NOT_FOUND);
      }
      String result = _service.getHostData(hostRef);
      // An empty string from the service is turned into null, so callers see a single "no data"
      // value. For example, "" gives null and "abc" gives "abc".
      return (result != null && result.length() > 0) ? result : null;
   }


   @Override
   public void refreshHost(String hostRef, String vcSessionId) throws HttpCimException {
      if (hostRef == null) {
         throw new HttpCimException(HttpCimException.Id.INVALID_PARAMETER, "hostId");
      }
      if (vcSessionId == null) {
         throw new HttpCimException(HttpCimException.Id.INVALID_PARAMETER, "vcSessionId");
      }

      if (!validate(hostRef, PRIV_HOST_CIM, vcSessionId)) {
         _logger.debug("[CimMonitorService] " + PRIV_HOST_CIM + " privilege required but missing");
         throw new HttpCimException(HttpCimException.Id.INSUFFICIENT_PRIVILEGE);
      }

      if (_service == null) {
         throw new HttpCimException(HttpCimException.Id.SERVICE_NOT_FOUND);
      }
      try {
         // The returned status is discarded. Only the HostNotMonitorableException path reaches the
         // caller.
         _service.refreshHost(hostRef);
      } catch(HostNotMonitorableException hnme) {
         // The exception's own message is kept as the data, and its set of error ids is reduced to
         // a single HTTP id.
         throw new HttpCimException(getErrorId(hnme), hnme.getMessage());
      }
   }

   @Override
   public void resetHostSensors(String hostRef, String vcSessionId) throws HttpCimException {
      if (hostRef == null) {
         throw new HttpCimException(HttpCimException.Id.INVALID_PARAMETER, "hostId");
      }
      if (vcSessionId == null) {
         throw new HttpCimException(HttpCimException.Id.INVALID_PARAMETER, "vcSessionId");
      }

      if (!validate(hostRef, PRIV_HOST_CIM, vcSessionId)) {
         _logger.debug("[CimMonitorService] " + PRIV_HOST_CIM + " privilege required but missing");
         throw new HttpCimException(HttpCimException.Id.INSUFFICIENT_PRIVILEGE);
      }

      if (_service == null) {
         throw new HttpCimException(HttpCimException.Id.SERVICE_NOT_FOUND);
      }
      try {
         _service.resetHostSensors(hostRef);
     } catch(HostNotMonitorableException hnme) {
         throw new HttpCimException(getErrorId(hnme), hnme.getMessage());
     }
   }

   @Override
   public void resetEventLog(String hostRef, String vcSessionId) throws HttpCimException {
      if (hostRef == null) {
         throw new HttpCimException(HttpCimException.Id.INVALID_PARAMETER, "hostId");
      }
      if (vcSessionId == null) {
         throw new HttpCimException(HttpCimException.Id.INVALID_PARAMETER, "vcSessionId");
      }

      if (!validate(hostRef, PRIV_HOST_CIM, vcSessionId)) {
         _logger.debug("[CimMonitorService] " + PRIV_HOST_CIM + " privilege required but missing");
         throw new HttpCimException(HttpCimException.Id.INSUFFICIENT_PRIVILEGE);
      }

      if (_service == null) {
         throw new HttpCimException(HttpCimException.Id.SERVICE_NOT_FOUND);
      }
      try {
         _service.resetSystemEventLog(hostRef);
      } catch(HostNotMonitorableException hnme) {
         throw new HttpCimException(getErrorId(hnme), hnme.getMessage());
      }
   }

    /**
     * Returns whether the session holds privId on the HostSystem with id entityId. The loop allows
     * one failed client creation and one failed authentication in total; a second failure of the
     * same kind throws INVOCATION_EXCEPTION. The two flags are not reset between rounds. So if
     * creation fails once and authentication fails once, the third round has no retries left for
     * either kind.
     */
    private boolean validate(final String entityId, final String privId, String vcSessionId) throws HttpCimException {
        boolean clientCreationAttempted = false, authenticationAttempted = false;
        VimClient client = null;
        // retries client creation and authentication once each
        while (true) {
            try {
                // The client is fetched again on every round, so the reset after a failed
                // authentication makes the next round use a new client.
                client = VimClientFactory.getVmomiClient();
            } catch (final VimConfigException exception) {
                _logger.error("Failed to create and initialize Vim client", exception);
                // The first failure only sets the flag and loops again. The second one ends the
                // call with the config error's message.
                if (clientCreationAttempted) {
                    throw new HttpCimException(HttpCimException.Id.INVOCATION_EXCEPTION, exception.getMessage());
                } else {
                    clientCreationAttempted = true;
                }
                continue;
            }

            // The reference is always typed HostSystem, so entityId must be a host id and not some
            // other kind of managed object.
            final ManagedObjectReference ref = new ManagedObjectReference();
            ref.setType("HostSystem");
            ref.setValue(entityId);

            // Exactly one privilege is asked about, so the result array is read at index 0.
            final String[] privileges = { privId };
            boolean[] results = null;
            final AuthorizationManager authMgr = client.getAuthorizationManager();
            try {
                results = authMgr.hasPrivilegeOnEntity(ref, vcSessionId, privileges);
            } catch (final NotAuthenticated exception) {
                _logger.error("VC session has expired and could not be authenticated", exception);
                if (authenticationAttempted) {
                    throw new HttpCimException(HttpCimException.Id.INVOCATION_EXCEPTION, exception.getMessage());
                } else {
                    // Drops the cached client so that the next round builds and authenticates a
                    // new one before it asks again.
                    VimClientFactory.resetVmomiClient();
                    authenticationAttempted = true;
                }
                continue;
            }
            return results[0];
        }
    }

   /**
    * Checks the ids in a fixed order and returns the first match, so a set holding both
    * HOST_NOT_POWERED_ON and IPMI_NOT_SUPPORTED maps to HOST_NOT_POWERED_ON. A set that matches
    * none, including an empty one, gives UNKNOWN_ERROR.
    */
   private HttpCimException.Id getErrorId(HostNotMonitorableException hnme) {
      Set<CimException.ErrorId> errors = hnme.getErrorIds();
      if(errors.contains(CimException.ErrorId.HOST_NOT_CONNECTED)) {
         return HttpCimException.Id.HOST_NOT_CONNECTED;
      } else if(errors.contains(CimException.ErrorId.HOST_NOT_POWERED_ON)) {
         return HttpCimException.Id.HOST_NOT_POWERED_ON;
      } else if(errors.contains(CimException.ErrorId.HOST_IN_MAINTENANCE_MODE)) {
         return HttpCimException.Id.HOST_IN_MAINTENANCE_MODE;
      } else if(errors.contains(CimException.ErrorId.VERSION25_VIM_API_NOT_SUPPORTED)) {
         // The service's VERSION25 id is reported under the HTTP id
         // VERSION2_VIM_API_NOT_SUPPORTED.
         return HttpCimException.Id.VERSION2_VIM_API_NOT_SUPPORTED;
      } else if(errors.contains(CimException.ErrorId.IPMI_NOT_SUPPORTED)) {
         return HttpCimException.Id.IPMI_NOT_SUPPORTED;
      } else {
         return HttpCimException.Id.UNKNOWN_ERROR;
      }
   }

}
