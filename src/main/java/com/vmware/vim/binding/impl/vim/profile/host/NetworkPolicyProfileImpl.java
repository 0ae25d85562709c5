/*
 * Holds a network policy apply profile that keeps no state of its own; both constructors defer to
 * the parent, and toString prints this class name before the parent's description.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;

public class NetworkPolicyProfileImpl
             extends NetworkPolicyProfile {
   private static final long serialVersionUID = 1L;


   public NetworkPolicyProfileImpl() {}
   /**
   * Sets all properties
   *
   */
   public NetworkPolicyProfileImpl(
      final boolean enabled,
      final Policy [] policy,
      final String profileTypeName,
      final String profileVersion,
      final ApplyProfileProperty [] property
   ) {
      super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property
      );

   }

   @Override
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.profile.host.NetworkPolicyProfileImpl");
      objString.append(":\n");
      // The output is the class name and ":", a blank line, then "inherited from " followed by the
      // parent's text.
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
