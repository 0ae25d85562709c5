package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;

/**
 * @see com.vmware.vim.binding.vim.host.IpRouteTableConfig
 */
public class IpRouteTableConfigImpl extends IpRouteTableConfig {

   private static final long serialVersionUID = 1L;

   /**
   * @see com.vmware.vim.binding.vim.host.IpRouteOp
   */
   private IpRouteOp[] ipRoute;
   /**
    * Both arrays are kept by reference and never copied by the constructor, getter or setter.
    */
   private IpRouteOp[] ipv6Route;


   public IpRouteTableConfigImpl() {
   }

   /**
    * Either array may be null; it is stored as given.
    */
   public IpRouteTableConfigImpl(IpRouteOp[] ipRoute, IpRouteOp[] ipv6Route)
   {
      this.ipRoute = ipRoute;
      this.ipv6Route = ipv6Route;
   }

   @Override
   public IpRouteOp[] getIpRoute() {
      return this.ipRoute;
   }

   @Override
    public void setIpRoute(IpRouteOp[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   @Override
   public IpRouteOp[] getIpv6Route() {
      return this.ipv6Route;
   }

   @Override
    public void setIpv6Route(IpRouteOp[] ipv6Route) {
      this.ipv6Route = ipv6Route;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vim.binding.impl.vim.host.IpRouteTableConfigImpl");
      str.append(":\n");
      str.append("ipRoute = ");
      // Appending an array prints its type and hash code, not the contained operations.
      str.append(ipRoute);
      str.append(",\n");
      str.append("ipv6Route = ");
      str.append(ipv6Route);
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
