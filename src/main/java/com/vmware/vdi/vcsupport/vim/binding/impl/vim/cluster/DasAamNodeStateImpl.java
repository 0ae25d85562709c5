package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAamNodeState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The data object type to contain info about each HA agent in a cluster.
 **/
public class DasAamNodeStateImpl extends DasAamNodeState {
   private final static long serialVersionUID = 1L;
   /**
    * All four fields may be null. Nothing checks them, either in the setters or in the
    * constructor.
    */
   private ManagedObjectReference host;
   private String name;
   private String configState;
   private String runtimeState;

   public DasAamNodeStateImpl()
   {
   }

   public DasAamNodeStateImpl(ManagedObjectReference host, String name,
         String configState, String runtimeState)
   {
      this.host = host;
      this.name = name;
      this.configState = configState;
      this.runtimeState = runtimeState;
   }

   public ManagedObjectReference getHost()
   {
      return host;
   }

   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getConfigState()
   {
      return configState;
   }

   public void setConfigState(String configState)
   {
      this.configState = configState;
   }

   public String getRuntimeState()
   {
      return runtimeState;
   }

   public void setRuntimeState(String runtimeState)
   {
      this.runtimeState = runtimeState;
   }

   @Override
   public String toString()
   {
      // 160 is an initial capacity, not a limit.
      StringBuilder out = new StringBuilder(160);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasAamNodeStateImpl");
      out.append(":\n");
      out.append("host = ");
      // The host reference prints as class name and hex hashCode rather than through its own
      // toString.
      if(host == null) {
         out.append("null");
      } else {
         out.append(host.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(host.hashCode()));
      }
      out.append(",\n");
      // Strings are appended as they are. A null field prints as null, the same as the text "null"
      // would, so the output cannot tell the two apart.
      out.append("name = ");out.append(name);
      out.append(",\n");
      out.append("configState = ");out.append(configState);
      out.append(",\n");
      out.append("runtimeState = ");out.append(runtimeState);
      out.append("\ninherited from ");out.append(super.toString());
      return out.toString();
   }
}
