/*
 * Holds one physical NIC uplink profile. The five common profile settings are handed to the
 * PnicUplinkProfile parent, and a single string key is kept here. The key is reached only through
 * getKey and setKey, which do no checks, so null is a legal value.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile;

public
class PnicUplinkProfileImpl extends PnicUplinkProfile {

   private static final long serialVersionUID = 1L;

   private String _key;

   public
   PnicUplinkProfileImpl() {
      super();
   }

   public
   PnicUplinkProfileImpl(
      final boolean                enabled,
      final Policy[]               policy,
      final String                 profileTypeName,
      final String                 profileVersion,
      final ApplyProfileProperty[] property,
      final String                 key
   ) {
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property
      );
      // The key is assigned after the parent constructor, as Java requires super to run first.
      this._key = key;
   }

   @Override
   public String
   getKey() {
      return this._key;
   }

   @Override
   public void
   setKey(final String key) {
      this._key = key;
   }

   @Override
   public String
   toString() {
      // Size appropriately considering number and length of properties in this object
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.PnicUplinkProfileImpl");
      objString.append(":\n");
      objString.append("key = ");
      // No separator is written between the key and 'inherited from'. The line break comes from
      // that prefix, and a null key prints as 'null'.
      objString.append(this._key);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
