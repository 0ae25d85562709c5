package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Type of observation included in a data stream of observed IO latency.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIOLatencyType")
public enum IOLatencyType {
   /* Latency stats over the LSOM layer. */
   LsomLatency,
   /* Latency stats over the IO path from the DOM Layer. The effective latency
    * observed by the DOM owner, depending on the source involved for this IO.
    * This would include the network portion of the observed latency as well.
    * The source of this latency type can be the DOM client itself, or the
    * LSOM. If the source is a DOM client, then this is the network latency.
    * If the source is LSOM, then this would include the LSOM latency portion
    * and the network latency portion. Cache interposer latency in this case
    * can be traced back to only its parent layer. So, it would be an amalgam
    * of the network latency portion and the LSOM latency portion. User
    * interested in keeping track of only the disk IO portion of the latency
    * should uniquely identify LSOM requests based on the latencyDetailedInfo
    * field specified in the \"LsomLatency\" type. For a LSOM latency type, this
    * is the only field that would uniquely identify the IO at the disk level.
    * This enum value is used for per-IO tracing only. Consuming applications
    * can assume that the total latencyStats for this enum is a sum of the
    * latencyStats for \"NetworkLatency\" and \"DomOwnerLatency\" enum values.
    */
   DomOwnerLatency,
   /* Latency stats over the network portion of the IO access path. */
   NetworkLatency,
   /**
    * Not a latency layer. IOLatency.latencyType is a plain String, and its own comment lists only
    * "DomOwnerLatency" and "LsomLatency", so the match is by constant name and renaming a constant
    * breaks that link. Leave this value out of the rule that the DomOwnerLatency total is the
    * NetworkLatency and DomOwnerLatency stats added together.
    */
   VsanIOLatencyType_Unknown,
}
