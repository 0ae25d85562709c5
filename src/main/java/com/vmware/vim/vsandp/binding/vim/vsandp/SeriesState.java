package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Possible states for the series.
 */
@versionClass(version11.class)
@wsdlName("VsanDpSeriesState")
public enum SeriesState {
    /**
     * Series is active.
     */
    activeSeries,
    /**
     * Series is inactive.
     */
    inactiveSeries,
}
