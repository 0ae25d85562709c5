package com.vmware.vim.query.server.query;

import com.vmware.vim.query.server.authorization.exception.AuthorizationException;
import com.vmware.vim.query.server.query.exception.QueryException;
import com.vmware.vim.query.server.store.QueryResultIterator;

import java.io.Writer;

/**
 * Service interface for running queries managing the service itself.
 *
 */
public interface Service {

   /**
    * Runs the specified query.
    *
    * @param query
    *    The query to run.
    * @param writer
    *    The writer to use for writing out results.
    * @return
    *    the status of the execution
    */
   ExecutionStatus runQuery( Query query, Writer writer );

   /**
    * Runs a local query.
    *
    * @param query
    *    The query to run.
    * @return
    *    The query result from the local instance.
    * @throws AuthorizationException
    *    if an authorization error occurred
    * @throws QueryException
    *    if a query error occurred
    */
   QueryResultIterator runLocalQuery( Query query ) 
      throws AuthorizationException, QueryException;

   /**
    * Starts the service.
    * @throws QueryException
    *    if an error occurs while starting the service
    */
   void start() throws QueryException;
   
   /**
    * Stops the service.
    * @throws QueryException
    *    if an error occurrs while stopping the service
    */
   void stop() throws QueryException;
}
