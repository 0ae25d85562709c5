package com.vmware.vim.lookup.vlsi;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.ServiceRegistrationTypes;
import com.vmware.vim.lookup.exception.EntryNotFoundException;
import com.vmware.vim.lookup.exception.LsSecurityException;
import com.vmware.vim.lookup.vlsi.util.EvdatixEnhancer;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

/**
 * Implements com.vmware.vim.binding.lookup.ServiceRegistration (the 6.x API) over the lookup
 * service's registrations, as LookupServiceImpl does the 5.5 API: reading is open to everyone,
 * changing needs the caller's token to pass the security checker.
 */
public class ServiceRegistrationImpl extends ManagedObjectBase implements ServiceRegistration {
   private static final String ACCESS_DENIED_MSG = "Access denied.";

   private final com.vmware.vim.lookup.ServiceRegistration _service;
   private final VlsiSecurityChecker _vlsiSecurityChecker;

   public ServiceRegistrationImpl(String moId, AdapterServer server,
         com.vmware.vim.lookup.ServiceRegistration service, VlsiSecurityChecker vlsiSecurityChecker) {
      super(moId, server);
      _service = service;
      _vlsiSecurityChecker = vlsiSecurityChecker;
   }

   @Override
   public void create(final String serviceId, final CreateSpec createSpec, final Future<Void> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new Method<Void>("create(id=" + serviceId + ")") {
         @Override
         public Void call() throws Exception {
            permitted(future);
            ServiceRegistrationTypes.CreateSpec.Builder b = new ServiceRegistrationTypes.CreateSpec.Builder();
            fill(b, createSpec);
            b.setOwnerId(createSpec.getOwnerId()).setNodeId(createSpec.getNodeId());
            if (createSpec.getServiceType() != null) {
               b.setServiceProduct(createSpec.getServiceType().getProduct())
                     .setServiceType(createSpec.getServiceType().getType());
            }
            _service.create(serviceId, b.create());
            return null;
         }
      }, future);
   }

   @Override
   public void delete(final String serviceId, final Future<Void> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new Method<Void>("delete(id=" + serviceId + ")") {
         @Override
         public Void call() throws Exception {
            permitted(future);
            _service.delete(serviceId, found(serviceId).getEntityId());
            return null;
         }
      }, future);
   }

   @Override
   public void set(final String serviceId, final SetSpec serviceSpec, final Future<Void> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new Method<Void>("set(id=" + serviceId + ")") {
         @Override
         public Void call() throws Exception {
            permitted(future);
            ServiceRegistrationTypes.SetSpec.Builder b = new ServiceRegistrationTypes.SetSpec.Builder();
            fill(b, serviceSpec);
            _service.set(found(serviceId), b.create());
            return null;
         }
      }, future);
   }

   @Override
   public void setTrustAnchor(final Filter filter, final String[] trustAnchors,
         final Future<Integer> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new Method<Integer>("setTrustAnchor") {
         @Override
         public Integer call() throws Exception {
            permitted(future);
            return _service.setTrustAnchor(toFilter(filter), Arrays.asList(trustAnchors));
         }
      }, future);
   }

   @Override
   public void get(final String serviceId, Future<Info> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new Method<Info>("get(id=" + serviceId + ")") {
         @Override
         public Info call() throws Exception {
            return toInfo(found(serviceId));
         }
      }, future);
   }

   @Override
   public void list(final Filter filterCriteria, Future<Info[]> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new Method<Info[]>("list(" + filterCriteria + ")") {
         @Override
         public Info[] call() throws Exception {
            List<Info> result = new ArrayList<Info>();
            for (ServiceRegistrationTypes.Info info : _service.list(toFilter(filterCriteria))) {
               result.add(toInfo(info));
            }
            return result.toArray(new Info[result.size()]);
         }
      }, future);
   }

   @Override
   public void getSiteId(Future<String> future) {
      EvdatixEnhancer.invokeEvdatixMethod(new Method<String>("getSiteId") {
         @Override
         public String call() throws Exception {
            return _service.getSiteId();
         }
      }, future);
   }

   // The blocking forms of the binding, for callers in this process: each runs the asynchronous
   // form and waits. Such a call carries no request, so the writing calls are refused.

   @Override
   public void create(String serviceId, CreateSpec createSpec) {
      await((Future<Void> f) -> create(serviceId, createSpec, f));
   }

   @Override
   public void delete(String serviceId) {
      await((Future<Void> f) -> delete(serviceId, f));
   }

   @Override
   public void set(String serviceId, SetSpec serviceSpec) {
      await((Future<Void> f) -> set(serviceId, serviceSpec, f));
   }

   @Override
   public int setTrustAnchor(Filter filter, String[] trustAnchors) {
      return await((Future<Integer> f) -> setTrustAnchor(filter, trustAnchors, f));
   }

   @Override
   public Info get(String serviceId) {
      return await((Future<Info> f) -> get(serviceId, f));
   }

   @Override
   public Info[] list(Filter filterCriteria) {
      return await((Future<Info[]> f) -> list(filterCriteria, f));
   }

   @Override
   public String getSiteId() {
      return await((Future<String> f) -> getSiteId(f));
   }

   private static <T> T await(Consumer<Future<T>> call) {
      BlockingFuture<T> future = new BlockingFuture<T>();
      call.accept(future);
      try {
         return future.get();
      } catch (ExecutionException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
         }
         throw new IllegalStateException(e.getCause());
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new IllegalStateException(e);
      }
   }

   private abstract static class Method<T> implements EvdatixEnhancer.EvdatixMethod<T> {
      private final String _description;

      Method(String description) {
         _description = description;
      }

      @Override
      public String getDescription() {
         return _description;
      }
   }

   private void permitted(Future<?> future) throws LsSecurityException {
      if (!_vlsiSecurityChecker.checkPermissions(future)) {
         throw new LsSecurityException(ACCESS_DENIED_MSG);
      }
   }

   private ServiceRegistrationTypes.Info found(String serviceId) throws Exception {
      ServiceRegistrationTypes.Info info = _service.get(serviceId);
      if (info == null) {
         throw new EntryNotFoundException(serviceId);
      }
      return info;
   }

   private static void fill(ServiceRegistrationTypes.MutableBuilder<?> b, MutableServiceInfo from) {
      b.setServiceVersion(from.getServiceVersion())
            .setVendorNameResourceKey(from.getVendorNameResourceKey())
            .setVendorNameDefault(from.getVendorNameDefault())
            .setVendorProductInfoResourceKey(from.getVendorProductInfoResourceKey())
            .setVendorProductInfoDefault(from.getVendorProductInfoDefault())
            .setServiceNameResourceKey(from.getServiceNameResourceKey())
            .setServiceNameDefault(from.getServiceNameDefault())
            .setServiceDescriptionResourceKey(from.getServiceDescriptionResourceKey())
            .setServiceDescriptionDefault(from.getServiceDescriptionDefault())
            .setAuxProperties(toMap(from.getServiceAttributes()));
      if (from.getServiceEndpoints() != null) {
         for (Endpoint ep : from.getServiceEndpoints()) {
            ServiceRegistrationTypes.Endpoint.Builder e = new ServiceRegistrationTypes.Endpoint.Builder()
                  .setUrl(ep.getUrl())
                  .setAuxProperties(toMap(ep.getEndpointAttributes()));
            if (ep.getEndpointType() != null) {
               e.setProtocol(ep.getEndpointType().getProtocol()).setType(ep.getEndpointType().getType());
            }
            if (ep.getSslTrust() != null) {
               e.setSslTrust(Arrays.asList(ep.getSslTrust()));
            }
            b.addServiceEndpoint(e.create());
         }
      }
   }

   private static ServiceRegistrationTypes.Filter toFilter(Filter f) {
      ServiceRegistrationTypes.Filter.Builder b = new ServiceRegistrationTypes.Filter.Builder();
      if (f != null) {
         b.setSiteId(f.getSiteId()).setNodeId(f.getNodeId())
               .setEndpointTrustAnchor(f.getEndpointTrustAnchor())
               .setSearchAllSsoDomains(f.getSearchAllSsoDomains());
         if (f.getServiceType() != null) {
            b.setServiceProduct(f.getServiceType().getProduct()).setServiceType(f.getServiceType().getType());
         }
         if (f.getEndpointType() != null) {
            b.setEndpointProtocol(f.getEndpointType().getProtocol())
                  .setEndpointType(f.getEndpointType().getType());
         }
      }
      return b.create();
   }

   private static Info toInfo(ServiceRegistrationTypes.Info from) {
      Info info = new Info();
      info.setServiceId(from.getServiceId());
      info.setSiteId(from.getSiteId());
      info.setOwnerId(from.getOwnerId());
      info.setServiceType(new ServiceType(from.getServiceProduct(), from.getServiceType()));
      info.setNodeId(from.getNodeId());
      info.setServiceVersion(from.getServiceVersion());
      info.setVendorNameResourceKey(from.getVendorNameResourceKey());
      info.setVendorNameDefault(from.getVendorNameDefault());
      info.setVendorProductInfoResourceKey(from.getVendorProductInfoResourceKey());
      info.setVendorProductInfoDefault(from.getVendorProductInfoDefault());
      info.setServiceNameResourceKey(from.getServiceNameResourceKey());
      info.setServiceNameDefault(from.getServiceNameDefault());
      info.setServiceDescriptionResourceKey(from.getServiceDescriptionResourceKey());
      info.setServiceDescriptionDefault(from.getServiceDescriptionDefault());
      info.setServiceAttributes(toAttributes(from.getAuxProperties()));
      List<Endpoint> endpoints = new ArrayList<Endpoint>();
      for (ServiceRegistrationTypes.Endpoint ep : from.getServiceEndpoints()) {
         endpoints.add(new Endpoint(ep.getUrl(), new EndpointType(ep.getProtocol(), ep.getType()),
               ep.getSslTrust().toArray(new String[0]), toAttributes(ep.getAuxProperties())));
      }
      info.setServiceEndpoints(endpoints.toArray(new Endpoint[endpoints.size()]));
      return info;
   }

   private static Map<String, String> toMap(Attribute[] attributes) {
      Map<String, String> map = new LinkedHashMap<String, String>();
      if (attributes != null) {
         for (Attribute a : attributes) {
            map.put(a.getKey(), a.getValue());
         }
      }
      return map;
   }

   private static Attribute[] toAttributes(Map<String, String> map) {
      List<Attribute> attributes = new ArrayList<Attribute>();
      for (Map.Entry<String, String> e : map.entrySet()) {
         attributes.add(new Attribute(e.getKey(), e.getValue()));
      }
      return attributes.toArray(new Attribute[attributes.size()]);
   }
}
