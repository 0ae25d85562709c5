package com.vmware.vsphere.client.issue.impl;

import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base of the data adapters of issue types: a subclass finds the issues of a query, this class
 * orders them by the query's ordering properties ("info.<field>"), applies its offset and maximum
 * count, and returns one item per issue, named "urn:vri:<issue type>:<key>", with the requested
 * "info" property (the issue's IssueInfo).
 */
public abstract class IssueAdapterBase implements DataProviderAdapter {

   /** The issue property that holds the IssueInfo. */
   public static final String PROPERTY_INFO = "info";

   protected static final Log _performanceLogger = LogFactory.getLog("com.vmware.vise.performance");

   private static final Log _logger = LogFactory.getLog(IssueAdapterBase.class);

   private final String _issueType;
   private final ThreadPoolExecutor _threadPoolExecutor;

   protected IssueAdapterBase(String issueType, ThreadPoolExecutor threadPoolExecutor) {
      _issueType = issueType;
      _threadPoolExecutor = threadPoolExecutor;
   }

   /** An adapter that needs no thread pool of its own. */
   protected IssueAdapterBase(String issueType) {
      this(issueType, null);
   }

   /** One issue found for a query: its key and its info. */
   public static class IssueData {
      public String key;
      public IssueInfo issueInfo;
   }

   /** What a subclass keeps between getIssues and processResultSet of one query. */
   public static class RequestContext {
      public Object context;
   }

   /** The issues of the query, in any order. */
   protected abstract IssueData[] getIssues(QuerySpec querySpec, RequestContext requestContext);

   /** Lets a subclass adjust the result of a query (e.g. its total count); unchanged by default. */
   protected ResultSet processResultSet(ResultSet result, QuerySpec querySpec,
         RequestContext requestContext) {
      return result;
   }

   /**
    * The object a query for the issues of one entity names: the value its property constraint
    * compares with, or null.
    */
   protected static Object extractEntityFromQuerySpec(QuerySpec querySpec) {
      if (querySpec.resourceSpec != null
            && querySpec.resourceSpec.constraint instanceof PropertyConstraint) {
         return ((PropertyConstraint) querySpec.resourceSpec.constraint).comparableValue;
      }
      return null;
   }

   protected ThreadPoolExecutor getThreadPoolExecutor() {
      return _threadPoolExecutor;
   }

   @Override
   public Response getData(RequestSpec request) {
      Response response = new Response();
      List<ResultSet> results = new ArrayList<ResultSet>();
      if (request != null && request.querySpec != null) {
         for (QuerySpec querySpec : request.querySpec) {
            results.add(query(querySpec));
         }
      }
      response.resultSet = results.toArray(new ResultSet[0]);
      return response;
   }

   private ResultSet query(QuerySpec querySpec) {
      ResultSet result = new ResultSet();
      result.queryName = querySpec.name;
      try {
         RequestContext requestContext = new RequestContext();
         IssueData[] issues = getIssues(querySpec, requestContext);
         List<IssueData> ordered = new ArrayList<IssueData>(
               issues == null ? new ArrayList<IssueData>() : Arrays.asList(issues));
         Comparator<IssueData> order = ordering(querySpec);
         if (order != null) {
            ordered.sort(order);
         }
         result.totalMatchedObjectCount = ordered.size();
         int offset = querySpec.resultSpec != null && querySpec.resultSpec.offset != null
               ? Math.max(0, querySpec.resultSpec.offset) : 0;
         int end = ordered.size();
         if (querySpec.resultSpec != null && querySpec.resultSpec.maxResultCount != null
               && querySpec.resultSpec.maxResultCount >= 0) {
            end = Math.min(end, offset + querySpec.resultSpec.maxResultCount);
         }
         List<ResultItem> items = new ArrayList<ResultItem>();
         boolean withInfo = requestsInfo(querySpec);
         for (int i = offset; i < end; i++) {
            items.add(toItem(ordered.get(i), withInfo));
         }
         result.items = items.toArray(new ResultItem[0]);
         return processResultSet(result, querySpec, requestContext);
      } catch (RuntimeException e) {
         _logger.warn("Issue query " + querySpec.name + " failed", e);
         result.items = new ResultItem[0];
         result.error = e;
         return result;
      }
   }

   private ResultItem toItem(IssueData issue, boolean withInfo) {
      ResultItem item = new ResultItem();
      item.resourceObject = DefaultUriSchemeUtil.createUri(_issueType, issue.key);
      if (withInfo) {
         PropertyValue value = new PropertyValue();
         value.resourceObject = item.resourceObject;
         value.propertyName = PROPERTY_INFO;
         value.value = issue.issueInfo;
         item.properties = new PropertyValue[] { value };
      } else {
         item.properties = new PropertyValue[0];
      }
      return item;
   }

   private static boolean requestsInfo(QuerySpec querySpec) {
      if (querySpec.resourceSpec == null || querySpec.resourceSpec.propertySpecs == null) {
         return false;
      }
      for (PropertySpec spec : querySpec.resourceSpec.propertySpecs) {
         if (spec != null && spec.propertyNames != null
               && Arrays.asList(spec.propertyNames).contains(PROPERTY_INFO)) {
            return true;
         }
      }
      return false;
   }

   /** The order the query asks for, by "info.<field>" properties; null for none. */
   private static Comparator<IssueData> ordering(QuerySpec querySpec) {
      if (querySpec.resultSpec == null || querySpec.resultSpec.order == null
            || querySpec.resultSpec.order.orderingProperties == null) {
         return null;
      }
      Comparator<IssueData> result = null;
      for (OrderingPropertySpec spec : querySpec.resultSpec.order.orderingProperties) {
         if (spec == null || spec.propertyNames == null) {
            continue;
         }
         for (String name : spec.propertyNames) {
            Comparator<IssueData> one = Comparator.comparing(
                  (IssueData issue) -> infoValue(issue, name),
                  Comparator.nullsLast(Comparator.naturalOrder()));
            if (spec.orderingType == SortType.DESCENDING) {
               one = one.reversed();
            }
            result = result == null ? one : result.thenComparing(one);
         }
      }
      return result;
   }

   @SuppressWarnings({ "rawtypes" })
   private static Comparable infoValue(IssueData issue, String property) {
      if (issue.issueInfo == null || !property.startsWith(PROPERTY_INFO + ".")) {
         return null;
      }
      try {
         Field field = IssueInfo.class.getField(property.substring(PROPERTY_INFO.length() + 1));
         Object value = field.get(issue.issueInfo);
         return value instanceof Comparable ? (Comparable) value
               : value == null ? null : value.toString();
      } catch (NoSuchFieldException | IllegalAccessException e) {
         throw new IllegalArgumentException("Issues cannot be ordered by " + property, e);
      }
   }
}
