package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanFailedRepairObjectResult;

/**
 * VsanClusterHealthSystemObjectsRepairResult
 *
 *
 * VsanClusterHealthSystemObjectsRepairResult contains VSAN objects repair
 * result.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthSystemObjectsRepairResult")
@data
@propertyOrder({"inRepairingQueueObjects", "failedRepairObjects", "issueFound"})
public interface VsanClusterHealthSystemObjectsRepairResult extends DynamicData {
    /**
     * Objects that are in repairing queue.
     */
    @map
    @optional
    @versionClass(version9.class)
    String[] getInRepairingQueueObjects();

    /**
     * Objects that are in repairing queue.
     */
    @map
    @optional
    @versionClass(version9.class)
    void setInRepairingQueueObjects(String[] inRepairingQueueObjects);

    /**
     * Failed repair objects.
     */
    @list
    @optional
    @versionClass(version9.class)
    VsanFailedRepairObjectResult[] getFailedRepairObjects();

    /**
     * Failed repair objects.
     */
    @list
    @optional
    @versionClass(version9.class)
    void setFailedRepairObjects(VsanFailedRepairObjectResult[] failedRepairObjects);

    /**
     * True if there are VSAN issues found, otherwise false.
     */
    @versionClass(version9.class)
    boolean isIssueFound();

    /**
     * True if there are VSAN issues found, otherwise false.
     */
    @versionClass(version9.class)
    void setIssueFound(boolean issueFound);
}
