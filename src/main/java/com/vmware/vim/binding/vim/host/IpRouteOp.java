/*
 * Holds one route change: an operation string paired with a single IpRouteEntry, both public
 * fields that the getters and setters read and write directly. Neither the constructor nor the
 * setters check their arguments. toString lists the operation, then only the route's identity,
 * then the superclass text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code IpRouteOp} data object represents the configuration operation and IP routing information for a virtual or 
 * physical NIC.
 */
@versionClass(version5.class)
@wsdlName("HostIpRouteOp")
@data
@propertyOrder({"changeOperation", "route"})
public class IpRouteOp extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Change operation of network route.
    */
   public String changeOperation;
   /**
    * Information about an IP route.
    */
   public IpRouteEntry route;

   /**
    * Default constructor for IpRouteOp.
    */
   public IpRouteOp() {
   }

   /**
    * Constructor for IpRouteOp taking all the properties.
    */
   public IpRouteOp(String changeOperation, IpRouteEntry route) {

      // Stored as given with no check, so null or an arbitrary operation string is accepted here.
      this.changeOperation = changeOperation;
      // Keeps the caller's IpRouteEntry reference, so later changes to that entry show through
      // this object.
      this.route = route;
   }

   @versionClass(version5.class)
   public String getChangeOperation() {
      return changeOperation;
   }

   @versionClass(version5.class)
   public void setChangeOperation(String changeOperation) {
      this.changeOperation = changeOperation;
   }

   @versionClass(version5.class)
   public IpRouteEntry getRoute() {
      return route;
   }

   @versionClass(version5.class)
   public void setRoute(IpRouteEntry route) {
      this.route = route;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.IpRouteOp");
      objString.append(":\n");
      objString.append("changeOperation = ");
      objString.append(this.changeOperation);
      objString.append(",\n");
      objString.append("route = ");
      // This check is needed because calling getClass() on a null route would throw a
      // NullPointerException.
      if (this.route == null) {
         objString.append("null");
      } else {
         // Prints the class name and hex hash code instead of the entry's own toString, so the
         // route's network, gateway and prefix do not appear in this output.
         objString.append(this.route.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.route.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
