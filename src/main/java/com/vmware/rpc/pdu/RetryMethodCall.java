package com.vmware.rpc.pdu;

import com.jaldetro.directory.util.ExceptionUtils;
import com.vmware.rpc.dcom.DComSession;

import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Makes a DCOM method call, retrying it once on connectivity errors.
 *
 */
public class RetryMethodCall<T> implements Callable<T>
{

   private static final Logger log = LogManager.getLogger();

   private DComSession session;
   private Callable<T> callable;

   public RetryMethodCall(DComSession session, Callable<T> callable)
   {
      this.session = session;
      this.callable = callable;
   }

   /**
    * Makes a DCOM call and returns the result.
    */
   @Override
   public T call() throws Exception
   {
      try
      {
         // The callable may run twice, so it must be safe to repeat.
         return this.callable.call();
      }
      catch (Exception e)
      {

         // Only Exception is caught. Other Throwables pass through without a retry.
         log.error("RPC exception: {}", e.getMessage());
         log.debug("Exception details:", e);

         // we only retry when configured to do so.
         if (!this.session.retryOnIoError())
         {
            throw e;
         }

         // retry only if the exception signifies a connectivity issue
         if (ExceptionUtils.findConnectivityException(e) == null)
         {
            // the exception isn't a connectivity exception, just throw it
            throw e;
         }

         // connectivity exception, log a retry message and retry
         log.info("Retrying RPC...");
         // At most one retry. If this second call fails, the exception propagates without further
         // retries.
         return this.callable.call();
      }
   }
}
