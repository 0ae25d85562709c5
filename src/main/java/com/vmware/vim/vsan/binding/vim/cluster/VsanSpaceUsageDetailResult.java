/*
 * Data object wrapping the per-object-type space breakdown; it is the type of the spaceDetail
 * field of the overall space usage record and holds one optional list of object space summaries.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Versioned with the imported vim version9 class, the same one used by the space usage record that
 * embeds it.
 */
@data
@versionClass(version9.class)
@propertyOrder(value = {"spaceUsageByObjectType"})
@wsdlName("VsanSpaceUsageDetailResult")
public interface VsanSpaceUsageDetailResult extends DynamicData {

   /**
    * The space usage breakdown by VM Objects
    */
   @list
   @optional 
   @versionClass(version9.class) 
   public VsanObjectSpaceSummary[] getSpaceUsageByObjectType();

   /**
    * The space usage breakdown by VM Objects
    */
   @list
   @optional 
   @versionClass(version9.class) 
   public void setSpaceUsageByObjectType(VsanObjectSpaceSummary[] spaceUsageByObjectType);
}
