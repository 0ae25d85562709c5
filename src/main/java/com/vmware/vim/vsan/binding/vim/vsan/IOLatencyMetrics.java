package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * This data object type describes the metrics related to the observed IO
 * latency over the IO access path.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIOLatencyMetrics")
@data
@propertyOrder({"totalCount", "averageLatency", "stddevLatency"})
public interface IOLatencyMetrics extends DynamicData {

   /**
    * The total number of requests within the summation window represented by
    * this object. The unit of summation window is specified by
    * VsanObserverIOConfig.statsCaptureInterval.
    * @return totalCount
    */
   @versionClass(version18.class)
   public int getTotalCount();

   /**
    * The total number of requests within the summation window represented by
    * this object. The unit of summation window is specified by
    * VsanObserverIOConfig.statsCaptureInterval.
    * @param totalCount
    */
   @versionClass(version18.class)
   public void setTotalCount(final int totalCount);

   /**
    * The average observed latency in microseconds within the summation
    * window represented by this object. The unit of summation window is specified by
    * VsanObserverIOConfig.statsCaptureInterval.
    * @return averageLatency
    */
   @versionClass(version18.class)
   public float getAverageLatency();

   /**
    * The average observed latency in microseconds within the summation
    * window represented by this object. The unit of summation window is specified by
    * VsanObserverIOConfig.statsCaptureInterval.
    * @param averageLatency
    */
   @versionClass(version18.class)
   public void setAverageLatency(final float averageLatency);

   /**
    * The standard deviation of the observed latency in microseconds within
    * the summation window represented by this object. This is setup on the server
    * when there are at least two measured values for the window.
    * @return stddevLatency
    */
   @optional
   @versionClass(version18.class)
   public Float getStddevLatency();

   /**
    * The standard deviation of the observed latency in microseconds within
    * the summation window represented by this object. This is setup on the server
    * when there are at least two measured values for the window.
    * @param stddevLatency
    */
   @optional
   @versionClass(version18.class)
   public void setStddevLatency(final Float stddevLatency);

}
