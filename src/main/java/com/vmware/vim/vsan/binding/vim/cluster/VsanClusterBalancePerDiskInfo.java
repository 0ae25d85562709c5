/*
 * Balance data for a single disk: an optional uuid and four required long measures, fullness,
 * variance, fullnessAboveThreshold and dataToMoveB, which @propertyOrder lists in that order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The four measures are primitive longs, so an unset value cannot be told apart from zero; uuid is
 * the only optional, nullable property. Nothing here encodes units or a relation between the
 * measures. VsanClusterBalanceSummary collects these records in its disks array next to its own
 * varianceThreshold.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterBalancePerDiskInfo")
@data
@propertyOrder({"uuid", "fullness", "variance", "fullnessAboveThreshold", "dataToMoveB"})
public interface VsanClusterBalancePerDiskInfo extends DynamicData {
    /** @since version9 */
    @optional
    @versionClass(version9.class)
    String getUuid();

    /** @since version9 */
    @optional
    @versionClass(version9.class)
    void setUuid(String uuid);

    /** @since version9 */
    @versionClass(version9.class)
    long getFullness();

    /** @since version9 */
    @versionClass(version9.class)
    void setFullness(long fullness);

    /** @since version9 */
    @versionClass(version9.class)
    long getVariance();

    /** @since version9 */
    @versionClass(version9.class)
    void setVariance(long variance);

    /** @since version9 */
    @versionClass(version9.class)
    long getFullnessAboveThreshold();

    /** @since version9 */
    @versionClass(version9.class)
    void setFullnessAboveThreshold(long fullnessAboveThreshold);

    /** @since version9 */
    @versionClass(version9.class)
    long getDataToMoveB();

    /** @since version9 */
    @versionClass(version9.class)
    void setDataToMoveB(long dataToMoveB);


}
