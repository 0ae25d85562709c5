/*
 * Describes a network target. The name and configuration tags go to TargetInfoImpl, and this class
 * adds a Network.Summary reference stored as given. toString prints the summary as its class name
 * and hex hashCode, or null, then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.vm.NetworkInfo;

@SuppressWarnings("all")
public class NetworkInfoImpl
      extends  TargetInfoImpl
      implements NetworkInfo
{
   private static final long  serialVersionUID = 1L;

   // NetworkInfo

   private Network.Summary network;

   public NetworkInfoImpl() {
      super();
   }

   public NetworkInfoImpl(
      String         name,
      String[]       configurationTag,
      Network.Summary network
   )
   {
      // The parent constructor must run first and receives the name and tags. Only after that is
      // the network reference assigned.
      super(
         name,
         configurationTag
      );
      this.network = network;
   }

   public Network.Summary getNetwork() {
      return this.network;
   }

   public void setNetwork(Network.Summary val) {
      this.network = val;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.vm.NetworkInfoImpl");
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
