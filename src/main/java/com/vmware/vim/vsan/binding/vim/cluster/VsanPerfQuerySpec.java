package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Request specification for vsan performance manager query api
 */
@wsdlName("VsanPerfQuerySpec")
@versionClass(version9.class)
@data
@propertyOrder({"entityRefId", "startTime", "endTime", "group", "labels", "interval"})
public interface VsanPerfQuerySpec extends DynamicData {

    /**
     * Reference string for the entity being queried.
     */
    @versionClass(version9.class)
    String getEntityRefId();

    /**
     * Reference string for the entity being queried.
     */
    @versionClass(version9.class)
    void setEntityRefId(String entityRefId);

    /**
     * Start time
     */
    @optional
    @versionClass(version9.class)
    Calendar getStartTime();

    /**
     * Start time
     */
    @optional
    @versionClass(version9.class)
    void setStartTime(Calendar startTime);

    /**
     * End time
     */
    @optional
    @versionClass(version9.class)
    Calendar getEndTime();

    /**
     * End time
     */
    @optional
    @versionClass(version9.class)
    void setEndTime(Calendar endTime);

    /**
     * Group of metrics being queried
     */
    @optional
    @versionClass(version9.class)
    String getGroup();

    /**
     * Group of metrics being queried
     */
    @optional
    @versionClass(version9.class)
    void setGroup(String group);

    /**
     * Labels of metrics being queried
     */
    @map
    @optional
    @versionClass(version9.class)
    String[] getLabels();

    /**
     * Labels of metrics being queried
     */
    @map
    @optional
    @versionClass(version9.class)
    void setLabels(String[] labels);

    /**
     * Sampling interval
     */
    @optional
    @versionClass(version9.class)
    Integer getInterval();

    /**
     * Sampling interval
     */
    @optional
    @versionClass(version9.class)
    void setInterval(Integer interval);

}
