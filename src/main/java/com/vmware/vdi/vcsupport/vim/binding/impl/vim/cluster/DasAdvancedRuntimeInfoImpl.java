package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasHostInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The data object type to contain runtime info about a cluster.
 **/
public class DasAdvancedRuntimeInfoImpl extends DasAdvancedRuntimeInfo {
   private final static long serialVersionUID = 1L;
   private DasHostInfo dasHostInfo;
   /**
    * The element type is the nested interface DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo, which
    * HeartbeatDatastoreInfoImpl below implements.
    */
   private DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastoreInfo;

   public DasAdvancedRuntimeInfoImpl()
   {
   }

   /**
    * Both arguments are kept by reference, and either may be null.
    */
   public DasAdvancedRuntimeInfoImpl(DasHostInfo dasHostInfo,
        DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastoreInfo)
   {
      this.dasHostInfo = dasHostInfo;
      this.heartbeatDatastoreInfo = heartbeatDatastoreInfo;
   }

   public DasHostInfo getDasHostInfo()
   {
      return dasHostInfo;
   }

   public void setDasHostInfo(DasHostInfo dasHostInfo)
   {
      this.dasHostInfo = dasHostInfo;
   }

   public DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] getHeartbeatDatastoreInfo()
   {
      return heartbeatDatastoreInfo;
   }

   public void setHeartbeatDatastoreInfo(DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo[] heartbeatDatastoreInfo)
   {
      this.heartbeatDatastoreInfo = heartbeatDatastoreInfo;
   }

   @Override
   public String toString()
   {
      StringBuilder out = new StringBuilder(80);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasAdvancedRuntimeInfoImpl");
      out.append(":\n");
      out.append("dasHostInfo = ");
      if(dasHostInfo == null) {
         out.append("null");
      } else {
         out.append(dasHostInfo.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(dasHostInfo.hashCode()));
      }
      out.append(",\n");
      // The array prints as its type name and hash, so the datastore entries are not shown.
      out.append("heartbeatDatastoreInfo = ");out.append(heartbeatDatastoreInfo);
      out.append("\ninherited from ");out.append(super.toString());
      return out.toString();
   }

   /**
    * The data object type to contain heartbeat datastore info.
    **/
   public static class HeartbeatDatastoreInfoImpl extends DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo {
      /**
       * This is a static nested class, so it holds no reference to an outer
       * DasAdvancedRuntimeInfoImpl and can be built on its own.
       */
      private final static long serialVersionUID = 1L;
      private ManagedObjectReference datastore;
      /**
       * hosts may be null or empty, and nothing ties it to datastore.
       */
      private ManagedObjectReference[] hosts;

      public HeartbeatDatastoreInfoImpl()
      {
      }

      public HeartbeatDatastoreInfoImpl(ManagedObjectReference datastore,
           ManagedObjectReference[] hosts)
      {
         this.datastore = datastore;
         this.hosts = hosts;
      }

      public ManagedObjectReference getDatastore()
      {
         return datastore;
      }

      public void setDatastore(ManagedObjectReference datastore)
      {
         this.datastore = datastore;
      }

      public ManagedObjectReference[] getHosts()
      {
         return hosts;
      }

      public void setHosts(ManagedObjectReference[] hosts)
      {
         this.hosts = hosts;
      }

      @Override
      public String toString()
      {
         StringBuilder out = new StringBuilder(80);
         // This fixed name uses '.', but getClass().getName() for this class, as other toString
         // methods print it, uses '$' before HeartbeatDatastoreInfoImpl. Log text for the same
         // class therefore differs between the two.
         out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasAdvancedRuntimeInfoImpl.HeartbeatDatastoreInfoImpl");
         out.append(":\n");
         out.append("datastore = ");
         if(datastore == null) {
            out.append("null");
         } else {
            // The datastore prints as class name and hex hashCode, not its contents.
            out.append(datastore.getClass().getName());
            out.append("@");
            out.append(Integer.toHexString(datastore.hashCode()));
         }
         out.append(",\n");
         out.append("hosts = ");out.append(hosts);
         out.append("\ninherited from ");out.append(super.toString());
         return out.toString();
      }
   }
}
