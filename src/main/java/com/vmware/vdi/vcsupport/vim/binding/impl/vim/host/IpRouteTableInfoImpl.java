package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.binding.vim.host.IpRouteTableInfo;

/**
 * Holds two arrays of route entries, ipRoute and ipv6Route. They are stored and returned by
 * reference without copying, so element changes made through either side show through. Null and
 * empty arrays are both accepted.
 */
public class IpRouteTableInfoImpl extends IpRouteTableInfo {
   private static final long serialVersionUID = 1L;
   
   private IpRouteEntry[] ipRoute;

   private IpRouteEntry[] ipv6Route;

   public IpRouteTableInfoImpl() {
   }
   
   public IpRouteTableInfoImpl(IpRouteEntry[] ipRoute, IpRouteEntry[] ipv6Route) {
      this.ipRoute = ipRoute;
      this.ipv6Route = ipv6Route;
   }

   @Override
   public IpRouteEntry[] getIpRoute() {
      return this.ipRoute;
   }

   @Override
   public void setIpRoute(
      IpRouteEntry[] ipRoute
   ) {
      this.ipRoute = ipRoute;
   }

   @Override
   public IpRouteEntry[] getIpv6Route() {
      return this.ipv6Route;
   }

   @Override
   public void setIpv6Route(
      IpRouteEntry[] ipv6Route
   ) {
      this.ipv6Route = ipv6Route;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpRouteTableInfoImpl");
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
