package com.vmware.vim.storage.common.qs;

import com.vmware.vim.query.client.PropertyFilterSpec;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.storage.common.fault.QsQueryException;

import java.util.Map;

/**
 * Every method reports failures as QsQueryException. The implementation wraps any exception from
 * the query service, including socket and authentication errors, so callers need to catch only
 * this type. Both getFeed variants return a feed starting at the given sequence id.
 */
public interface QsClient {

   /**
    * Query the QS provider using the QueryDispatcher which is the query
    * execution service.
    *
    * @param vqlQuery
    * @param options
    * @return
    * @throws QsQueryException
    */
   public QueryDispatcher.QueryResponse executeQuery(String vqlQuery, Map<String, Object> options)
                                     throws QsQueryException;

   /**
    * Query the QS provider using the QueryDispatcher which is the query
    * execution service.
    *
    * @param vqlQuery
    * @param options
    * @return
    * @throws QsQueryException
    */
   public String executeQueryWithStringResult(String vqlQuery, Map<String, Object> options)
                                              throws QsQueryException;

   /**
    * Gets the events (i.e. feed) from the IS.
    *
    * @param fromSequenceId
    * @return
    */
   public PullAtomFeed getFeed(long fromSequenceId) throws QsQueryException;

   /**
    * Gets the events (i.e. feed) from the IS.
    *
    * @param providerUUID
    * @param filterSpec
    * @param fromSequenceId
    * @return
    */
   public PullAtomFeed getFeed(String providerUUID, PropertyFilterSpec filterSpec, long fromSequenceId)
                               throws QsQueryException;

   /**
    * Verifies connection with QS.
    *
    * @throws QsQueryException
    */
   public void verifyISConnection() throws QsQueryException;
}
