package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Arguments describing a network related to an event being logged.
 */
public class NetworkEventArgumentImpl extends NetworkEventArgument {
   private static final long serialVersionUID = 1L;
   /**
    * Held by reference: the getter returns this same object and the setter replaces it, with no
    * copy made.
    */
   private ManagedObjectReference network;

   /**
    * <code>NetworkEventArgument</code> default constructor
    */
   public NetworkEventArgumentImpl()
   {
      super();
   }

   /**
    * <code>NetworkEventArgument</code> constructor.
    *
    * @param name    Entity Name of an <code>vim.event.Event</code> unique to
    *                a <code>vim.ManagedEntity</code>
    * @param network Reference to the network part of the event.
    */
   public NetworkEventArgumentImpl(String name, ManagedObjectReference network)
   {
      // name is handed to EntityEventArgumentImpl; only network is stored in this class.
      super(name, network);
      this.network = network;
   }

   @Override
   public ManagedObjectReference getNetwork()
   {
      return this.network;
   }

   @Override
   public void setNetwork(ManagedObjectReference network)
   {
      this.network = network;
   }

   /**
    * Prints network as its class name, '@' and hex hash code instead of calling its own toString;
    * a null network prints "null".
    */
   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(40);
      buffer.append(NetworkEventArgumentImpl.class.getName());
      buffer.append(':');
      buffer.append('\n');
      buffer.append("network = ");
      if (network == null) {
         buffer.append("null");
      } else {
         buffer.append(network.getClass().getName());
         buffer.append('@');
         buffer.append(Integer.toHexString(network.hashCode()));
      }
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
