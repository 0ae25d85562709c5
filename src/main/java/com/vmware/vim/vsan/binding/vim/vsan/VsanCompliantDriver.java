/*
 * Identifies a driver by a required name string and a required version string, with an optional,
 * map-marked array of supported feature strings. The name and version accessors use version12,
 * while supportedFeatures uses the later version19. The property order lists the three properties
 * in the same sequence as the accessors.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version12.class)
@wsdlName("VsanCompliantDriver")
@data
@propertyOrder({"driverName","driverVersion", "supportedFeatures"})
public interface VsanCompliantDriver
        extends DynamicData {
   @versionClass(version12.class)
   String getDriverName();
   @versionClass(version12.class)
   void setDriverName(String driverName);

   @versionClass(version12.class)
   String getDriverVersion();
   @versionClass(version12.class)
   void setDriverVersion(String driverVersion);

   // supportedFeatures is the only optional member, so a driver record may carry just its name and
   // version.
   @map
   @optional
   @versionClass(version19.class)
   String[] getSupportedFeatures();
   @map
   @optional
   @versionClass(version19.class)
   void setSupportedFeatures(String[] supportedFeatures);
}
