/*
 * Extends the host network port config with an array of traffic types for the physical port. The
 * array is kept in a public field that the getter and setter read and write directly, next to an
 * enum of traffic type names.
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

@wsdlName("VsanHostPortConfigEx")
@versionClass(version11.class)
@data
@propertyOrder(value = { "trafficTypes" })
public class PortConfigEx extends ConfigInfo.NetworkInfo.PortConfig {
   // Public, so code can skip the accessors, and both paths see the same array.
   public String[] trafficTypes;


    /**
     * Represents the traffic types for the physical port.
     *
     * @return traffictypes for the physical port
     */
   @versionClass(version11.class)
   @map
   @optional
   public String[] getTrafficTypes() {
      // Returns the stored array itself rather than a copy, so edits made through it change this
      // object. It is null until set.
      return this.trafficTypes;
   }

   /**
    * Sets traffic types for the physical port
    *
    * @param trafficTypes
    */
   @versionClass(version11.class)
   @map
   @optional
   public void setTrafficTypes(String[] trafficTypes) {
      // Stores the caller's array reference as given, including null.
      this.trafficTypes = trafficTypes;
   }

   // trafficTypes is typed String[], so nothing here checks its entries against these constants.
   @versionClass(version11.class)
   @wsdlName("VsanHostPortConfigExTrafficType")
   public enum TrafficType {
      TrafficType_Unknown,
      witness,
      vsan
   }

}
