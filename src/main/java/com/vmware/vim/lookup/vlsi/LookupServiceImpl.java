package com.vmware.vim.lookup.vlsi;

import com.vmware.vim.binding.lookup.LookupService;
import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceRegistrationForm;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.lookup.ServiceId;
import com.vmware.vim.lookup.exception.EntryNotFoundException;
import com.vmware.vim.lookup.exception.LsSecurityException;
import com.vmware.vim.lookup.vlsi.util.EvdatixEnhancer;
import com.vmware.vim.lookup.vlsi.util.EvdatixUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements com.vmware.vim.binding.lookup.LookupService
 */
public class LookupServiceImpl extends ManagedObjectBase implements LookupService {
   private static final String ACCESS_DENIED_MSG = "Access denied.";
   private static final String UPDATE_NOT_EXISTING_SERVICE_MSG = "User: %s attempted to update not existing service with ID: %s";
   private static final String DELETE_NOT_EXISTING_SERVICE_MSG = "User: %s attempted to delete not existing service with ID: %s";
   private static final String UPDATE_CHANGE_SERVICE_TYPE_MSG = "User: %s attempted to change service type from: %s to: %s";
   private static final Log _log = LogFactory.getLog(LookupServiceImpl.class);

   private final com.vmware.vim.lookup.LookupService _service;
   private final VlsiSecurityChecker _vlsiSecurityChecker;

   public LookupServiceImpl(String moId, AdapterServer server,
         com.vmware.vim.lookup.LookupService service,
         VlsiSecurityChecker vlsiSecurityChecker) {
      super(moId, server);
      // Only checked when assertions are enabled; otherwise a null surfaces later as a
      // NullPointerException inside a call.
      assert service != null;
      assert vlsiSecurityChecker != null;
      _service = service;
      _vlsiSecurityChecker = vlsiSecurityChecker;
      _log.info("LookupServiceImpl initialized successfully");
   }

