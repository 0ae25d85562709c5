/*
 * Runs one CIM method call against a host as a Runnable task. Subclasses name the CIM class,
 * method, arguments and description, and run fixes the order of steps. It opens a WBEM client for
 * the host, marks the host operation IN_PROGRESS and calls the method on every instance of the
 * class in root/cimv2. It then asks the monitor to refresh the host. Failures are logged, not
 * rethrown, and the finally block always closes the client, resets the status to NONE and clears
 * the thread diagnostics.
 */
package com.vmware.vim.cimmonitor.service.impl;

import com.vmware.vim.cimmonitor.service.CimMonitorService;
import com.vmware.vim.cimmonitor.util.CimDiagnostics;
import com.vmware.vim.cimmonitor.vc.host.Host;
import com.vmware.vim.common.Util;

import javax.cim.CIMArgument;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.client.WBEMClient;

import org.apache.commons.logging.Log;

/**
 * This is the base class used to invoke cim methods on a host.
 */
public abstract class CimMonitorHostMethodTask extends CimMonitorHostTask {
   protected WBEMClient _client;

   public CimMonitorHostMethodTask (CimMonitorImpl monitor, Host host) {
      super(monitor, host);
      _client = null;
   }

   public void run() {
      CimDiagnostics cd = _monitor.getDiagnostics();
      CimDiagnostics.ServiceCounters sc = cd.getServiceCounters();
      // Decremented at the very start of run, before any step that can fail, so every executed
      // task lowers the count once.
      sc.decClientQueueSize();
      Thread t = Thread.currentThread();
      // Records what this worker thread is doing for diagnostics; ti.reset() in finally clears it.
      CimDiagnostics.ThreadInfo ti = cd.getThreadInfo(t);

      String hostInfo = String.valueOf(_host);

      ti.setThreadName(t.getName());
      ti.setHostInfo(String.valueOf(hostInfo));
      ti.setTimeStarted(Util.getCurrentISOTime());
      ti.setOperation(getMethodDescription());

      CimMonitorService.HostOp op = getHostOp();
      CimMonitorService.HostOpStatus status =
         CimMonitorService.HostOpStatus.IN_PROGRESS;
      try {
         // If creating the client throws, the status never becomes IN_PROGRESS; finally still sets
         // NONE, and cleanUp finds a null client.
         _client = _monitor.createCimClient(_host, false);

         // Update host status to indicate that we are in middle of an op.
         synchronized (_host) {
            _host.setOpStatus(op, status);
         }

         Log log = getLog();
         if (log.isInfoEnabled()) {
            StringBuffer sb = new StringBuffer(_host.getMoId());
            sb.append('/');
            sb.append(_host.getPrimaryAddress());
            sb.append(' ');
            sb.append(op);
            sb.append(" invoking...");
            log.info(sb);
         }
         invokeMethod();
         // The refresh happens only when invokeMethod returned normally.
         _monitor.refreshHost(_host, true);
      } catch (Exception e) {
         Log log = getLog();
         if (log.isErrorEnabled()) {
            log.error("Exception while invoking " + getMethodDescription() +
                      " on " + _host.getMoId(), e);
         }
      } finally {
         // Locking the host serialises closing the client and resetting the status with cancel,
         // which uses the same lock.
         synchronized (_host) {
            cleanUp();
            status = CimMonitorService.HostOpStatus.NONE;
            _host.setOpStatus(op, status);
         }
         ti.reset();
      }
   }

   protected abstract CIMArgument[] getArgs();

   protected abstract CIMArgument[] getOutArgs();

   protected abstract String getCimClassName();

   protected abstract String getCimMethodName();

   protected abstract String getMethodDescription();

   /**
    * Calls the method on each instance name in turn, passing the same in and out arrays each time.
    * The first error stops the remaining instances. With no client, nothing is invoked.
    */
   protected void invokeMethod() throws Exception {
      WBEMClient client = _client;
      String className = getCimClassName();
      CIMObjectPath classPath = new CIMObjectPath(className, "root/cimv2");
      String methodName = getCimMethodName();
      CIMArgument[] in = getArgs();
      CIMArgument[] out = getOutArgs();
      if (null != client) {
         Exception e = null;
         CloseableIterator rpIt =
            client.enumerateInstanceNames(classPath);
         try {
            while (rpIt.hasNext()) {
               // The iterator error is checked before and after next(), so an enumeration failure
               // is thrown before any invocation on that entry.
               e = rpIt.getWBEMException();

               if (null != e) {
                  throw e;
               }
               CIMObjectPath objName = (CIMObjectPath)rpIt.next();
               e = rpIt.getWBEMException();

               if (null != e) {
                  throw e;
               }
               client.invokeMethod(objName, methodName, in, out);
            }
          } finally {
            // The iterator is closed even when an invocation throws.
            if (null != rpIt) {
               rpIt.close();
            }
          }
       }
   }

   /**
    * Close failures are ignored so they cannot hide the original error or stop the status reset
    * that follows in run and cancel.
    */
   protected void cleanUp() {
      WBEMClient client = _client;
      if (null != client) {
         try {
            client.close();
         } catch (Exception e) {}
      }
   }
}
