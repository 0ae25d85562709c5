/*
 * Extends a host network port configuration with an optional array of traffic type strings, mapped
 * to the WSDL type VsanHostPortConfigEx from version11.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Additional port configuration information for upstream and downstream methods
 **/
@versionClass(version11.class)
@wsdlName("VsanHostPortConfigEx")
@data
@propertyOrder("trafficTypes")
public interface PortConfigEx extends ConfigInfo.NetworkInfo.PortConfig {
   /**
    * Traffic type constants; the trafficTypes accessors take and return plain strings, so the
    * compiler does not check their values against this enum.
    */
   @wsdlName("VsanHostPortConfigExTrafficType")
   @versionClass(version11.class)
   public static enum TrafficType {
      TrafficType_Unknown,
      vsan,
      witness
   };

   /**
    * @return the trafficTypes
    **/
   @map
   @optional
   @versionClass(version11.class)
   String[]
   getTrafficTypes();

   /**
    * @param trafficTypes the trafficTypes to set
    **/
   @map
   @optional
   @versionClass(version11.class)
   void
   setTrafficTypes(String[] trafficTypes);
}
