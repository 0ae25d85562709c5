/*
 * Base for tasks that act on one host, holding the monitor and host. Cancelling releases the
 * subclass's resources and resets the host operation status to NONE.
 */
package com.vmware.vim.cimmonitor.service.impl;

import com.vmware.vim.cimmonitor.service.CimMonitorService;
import com.vmware.vim.cimmonitor.vc.host.Host;

import org.apache.commons.logging.Log;

/**
 * This class represents the CimMonitor host task object.
 */
public abstract class CimMonitorHostTask implements Runnable {
   protected CimMonitorImpl _monitor;
   protected Host _host;

   public CimMonitorHostTask (CimMonitorImpl monitor, Host host) {
      _monitor = monitor;
      _host = host;
   }

   public CimMonitorImpl getCimMonitor() {
      return _monitor;
   }

   public Host getHost() {
      return _host;
   }

   public void run() {}

   protected abstract Log getLog();

   public abstract CimMonitorService.HostOp getHostOp();

   protected abstract void cleanUp();

   /**
    * A cleanUp failure is ignored so the status reset under the host lock still happens.
    */
   public void cancel() {
      CimMonitorService.HostOpStatus status =
         CimMonitorService.HostOpStatus.NONE;
      try {
         cleanUp();
      } catch (Exception e) {}
      synchronized (_host) {
         _host.setOpStatus(getHostOp(), status);
      }
   }
}
