package com.vmware.vim.query.server.federation.jgroupsimpl;

import com.vmware.vim.query.server.federation.QueryMessage;

import org.jgroups.Address;

/**
 * Wrapper around a jgroups Address class.
 */
public class PeerAddressImpl implements QueryMessage.PeerAddress {

   private Address _address;

   /**
    * Returns the jgroups address wrapped by this object.
    *
    * @return the jgroups address object wrapped by this object.
    */
   public Address getAddress() {
      return _address;
   }

   /**
    * Sets the peer address for this object.
    *
    * @param address
    *        the jgroups address for a peer.
    */
   public void setAddress(Address address) {
      this._address = address;
   }

   /**
    * Constructor.
    *
    * @param address
    *        the jgroups address for a peer.
    */
   public PeerAddressImpl(Address address) {
      super();
      this._address = address;
   }

   @Override
   public String toString() {
      return _address.toString();
   }
}
