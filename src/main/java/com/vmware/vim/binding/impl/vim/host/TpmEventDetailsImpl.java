/*
 * Stores an event's data hash as a byte array, kept and returned by reference with no copy.
 * toString prints the array and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmEventDetails;

public class TpmEventDetailsImpl extends TpmEventDetails {

   private static final long serialVersionUID = 1L;

   private byte[] dataHash;

   public TpmEventDetailsImpl() {
   }
   
   public TpmEventDetailsImpl(byte[] dataHash) {
      // The caller's array is kept as is, so writes made to it later change what getDataHash
      // returns.
      this.dataHash = dataHash;
   }

   public byte[] getDataHash() {
      return dataHash;
   }
   
   public void setDataHash(byte[] dataHash) {
      this.dataHash = dataHash;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.TpmEventDetailsImpl:\n");
      // A byte array appends through Object.toString, as "[B@" plus a hex hash, so the hash bytes
      // themselves never appear in this text.
      objString.append("dataHash").append(" = ").append(dataHash);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
