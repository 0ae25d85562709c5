package com.vmware.vise.data.scheduling.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.provider.ProviderMethodNotFoundException;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.scheduling.ScheduledMutationOperationSpec;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SchedulingServiceImplTest {

   public static class Spec {
      final String name;

      Spec(String name) {
         this.name = name;
      }
   }

   /** Has only the single-entity deferred methods; the pool method is typed. */
   public static class Provider implements MutationProvider {
      final List<String> calls = new ArrayList<String>();

      public OperationResult addDeferred(Spec spec, String when) {
         calls.add("add " + spec.name + " " + when);
         return new OperationResult();
      }

      public OperationResult applyDeferred(ManagedObjectReference entity, Spec spec, String when) {
         calls.add("generic " + entity.getValue());
         return new OperationResult();
      }

      @type("ResourcePool")
      public OperationResult applyDeferred(ManagedObjectReference pool, Spec spec, Integer when) {
         calls.add("pool " + pool.getValue());
         return new OperationResult();
      }
   }

   private static SchedulingServiceImpl service(Object... providers) {
      return new SchedulingServiceImpl(new ServiceRegistry() {
         @Override
         public List<?> getServices(String interfaceName) {
            return Arrays.asList(providers);
         }

         @Override
         public void registerServiceListener(String interfaceName, ServiceListener listener) {
         }
      });
   }

   private static ScheduledMutationOperationSpec spec(Object entity, Object spec, Object when) {
      ScheduledMutationOperationSpec scheduled = new ScheduledMutationOperationSpec();
      scheduled.entity = entity;
      scheduled.spec = spec;
      scheduled.schedulingSpec = when;
      return scheduled;
   }

   @Test
   void addMultiFallsBackToOneDeferredAddPerEntity() {
      Provider provider = new Provider();
      OperationResult[] results = service(provider).addMulti(new ScheduledMutationOperationSpec[] {
            spec(null, new Object[] { new Spec("a"), new Spec("b") }, "now") });
      assertEquals(2, results.length);
      assertEquals(Arrays.asList("add a now", "add b now"), provider.calls);
   }

   @Test
   void aTypedMethodServesItsTypeAndOthersGetTheGenericOne() {
      Provider provider = new Provider();
      SchedulingServiceImpl service = service(provider);
      ManagedObjectReference pool = new ManagedObjectReference("ResourcePool", "resgroup-1");
      ManagedObjectReference host = new ManagedObjectReference("HostSystem", "host-1");
      service.apply(null, spec(pool, new Spec("x"), 5));
      service.apply(null, spec(host, new Spec("x"), "later"));
      assertEquals(Arrays.asList("pool resgroup-1", "generic host-1"), provider.calls);

      OperationResult missing = service.apply(null, spec(host, new Spec("x"), 5));
      assertTrue(missing.error instanceof ProviderMethodNotFoundException);
      assertNull(missing.entity);
   }
}
