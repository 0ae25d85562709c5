/*
 * Holds one option profile. The five common profile settings go to the OptionProfile parent, and
 * the only value kept here is a string key, read and written through getKey and setKey without any
 * check; null is allowed.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.OptionProfile;

public
class OptionProfileImpl extends OptionProfile {

   private static final long serialVersionUID = 1L;

   private String _key;

   public
   OptionProfileImpl() {
      super();
   }

   public
   OptionProfileImpl(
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
      // The key is stored after super returns, because the parent must be set up first.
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
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.OptionProfileImpl");
      objString.append(":\n");
      objString.append("key = ");
      // append(String) writes 'null' for a null key, so toString still works on an unset key. The
      // result is a class name line, 'key = ...', then the parent's text.
      objString.append(this._key);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
