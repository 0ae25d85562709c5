/*
 * Carries I/O diagnostics for one backing object: its id string, an array of IOLatency readings
 * and the object's IODiagnosticsObjectLayout, in that property order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanObjectIOStats")
@data
@propertyOrder({
   "backingObjectId",
   "ioLatencyStats",
   "objectLayout",
})
public interface ObjectIOStats extends DynamicData {

   @versionClass(version18.class)
   String getBackingObjectId();

   @versionClass(version18.class)
   void setBackingObjectId(String backingObjectId);

   // Only this array is optional; the id and the layout carry no optional tag.
   @versionClass(version18.class)
   @list @optional IOLatency [] getIoLatencyStats();

   @versionClass(version18.class)
   @list @optional void setIoLatencyStats(IOLatency [] ioLatencyStats);

   // The layout is held as its own IODiagnosticsObjectLayout object, not flattened into this type.
   @versionClass(version18.class)
   IODiagnosticsObjectLayout getObjectLayout();

   @versionClass(version18.class)
   void setObjectLayout(IODiagnosticsObjectLayout objectLayout);

}
