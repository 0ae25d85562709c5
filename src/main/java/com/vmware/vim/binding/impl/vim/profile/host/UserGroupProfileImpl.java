/*
 * Gives a user group profile a string key alongside the inherited profile fields. Both
 * constructors defer to the superclass for enabled state, policies, type name, version and
 * properties. The key alone lives here; getKey and setKey expose it, and toString prints it first,
 * before the inherited description.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.UserGroupProfile;

public class UserGroupProfileImpl extends UserGroupProfile {
   private static final long serialVersionUID = 1L;
   /**
    * Left null by the default constructor. No check rejects null, empty or duplicate keys.
    */
   private String key;
   /**
    * Default constructor
    */
   public UserGroupProfileImpl() {
      super();
   }
   public UserGroupProfileImpl(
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
    * User group Profile key
    */
   public String getKey() {
      return this.key;
   }
   /**
    * User group Profile key
    */
   public void setKey(final String key) {
      this.key = key;
   }
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.UserGroupProfileImpl")
         .append(":\n");
      objString.append("key").append(" = ").append(this.key);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
