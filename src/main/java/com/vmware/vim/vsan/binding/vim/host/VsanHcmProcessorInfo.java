/*
 * Describes one host processor as a data object extending VsanHardwareCommonInfo, with five
 * properties serialized in propertyOrder sequence and all tagged version19. The required id and
 * totalCores are primitives, while both speeds and the thread count are boxed Long so they can be
 * left null.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal()
@data()
@propertyOrder({
 "id",
 "maxSpeedMHz",
 "speedMHz",
 "totalCores",
 "totalThreads"
})
@versionClass(version19.class)
@wsdlName("VsanHcmProcessorInfo")
public interface VsanHcmProcessorInfo extends
   VsanHardwareCommonInfo
{
   // The id is a primitive int with no optional marker, so it always carries a number and is never
   // null.
   @versionClass(version19.class)
   int getId();

   @versionClass(version19.class)
   void setId(int toSet);

   @optional()
   @versionClass(version19.class)
   java.lang.Long getMaxSpeedMHz();

   @optional()
   @versionClass(version19.class)
   void setMaxSpeedMHz(java.lang.Long toSet);

   // speedMHz is a separate optional value from maxSpeedMHz, so either may be present without the
   // other.
   @optional()
   @versionClass(version19.class)
   java.lang.Long getSpeedMHz();

   @optional()
   @versionClass(version19.class)
   void setSpeedMHz(java.lang.Long toSet);

   @versionClass(version19.class)
   long getTotalCores();

   @versionClass(version19.class)
   void setTotalCores(long toSet);

   @optional()
   @versionClass(version19.class)
   java.lang.Long getTotalThreads();

   @optional()
   @versionClass(version19.class)
   void setTotalThreads(java.lang.Long toSet);
}
