/*
 * Holds one physical NIC profile. It keeps a string key next to the five common settings that the
 * PhysicalNicProfile parent stores, and both constructors only forward and assign. getKey and
 * setKey read and write the field directly, with no validation, so any string or null is accepted.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.PhysicalNicProfile;

public
class PhysicalNicProfileImpl extends PhysicalNicProfile {

   private static final long serialVersionUID = 1L;

   private String _key;

   public
   PhysicalNicProfileImpl() {
      super();
   }

   public
   PhysicalNicProfileImpl(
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
      // The key is stored exactly as passed; nothing here trims, checks or copies it.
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
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.PhysicalNicProfileImpl");
      objString.append(":\n");
      objString.append("key = ");
      // toString prints the key as is, or 'null' when unset. It then adds the parent's text after
      // 'inherited from', so the full dump spans several lines.
      objString.append(this._key);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
