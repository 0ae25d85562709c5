package com.vmware.vim.storage.common.qs;

import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.storage.common.fault.QsQueryException;

import java.util.Map;

/**
 * Interface to execute the QueryService APIs
 */
public interface QsClient {
   /**
    * Executes a query through the QS query dispatcher.
    *
    * @param query
    *           the query that needs to be executed
    * @param options
    *           the additional options provided to the query (see
    *           documentation of {@link QueryDispatcher}
    * @return an instance of {@linkplain QueryDispatcher.QueryResponse} object
    *         containing the QS query response as <code>InputStream</code>
    * @throws QsQueryException
    */
   QueryDispatcher.QueryResponse executeQuery(String query, Map<String, Object> options)
         throws QsQueryException;

   /**
    * Executes a query through the QS query dispatcher and returns the
    * response as a string.
    *
    * @param query
    *           the query that needs to be executed
    * @param options
    *           the additional options provided to the query (see
    *           documentation of {@link QueryDispatcher}
    * @return a <code>String</code> containing the QS query response contents as
    *         a string.
    * @throws QsQueryException
    */
   String executeQueryWithStringResult(String query, Map<String, Object> options)
         throws QsQueryException;

   /**
    * The method to get a {@link PullAtomFeed} object for the given
    * generation ID.
    *
    * @param genId
    *           the generation ID acts as identifier of the data, which can be
    *           used to get the data updates.
    * @return The {@link PullAtomFeed} object.
    * @throws QsQueryException
    */
   PullAtomFeed getFeed(long genId) throws QsQueryException;
}
