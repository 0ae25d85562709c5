/*
 * Carries out refresh, sensor reset and event log reset requests on a host and reports the outcome
 * in an OperationResult. apply asks the facade for a CIM HTTP service. When one is returned, the
 * operation is sent over HTTP with the VC session id. When none is returned, the same operation
 * runs on the host's HealthStatusSystem instead. Failures are logged and turned into a localized
 * error on the result rather than thrown.
 */
package com.vmware.vsphere.client.cimmonitor.impl;

import com.vmware.vim.binding.vim.host.HealthStatusSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.cimmonitor.http.CimMonitorHttpService;
import com.vmware.vim.cimmonitor.http.HttpCimException;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.http.HttpServiceAddressLookupException;
import com.vmware.vsphere.client.cimmonitor.CimMonitorSpec;
import com.vmware.vsphere.client.cimmonitor.util.CimMonitorUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CimMonitorMutationProvider implements MutationProvider {

   private static final Log _logger = LogFactory
      .getLog(CimMonitorMutationProvider.class);

   private CimMonitorFacade _cimMonitorFacade;

   public CimMonitorMutationProvider(CimMonitorFacade facade) {
      _cimMonitorFacade = facade;
   }

   /**
    * Called when user performs an operation on a <code>HostSystem</code>
    * object.
    * <p>
    * @param host the reference of the <code>HostSystem</code> object.
    * @param spec the specification specifying the operation.
    * @return operation result specifying
    * success or error message.
    */
   public OperationResult apply(ManagedObjectReference host,
      CimMonitorSpec spec) {

      OperationResult result = new OperationResult();
      result.entity = host;
      if (spec == null) {
         // A null spec is rejected before any lookup, and the entity is already set so the caller
         // can tell which host failed.
         result.error = CimMonitorUtil.getLocalizedException("invalidSpec");
         return result;
      }

      String serverGuid = host.getServerGuid();
      CimMonitorHttpService service = null;
      try {
         service = _cimMonitorFacade.getServiceInstance(serverGuid);
      } catch (HttpServiceAddressLookupException exception) {
         _logger.error("CIM HTTP service address lookup failed!");
         String key = "cimServiceAddressNotFound";         
         // The service stays null after a failed lookup, so the health status fallback below still
         // runs, and its own failure replaces this error.
         result.error = CimMonitorUtil.getLocalizedException("cimServiceAddressNotFound");
      }
      
      // no CIM HTTP service: use the host's health status system
      if (service == null) {
         // Failures in the fallback are logged and reported as an error in the result.
         try {
            doHealthStatusAction(host, spec);
         } catch (RuntimeException exception) {
            result.error = CimMonitorUtil.getLocalizedException("httpError");
         }
         // Returns without using the HTTP path, and adds no new error when the fallback succeeds.
         return result;         
      }
            
      String vcSessionId = Utilities.getVcSessionId(serverGuid);
      String hostId = host.getValue();
      try {
         // Each operation id maps to exactly one service call.
         if (spec.operationId == CimMonitorSpec.OperationId.REFRESH_DATA) {
            service.refreshHost(hostId, vcSessionId);
         }
         else if (spec.operationId == CimMonitorSpec.OperationId.RESET_SENSORS) {
            service.resetHostSensors(hostId, vcSessionId);
         }
         else if (spec.operationId == CimMonitorSpec.OperationId.RESET_EVENTS_LOG) {
            service.resetEventLog(hostId, vcSessionId);
         }
         else {
            // An unknown operation is only logged, and the result carries no error.
            _logger.warn("Unsupported action: " + spec.operationId);
         }
      }
      catch (HttpCimException exception) {
         _logger.error("Mutation operation failed!", exception);
         // The HttpCimException's own id chooses the localized message, unlike the generic
         // httpError below.
         result.error = CimMonitorUtil.getLocalizedException(exception);
      }
      catch (Exception exception) {
         _logger.error("Failed to retrieve host data!", exception);
         result.error = CimMonitorUtil.getLocalizedException("httpError");
      }
      return result;
   }

   /**
    * Unknown operations do nothing. Every exception is logged and rethrown.
    */
   private void doHealthStatusAction(ManagedObjectReference hostRef, 
      CimMonitorSpec spec) {
      try {
         // The host's HealthStatusSystem is resolved on every call, and a failure while resolving
         // it is handled like a failed action.
         HealthStatusSystem hss = CimMonitorUtil
            .getHealthStatusSystem(hostRef);

         if (spec.operationId == CimMonitorSpec.OperationId.REFRESH_DATA) {
            hss.refresh();
         } else if (spec.operationId == CimMonitorSpec.OperationId.RESET_SENSORS) {
            hss.resetSystemHealthInfo();
         } else if (spec.operationId == CimMonitorSpec.OperationId.RESET_EVENTS_LOG) {
            hss.clearSystemEventLog();
         }
      } catch (Exception exception) {
         _logger.error("Failed to perform the action: " + spec.operationId,
            exception);
         // Wrapped as unchecked so that apply can catch it as a RuntimeException and report
         // httpError.
         throw new RuntimeException(exception);

      }
   }

}
