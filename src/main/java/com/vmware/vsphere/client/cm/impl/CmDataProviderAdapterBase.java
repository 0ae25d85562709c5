/*
 * Base for data providers that answer queries with a result set. Each processQuery overload
 * forwards to handleQuery, which returns an empty, error-free set when the current user is not
 * authorized and otherwise calls the subclass's processQueryInternal. Subclasses gather their
 * objects into a DataRetrieverResult and pass it to createResultSet. That method pages the objects
 * by the result spec's offset and maximum count, turns each object on the page into a result item
 * through getUri and getPropertyValues, and reports the unpaged size as the total match count.
 */
package com.vmware.vsphere.client.cm.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vsphere.client.cm.util.CmAuthorizationService;
import com.vmware.vsphere.client.cm.util.CmUtil;
import com.vmware.vsphere.client.cm.util.DataRetrieverResult;
import com.vmware.vsphere.client.common.data.DataProviderAdapterBase;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class CmDataProviderAdapterBase<T> extends DataProviderAdapterBase {

   /**
    * Shared across calls because a zero-length array holds nothing that could change.
    */
   private final static ResultItem[] EMPTY_RESULT_ITEMS_ARRAY = new ResultItem[0];
   private final static Log _logger = LogFactory.getLog(CmDataProviderAdapterBase.class);
   private final CmAuthorizationService _cmAuthorizationService;

   public CmDataProviderAdapterBase(CmAuthorizationService cmAuthorizationService) {
      _cmAuthorizationService = cmAuthorizationService;
   }

   /**
    * Every overload routes to handleQuery, so the authorization check applies whatever constraint
    * type the query carries.
    */
   protected ResultSet processQuery(Constraint constraint, QuerySpec querySpec) {
      return handleQuery(constraint, querySpec);
   }

   protected ResultSet processQuery(CompositeConstraint constraint, QuerySpec querySpec) {
      return handleQuery(constraint, querySpec);
   }

   protected ResultSet processQuery(RelationalConstraint constraint, QuerySpec querySpec) {
      return handleQuery(constraint, querySpec);
   }

   protected ResultSet processQuery(ObjectIdentityConstraint constraint, QuerySpec querySpec) {
      return handleQuery(constraint, querySpec);
   }

   protected ResultSet processQuery(PropertyConstraint constraint, QuerySpec querySpec) {
      return handleQuery(constraint, querySpec);
   }

   protected abstract ResultSet processQueryInternal(Constraint constraint, QuerySpec querySpec);

   protected ResultSet createResultSet(QuerySpec querySpec,
         DataRetrieverResult<? extends T> dataProviderResult) {
      // The full result and its page are both passed on: items come from the page, while the error
      // and the total count come from the full result.
      return createResultSetInternal(querySpec, dataProviderResult,
            pageProviders(dataProviderResult, querySpec.resultSpec));
   }

   protected ResultSet createEmptyResultSet(QuerySpec querySpec, String translationKey) {
      assert (querySpec != null);
      ResultSet result = new ResultSet();
      result.items = EMPTY_RESULT_ITEMS_ARRAY;
      result.queryName = querySpec.name;
      // With a null key the set carries no error, which is how unauthorized queries are answered.
      if (translationKey != null) {
         result.error = new Exception(CmUtil.getLocalizedString(translationKey));
      }

      return result;
   }

   private ResultSet createResultSetInternal(QuerySpec querySpec,
         DataRetrieverResult<? extends T> result, DataRetrieverResult<? extends T> pagedResult) {
      ResultSet resultSet = new ResultSet();
      resultSet.queryName = querySpec.name;
      resultSet.error = result.getException();
      resultSet.items = createResultItems(querySpec, pagedResult.getResult());

      Object[] resultObjects = result.getResult();
      // Counts every match before paging: 50 results with offset 10 and max count 20 give 20 items
      // and a totalMatchedObjectCount of 50.
      resultSet.totalMatchedObjectCount = resultObjects == null ? 0 : resultObjects.length;

      return resultSet;
   }

   private ResultItem[] createResultItems(QuerySpec querySpec, T[] queryResult) {
      if (queryResult == null || queryResult.length == 0) {
         return new ResultItem[0];
      }

      // Names come from the specs for the query's target type, merged so that a name asked for by
      // several specs appears once.
      String[] propertyNames =
            getRelevantPropertyNames(querySpec.resourceSpec.constraint.targetType,
                  querySpec.resourceSpec.propertySpecs);
      // Subclasses return a table indexed [property][object], in the order of propertyNames;
      // createPropertyValues reads propertyValues[i][index] on that basis.
      Object[][] propertyValues = getPropertyValues(queryResult, propertyNames);
      ResultItem[] result = new ResultItem[queryResult.length];
      for (int i = 0; i < queryResult.length; i++) {
         result[i] =
               createResultItem(querySpec, getUri(queryResult[i]), propertyNames, propertyValues, i);
      }

      return result;
   }

   private ResultItem createResultItem(QuerySpec querySpec, URI resourceObjectUri,
         String[] propertyNames, Object[][] propertyValues, int index) {
      ResultItem result = new ResultItem();
      result.resourceObject = resourceObjectUri;
      result.properties =
            createPropertyValues(resourceObjectUri, propertyNames, propertyValues, index);
      return result;
   }

   private PropertyValue[] createPropertyValues(URI resourceObjectUri, String[] propertyNames,
         Object[][] propertyValues, int index) {
      PropertyValue[] result = new PropertyValue[propertyNames.length];
      for (int i = 0; i < propertyNames.length; i++) {
         result[i] =
               createPropertyValue(resourceObjectUri, propertyNames[i], propertyValues[i][index]);
      }

      return result;
   }

   private PropertyValue createPropertyValue(URI resourceObjectUri, String propertyName, Object value) {
      PropertyValue result = new PropertyValue();
      result.resourceObject = resourceObjectUri;
      result.propertyName = propertyName;
      result.value = value;
      return result;
   }

   private String[] getRelevantPropertyNames(String type, PropertySpec[] propertySpecs) {
      Set<String> names = new HashSet<String>();
      for (PropertySpec propertySpec : propertySpecs) {
         names.addAll(Arrays.asList(getRelevantPropertyNames(type, propertySpec)));
      }

      // HashSet order is unspecified, but the same array is given to both getPropertyValues and
      // createResultItem, so names and values stay aligned.
      return names.toArray(new String[names.size()]);
   }

   private String[] getRelevantPropertyNames(String type, PropertySpec propertySpec) {
      // A null type on either side matches anything; a spec for another type contributes no names
      // and only logs a warning.
      if (type == null || propertySpec.type == null || propertySpec.type.equals(type)) {
         return propertySpec.propertyNames;
      }

      _logger.warn("Unexpected PropertySpec type '" + propertySpec.type +
            "'! Expected '" + type + "'");
      return new String[0];
   }

   private DataRetrieverResult<? extends T> pageProviders(
         DataRetrieverResult<? extends T> result, ResultSpec resultSpec) {
      if (result == null) {
         return null;
      }

      Object[] allResults = result.getResult();
      if (allResults == null || allResults.length == 0 || resultSpec == null) {
         return result;
      }

      // A missing max count becomes -1, meaning no limit; a missing offset means start at 0.
      int limit = resultSpec.maxResultCount != null ? resultSpec.maxResultCount.intValue() : -1;
      int offset = resultSpec.offset != null ? resultSpec.offset.intValue() : 0;
      // Neither an offset nor a limit is set, so the whole result is returned without slicing.
      if (offset == 0 && limit < 0) {
         return result;
      }

      // With 10 results, offset 4 and limit 3 give slice(4, 7); offset 4 with no limit gives
      // slice(4, 10); offset 12 or a negative offset gives slice(10, 10), an empty page; limit 0
      // also yields an empty page.
      int fromIndex = offset;
      int toIndex = fromIndex + limit;
      if (fromIndex < 0 || fromIndex >= allResults.length) {
         fromIndex = allResults.length;
      }
      if (toIndex > allResults.length || limit < 0) {
         toIndex = allResults.length;
      }

      return result.slice(fromIndex, toIndex);
   }

   protected abstract Object[][] getPropertyValues(T[] result, String[] propertyNames);

   protected abstract URI getUri(T object);

   private ResultSet handleQuery(Constraint constraint, QuerySpec querySpec) {
      assert (constraint != null && querySpec != null);

      // An unauthorized user gets an empty set with no error, so the caller sees no matches rather
      // than a failure.
      if (!_cmAuthorizationService.isCurrentUserAuthorized()) {
         return createEmptyResultSet(querySpec, null);
      }

      return processQueryInternal(constraint, querySpec);
   }
}
