/*
 * Holds a collection of servers or services together with an optional exception and the element
 * class, and merges several such results for composite queries. applySetOperation folds the
 * collections left to right with intersection, difference or union. It keeps exceptions only when
 * nothing was found, flattening any CompositeException. getResult, sort and slice first turn a
 * non-List collection into an ArrayList so they can use list operations, and getResult uses the
 * stored class to build a typed array.
 */
package com.vmware.vsphere.client.cm.util;

import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.util.collection.CollectionUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps the collection of {@link com.vmware.vsphere.client.cm.util.InternalServiceInfo} or
 * {@link com.vmware.vsphere.client.cm.util.InternalServerInfo}
 * objects returned from the {@link com.vmware.vsphere.client.cm.util.DataRetriever} during data
 * retrieval operations.
 */
public class DataRetrieverResult<T> {

   private Collection<T> _result;
   private Exception _exception;
   /**
    * Element class that getResult uses to create a correctly typed array, since T is erased at
    * runtime.
    */
   private Class<?> _resultType;

   private static final Collection<InternalServerInfo> EMPTY_SERVER_COLLECTION =
         Collections.<InternalServerInfo> emptyList();

   private static final Collection<InternalServiceInfo> EMPTY_SERVICE_COLLECTION =
         Collections.<InternalServiceInfo> emptyList();

   private static final Log _logger = LogFactory.getLog(DataRetrieverResult.class);

   /**
    * Shared instances whose collections are empty lists; because these are already List instances,
    * makeResultList leaves them unchanged.
    */
   public static final DataRetrieverResult<InternalServiceInfo> EMPTY_SERVICE_RESULT =
         new DataRetrieverResult<InternalServiceInfo>(EMPTY_SERVICE_COLLECTION, null,
               InternalServiceInfo.class);

   public static final DataRetrieverResult<InternalServerInfo> EMPTY_SERVER_RESULT =
         new DataRetrieverResult<InternalServerInfo>(EMPTY_SERVER_COLLECTION, null,
               InternalServerInfo.class);

   public DataRetrieverResult(Collection<T> result, Exception exception, Class<?> resultType){
      _result = result;
      _exception = exception;
      _resultType = resultType;
   }

   @SuppressWarnings("unchecked")
   public T[] getResult(){
      makeResultList();

      // For example, three InternalServiceInfo elements give an InternalServiceInfo[3] rather than
      // an Object[].
      T[] temp = (T[]) Array.newInstance(_resultType, _result.size());

      return _result.toArray(temp);
   }

   public Exception getException(){
      return _exception;
   }

   @SuppressWarnings("unchecked")
   @SafeVarargs
   public static <T> DataRetrieverResult<T> applySetOperation(
       Conjoiner setOperation,
       DataRetrieverResult<T>... results) {

      // The element class and starting collection come from the first result, so at least one
      // result is required. Over {a,b} and {b,c}, OR gives {a,b,c} and EXCEPT gives {a}.
      assert results.length > 0;

      int numberOfItems = results.length;
      Class<?> queriedObjectClass = results[0]._resultType;
      Collection<T> mergedResultCollection = results[0]._result;
      for (int i = 1; i < numberOfItems; i++) {
         Collection<T> nextResultCollection = results[i]._result;
         switch (setOperation) {
            case AND:
               mergedResultCollection =
                   CollectionUtil.intersection(mergedResultCollection, nextResultCollection);
               break;

            case EXCEPT:
               mergedResultCollection =
                   CollectionUtil.minus(mergedResultCollection, nextResultCollection);
               break;

            case OR:
               mergedResultCollection =
                   CollectionUtil.union(mergedResultCollection, nextResultCollection);
               break;
         }
      }

      // The final exception is null when none was collected, the single exception itself when
      // there is one, and a new CompositeException otherwise. For example, two failed servers with
      // an empty union give a CompositeException holding both.
      Exception exception;
      // Collect exceptions in case there are no results at all.
      List<Exception> exceptions = new ArrayList<Exception>();
      if (CollectionUtil.isNullOrEmpty(mergedResultCollection)) {
         // Collect the exceptions of all queries in the composite query
         for (int i = 0; i < numberOfItems; i++) {
            Exception queryException = results[i]._exception;
            if (queryException != null) {
               if (queryException instanceof CompositeException) {
                  Exception[] compositeExceptionItems =
                        ((CompositeException) queryException).getExceptions();

                  // Add the exceptions from the CompositeExceptions to this
                  // one
                  for (Exception itemException : compositeExceptionItems) {
                     exceptions.add(itemException);
                  }
               } else {
                  exceptions.add(queryException);
               }
            }
         }
      } else {
         // Ignore the errors as there are some correct results
         // but log the exceptions for supportability purposes.
         for (int i = 0; i < numberOfItems; i++) {
            Exception queryException = results[i]._exception;
            if (queryException != null) {
               _logger.warn("Received partial result, igoring error", queryException);
            }
         }
      }

      // Create an appropriate exception to return if any
      if (exceptions.size() == 0) {
         exception = null;
      } else if (exceptions.size() == 1) {
         exception = exceptions.get(0);
      } else {
         exception = new CompositeException(exceptions);
      }

      return new DataRetrieverResult<T>(mergedResultCollection, exception, queriedObjectClass);
   }

   @SuppressWarnings("unchecked")
   public void sort(Comparator<T> comparator){
      makeResultList();
      // Sorts in place; the cast holds because makeResultList has just ensured a List.
      Collections.sort((List<T>) _result, comparator);
   }

   @SuppressWarnings("unchecked")
   public DataRetrieverResult<T> slice(int from, int to){
      makeResultList();

      List<T> list = (List<T>) _result;
      // The slice is a view over this result's list, so the two share elements. from and to follow
      // List.subList bounds, and the exception is carried over to the slice.
      List<T> subList = list.subList(from, to);

      return new DataRetrieverResult<T>(subList, _exception, _resultType);
   }

   /**
    * Package-level access to the raw collection, without the List conversion done by
    * makeResultList.
    */
   Collection<T> getResultCollection(){
      return _result;
   }

   /**
    * Replaces any collection that is not a List with an ArrayList copy in its iteration order, so
    * later casts to List hold; an existing List is kept as it is.
    */
   private void makeResultList(){
      if(!(_result instanceof List<?>)){
         _result = new ArrayList<T>(_result);
      }
   }
}
