/*
 * Carries a network summary: a reference to the network object, its name, an accessibility flag
 * and an optional IP pool name and id, all as plain mutable fields. Either constructor may be
 * used, and setters change single fields with no checks between them. toString lists every field
 * in declaration order, then appends the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class Network_Impl {
   public static class SummaryImpl extends DynamicDataImpl implements Network.Summary {

      private static final long serialVersionUID = 1L;

      private ManagedObjectReference network;
      private String name;
      /**
       * Primitive, so it reads false until set, while the other fields read null.
       */
      private boolean accessible;
      private String ipPoolName;
      private Integer ipPoolId;

      /**
       * Leaves every reference field null and accessible false until the setters run.
       */
      public SummaryImpl() {
      }

      public SummaryImpl(
         ManagedObjectReference network,
         String name,
         boolean accessible,
         String ipPoolName,
         Integer ipPoolId)
      {
         super();
         this.network = network;
         this.name = name;
         this.accessible = accessible;
         this.ipPoolName = ipPoolName;
         this.ipPoolId = ipPoolId;
      }


      public ManagedObjectReference getNetwork() {
         return this.network;
      }


      public void setNetwork(ManagedObjectReference network) {
         this.network = network;
      }


      public String getName() {
         return this.name;
      }


      public void setName(String name) {
         this.name = name;
      }


      public boolean isAccessible() {
         return this.accessible;
      }


      public void setAccessible(boolean accessible) {
         this.accessible = accessible;
      }


      public String getIpPoolName() {
         return this.ipPoolName;
      }


      public void setIpPoolName(String ipPoolName) {
         this.ipPoolName = ipPoolName;
      }


      public Integer getIpPoolId() {
         return this.ipPoolId;
      }


      public void setIpPoolId(Integer ipPoolId) {
         this.ipPoolId = ipPoolId;
      }


      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(200);
         sb.append("com.vmware.vim.binding.impl.vim.Network_Impl.SummaryImpl");
         sb.append(":\n");
         sb.append("network = ");
         // The reference is shown as its class name, an @ and its hash code in hex, so a hash code
         // of 255 prints as ff; its own toString is not called here.
         if (this.network == null) {
            sb.append("null");
         } else {
            sb.append(this.network.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.network.hashCode()));
         }
         sb.append(",\n");
         sb.append("name = ");
         sb.append(this.name);
         sb.append(",\n");
         sb.append("accessible = ");
         sb.append(this.accessible);
         sb.append(",\n");
         sb.append("ipPoolName = ");
         sb.append(this.ipPoolName);
         sb.append(",\n");
         sb.append("ipPoolId = ");
         // A null id prints as null; every field line but this last one ends with a comma.
         sb.append(this.ipPoolId);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

}
