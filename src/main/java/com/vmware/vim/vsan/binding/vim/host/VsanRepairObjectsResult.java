/*
 * Splits the outcome of a repair request into three groups: objects queued, objects that failed,
 * and objects not queued. Each group is an optional array and may be null, so readers must check
 * each for null. The queued and not-queued groups are UUID strings, and failures are
 * VsanFailedRepairObjectResult records.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanRepairObjectsResult")
@data
@propertyOrder({
    "inQueueObjects",
    "failedRepairObjects",
    "notInQueueObjects",
})
public interface VsanRepairObjectsResult extends DynamicData {
    // inQueueObjects and notInQueueObjects are String arrays marked @map. Nothing in this type
    // stops the same entry from appearing in more than one group.
    @versionClass(version9.class)
    @map
    @optional
    String[] getInQueueObjects();

    @versionClass(version9.class)
    @map
    @optional
    void setInQueueObjects(final String[] inQueueObjects);

    // The only group of typed records, marked @list instead of @map.
    @versionClass(version9.class)
    @list
    @optional
    VsanFailedRepairObjectResult[] getFailedRepairObjects();

    @versionClass(version9.class)
    @list
    @optional
    void setFailedRepairObjects(final VsanFailedRepairObjectResult[] failedRepairObjects);

    @versionClass(version9.class)
    @map
    @optional
    String[] getNotInQueueObjects();

    @versionClass(version9.class)
    @map
    @optional
    void setNotInQueueObjects(final String[] notInQueueObjects);
}
