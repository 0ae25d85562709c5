package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.binding.vim.host.IpRouteOp;

/**
 * Pairs a changeOperation string with the route it applies to. The operation value is not checked
 * against any fixed set here.
 */
public class IpRouteOpImpl extends IpRouteOp {
   private static final long serialVersionUID = 1L;
   
   private String changeOperation;

   private IpRouteEntry route;

   public IpRouteOpImpl() {
   }
   
   /**
    * The route is stored by reference, so later changes to that entry show through.
    */
   public IpRouteOpImpl(String changeOperation, IpRouteEntry route) {
      this.changeOperation = changeOperation;
      this.route = route;
   }

   @Override
   public String getChangeOperation() {
      return this.changeOperation;
   }

   @Override
   public void setChangeOperation(
      String changeOperation
   ) {
      this.changeOperation = changeOperation;
   }

   @Override
   public IpRouteEntry getRoute() {
      return this.route;
   }

   @Override
   public void setRoute(
      IpRouteEntry route
   ) {
      this.route = route;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.IpRouteOpImpl");
      buf.append(":\n");
      buf.append("changeOperation = ");
      buf.append(this.changeOperation);
      buf.append(",\n");
      buf.append("route = ");
      // The route prints as class name plus hex hashCode, not its own fields.
      if(this.route == null)
         buf.append("null");
      else {
         buf.append(this.route.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.route.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