   @Override
   public void registerService(final ServiceRegistrationForm registrationForm,
         final Future<Service> future) {
      EvdatixEnhancer
            .invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<Service>() {
               @Override
               public Service call() throws Exception {
                  // Registration has no existing record to check against, so permission depends on
                  // the request alone.
                  if (! _vlsiSecurityChecker.checkPermissions(future)) {
                     throw new LsSecurityException(ACCESS_DENIED_MSG);
                  }
                  return EvdatixUtil.toEvdatix(_service.register(EvdatixUtil
                        .fromEvdatix(registrationForm)));

               }

               @Override
               public String getDescription() {
                  // Describes the request from the incoming form only; the stored service is not
                  // consulted.
                  return String.format("registerService(type=%s,endpoints=%s)",
                        registrationForm.getType(),
                        Arrays.asList(registrationForm.getEndpoints()));
               }}, future);
   }

   @Override
   public void unregisterService(final String id, final Future<Void> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<Void>() {
         @Override
         public Void call() throws Exception {
            // The record must be fetched first because the permission check below is made against
            // the stored service, not the request.
            ServiceId serviceId = ServiceId.parseServiceId(id);
            com.vmware.vim.lookup.Service service = _service.find(serviceId);
            if (service == null) {
               // An unknown id is logged with the caller's principal and reported as
               // EntryNotFoundException before any permission check runs.
               _log.info(String.format(DELETE_NOT_EXISTING_SERVICE_MSG, _vlsiSecurityChecker.getPrincipalFromRequest(future), id));
               throw new EntryNotFoundException("serviceId:" + id);
            }
            if (! _vlsiSecurityChecker.checkPermissions(service, future)) {
               throw new LsSecurityException(ACCESS_DENIED_MSG);
            }
            _service.unregister(serviceId);
            return null;
         }
         @Override
         public String getDescription() {
            return String.format("unregisterService(id=%s)", id);
         } }, future);
   }

   @Override
   public void updateService(final Service service, final Future<Void> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<Void>() {
         @Override
         public Void call() throws Exception {
            // The ID from the incoming form selects the stored record. Ownership is then judged on
            // that stored record, not on the submitted one.
            com.vmware.vim.lookup.Service newService = EvdatixUtil.fromEvdatix(service);
            com.vmware.vim.lookup.Service oldService = _service.find(newService.getServiceId());
            checkUpdateConditions(future, newService, oldService);
            _service.update(newService);
            return null;
         }

         // Checks run in order: the record exists, the service type is unchanged, then permission
         // on the stored service. A type change is refused even for callers who would pass the
         // permission check.
         private void checkUpdateConditions(Future<Void> future,
               com.vmware.vim.lookup.Service newService,
               com.vmware.vim.lookup.Service oldService)
               throws EntryNotFoundException, LsSecurityException {
            if (oldService == null) {
               _log.info(String.format(UPDATE_NOT_EXISTING_SERVICE_MSG,
                     _vlsiSecurityChecker.getPrincipalFromRequest(future), newService.getServiceId()));
               throw new EntryNotFoundException("oldService:" + oldService);
            } else if (newService != null && !oldService.getType().equals(newService.getType())) {
               _log.info(String.format(UPDATE_CHANGE_SERVICE_TYPE_MSG,
                     _vlsiSecurityChecker.getPrincipalFromRequest(future), oldService.getType(),
                     newService.getType()));
               throw new LsSecurityException(ACCESS_DENIED_MSG);
            } else if (!_vlsiSecurityChecker.checkPermissions(oldService, future)) {
               throw new LsSecurityException(ACCESS_DENIED_MSG);
            }
         }

         @Override
         public String getDescription() {
            return String.format("updateService(id=%s)", service.getServiceId());
         } }, future);
   }

   @Override
   public void find(final SearchCriteria searchCriteria, Future<Service[]> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<Service[]>() {
         @Override
         public Service[] call() throws Exception {
            // Neither find nor findService calls the security checker.
            return EvdatixUtil.toEvdatixServices(_service
                  .find(EvdatixUtil.fromEvdatix(searchCriteria)));
         }

         @Override
         public String getDescription() {
            return String.format("find services(%s)", searchCriteria);
         }}, future);
   }

   @Override
   public void findService(final String serviceId, Future<Service> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<Service>() {
         @Override
         public Service call() throws Exception {
            // The parsed id is passed straight to find; what a missing id returns is left to
            // EvdatixUtil.toEvdatix.
            return EvdatixUtil.toEvdatix(_service.find(ServiceId.parseServiceId(serviceId)));
         }

         @Override
         public String getDescription() {
            return String.format("find(id=%s)", serviceId);
         }}, future);
   }
   
   @Override
   public void getViSite(Future<String> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<String>() {
         @Override
         public String call() throws Exception {
            return _service.getViSite();
         }

         @Override
         public String getDescription() {
            return "getViSite";
         }
      }, future);
   }

   // The blocking forms of the binding, for callers in this process: each runs the asynchronous
   // form and waits. Such a call carries no request, so the writing calls are refused.

   @Override
   public Service registerService(ServiceRegistrationForm registrationForm) throws ServiceFault {
      return await(f -> registerService(registrationForm, f));
   }

   @Override
   public void unregisterService(String serviceId) throws ServiceFault {
      await((Future<Void> f) -> unregisterService(serviceId, f));
   }

   @Override
   public void updateService(Service service) throws ServiceFault {
      await((Future<Void> f) -> updateService(service, f));
   }

   @Override
   public Service[] find(SearchCriteria searchCriteria) throws ServiceFault {
      return await(f -> find(searchCriteria, f));
   }

   @Override
   public Service findService(String serviceId) throws ServiceFault {
      return await(f -> findService(serviceId, f));
   }

   @Override
   public String getViSite() throws ServiceFault {
      return await(f -> getViSite(f));
   }

   private static <T> T await(Consumer<Future<T>> call) throws ServiceFault {
      BlockingFuture<T> future = new BlockingFuture<T>();
      call.accept(future);
      try {
         return future.get();
      } catch (ExecutionException e) {
         if (e.getCause() instanceof ServiceFault) {
            throw (ServiceFault) e.getCause();
         }
         throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
               : new IllegalStateException(e.getCause());
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new IllegalStateException(e);
      }
   }
}
