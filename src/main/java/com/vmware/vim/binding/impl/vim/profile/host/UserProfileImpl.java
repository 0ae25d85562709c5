/*
 * Stores a user profile key on top of the common profile data kept by the superclass, and both
 * constructors forward their arguments to that superclass. The key is written by the full
 * constructor or setKey and read by getKey without validation. toString shows it before the
 * inherited text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.UserProfile;

public class UserProfileImpl extends UserProfile {
   private static final long serialVersionUID = 1L;
   private String key;
   /**
    * Default constructor
    */
   public UserProfileImpl() {
      super();
   }
   public UserProfileImpl(
         final boolean enabled, 
         final Policy[] policy,
         final String profileTypeName,
         final String profileVersion,
         final ApplyProfileProperty[] property,
         final String key) {
      super(enabled, policy, profileTypeName, profileVersion, property);
      this.key = key;
   }
   /**
    * User profile key
    */
   public String getKey() {
      return this.key;
   }
   /**
    * User profile key
    */
   public void setKey(final String key) {
      this.key = key;
   }
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.UserProfileImpl")
         .append(":\n");
      // The 40-character starting capacity is only a hint; the builder grows once the class name,
      // key and inherited text exceed it.
      objString.append("key").append(" = ").append(this.key);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
