/*
 * Runs start, stop and restart operations and startup-type changes on single services through the
 * ServiceControlManager of an SCA service. Both apply overloads split the service URI into a
 * server id and a service id with CmReferenceUtil, fetch the ScaService for that server from the
 * ScaServiceManager, and resolve the control manager from its service content. Failures are caught
 * and logged, then reported through the error field of the returned OperationResult instead of
 * being thrown.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vim.binding.sca.control.ServiceControlManager;
import com.vmware.vim.binding.sca.control.StartupType;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.sca.ScaService;
import com.vmware.vise.vim.sca.ScaServiceManager;
import com.vmware.vsphere.client.cm.ServiceOperationSpec;
import com.vmware.vsphere.client.cm.ServiceStartupTypeSpec;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;

import java.net.URI;
import java.util.Locale;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Starts/stops/restarts specific sca services.
 */
public class ScaServiceControlProvider {
   private static final Log _logger = LogFactory.getLog(ScaServiceControlProvider.class);

   private final ScaServiceManager _scaServiceManager;


   public ScaServiceControlProvider(ScaServiceManager scaServiceManager) {
      this._scaServiceManager = scaServiceManager;
   }

   /**
    * Applies a runtime state operation on the target service.
    * @param service
    *            the URI of the target service
    * @param spec
    *            the spec with the operation to be applied
    * @return the operation result
    */
   public OperationResult apply(URI service, ServiceOperationSpec spec) {
      // entity is assigned only after the spec passes validation, so a null spec returns a result
      // that carries only the error.
      OperationResult opResult = new OperationResult();
      try {
         Validate.notNull(spec, "The spec must not be null");

         opResult.entity = service;

         String serverId = CmReferenceUtil.getServerId(service);
         String serviceId = CmReferenceUtil.getId(service);
         ScaService scaService = _scaServiceManager.getService(serverId);
         ServiceControlManager serviceControlManager =
            (ServiceControlManager) scaService.getManagedObject(scaService.getServiceContent().controlManager);

         // The same timeout value is passed to whichever control call runs.
         long timeout = 10;
         switch(spec.operation) {
         case START:
            serviceControlManager.startService(serviceId, timeout);
            break;
         case STOP:
            serviceControlManager.stopService(serviceId, timeout);
            break;
         case RESTART:
            serviceControlManager.restartService(serviceId, timeout);
            break;
         // Any operation besides the three handled ones throws here; the catch below turns it into
         // the result's error like any other failure.
         default:
            throw new UnsupportedOperationException("Unknown runtime state: " + spec.operation);
         }
      } catch (Exception e) {
         // Only the message is logged, with no stack trace; the value from
         // MixedUtil.getMethodFault becomes the result's error.
         _logger.error(e.getMessage());
         opResult.error = MixedUtil.getMethodFault(e);
      }

      return opResult;
   }

   /**
    * Applies a startup type to the target service.
    * @param service
    *            the URI of the target service
    * @param spec
    *            the spec with the startup type to be applied
    * @return the operation result
    */
   public OperationResult apply(URI service, ServiceStartupTypeSpec spec) {
      OperationResult opResult = new OperationResult();
      // Unlike the other overload, entity is set before validation, so it is present even when the
      // spec is null.
      opResult.entity = service;

      try {
         Validate.notNull(spec, "The spec must not be null");

         String serverId = CmReferenceUtil.getServerId(service);
         String serviceId = CmReferenceUtil.getId(service);
         ScaService scaService = _scaServiceManager.getService(serverId);
         ServiceControlManager serviceControlManager =
                 (ServiceControlManager) scaService.getManagedObject(scaService.getServiceContent().controlManager);

         // The type name is upper-cased with a fixed Locale.ENGLISH, so for example "Manual"
         // becomes "MANUAL" whatever the server's default locale is.
         StartupType startupType = new StartupType(spec.type.toString().toUpperCase(Locale.ENGLISH));
         serviceControlManager.setStartupType(serviceId, startupType);
      } catch (ServiceManagerFault e) {
         _logger.error("Error while trying to chage service startup type", e);
         opResult.error = e;
      } catch (Exception e) {
         _logger.error("Error while trying to chage service startup type", e);
         opResult.error = MixedUtil.getMethodFault(e);
      }

      return opResult;
   }
}
