/*
 * Registers each service described by a list of ServiceRegistrationForm objects with the lookup
 * service. Forms whose type is one of the three SSO types in Constants are not registered;
 * instead, each such type must already exist exactly once in the site. execute fetches the site
 * once, passes each form to registerServiceIfNeeded in list order, and maps lookup faults to
 * return codes.
 */
package com.vmware.vim.install.cli.commands;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceRegistrationForm;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.install.cli.ReturnCode;
import com.vmware.vim.install.impl.Constants;

import java.net.URI;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ImportServicesCommand implements Command {

   private final Log _log = LogFactory.getLog(ImportServicesCommand.class);

   private final LookupService _lookupService;
   /**
    * Only read here, never modified; the parser that builds this command passes in its own list.
    */
   private final List<ServiceRegistrationForm> _serviceInfoList;
   
    ImportServicesCommand(LookupService lookupService,
         List<ServiceRegistrationForm> serviceInfoList) {
       _lookupService = lookupService;
       _serviceInfoList = serviceInfoList;
    }

   @Override
   public ReturnCode execute() {
      // Starts as OperationFailed, but every path below overwrites it; an IllegalStateException
      // from registerServiceIfNeeded is not caught and leaves execute without returning a code.
      ReturnCode code = ReturnCode.OperationFailed;
      if (_serviceInfoList != null && !_serviceInfoList.isEmpty()) {
         if (_log.isDebugEnabled()) {
            _log.debug(String.format("Importing %d services",_serviceInfoList.size()));
         }
         try {

            String viSite = _lookupService.getViSite();
            // The first fault stops the loop; services registered before it are not removed here,
            // so a rerun would call registerService for them again.
            for (ServiceRegistrationForm form: _serviceInfoList) {
               registerServiceIfNeeded(viSite, form);
            }
            code = ReturnCode.Success;
         } catch (InvalidArgument iae) {
            _log.error(iae.getMessage(), iae);
            code = ReturnCode.InvalidInput;
         } catch (SecurityError se) {
            _log.error(se.getMessage(), se);
            code = ReturnCode.NotPrivileged;
         } catch (ServiceFault sfe) {
            _log.error(sfe.getMessage(), sfe);
            code = ReturnCode.RegistrationFailed;
         }
      } else {
         // A null or empty list counts as success without contacting the lookup service.
         code = ReturnCode.Success;
      }
      
      return code;
   }
   
   private void registerServiceIfNeeded(String viSite, ServiceRegistrationForm form)
         throws ServiceFault, InvalidArgument, SecurityError, IllegalStateException {
      assert viSite != null;
      assert form != null;
      URI serviceType = form.getType();
      _log.info(String.format("Importing service of type %s", serviceType));
      // SSO types are never registered here; only their single existing registration in the site
      // is verified.
      if (isSsoService(serviceType)) {
         SearchCriteria criteria = new SearchCriteria();
         criteria.setViSite(viSite);
         criteria.setServiceType(serviceType);
         Service[] services = _lookupService.find(criteria);
         // Both zero and several matching SSO services abort the import. No match arrives as null.
         int found = services == null ? 0 : services.length;
         if (found != 1) {
            throw new IllegalStateException(String.format("You should have exactly one service of type [%s], but instead you have %d", serviceType, found));
         }
         _log.info("SSO service, so skipping");
      } else {
         // Every other type is registered unconditionally, with no check for an existing
         // registration of the same type.
         Service service = _lookupService.registerService(form);
         _log.info(String.format("Service with name '%s' was registered with ID: '%s'",
               service.getServiceName(), service.getServiceId()));
      }
   }
   
   private boolean isSsoService(URI serviceType) {
      assert serviceType != null;
      // URI.equals compares scheme and host case-insensitively but the other components exactly,
      // so only such differences in case still match an SSO type.
      return serviceType.equals(Constants.SSO_ADMIN_TYPE) || serviceType.equals(Constants.SSO_GC_TYPE) || serviceType.equals(Constants.SSO_STS_TYPE);
   }
}
