/*
 * Describes an opaque network target. It passes name and configuration tags to TargetInfoImpl and
 * adds an OpaqueNetwork.Summary reference stored without copying. toString shows that summary only
 * as class name and hex hashCode, or null, then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.vm.OpaqueNetworkInfo;

@SuppressWarnings("all")
public class OpaqueNetworkInfoImpl
      extends  TargetInfoImpl
      implements OpaqueNetworkInfo
{
   private static final long  serialVersionUID = 1L;

   // OpaqueNetworkInfo

   private OpaqueNetwork.Summary network;

   public OpaqueNetworkInfoImpl() {
      super();
   }

   public OpaqueNetworkInfoImpl(
      String         name,
      String[]       configurationTag,
      OpaqueNetwork.Summary network
   )
   {
      // The name and tags are handed to the parent before the network field is set. The order is
      // required because Java demands the super call first.
      super(
         name,
         configurationTag
      );
      this.network = network;
   }

   public OpaqueNetwork.Summary getNetwork() {
      return this.network;
   }

   public void setNetwork(OpaqueNetwork.Summary val) {
      this.network = val;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.vm.OpaqueNetworkInfoImpl");
      objString.append(":\n");
      objString.append("network").append(" = ");
      if (this.network == null) {
         objString.append("null");
      } else {
         objString.append(this.network.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.network.hashCode()));
      }
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
