/*
 * Holds object scrub settings as two optional integers, a rate and a rate base, each read and set
 * through paired accessors.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanObjectScrubConfig")
@data
@propertyOrder({
   "objectScrubRate",
   "objectScrubRateBase",
})
public interface ObjectScrubConfig extends DynamicData {

   // Boxed Integer, so the getter can return null when no rate is set, which a primitive int could
   // not express.
   @optional
   @versionClass(version19.class)
   Integer getObjectScrubRate();

   @optional
   @versionClass(version19.class)
   void setObjectScrubRate(Integer objectScrubRate);

   // The base is independent of the rate here; nothing in this type checks one against the other.
   @optional
   @versionClass(version19.class)
   Integer getObjectScrubRateBase();

   @optional
   @versionClass(version19.class)
   void setObjectScrubRateBase(Integer objectScrubRateBase);

}
