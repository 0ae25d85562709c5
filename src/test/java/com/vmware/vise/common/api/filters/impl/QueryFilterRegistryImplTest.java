package com.vmware.vise.common.api.filters.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.data.api.Filter;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.QueryFilterBuilderRegistrar;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;
import com.vmware.vise.common.api.filters.exceptions.DuplicatedFilterIdException;
import com.vmware.vise.common.api.filters.exceptions.QueryFilterNotFoundException;
import com.vmware.vise.host.ObjectReferenceServiceImpl;
import com.vmware.vsphere.client.clusterui.filter.ClusterFailoverHostsFilterBuilder;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class QueryFilterRegistryImplTest {

   /** A builder whose first id is taken by 203's builder. */
   public static class ClashingBuilder implements QueryFilterBuilder {
      @QueryFilter("clusterObjectsFilter")
      public Filter clash(String clusterId) {
         return null;
      }

      @QueryFilter("freshFilter")
      public Filter fresh() {
         return new Filter(Collections.emptyList());
      }
   }

   @Test
   void aBuilderReusingAnIdIsRefusedWhole() {
      QueryFilterRegistryImpl registry = new QueryFilterRegistryImpl();
      new QueryFilterBuilderRegistrar(registry, Arrays.<QueryFilterBuilder>asList(
            new ClusterFailoverHostsFilterBuilder(new ObjectReferenceServiceImpl())));

      DuplicatedFilterIdException refused = assertThrows(DuplicatedFilterIdException.class,
            () -> new QueryFilterBuilderRegistrar(registry,
                  Arrays.<QueryFilterBuilder>asList(new ClashingBuilder())));
      assertTrue(refused.getMessage().contains("clusterObjectsFilter"));
      assertThrows(QueryFilterNotFoundException.class, () -> registry.get("freshFilter"));

      Filter filter = registry.get("clusterObjectsFilter", "ClusterComputeResource:domain-c7");
      assertEquals(new ManagedObjectReference("ClusterComputeResource", "domain-c7"),
            filter.getCriteria().get(0).getComparableValue());
   }

   @Test
   void unregisteringFreesTheIds() {
      QueryFilterRegistryImpl registry = new QueryFilterRegistryImpl();
      QueryFilterBuilderRegistrar registrar = new QueryFilterBuilderRegistrar(registry,
            Arrays.<QueryFilterBuilder>asList(
                  new ClusterFailoverHostsFilterBuilder(new ObjectReferenceServiceImpl())));
      registrar.destroy();
      assertThrows(QueryFilterNotFoundException.class,
            () -> registry.get("clusterObjectsFilter", "ClusterComputeResource:domain-c7"));

      registry.registerFilterBuilder(new ClashingBuilder());
      assertNotNull(registry.get("freshFilter"));
   }
}
