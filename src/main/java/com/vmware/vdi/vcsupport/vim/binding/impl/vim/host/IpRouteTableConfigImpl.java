package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;

/**
 * Holds two arrays of route operations, ipRoute and ipv6Route. Both are stored and returned by
 * reference, so the caller and this object share element changes. Null and empty arrays are both
 * accepted as given.
 */
public class IpRouteTableConfigImpl extends IpRouteTableConfig {
   private static final long serialVersionUID = 1L;
   
   private IpRouteOp[] ipRoute;

   private IpRouteOp[] ipv6Route;

   public IpRouteTableConfigImpl() {
   }
   
   public IpRouteTableConfigImpl(IpRouteOp[] ipRoute, IpRouteOp[] ipv6Route) {
      this.ipRoute = ipRoute;
      this.ipv6Route = ipv6Route;
   }

   @Override
   public IpRouteOp[] getIpRoute() {
      return this.ipRoute;
   }

   @Override
   public void setIpRoute(
      IpRouteOp[] ipRoute
   ) {
      this.ipRoute = ipRoute;
   }

   @Override
   public IpRouteOp[] getIpv6Route() {
      return this.ipv6Route;
   }

   @Override
   public void setIpv6Route(
      IpRouteOp[] ipv6Route
   ) {
      this.ipv6Route = ipv6Route;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpRouteTableConfigImpl");
      buf.append(":\n");
      buf.append("ipRoute = ");
      buf.append(this.ipRoute);
      buf.append(",\n");
      buf.append("ipv6Route = ");
      buf.append(this.ipv6Route);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
