/*
 * Groups the appliance's DNS settings with an array of InterfaceInfo records as a mutable data
 * object. Both fields are public and mirrored by getter/setter pairs that store and return the
 * caller's references. toString prints the inherited dynamic data, then the DnsInfo rendering and
 * each InterfaceInfo's own toString output, indented one level.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Network information of the vCenter Server Appliance.
 */
@versionClass(version3.class)
@wsdlName("DrConfigNetworkInfo")
@data
@propertyOrder( {
   "dns",
   "interfaces"
}
)
public class NetworkInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   // Leaves dns and interfaces null.
   public NetworkInfo() {
   }

   // Keeps the given array itself rather than a copy, so later writes into the caller's array show
   // through this object.
   public NetworkInfo(DnsInfo dns, InterfaceInfo[] interfaces) {
      this.dns = dns;
      this.interfaces = interfaces;
   }

   /**
    * DNS configuration information.
    */
   public DnsInfo dns;

   @versionClass(version3.class)
   public DnsInfo getDns() {
      return this.dns;
   }

   @versionClass(version3.class)
   public void setDns(DnsInfo dns) {
      this.dns=dns;
   }


   /**
    * List of interfaces.
    */
   public InterfaceInfo[] interfaces;

   @list
   @versionClass(version3.class)
   public InterfaceInfo[] getInterfaces() {
      // Hands out the stored array directly; writing into it changes this object.
      return this.interfaces;
   }

   @list
   @versionClass(version3.class)
   public void setInterfaces(InterfaceInfo[] interfaces) {
      this.interfaces=interfaces;
   }


   @Override
   public String toString() {
      // 160 is only the starting capacity; the nested interface output usually makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drConfig.NetworkInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if ( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dns = ");
      if ( getDns() == null ) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDns(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("interfaces = ");
      // A null array prints null, an empty one prints just the brackets, and each element but the
      // last gets a comma, so three interfaces give two commas.
      if ( getInterfaces() == null ) {
         objString.append("null");
      } else {
         objString.append("(drConfig.InterfaceInfo) [\n");
         for (int i=0; i<getInterfaces().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getInterfaces()[i], true));
            if (i < getInterfaces().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   // Changing this fixed id makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

}
