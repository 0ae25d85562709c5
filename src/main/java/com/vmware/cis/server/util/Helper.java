/*
 * Wraps executors so that tasks run with the submitting thread's request context plus an
 * operationID. It also reads the principal from a session's auth data. The decorator calls
 * copyContext on the submitting thread and beforeExecution and afterExecution around each task on
 * the worker thread.
 */
package com.vmware.cis.server.util;

import com.vmware.cis.authorization.impl.SessionAuthDataImpl;
import com.vmware.cis.core.Principal;
import com.vmware.vim.query.core.util.PropagatingContextDecorator;
import com.vmware.vim.vmomi.core.impl.ThreadLocalRequestContext;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.MDC;

public final class Helper {
   private static final Log _log = LogFactory.getLog(Helper.class);
   
   /**
    * Throws so the class cannot be instantiated, even through reflection.
    */
   private Helper(){
      throw new AssertionError();
   }
   
   /**
    * Both overloads return a decorated executor whose tasks see the request context and
    * operationID captured when they were submitted.
    */
   public static ExecutorService getPropogatingOpIdExecutor(ExecutorService executorService){
      return PropagatingContextDecorator.decorate(executorService, new PropagatingOpIdFunctions());
   }
   
   public static ScheduledExecutorService getPropogatingOpIdExecutor(ScheduledExecutorService executorService){
      return PropagatingContextDecorator.decorate(executorService, new PropagatingOpIdFunctions());
   }
   
   public static final class PropagatingOpIdFunctions implements PropagatingContextDecorator.Functions<Map<String, Object>>{

      /**
       * Runs on the submitting thread: copies the whole thread-local request context into a new
       * map and adds operationID from the log4j MDC, so the worker receives a snapshot that later
       * changes on the submitter do not affect.
       */
      @Override
      public Map<String, Object> copyContext(){
         String opId;
         Object obj = MDC.get("operationID");
         if(obj == null){
            opId = "";/*To prevent 'operationID' key from not being present in MDC and a 'null' in the operationID,
                        need to add a default if not already present.*/
         }
         else{
            opId = obj.toString();
         }
         HashMap<String, Object> map = new HashMap<String, Object>(ThreadLocalRequestContext.INSTANCE);
         map.put("operationID", opId);
         return map;
      }
      
      /**
       * Runs on the worker before the task, merging the snapshot into that thread's request
       * context.
       */
      @Override
      public void beforeExecution(Map<String, Object> t){
         ThreadLocalRequestContext.INSTANCE.putAll(t);
      }
      /**
       * Clears the worker's entire request context after the task, not only the copied keys, so
       * nothing carries over to the next task on that pooled thread.
       */
      @Override
      public void afterExecution(Map<String, Object> t){
         ThreadLocalRequestContext.INSTANCE.clear();
      }
   }
   
   /**
    * Returns null when the session or its auth data is null; the cast expects a
    * SessionAuthDataImpl and throws ClassCastException for any other type.
    */
   public static Principal getPrincipal(Session session)
   {
      if (session == null)
      {
         return null;
      }

      SessionAuthDataImpl authData = (SessionAuthDataImpl) session.getAuthData();
      if (authData == null)
      {
         return null;
      }

      return authData.getPrincipal();
   }
}
