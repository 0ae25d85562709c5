/*
 * Adds a string key to the inherited apply-profile state. The full constructor or setKey sets it,
 * getKey reads it, and toString prints it ahead of the parent's description.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NasStorageProfile;

public class NasStorageProfileImpl
             extends NasStorageProfile {
   private static final long serialVersionUID = 1L;

   /**
   *
   * @see NasStorageProfile#getKey
   *
   */
   private String key;

   public NasStorageProfileImpl() {}
   /**
   * Sets all properties
   *
   */
   public NasStorageProfileImpl(
      final boolean enabled,
      final Policy [] policy,
      final String profileTypeName,
      final String profileVersion,
      final ApplyProfileProperty [] property,
      final String key
   ) {
      super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property
      );

      // No check is made on key, so null or empty strings are kept as given.
      this.key = key;

   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(final String key) {
      this.key = key;
   }

   @Override
   public String toString() {
      // The initial capacity of 40 is only a sizing hint; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.profile.host.NasStorageProfileImpl");
      objString.append(":\n");
      // A null key appears as "key = null", because StringBuilder.append writes null as that text.
      objString.append("key").append(" = ").append(this.key);
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
