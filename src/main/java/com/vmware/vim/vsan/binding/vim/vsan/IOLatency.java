package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * This data object type describes the observed IO latency over the IO access
 * path. It is possible that there could be more than one. It is possible for
 * this to be extended over time.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIOLatency")
@data
@propertyOrder({
   "latencyType", "sourceEntityUuid", "destEntityUuid", "readLatencyStats",
   "writeLatencyStats", "detailedInfo"})
public interface IOLatency extends DynamicData {

   /**
    * The IO type. This can be \"DomOwnerLatency\" or \"LsomLatency\".
    * @return latencyType
    */
   @versionClass(version18.class)
   public String getLatencyType();

   /**
    * The IO type. This can be \"DomOwnerLatency\" or \"LsomLatency\".
    * @param latencyType
    */
   @versionClass(version18.class)
   public void setLatencyType(final String latencyType);

   /**
    * Identifier for the source of this request when available. In the case of
    * a DomOwnerLatency, the source is the DOM owner. In case of a LsomLatency, the
    * source is the LSOM disk source uuid.
    * It is applicable only for a few IO types.
    * @return sourceEntityUuid
    */
   @versionClass(version18.class)
   public String getSourceEntityUuid();

   /**
    * Identifier for the source of this request when available. In the case of
    * a DomOwnerLatency, the source is the DOM owner. In case of a LsomLatency, the
    * source is the LSOM disk source uuid.
    * It is applicable only for a few IO types.
    * @param sourceEntityUuid
    */
   @versionClass(version18.class)
   public void setSourceEntityUuid(final String sourceEntityUuid);

   /**
    * Identifier for the destination of this request when available. In the case
    * of a DomOwnerLatency, the destination is the DOM owner. In case of a LsomLatency,
    * the destination is the LSOM disk destination uuid.
    * It is applicable only for a few IO types.
    * @return destEntityUuid
    */
   @versionClass(version18.class)
   public String getDestEntityUuid();

   /**
    * Identifier for the destination of this request when available. In the case
    * of a DomOwnerLatency, the destination is the DOM owner. In case of a LsomLatency,
    * the destination is the LSOM disk destination uuid.
    * It is applicable only for a few IO types.
    * @param destEntityUuid
    */
   @versionClass(version18.class)
   public void setDestEntityUuid(final String destEntityUuid);

   /**
    * Observed latency over the IO access path specific to read requests.
    * @return readLatencyStats
    */
   @versionClass(version18.class)
   public IOLatencyMetrics getReadLatencyStats();

   /**
    * Observed latency over the IO access path specific to read requests.
    * @param readLatencyStats
    */
   @versionClass(version18.class)
   public void setReadLatencyStats(final IOLatencyMetrics readLatencyStats);

   /**
    * Observed latency over the IO access path specific to write requests.
    * @return writeLatencyStats
    */
   @versionClass(version18.class)
   public IOLatencyMetrics getWriteLatencyStats();

   /**
    * Observed latency over the IO access path specific to write requests.
    * @param writeLatencyStats
    */
   @versionClass(version18.class)
   public void setWriteLatencyStats(final IOLatencyMetrics writeLatencyStats);

   /**
    * Optional details on other info (source UUID, VM UUID, disk UUID, etc).
    * The key can be any of: \"sourceUuid\", \"destUuid\", \"hostUuid\", \"vsanUuid\",
    * \"numHops\", \"throughputMbps\", \"unit\", \"extraDetails\".
    * @return detailedInfo
    */
   @map
   @optional
   @versionClass(version18.class)
   public KeyAnyValue[] getDetailedInfo();

   /**
    * Optional details on other info (source UUID, VM UUID, disk UUID, etc).
    * The key can be any of: \"sourceUuid\", \"destUuid\", \"hostUuid\", \"vsanUuid\",
    * \"numHops\", \"throughputMbps\", \"unit\", \"extraDetails\".
    * @param detailedInfo
    */
   @map
   @optional
   @versionClass(version18.class)
   public void setDetailedInfo(final KeyAnyValue[] detailedInfo);

}
