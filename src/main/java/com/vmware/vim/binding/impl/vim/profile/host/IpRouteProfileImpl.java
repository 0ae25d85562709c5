/*
 * Adds an array of static route profiles to the inherited apply-profile state. The value set by
 * the full constructor or by setStaticRoute is what getStaticRoute returns and what toString
 * prints before the parent's description.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.IpRouteProfile;
import com.vmware.vim.binding.vim.profile.host.StaticRouteProfile;

public class IpRouteProfileImpl
             extends IpRouteProfile {
   private static final long serialVersionUID = 1L;

   /**
   *
   * @see IpRouteProfile#getStaticRoute
   *
   */
   private StaticRouteProfile [] staticRoute;

   public IpRouteProfileImpl() {}
   /**
   * Sets all properties
   *
   */
   public IpRouteProfileImpl(
      final boolean enabled,
      final Policy [] policy,
      final String profileTypeName,
      final String profileVersion,
      final ApplyProfileProperty [] property,
      final StaticRouteProfile [] staticRoute
   ) {
      super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property
      );

      // Stores the caller's array reference, so later changes to that array's elements show
      // through getStaticRoute.
      this.staticRoute = staticRoute;

   }

   @Override
   public StaticRouteProfile [] getStaticRoute() {
      return this.staticRoute;
   }

   @Override
   public void setStaticRoute(final StaticRouteProfile [] staticRoute) {
      this.staticRoute = staticRoute;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.vim.profile.host.IpRouteProfileImpl");
      objString.append(":\n");
      // Appending the array prints its default Object form (type and identity hash), not the
      // routes inside it; an unset value prints as "null".
      objString.append("staticRoute").append(" = ").append(this.staticRoute);
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
