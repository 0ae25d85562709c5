package com.vmware.vim.managedobject;

import com.vmware.core.ManagedObjectFactory;
import com.vmware.core.PropertyManager;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.VimPortType;

/** The performance manager: the counters and intervals of the statistics the server keeps. */
public class PerformanceManager extends ManagedObject {

   private static final long serialVersionUID = 1L;

   public PerformanceManager(ManagedObjectFactory factory, VimPortType port, PropertyManager propertyManager,
         TaskMonitor taskMonitor, ManagedObjectReference mor) {
      super(factory, port, propertyManager, taskMonitor, mor);
   }

   public com.vmware.vim.PerfCounterInfo[] getPerfCounter() {
      return (com.vmware.vim.PerfCounterInfo[]) getProperty("perfCounter");
   }

   public com.vmware.vim.PerfInterval[] getHistoricalInterval() {
      return (com.vmware.vim.PerfInterval[]) getProperty("historicalInterval");
   }
}
