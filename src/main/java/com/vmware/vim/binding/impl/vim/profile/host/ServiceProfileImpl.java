/*
 * Adds a service key to the common profile fields, which both constructors pass to the superclass
 * unchanged. The key is plain state set by the constructor or setKey and returned by getKey.
 * toString prints it as "key = " followed by the value, then the inherited description.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.ServiceProfile;

public class ServiceProfileImpl extends ServiceProfile {
   private static final long serialVersionUID = 1L;
   /**
    * Null after the default constructor; StringBuilder.append prints a null key as the text null.
    * No check rejects empty or duplicate keys.
    */
   private String key;
   /**
    * Default constructor
    */
   public ServiceProfileImpl() {
      super();
   }
   public ServiceProfileImpl(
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
    * Service key
    */
   public String getKey() {
      return this.key;
   }
   /**
    * Service key
    */
   public void setKey(final String key) {
      this.key = key;
   }
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.ServiceProfileImpl")
         .append(":\n");
      objString.append("key").append(" = ").append(this.key);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
