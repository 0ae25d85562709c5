/*
 * Reports one host's component, disk-space and rc-reservation limits as a DynamicData interface
 * under the wire name VsanLimitHealthResult. Each of the three areas pairs raw counts or sizes
 * with a String health field, alongside a boolean issueFound flag. @propertyOrder lists thirteen
 * properties in wire order. Every property except hostname and cdReservedSizeB is required and
 * uses a primitive or String type.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@wsdlName("VsanLimitHealthResult")
@propertyOrder( {
   "hostname",
   "issueFound",
   "maxComponents",
   "freeComponents",
   "componentLimitHealth",
   "lowestFreeDiskSpacePct",
   "usedDiskSpaceB",
   "totalDiskSpaceB",
   "diskFreeSpaceHealth",
   "reservedRcSizeB",
   "totalRcSizeB",
   "rcFreeReservationHealth",
   "cdReservedSizeB",
})
@versionClass(version9.class)
public interface VsanLimitHealthResult extends DynamicData {
   @versionClass(version9.class)
   @optional()
   String           getHostname();

   @versionClass(version9.class)
   @optional()
   void              setHostname(String hostname);

   @versionClass(version9.class)
   boolean           isIssueFound();

   @versionClass(version9.class)
   void              setIssueFound(boolean issueFound);

   // Max and free component counts are separate plain int fields, and this interface stores free
   // as given rather than computing it from max.
   @versionClass(version9.class)
   int              getMaxComponents();

   @versionClass(version9.class)
   void              setMaxComponents(int maxComponents);

   @versionClass(version9.class)
   int              getFreeComponents();

   @versionClass(version9.class)
   void              setFreeComponents(int freeComponents);

   @versionClass(version9.class)
   String           getComponentLimitHealth();

   @versionClass(version9.class)
   void              setComponentLimitHealth(String componentLimitHealth);

   // The lowest free disk percentage is an int kept apart from the used and total sizes below, and
   // it is stored as set, not derived from them.
   @versionClass(version9.class)
   int              getLowestFreeDiskSpacePct();

   @versionClass(version9.class)
   void              setLowestFreeDiskSpacePct(int lowestFreeDiskSpacePct);

   // Used and total disk sizes are long, wide enough for values past the int range that the
   // component counts are limited to.
   @versionClass(version9.class)
   long              getUsedDiskSpaceB();

   @versionClass(version9.class)
   void              setUsedDiskSpaceB(long usedDiskSpaceB);

   @versionClass(version9.class)
   long              getTotalDiskSpaceB();

   @versionClass(version9.class)
   void              setTotalDiskSpaceB(long totalDiskSpaceB);

   @versionClass(version9.class)
   String           getDiskFreeSpaceHealth();

   @versionClass(version9.class)
   void              setDiskFreeSpaceHealth(String diskFreeSpaceHealth);

   @versionClass(version9.class)
   long              getReservedRcSizeB();

   @versionClass(version9.class)
   void              setReservedRcSizeB(long reservedRcSizeB);

   @versionClass(version9.class)
   long              getTotalRcSizeB();

   @versionClass(version9.class)
   void              setTotalRcSizeB(long totalRcSizeB);

   @versionClass(version9.class)
   String           getRcFreeReservationHealth();

   @versionClass(version9.class)
   void              setRcFreeReservationHealth(String rcFreeReservationHealth);

   // Only cdReservedSizeB is tagged version12. It is a boxed Long, so an unset value can be null,
   // while the other sizes are primitive longs.
   @versionClass(version12.class)
   @optional()
   Long             getCdReservedSizeB();

   @versionClass(version12.class)
   @optional()
   void              setCdReservedSizeB(Long cdReservedSizeB);
}
