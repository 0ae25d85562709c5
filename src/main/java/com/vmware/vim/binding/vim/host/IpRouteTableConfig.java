package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code IpRouteTableConfig} data object provides a list of routes to update.
 * 
 * <pre><code> XML-Schema syntax
 * &lt;complexType name="HostIpRouteTableConfig"&gt;
 *    &lt;all&gt;
 *       &lt;element name="ipRoute" type="vim.host.IpRouteOp" minOccurs="0" maxOccurs="unbounded"/&gt;
 *       &lt;element name="ipv6Route" type="vim.host.IpRouteOp" minOccurs="0" maxOccurs="unbounded"/&gt;
 *    &lt;/all&gt;
 * &lt;/complexType&gt;
 * </code></pre>
 */
@versionClass(version5.class)
@wsdlName("HostIpRouteTableConfig")
@data
@propertyOrder({"ipRoute", "ipv6Route"})
public class IpRouteTableConfig extends DynamicDataImpl {

   // Fixed at 1. Changing it breaks deserializing IpRouteTableConfig instances written earlier.
   private static final long serialVersionUID = 1L;

   /**
    * An array of {@link  com.vmware.vim.binding.vim.host.IpRouteOp} objects, each represents IPv4 routes to 
    * be added or removed.
    */
   public IpRouteOp [] ipRoute;
   /**
    * Table of the IPv6 routes. An array of {@link com.vmware.vim.binding.vim.host.IpRouteOp} objects, 
    * each represents IPv6 routes to be added or removed.
    */
   public IpRouteOp [] ipv6Route;

   /**
    * Default constructor for IpRouteTableConfig.
    */
   public IpRouteTableConfig() {
   }

   /**
    * Constructor for IpRouteTableConfig taking all the properties.
    */
   public IpRouteTableConfig(IpRouteOp [] ipRoute, IpRouteOp [] ipv6Route) {

      // Both arrays are stored by reference. Null and empty arrays are both accepted, matching
      // minOccurs="0" in the schema.
      this.ipRoute = ipRoute;
      this.ipv6Route = ipv6Route;
   }

   @list
   @optional
   @versionClass(version5.class)
   public IpRouteOp [] getIpRoute() {
      return ipRoute;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setIpRoute(IpRouteOp [] ipRoute) {
      this.ipRoute = ipRoute;
   }

   @list
   @optional
   @versionClass(version5.class)
   public IpRouteOp [] getIpv6Route() {
      return ipv6Route;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setIpv6Route(IpRouteOp [] ipv6Route) {
      this.ipv6Route = ipv6Route;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.IpRouteTableConfig");
      objString.append(":\n");
      objString.append("ipRoute = ");
      // Each array prints as its type and hash code, not its IpRouteOp elements. A null array
      // prints as "null".
      objString.append(this.ipRoute);
      objString.append(",\n");
      objString.append("ipv6Route = ");
      objString.append(this.ipv6Route);

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
