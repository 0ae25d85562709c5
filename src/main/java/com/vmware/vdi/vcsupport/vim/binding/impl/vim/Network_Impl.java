package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/** <p>Holder for the data object implementations of a network.</p> */
public class Network_Impl {
   public static class SummaryImpl extends Network.Summary {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference network;
      private String name;
      /**
       * Primitive, so the no-arg constructor leaves it false. An unset value cannot be told apart
       * from an inaccessible network.
       */
      private boolean accessible;
      private String ipPoolName;

      public SummaryImpl() {
      }

      public SummaryImpl(ManagedObjectReference network, String name, boolean accessible, String ipPoolName) {
         this.network = network;
         this.name = name;
         this.accessible = accessible;
         this.ipPoolName = ipPoolName;
      }

      /** <p><i>Network</i> referred by this summary. </p> */
      public ManagedObjectReference getNetwork() {
         return this.network;
      }

      /** @see #getNetwork() */
      public void setNetwork(ManagedObjectReference network)  {
         this.network = network;
      }
 

      /** <p>Network name. </p> */
      public String getName() {
         return this.name;
      }

      /** @see #getName() */
      public void setName(String name)  {
         this.name = name;
      }
 

      /** <p>Whether the network is accessible. </p> */
      public boolean isAccessible() {
         return this.accessible;
      }
      
      /** @see #isAccessible() */
      public void setAccessible(boolean accessible)  {
         this.accessible = accessible;
      }
 

      /** <p>Name of the IP pool used by this network. </p> */
      public String getIpPoolName() {
         return this.ipPoolName;
      }

      /** @see #getIpPoolName() */
      public void setIpPoolName(String ipPoolName)  {
         this.ipPoolName = ipPoolName;
      }
 

      /** This method generates an English language representation of the data in
        * this object.
        */
      public String toString() {
         // The reference is shown only as its class name, "@" and hex hash code, never through its
         // own toString. A hashCode of 255 prints as "@ff", and a null reference prints as "null".
         StringBuilder buf = new StringBuilder(160)
            .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.Network_Impl.SummaryImpl")
            .append(":\n").append("network = ").append(this.network == null ? "null" : this.network.getClass().getName() + "@" + Integer.toHexString(this.network.hashCode())).append(",\n")
            .append("name = ").append(this.name).append(",\n")
            .append("accessible = ").append(this.accessible).append(",\n")
            .append("ipPoolName = ").append(this.ipPoolName).append("\n")
            .append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
