package com.vmware.vsphere.client.common.data;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.ResultUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * A data provider that answers each query of a request by its constraint: a subclass handles the
 * constraint kinds it supports (anything else gives an empty result), and a composite of several
 * constraints can be answered as the union of its parts' results.
 */
public abstract class DataProviderAdapterBase implements DataProviderAdapter {
   @Override
   public Response getData(RequestSpec request) throws Exception {
      Response response = new Response();
      QuerySpec[] queries = request == null || request.querySpec == null ? new QuerySpec[0] : request.querySpec;
      response.resultSet = new ResultSet[queries.length];
      for (int i = 0; i < queries.length; i++) {
         ResultSet result = processQuery(constraint(queries[i]), queries[i]);
         if (result == null) {
            result = ResultUtil.newEmptyResultSet();
         }
         result.queryName = queries[i].name;
         response.resultSet[i] = result;
      }
      return response;
   }

   private static Constraint constraint(QuerySpec query) {
      return query.resourceSpec == null ? null : query.resourceSpec.constraint;
   }

   private ResultSet processQuery(Constraint constraint, QuerySpec query) throws Exception {
      if (constraint instanceof ObjectIdentityConstraint) {
         return processQuery((ObjectIdentityConstraint) constraint, query);
      }
      if (constraint instanceof CompositeConstraint) {
         return processQuery((CompositeConstraint) constraint, query);
      }
      return ResultUtil.newEmptyResultSet();
   }

   protected ResultSet processQuery(ObjectIdentityConstraint constraint, QuerySpec query)
         throws Exception {
      return ResultUtil.newEmptyResultSet();
   }

   protected ResultSet processQuery(CompositeConstraint constraint, QuerySpec query) {
      return ResultUtil.newEmptyResultSet();
   }

   /** The results of each nested constraint, joined: their items one after another, their counts summed. */
   protected ResultSet getUnionOfSubConstraintResults(CompositeConstraint constraint, QuerySpec query) {
      List<ResultItem> items = new ArrayList<ResultItem>();
      int count = 0;
      if (constraint.nestedConstraints != null) {
         for (Constraint nested : constraint.nestedConstraints) {
            ResultSet part;
            try {
               part = processQuery(nested, query);
            } catch (Exception e) {
               part = new ResultSet();
               part.error = e;
            }
            if (part.error != null) {
               return part;
            }
            if (part.items != null) {
               for (ResultItem item : part.items) {
                  items.add(item);
               }
            }
            count += part.totalMatchedObjectCount != null ? part.totalMatchedObjectCount
                  : part.items == null ? 0 : part.items.length;
         }
      }
      ResultSet result = new ResultSet();
      result.items = items.toArray(new ResultItem[0]);
      result.totalMatchedObjectCount = count;
      return result;
   }
}
