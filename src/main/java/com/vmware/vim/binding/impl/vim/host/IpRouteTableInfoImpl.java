package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.binding.vim.host.IpRouteTableInfo;

/**
 * @see com.vmware.vim.binding.vim.host.IpRouteTableInfo
 */
public class IpRouteTableInfoImpl extends IpRouteTableInfo {

   private static final long serialVersionUID = 1L;

   /**
   * @see com.vmware.vim.binding.vim.host.IpRouteEntry
   */
   private IpRouteEntry[] ipRoute;
   /**
    * Both arrays are kept by reference and never copied by the constructor, getter or setter.
    */
   private IpRouteEntry[] ipv6Route;


   public IpRouteTableInfoImpl() {
   }

   /**
    * Either array may be null; it is stored as given.
    */
   public IpRouteTableInfoImpl(IpRouteEntry[] ipRoute, IpRouteEntry[] ipv6Route)
   {
      this.ipRoute = ipRoute;
      this.ipv6Route = ipv6Route;
   }

   @Override
   public IpRouteEntry[] getIpRoute() {
      return this.ipRoute;
   }

   @Override
    public void setIpRoute(IpRouteEntry[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   @Override
   public IpRouteEntry[] getIpv6Route() {
      return this.ipv6Route;
   }

   @Override
    public void setIpv6Route(IpRouteEntry[] ipv6Route) {
      this.ipv6Route = ipv6Route;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vim.binding.impl.vim.host.IpRouteTableInfoImpl");
      str.append(":\n");
      str.append("ipRoute = ");
      // Appending an array prints its type and hash code, not the contained entries.
      str.append(ipRoute);
      str.append(",\n");
      str.append("ipv6Route = ");
      str.append(ipv6Route);
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
