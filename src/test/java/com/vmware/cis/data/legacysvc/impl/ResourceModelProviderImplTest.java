package com.vmware.cis.data.legacysvc.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.cis.data.legacysvc.interop.DataServiceEvdatixAdapter;
import com.vmware.cis.data.legacysvc.session.SessionPoolManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryOption;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.vim.data.adapters.search.QueryServiceAuthenticationError;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A legacy resource-model query answered by a data service the test hands in: the query becomes a
 * data-service request, and its answer a legacy result set.
 */
class ResourceModelProviderImplTest {

   /** Records what the provider set on the call. */
   private static final class Call<T> extends AsyncContext<T> {
      final ExecutionContext context;
      T result;
      RuntimeException error;

      Call(ExecutionContext context) {
         this.context = context;
      }

      @Override
      public InvocationContext getInvocationContext() {
         return () -> context;
      }

      @Override
      public void setResult(T result) {
         this.result = result;
      }

      @Override
      public void setError(RuntimeException error) {
         this.error = error;
      }
   }

   /** The session pool: only its answers on an expired provider session are used here. */
   private static SessionPoolManager pool(List<String> closed) {
      return (SessionPoolManager) Proxy.newProxyInstance(getClass0().getClassLoader(),
            new Class<?>[] { SessionPoolManager.class }, (proxy, method, args) -> {
               if (method.getName().equals("sessionHasValidToken")) {
                  return true;
               }
               if (method.getName().equals("closeSession")) {
                  closed.add((String) args[0]);
               }
               return null;
            });
   }

   /** A data service that refuses the provider's login on every query. */
   private static DataService refusing() {
      return request -> {
         ResultSet set = new ResultSet();
         set.items = new ResultItem[0];
         set.totalMatchedObjectCount = 0;
         set.error = new QueryServiceAuthenticationError("token refused");
         Response response = new Response();
         response.resultSet = new ResultSet[] { set };
         return response;
      };
   }

   private static Class<?> getClass0() {
      return ResourceModelProviderImplTest.class;
   }

   private static ResourceModelTypes.QuerySpec vmsNamed(String name, String property) {
      ResourceModelTypes.PropertyFilter pf = new ResourceModelTypes.PropertyFilter();
      pf.setProperty(property);
      pf.setOperator(ResourceModelTypes.PropertyFilter.ComparisonOperator.EQUAL);
      pf.setComparableType(ResourceModelTypes.PropertyFilter.ComparableType.STRING);
      pf.setComparableString(name);
      ResourceModelTypes.ResourceFilter filter = new ResourceModelTypes.ResourceFilter();
      filter.setFilterType(ResourceModelTypes.ResourceFilter.FilterType.PROPERTY);
      filter.setPropertyFilter(pf);
      ResourceModelTypes.SortSpec sort = new ResourceModelTypes.SortSpec();
      sort.setProperty(property);
      sort.setSortDirection(ResourceModelTypes.SortSpec.SortDirection.DESCENDING);
      ResourceModelTypes.QuerySpec query = new ResourceModelTypes.QuerySpec();
      query.setResourceFilter(filter);
      query.setPropertySpec(Arrays.asList(property));
      query.setSortCriteria(Arrays.asList(sort));
      query.setLimit(5L);
      query.setOffset(2L);
      query.setComputeTotalItemCount(true);
      return query;
   }

