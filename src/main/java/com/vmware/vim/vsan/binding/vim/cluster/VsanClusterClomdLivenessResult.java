/*
 * Cluster-level result pairing optional per-host VsanHostClomdLivenessResult entries with a
 * required issueFound flag.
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
 * issueFound is a primitive boolean stored separately from the host list, so it cannot be null,
 * and nothing in this interface computes it from clomdLivenessResult. The list is optional and may
 * be null or empty while issueFound is still set.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterClomdLivenessResult")
@data
@propertyOrder({"clomdLivenessResult", "issueFound"})
public interface VsanClusterClomdLivenessResult extends DynamicData {
    /** @since version9 */
    @list
    @optional
    @versionClass(version9.class)
    VsanHostClomdLivenessResult[] getClomdLivenessResult();

    /** @since version9 */
    @list
    @optional
    @versionClass(version9.class)
    void setClomdLivenessResult(VsanHostClomdLivenessResult[] clomdLivenessResult);

    /** @since version9 */
    @versionClass(version9.class)
    boolean isIssueFound();

    /** @since version9 */
    @versionClass(version9.class)
    void setIssueFound(boolean issueFound);


}
