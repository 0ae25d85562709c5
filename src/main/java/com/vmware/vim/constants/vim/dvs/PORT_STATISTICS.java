/*
 * Holds property paths for a DistributedVirtualSwitchPortStatistics value, one string per counter,
 * all built in the constructor from the same prefix. Multicast, unicast and broadcast traffic each
 * get in/out pairs for both packets and bytes. Dropped and exception counters get in/out packet
 * pairs, and bytesInFromPnic and bytesOutToPnic form one more byte pair.
 */
package com.vmware.vim.constants.vim.dvs;

public final class PORT_STATISTICS {

    public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchPortStatistics";
    public static final String TYPE_ = "DistributedVirtualSwitchPortStatistics";

    public final String DYNAMIC_TYPE;

    /**
     * Multicast, unicast and broadcast each get four paths in the same order: packets in, packets
     * out, bytes in, bytes out.
     */
    public final String PACKETS_IN_MULTICAST;
    public final String PACKETS_OUT_MULTICAST;
    public final String BYTES_IN_MULTICAST;
    public final String BYTES_OUT_MULTICAST;
    public final String PACKETS_IN_UNICAST;
    public final String PACKETS_OUT_UNICAST;
    public final String BYTES_IN_UNICAST;
    public final String BYTES_OUT_UNICAST;
    public final String PACKETS_IN_BROADCAST;
    public final String PACKETS_OUT_BROADCAST;
    public final String BYTES_IN_BROADCAST;
    public final String BYTES_OUT_BROADCAST;
    /**
     * Dropped and exception counters have only packet paths, with no byte counterparts.
     */
    public final String PACKETS_IN_DROPPED;
    public final String PACKETS_OUT_DROPPED;
    public final String PACKETS_IN_EXCEPTION;
    public final String PACKETS_OUT_EXCEPTION;
    public final String BYTES_IN_FROM_PNIC;
    public final String BYTES_OUT_TO_PNIC;

    /**
     * There are no nested helpers here, so every path sits one level below the prefix: for "s",
     * PACKETS_IN_DROPPED is "s.packetsInDropped".
     */
    public PORT_STATISTICS(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.PACKETS_IN_MULTICAST = prefix + ".packetsInMulticast";
        this.PACKETS_OUT_MULTICAST = prefix + ".packetsOutMulticast";
        this.BYTES_IN_MULTICAST = prefix + ".bytesInMulticast";
        this.BYTES_OUT_MULTICAST = prefix + ".bytesOutMulticast";
        this.PACKETS_IN_UNICAST = prefix + ".packetsInUnicast";
        this.PACKETS_OUT_UNICAST = prefix + ".packetsOutUnicast";
        this.BYTES_IN_UNICAST = prefix + ".bytesInUnicast";
        this.BYTES_OUT_UNICAST = prefix + ".bytesOutUnicast";
        this.PACKETS_IN_BROADCAST = prefix + ".packetsInBroadcast";
        this.PACKETS_OUT_BROADCAST = prefix + ".packetsOutBroadcast";
        this.BYTES_IN_BROADCAST = prefix + ".bytesInBroadcast";
        this.BYTES_OUT_BROADCAST = prefix + ".bytesOutBroadcast";
        this.PACKETS_IN_DROPPED = prefix + ".packetsInDropped";
        this.PACKETS_OUT_DROPPED = prefix + ".packetsOutDropped";
        this.PACKETS_IN_EXCEPTION = prefix + ".packetsInException";
        this.PACKETS_OUT_EXCEPTION = prefix + ".packetsOutException";
        this.BYTES_IN_FROM_PNIC = prefix + ".bytesInFromPnic";
        this.BYTES_OUT_TO_PNIC = prefix + ".bytesOutToPnic";
    }

}
