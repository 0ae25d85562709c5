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

   public com.vmware.vim.PerfEntityMetricBase[] queryPerf(com.vmware.vim.PerfQuerySpec[] querySpec)
         throws com.vmware.core.RuntimeFault {
      try {
         return port.queryPerf(ref(), querySpec);
      } catch (com.vmware.vim.RuntimeFault e) {
         throw new com.vmware.core.RuntimeFault(e.getMessage(), e);
      } catch (java.rmi.RemoteException e) {
         throw new com.vmware.core.UnknownRemoteException(e);
      }
   }

   public com.vmware.vim.PerfProviderSummary queryPerfProviderSummary(ManagedObjectReference entity)
         throws com.vmware.core.RuntimeFault {
      try {
         return port.queryPerfProviderSummary(ref(), entity);
      } catch (com.vmware.vim.RuntimeFault e) {
         throw new com.vmware.core.RuntimeFault(e.getMessage(), e);
      } catch (java.rmi.RemoteException e) {
         throw new com.vmware.core.UnknownRemoteException(e);
      }
   }
}
