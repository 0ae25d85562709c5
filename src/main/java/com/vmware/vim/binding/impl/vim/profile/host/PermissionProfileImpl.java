/*
 * Holds one permission profile. The common profile settings are passed to the PermissionProfile
 * parent, and this class adds a single string key with a plain getter and setter. No check is made
 * on the key, so it may be null or empty.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.PermissionProfile;

public
class PermissionProfileImpl extends PermissionProfile {

   private static final long serialVersionUID = 1L;

   private String _key;

   public
   PermissionProfileImpl() {
      super();
   }

   public
   PermissionProfileImpl(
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
      // The parent constructor has to run before this assignment, so the key is always set last.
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
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.PermissionProfileImpl");
      objString.append(":\n");
      objString.append("key = ");
      // A null key appears as 'null' in the dump, via StringBuilder.append(String). The 40 used as
      // capacity is only a starting size that grows as needed.
      objString.append(this._key);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