   @Test
   void aLegacyQueryIsAnsweredByTheDataService() {
      List<RequestSpec> requests = new ArrayList<RequestSpec>();
      DataService dataService = request -> {
         requests.add(request);
         PropertyValue name = new PropertyValue();
         name.propertyName = "name";
         name.value = "vm1";
         ResultItem item = new ResultItem();
         item.resourceObject = new ManagedObjectReference("VirtualMachine", "vm-1", "guid-1");
         item.properties = new PropertyValue[] { name };
         ResultSet set = new ResultSet();
         set.items = new ResultItem[] { item };
         set.totalMatchedObjectCount = 7;
         Response response = new Response();
         response.resultSet = new ResultSet[] { set };
         return response;
      };
      ResourceModelProviderImpl provider = new ResourceModelProviderImpl(
            new DataServiceEvdatixAdapter(dataService), pool(new ArrayList<String>()));

      Call<ResourceModelTypes.ResultSet> call = new Call<ResourceModelTypes.ResultSet>(ExecutionContext.EMPTY);
      provider.query(vmsNamed("vm1", "VirtualMachine/name"), call);

      assertNull(call.error);
      RequestSpec request = requests.get(0);
      com.vmware.vise.data.query.QuerySpec query = request.querySpec[0];
      assertTrue(query.name.startsWith("cis-ds-query-"), query.name);
      assertEquals(Boolean.TRUE, query.options.get(QueryOption.LOCAL_SCOPE.name()));
      PropertyConstraint constraint = assertInstanceOf(PropertyConstraint.class, query.resourceSpec.constraint);
      assertEquals("VirtualMachine", constraint.targetType);
      assertEquals("name", constraint.propertyName);
      assertEquals(Comparator.EQUALS, constraint.comparator);
      assertEquals("vm1", constraint.comparableValue);
      assertEquals(5, query.resultSpec.maxResultCount);
      assertEquals(2, query.resultSpec.offset);
      assertEquals(SortType.DESCENDING, query.resultSpec.order.orderingProperties[0].orderingType);

      ResourceModelTypes.ResultSet result = call.result;
      assertEquals(7L, result.getTotalItemCount());
      ResourceModelTypes.ResourceItem item = result.getItems().get(0);
      assertEquals("VirtualMachine", item.getResourceId().getType());
      assertEquals("VirtualMachine/name", item.getPropertyValues().get(0).getProperty());
      assertEquals("vm1", ((StringValue) item.getPropertyValues().get(0).getValue()).getValue());
   }

   @Test
   void aMalformedPropertyIsAnInvalidArgumentAndAProviderLoginFailureEndsTheSession() {
      List<String> closed = new ArrayList<String>();
      ResourceModelProviderImpl provider =
            new ResourceModelProviderImpl(new DataServiceEvdatixAdapter(refusing()), pool(closed));

      Call<ResourceModelTypes.ResultSet> bad = new Call<ResourceModelTypes.ResultSet>(ExecutionContext.EMPTY);
      ResourceModelTypes.QuerySpec query = vmsNamed("vm1", "VirtualMachine/name");
      query.getSortCriteria().get(0).setProperty("no property");
      provider.query(query, bad);
      assertInstanceOf(InvalidArgument.class, bad.error);

      Call<ResourceModelTypes.ResultSet> refused = new Call<ResourceModelTypes.ResultSet>(
            new ExecutionContext(new SessionSecurityContext("session-1".toCharArray())));
      ResourceModelTypes.QuerySpec all = vmsNamed("vm1", "VirtualMachine/name");
      all.setPropertySpec(Collections.<String>emptyList());
      provider.query(all, refused);
      assertInstanceOf(Unauthenticated.class, refused.error);
      assertEquals(Arrays.asList("session-1"), closed);
   }

   @Test
   void aProviderLoginFailureOnACallWithoutSecurityContextStillEndsTheCall() {
      List<String> closed = new ArrayList<String>();
      ResourceModelProviderImpl provider =
            new ResourceModelProviderImpl(new DataServiceEvdatixAdapter(refusing()), pool(closed));

      Call<ResourceModelTypes.ResultSet> refused = new Call<ResourceModelTypes.ResultSet>(ExecutionContext.EMPTY);
      ResourceModelTypes.QuerySpec all = vmsNamed("vm1", "VirtualMachine/name");
      all.setPropertySpec(Collections.<String>emptyList());
      provider.query(all, refused);
      // without an error or a result the caller would wait forever
      assertInstanceOf(Unauthenticated.class, refused.error);
      assertNull(refused.result);
      assertEquals(Collections.<String>emptyList(), closed);
   }
}
