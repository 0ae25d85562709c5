/*
 * Holds an IP address apply profile that keeps no state of its own: the full constructor hands
 * every value to the parent constructor, and toString puts this class name before the parent's
 * description.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.IpAddressProfile;

public class IpAddressProfileImpl
             extends IpAddressProfile {
   private static final long serialVersionUID = 1L;


   public IpAddressProfileImpl() {}
   /**
   * Sets all properties
   *
   */
   public IpAddressProfileImpl(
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
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.profile.host.IpAddressProfileImpl");
      objString.append(":\n");
      // The "\n" after ":\n" leaves a blank line, so the output reads "<class name>:", then an
      // empty line, then "inherited from " and the parent's text.
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
