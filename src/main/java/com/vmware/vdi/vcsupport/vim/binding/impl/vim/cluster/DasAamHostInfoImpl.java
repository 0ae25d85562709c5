package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DasAamHostInfo;
import com.vmware.vim.binding.vim.cluster.DasAamNodeState;

/**
 * The data object type to contain HA agent info.
 **/
public class DasAamHostInfoImpl extends DasAamHostInfo {
   private final static long serialVersionUID = 1L;
   private DasAamNodeState[] hostDasState;
   /**
    * Both arrays are held by reference and may be null. The no-argument constructor leaves them
    * null.
    */
   private String[] primaryHosts;

   public DasAamHostInfoImpl()
   {
   }

   /**
    * There is no explicit super call, so the DasHostInfoImpl no-argument constructor runs before
    * these assignments.
    */
   public DasAamHostInfoImpl(DasAamNodeState[] hostDasState, String[] primaryHosts)
   {
      this.hostDasState = hostDasState;
      this.primaryHosts = primaryHosts;
   }

   public DasAamNodeState[] getHostDasState()
   {
      return hostDasState;
   }

   public void setHostDasState(DasAamNodeState[] hostDasState)
   {
      this.hostDasState = hostDasState;
   }

   public String[] getPrimaryHosts()
   {
      return primaryHosts;
   }

   public void setPrimaryHosts(String[] primaryHosts)
   {
      this.primaryHosts = primaryHosts;
   }

   @Override
   public String toString()
   {
      StringBuilder out = new StringBuilder(80);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasAamHostInfoImpl");
      out.append(":\n");
      // Arrays print as type name and hash only, not their entries.
      out.append("hostDasState = ");out.append(hostDasState);
      out.append(",\n");
      out.append("primaryHosts = ");out.append(primaryHosts);
      out.append("\ninherited from ");out.append(super.toString());
      return out.toString();
   }
}
