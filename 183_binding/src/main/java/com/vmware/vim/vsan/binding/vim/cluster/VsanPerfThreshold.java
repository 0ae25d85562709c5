package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data model captures the details of threshold
 */
@wsdlName("VsanPerfThreshold")
@versionClass(version9.class)
@data
@propertyOrder({"direction", "yellow", "red"})
public interface VsanPerfThreshold extends DynamicData {

    /**
     * If metric value rises above threshold, the value is "upper". If metric
     * value falls below threshold, the value is "lower".
     */
    @versionClass(version9.class)
    String getDirection();

    /**
     * If metric value rises above threshold, the value is "upper". If metric
     * value falls below threshold, the value is "lower".
     */
    @versionClass(version9.class)
    void setDirection(String direction);

    // The yellow level is a String, not a number, and may be null. Parse a present value before
    // comparing it with metric data.
    @optional
    @versionClass(version9.class)
    String getYellow();

    @optional
    @versionClass(version9.class)
    void setYellow(String yellow);

    // The red level is also an optional String. A threshold may carry one level without the other.
    @optional
    @versionClass(version9.class)
    String getRed();

    @optional
    @versionClass(version9.class)
    void setRed(String red);


    // getDirection returns a String. This enum lists upper and lower plus Unknown, but the String
    // is not forced to match any of them.
    @versionClass(version9.class)
    @wsdlName("VsanPerfThresholdVsanPerfThresholdDirectionType")
    public enum VsanPerfThresholdDirectionType {
        upper,
        lower,
        VsanPerfThresholdDirectionType_Unknown,
    }

}
