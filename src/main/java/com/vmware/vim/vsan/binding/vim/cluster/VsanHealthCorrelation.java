package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * VsanHealthCorrelation describes the correlation between the current health
 * result and other health results.
 *
 *
 */
@versionClass(version18.class)
@wsdlName("VsanHealthCorrelation")
@data
@propertyOrder( { "primaryHealthTests", "relatedHealthTests",
                 "skippedHealthTests" })
public interface VsanHealthCorrelation extends DynamicData {

    /**
     * Related health tests which caused the current health test to be
     * skipped/red
     *
     */
    @map
    @optional
    @versionClass(version18.class)
    public String[] getPrimaryHealthTests();

    /**
     * Related health tests which caused the current health test to be
     * skipped/red
     *
     */
    @map
    @optional
    @versionClass(version18.class)
    public void setPrimaryHealthTests(String[] primaryHealthTests);

    /**
     * Related health tests which the current health test is the cause of, and
     * hence will be skipped/red if the current health test is not green.
     *
     */
    @map
    @optional
    @versionClass(version18.class)
    public String[] getRelatedHealthTests();

    /**
     * Related health tests which the current health test is the cause of, and
     * hence will be skipped/red if the current health test is not green.
     *
     */
    @map
    @optional
    @versionClass(version18.class)
    public void setRelatedHealthTests(String[] relatedHealthTests);

    /**
     * Particular health tests which are also skipped/red because the current
     * health test is considered as skipped.
     *
     */
    @map
    @optional
    @versionClass(version18.class)
    public String[] getSkippedHealthTests();

    /**
     * Particular health tests which are also skipped/red because the current
     * health test is considered as skipped.
     *
     */
    @map
    @optional
    @versionClass(version18.class)
    public void setSkippedHealthTests(String[] skippedHealthTests);

}
