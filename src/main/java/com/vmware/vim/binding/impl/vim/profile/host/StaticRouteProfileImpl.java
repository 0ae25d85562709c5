/*
 * Carries a static route profile key beside the common profile fields held by the superclass. The
 * full constructor forwards enabled, policy, type name, version and properties upward and keeps
 * only the key. getKey and setKey read and overwrite it with no checks, so any string, including
 * null or empty, is accepted.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.StaticRouteProfile;

public class StaticRouteProfileImpl extends StaticRouteProfile {
   private static final long serialVersionUID = 1L;
   private String key;
   /**
    * Default constructor
    */
   public StaticRouteProfileImpl() {
      super();
   }
   public StaticRouteProfileImpl(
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
    * Static route profile key
    */
   public String getKey() {
      return this.key;
   }
   /**
    * Static route profile key
    */
   public void setKey(final String key) {
      this.key = key;
   }
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.host.StaticRouteProfileImpl")
         .append(":\n");
      // The output is the class name, a colon and newline, this key line, then "inherited from"
      // and the superclass text; a null key appears as null.
      objString.append("key").append(" = ").append(this.key);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
