package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.vm.NetworkInfo;

public class NetworkInfoImpl extends NetworkInfo {

   private static final long serialVersionUID = 1L;


   public NetworkInfoImpl() {
      super();
   }

   /**
    * TargetInfoImpl keeps description and summary. Only network is held here.
    */
   public NetworkInfoImpl(String description, String[] summary, Network.Summary network) {
      super(description, summary, network, null);
      this.network = network;
   }


   private Network.Summary network;


   /**
    * [get] T"get NetworkSummary" [set] T"set NetworkSummary"
    */
   @Override
   public Network.Summary getNetwork() {
      return network;
   }

   @Override
   public void setNetwork(Network.Summary network) {
      this.network = network;
   }

   // class com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.NetworkInfoImpl out of 1 properties
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append(NetworkInfoImpl.class.getName()).append(":").append('\n');
      // The summary is shown only by class name and hex hash code, not by its own toString, so it
      // is never expanded here. Null prints as "null".
      buf.append("network").append(" = ").append((this.network == null ? "null" : this.network.getClass().getName() + "@" + Integer.toHexString(this.network.hashCode()))).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }


}
