/*
 * Controls services through the vMon vAPI Service interface of the appliance that hosts them. Both
 * apply methods take the server id and the service id from the service URI and look up a Service
 * stub for that server in the connection registry. Each then makes a single call: start, stop or
 * restart for a runtime operation, or update with a new startup type. Only the vAPI errors listed
 * in each catch are returned in OperationResult.error. Anything else propagates to the caller,
 * which for runtime operations is the task handling in ServicesMutationProvider.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.appliance.vmon.Service;
import com.vmware.appliance.vmon.ServiceTypes;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.InvalidElementConfiguration;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.vim.vapi.VapiConnectionManagerRegistry;
import com.vmware.vsphere.client.cm.ServiceOperationSpec;
import com.vmware.vsphere.client.cm.ServiceStartupTypeSpec;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;

import java.net.URI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmonServiceControlProvider {

   private static final Log _logger = LogFactory.getLog(VmonServiceControlProvider.class);

   private final VapiConnectionManagerRegistry<String> _vmonConnectionRegistry;


   public VmonServiceControlProvider(VapiConnectionManagerRegistry<String> vmonConnectionRegistry) {
      this._vmonConnectionRegistry = vmonConnectionRegistry;
   }

   public OperationResult apply(URI entity, ServiceOperationSpec operationSpec) {
      OperationResult result = new OperationResult();
      result.entity = entity;
      String serviceId = CmReferenceUtil.getId(entity);

      try {
         // The stub is obtained inside the try, but only NotFound and NotAllowedInCurrentState are
         // caught, so a failing lookup propagates.
         Service vmonService = _vmonConnectionRegistry
               .getService(Service.class, CmReferenceUtil.getServerId(entity));

         switch (operationSpec.operation) {
            case START:
               vmonService.start(serviceId);
               break;
            case STOP:
               vmonService.stop(serviceId);
               break;
            case RESTART:
               vmonService.restart(serviceId);
               break;
            default:
               // Any operation other than START, STOP or RESTART throws
               // UnsupportedOperationException to the caller instead of setting result.error.
               throw new UnsupportedOperationException(
                     "Unknown runtime state: " + operationSpec.operation);
         }
      } catch (NotFound | NotAllowedInCurrentState error) {
         result.error = error;
      }

      return result;
   }

   public OperationResult apply(URI serviceUri, ServiceStartupTypeSpec operationSpec) {
      OperationResult result = new OperationResult();
      result.entity = serviceUri;

      ServiceTypes.UpdateSpec updateSpec = new ServiceTypes.UpdateSpec();

      ServiceTypes.StartupType startupType;

      // The client startup type maps one-to-one onto the vMon enum. An unrecognized value throws
      // IllegalStateException before any connection is made.
      switch (operationSpec.type) {
      case AUTOMATIC:
         startupType = ServiceTypes.StartupType.AUTOMATIC;
         break;
      case MANUAL:
         startupType = ServiceTypes.StartupType.MANUAL;
         break;
      case DISABLED:
         startupType = ServiceTypes.StartupType.DISABLED;
         break;
      default:
         throw new IllegalStateException("Unrecognized startup type: " +
               operationSpec.type.toString());
      }
      updateSpec.setStartupType(startupType);


      // The stub lookup sits outside the try, so its failures propagate rather than landing in
      // result.error.
      Service vmonService = _vmonConnectionRegistry.getService(Service.class,
                                                               CmReferenceUtil.getServerId(serviceUri));
      String serviceId = CmReferenceUtil.getId(serviceUri);

      try {
         vmonService.update(serviceId, updateSpec);
      } catch (NotFound | InvalidArgument | InvalidElementConfiguration | NotAllowedInCurrentState error) {
         result.error = error;
      }

      return result;
   }
}
