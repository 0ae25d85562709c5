package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.binding.vim.host.IpRouteOp;

/**
 * @see com.vmware.vim.binding.vim.host.IpRouteOp
 */
public class IpRouteOpImpl extends IpRouteOp {

   private static final long serialVersionUID = 1L;

   /**
    * This is a free-form string that is never checked against a set of allowed values here.
    */
   private String changeOperation;
   /**
   * @see com.vmware.vim.binding.vim.host.IpRouteEntry
   */
   private IpRouteEntry route;


   public IpRouteOpImpl() {
   }

   /**
    * Keeps the route by reference without copying it.
    */
   public IpRouteOpImpl(String changeOperation, IpRouteEntry route)
   {
      this.changeOperation = changeOperation;
      this.route = route;
   }

   @Override
   public String getChangeOperation() {
      return this.changeOperation;
   }

   @Override
    public void setChangeOperation(String changeOperation) {
      this.changeOperation = changeOperation;
   }

   @Override
   public IpRouteEntry getRoute() {
      return this.route;
   }

   @Override
    public void setRoute(IpRouteEntry route) {
      this.route = route;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vim.binding.impl.vim.host.IpRouteOpImpl");
      str.append(":\n");
      str.append("changeOperation = ");
      str.append(changeOperation);
      str.append(",\n");
      str.append("route = ");
      // The null check guards getClass(). A non-null route prints only as class name and hex hash
      // code, not its fields.
      if (route == null) {
         str.append("null");
      } else {
         str.append(route.getClass().getName());
         str.append('@');
         str.append(Integer.toHexString(route.hashCode()));
      }
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
