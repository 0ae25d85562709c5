/*
 * Copies a task's diagnostic context into the Log4j 2 thread context before the task runs and
 * removes those keys afterwards, so log lines written meanwhile carry its values. Only a Runnable
 * that implements DiagnosticContextProvider is affected; for any other, getDiagnosticContext
 * returns null and both hooks do nothing.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.vmomi.server.common.DiagnosticContextProvider;
import com.vmware.vim.vmomi.server.common.ThreadConfigurator;

import java.util.Map;

import org.apache.logging.log4j.ThreadContext;

public class Log4j2ThreadConfigurator implements ThreadConfigurator
{
   @Override
   public void before(Runnable r)
   {
      final DiagnosticContextProvider dcp = this.getDiagnosticContext (r) ;
      if (dcp != null && dcp.getDiagnosticContext() != null) {
         final Map<String, Object> diagnosticContext = dcp.getDiagnosticContext();

         if (diagnosticContext != null)
         {
            for (final String key : diagnosticContext.keySet())
            {
               // Each value is stored as its toString() text, because the thread context holds
               // only strings.
               ThreadContext.put(key, diagnosticContext.get(key).toString());
            }
         }
      }
   }

   @Override
   public void after(Runnable r)
   {
      final DiagnosticContextProvider dcp = this.getDiagnosticContext(r);
      if (dcp != null && dcp.getDiagnosticContext() != null)
      {
         for (final String key : dcp.getDiagnosticContext().keySet())
         {
            // Keys are taken from the provider's map as it is now, so a key added to that map
            // after before() is also removed.
            ThreadContext.remove(key);
         }
      }
   }

   private DiagnosticContextProvider getDiagnosticContext (Runnable r)
   {
      return (r instanceof DiagnosticContextProvider) ? (DiagnosticContextProvider)r : null ;
   }
}
