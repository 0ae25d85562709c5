/*
 * Pairs a name, passed up to EntityEventArgumentImpl, with a ManagedObjectReference to a network,
 * and this is the type the events here accept as their net argument. The reference is set by the
 * two-argument constructor or by the setter. toString shows it only as type and hex hash before
 * the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * This data object type describes a network referred to in the event.
 */
public class NetworkEventArgumentImpl extends EntityEventArgumentImpl
      implements NetworkEventArgument
{

   private static final long
         serialVersionUID = 1L;

   // FIELDS
   private ManagedObjectReference
      network;

   public NetworkEventArgumentImpl() {
   }

   public NetworkEventArgumentImpl(
         String name,
         ManagedObjectReference network) {
      // The name is handed to the parent and only the reference is kept here.
      super(name);
      this.network = network;
   }

   /**
    * Reference to the network.
    *
    */
   public ManagedObjectReference getNetwork() {
      return this.network;
   }

   public void setNetwork(ManagedObjectReference network) {
      // Replaces the reference without checks, and null is allowed.
      this.network = network;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.NetworkEventArgumentImpl");
      objString.append(":\n");

      objString.append("network = ");
      // A null reference prints as "null"; otherwise, for example, a hash of 4096 appears as
      // "@1000".
      if (this.network == null) {
         objString.append("null");
      } else {
         objString.append(this.network.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.network.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
