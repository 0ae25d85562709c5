/*
 * Deprecated data record for one VMDK load test run: a required success flag and spec, plus
 * optional fault text and measurements held in boxed types so that null can mean the value was not
 * reported. Each property is a getter/setter pair with matching annotations, and @propertyOrder
 * lists the properties in the same order as the accessors below.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanVmdkLoadTestResult")
@Deprecated
@data
@propertyOrder({
      "success",
      "faultMessage",
      "spec",
      "actualDurationSec",
      "totalBytes",
      "iops",
      "tputBps",
      "avgLatencyUs",
      "maxLatencyUs",
      "numIoAboveLatencyThreshold",
})
public interface VsanVmdkLoadTestResult extends DynamicData {

   /**
    * True if successful.
    */
   @versionClass(version9.class)
   @Deprecated
   boolean isSuccess();

   // A primitive boolean, so success defaults to false and cannot be null; when it is false,
   // faultMessage is the field that carries the reason.
   @versionClass(version9.class)
   @Deprecated
   void setSuccess(boolean success);

   /**
    * If success is false, this contains the fault message.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   String getFaultMessage();

   @optional
   @versionClass(version9.class)
   @Deprecated
   void setFaultMessage(String faultMessage);

   /**
    * The spec used in the run.
    */
   @versionClass(version9.class)
   @Deprecated
   VsanVmdkLoadTestSpec getSpec();

   // Unlike the measurement fields, spec is not @optional, so each result is expected to carry the
   // spec it ran with.
   @versionClass(version9.class)
   @Deprecated
   void setSpec(VsanVmdkLoadTestSpec spec);

   /**
    * Actual test duration, in sec.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Integer getActualDurationSec();

   // Boxed Integer, so null can stand for a duration that was not reported, as distinct from zero.
   @optional
   @versionClass(version9.class)
   @Deprecated
   void setActualDurationSec(Integer actualDurationSec);

   /**
    * Total amount of data read/written, in bytes.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Long getTotalBytes();

   // Units line up with actualDurationSec: 6,000,000,000 total bytes over a 60 s run match a
   // tputBps of 100,000,000.
   @optional
   @versionClass(version9.class)
   @Deprecated
   void setTotalBytes(Long totalBytes);

   /**
    * IOPS.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Long getIops();

   @optional
   @versionClass(version9.class)
   @Deprecated
   void setIops(Long iops);

   /**
    * Bytes per sec.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Long getTputBps();

   @optional
   @versionClass(version9.class)
   @Deprecated
   void setTputBps(Long tputBps);

   /**
    * Average latency, in micro sec.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Long getAvgLatencyUs();

   // Latencies are in microseconds, so 1 ms is stored as 1000.
   @optional
   @versionClass(version9.class)
   @Deprecated
   void setAvgLatencyUs(Long avgLatencyUs);

   /**
    * Max latency, in micro sec.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Long getMaxLatencyUs();

   @optional
   @versionClass(version9.class)
   @Deprecated
   void setMaxLatencyUs(Long maxLatencyUs);

   /**
    * How many IOs are above the latency threshold.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Long getNumIoAboveLatencyThreshold();

   @optional
   @versionClass(version9.class)
   @Deprecated
   void setNumIoAboveLatencyThreshold(Long numIoAboveLatencyThreshold);
}
