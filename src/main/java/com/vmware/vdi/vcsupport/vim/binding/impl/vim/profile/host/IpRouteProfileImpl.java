package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.IpRouteProfile;
import com.vmware.vim.binding.vim.profile.host.StaticRouteProfile;

/**
 * Implementation of {@link IpRouteProfile}.
 */
public class IpRouteProfileImpl extends IpRouteProfile {

   private static final long serialVersionUID = 1L;

   /**
    * The array is kept by reference, so the caller's later edits to it are visible here.
    */
   private StaticRouteProfile[] staticRoute;

   public              IpRouteProfileImpl() {
   }

   /**
    * The first five arguments go to ApplyProfileImpl unchanged. Only staticRoute is kept in this
    * class.
    */
   public              IpRouteProfileImpl(boolean enabled, Policy[] policy, String key, String policySpecId, ApplyProfileProperty[] property, StaticRouteProfile[] staticRoute) {
      super(enabled, policy, key, policySpecId, property, null, null, null, null, null, null, staticRoute);
      this.staticRoute = staticRoute;
   }

   @Override
   public StaticRouteProfile[] getStaticRoute() {
      return staticRoute;
   }
   @Override
   public void             setStaticRoute(StaticRouteProfile[] val) {
      staticRoute = val;
   }

   @Override
   public String       toString() {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.IpRouteProfileImpl");
      builder.append(":\n");
      builder.append("staticRoute").append(" = ");
      // This prints the array's identity, not the route profiles it contains.
      builder.append(staticRoute);
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
