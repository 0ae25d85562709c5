package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code PortStatistics} describes TX / RX statistics on a given port.
 */
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchPortStatistics")
@data
@propertyOrder({
    "packetsInMulticast",
    "packetsOutMulticast",
    "bytesInMulticast",
    "bytesOutMulticast",
    "packetsInUnicast",
    "packetsOutUnicast",
    "bytesInUnicast",
    "bytesOutUnicast",
    "packetsInBroadcast",
    "packetsOutBroadcast",
    "bytesInBroadcast",
    "bytesOutBroadcast",
    "packetsInDropped",
    "packetsOutDropped",
    "packetsInException",
    "packetsOutException" })
public class PortStatistics extends DynamicDataImpl {
    // The value is fixed at 1. Changing it makes instances serialized under the old value fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;
    // The sixteen counters follow one order here, in @propertyOrder, in the full constructor and
    // in toString. The order is multicast, unicast and broadcast, each as packets in, packets out,
    // bytes in, bytes out; then dropped in and out; then exception in and out. A new counter needs
    // a place in all four.
    public   long packetsInMulticast;
    public   long packetsOutMulticast;
    public   long bytesInMulticast;
    public   long bytesOutMulticast;
    public   long packetsInUnicast;
    public   long packetsOutUnicast;
    public   long bytesInUnicast;
    public   long bytesOutUnicast;
    public   long packetsInBroadcast;
    public   long packetsOutBroadcast;
    public   long bytesInBroadcast;
    public   long bytesOutBroadcast;
    // Dropped and exception counts exist only as packet counts. No byte counterparts are kept for
    // them.
    public   long packetsInDropped;
    public   long packetsOutDropped;
    public   long packetsInException;
    public   long packetsOutException;

    // Leaves every counter at 0. The fields are primitive long rather than Long, so a counter that
    // was never filled in reads as 0 and cannot be told apart from a real zero count.
    public PortStatistics() {
    }

    // All sixteen parameters are long and positional. Swapping two of them, for example
    // bytesInUnicast and packetsInUnicast, still compiles and stores each value in the other
    // field, so arguments must follow the field order above.
    public PortStatistics(
            long packetsInMulticast,
            long packetsOutMulticast,
            long bytesInMulticast,
            long bytesOutMulticast,
            long packetsInUnicast,
            long packetsOutUnicast,
            long bytesInUnicast,
            long bytesOutUnicast,
            long packetsInBroadcast,
            long packetsOutBroadcast,
            long bytesInBroadcast,
            long bytesOutBroadcast,
            long packetsInDropped,
            long packetsOutDropped,
            long packetsInException,
            long packetsOutException) {
        // Values are stored exactly as given, with no range check. Negative numbers are accepted,
        // and nothing ties a bytes count to its matching packets count.
        this.packetsInMulticast = packetsInMulticast;
        this.packetsOutMulticast = packetsOutMulticast;
        this.bytesInMulticast = bytesInMulticast;
        this.bytesOutMulticast = bytesOutMulticast;
        this.packetsInUnicast = packetsInUnicast;
        this.packetsOutUnicast = packetsOutUnicast;
        this.bytesInUnicast = bytesInUnicast;
        this.bytesOutUnicast = bytesOutUnicast;
        this.packetsInBroadcast = packetsInBroadcast;
        this.packetsOutBroadcast = packetsOutBroadcast;
        this.bytesInBroadcast = bytesInBroadcast;
        this.bytesOutBroadcast = bytesOutBroadcast;
        this.packetsInDropped = packetsInDropped;
        this.packetsOutDropped = packetsOutDropped;
        this.packetsInException = packetsInException;
        this.packetsOutException = packetsOutException;
    }

    /**
     * Getter for packetsInMulticast property.
     *
     * The packetsInMulticast property contains the number of received multicast
     * packets on a given port.
     *
     * @return the packetsInMulticast property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsInMulticast() {
        return this.packetsInMulticast;
    }

    /**
     * Setter for packetsInMulticast property.
     *
     * @see #getPacketsInMulticast
     * @param packetsInMulticast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsInMulticast(long packetsInMulticast) {
        // Replaces the value outright. Nothing here keeps a counter from decreasing between two
        // readings, so the difference of two snapshots can come out negative.
        this.packetsInMulticast = packetsInMulticast;
    }

    /**
     * Getter for packetsOutMulticast property.
     *
     * The packetsOutMulticast property contains the number of transmitted
     * multicast packets on a given port.
     *
     * @return the packetsOutMulticast property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsOutMulticast() {
        return this.packetsOutMulticast;
    }

    /**
     * Setter for packetsOutMulticast property.
     *
     * @see #getPacketsOutMulticast
     * @param packetsOutMulticast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsOutMulticast(long packetsOutMulticast) {
        this.packetsOutMulticast = packetsOutMulticast;
    }

    /**
     * Getter for bytesInMulticast property.
     *
     * The bytesInMulticast property contains the number of received multicast
     * bytes on a given port.
     *
     * @return the bytesInMulticast property of the data object.
     */
    @versionClass(version5.class)
    public   long getBytesInMulticast() {
        return this.bytesInMulticast;
    }

    /**
     * Setter for bytesInMulticast property.
     *
     * @see #getBytesInMulticast
     * @param bytesInMulticast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setBytesInMulticast(long bytesInMulticast) {
        this.bytesInMulticast = bytesInMulticast;
    }

    /**
     * Getter for bytesOutMulticast property.
     *
     * The bytesOutMulticast property contains the number of transmitted
     * multicast bytes on a given port.
     *
     * @return the bytesOutMulticast property of the data object.
     */
    @versionClass(version5.class)
    public   long getBytesOutMulticast() {
        return this.bytesOutMulticast;
    }

    /**
     * Setter for bytesOutMulticast property.
     *
     * @see #getBytesOutMulticast
     * @param bytesOutMulticast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setBytesOutMulticast(long bytesOutMulticast) {
        this.bytesOutMulticast = bytesOutMulticast;
    }

    /**
     * Getter for packetsInUnicast property.
     *
     * The packetsInUnicast property contains the number of received unicast
     * packets on a given port.
     *
     * @return the packetsInUnicast property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsInUnicast() {
        return this.packetsInUnicast;
    }

    /**
     * Setter for packetsInUnicast property.
     *
     * @see #getPacketsInUnicast
     * @param packetsInUnicast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsInUnicast(long packetsInUnicast) {
        this.packetsInUnicast = packetsInUnicast;
    }

    /**
     * Getter for packetsOutUnicast property.
     *
     * The packetsOutUnicast property contains the number of transmitted unicast
     * packets on a given port.
     *
     * @return the packetsOutUnicast property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsOutUnicast() {
        return this.packetsOutUnicast;
    }

    /**
     * Setter for packetsOutUnicast property.
     *
     * @see #getPacketsOutUnicast
     * @param packetsOutUnicast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsOutUnicast(long packetsOutUnicast) {
        this.packetsOutUnicast = packetsOutUnicast;
    }

    /**
     * Getter for bytesInUnicast property.
     *
     * The bytesInUnicast property contains the number of received unicast bytes
     * on a given port.
     *
     * @return the bytesInUnicast property of the data object.
     */
    @versionClass(version5.class)
    public   long getBytesInUnicast() {
        return this.bytesInUnicast;
    }

    /**
     * Setter for bytesInUnicast property.
     *
     * @see #getBytesInUnicast
     * @param bytesInUnicast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setBytesInUnicast(long bytesInUnicast) {
        this.bytesInUnicast = bytesInUnicast;
    }

    /**
     * Getter for bytesOutUnicast property.
     *
     * The bytesOutUnicast property contains the number of transmitted unicast
     * bytes on a given port.
     *
     * @return the bytesOutUnicast property of the data object.
     */
    @versionClass(version5.class)
    public   long getBytesOutUnicast() {
        return this.bytesOutUnicast;
    }

    /**
     * Setter for bytesOutUnicast property.
     *
     * @see #getBytesOutUnicast
     * @param bytesOutUnicast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setBytesOutUnicast(long bytesOutUnicast) {
        this.bytesOutUnicast = bytesOutUnicast;
    }

    /**
     * Getter for packetsInBroadcast property.
     *
     * The packetsInBroadcast property contains the number of received broadcast
     * packets on a given port.
     *
     * @return the packetsInBroadcast property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsInBroadcast() {
        return this.packetsInBroadcast;
    }

    /**
     * Setter for packetsInBroadcast property.
     *
     * @see #getPacketsInBroadcast
     * @param packetsInBroadcast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsInBroadcast(long packetsInBroadcast) {
        this.packetsInBroadcast = packetsInBroadcast;
    }

    /**
     * Getter for packetsOutBroadcast property.
     *
     * The packetsOutBroadcast property contains the number of transmitted
     * broadcast packets on a given port.
     *
     * @return the packetsOutBroadcast property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsOutBroadcast() {
        return this.packetsOutBroadcast;
    }

    /**
     * Setter for packetsOutBroadcast property.
     *
     * @see #getPacketsOutBroadcast
     * @param packetsOutBroadcast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsOutBroadcast(long packetsOutBroadcast) {
        this.packetsOutBroadcast = packetsOutBroadcast;
    }

    /**
     * Getter for bytesInBroadcast property.
     *
     * The bytesInBroadcast property contains the number of received broadcast
     * bytes on a given port.
     *
     * @return the bytesInBroadcast property of the data object.
     */
    @versionClass(version5.class)
    public   long getBytesInBroadcast() {
        return this.bytesInBroadcast;
    }

    /**
     * Setter for bytesInBroadcast property.
     *
     * @see #getBytesInBroadcast
     * @param bytesInBroadcast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setBytesInBroadcast(long bytesInBroadcast) {
        this.bytesInBroadcast = bytesInBroadcast;
    }

    /**
     * Getter for bytesOutBroadcast property.
     *
     * The bytesOutBroadcast property contains the number of transmitted
     * broadcast bytes on a given port.
     *
     * @return the bytesOutBroadcast property of the data object.
     */
    @versionClass(version5.class)
    public   long getBytesOutBroadcast() {
        return this.bytesOutBroadcast;
    }

    /**
     * Setter for bytesOutBroadcast property.
     *
     * @see #getBytesOutBroadcast
     * @param bytesOutBroadcast New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setBytesOutBroadcast(long bytesOutBroadcast) {
        this.bytesOutBroadcast = bytesOutBroadcast;
    }

    /**
     * Getter for packetsInDropped property.
     *
     * The packetsInDropped property contains the number of received dropped
     * packets on a given port.
     *
     * @return the packetsInDropped property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsInDropped() {
        return this.packetsInDropped;
    }

    /**
     * Setter for packetsInDropped property.
     *
     * @see #getPacketsInDropped
     * @param packetsInDropped New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsInDropped(long packetsInDropped) {
        this.packetsInDropped = packetsInDropped;
    }

    /**
     * Getter for packetsOutDropped property.
     *
     * The packetsOutDropped property contains the number of transmitted dropped
     * packets on a given port.
     *
     * @return the packetsOutDropped property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsOutDropped() {
        return this.packetsOutDropped;
    }

    /**
     * Setter for packetsOutDropped property.
     *
     * @see #getPacketsOutDropped
     * @param packetsOutDropped New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsOutDropped(long packetsOutDropped) {
        this.packetsOutDropped = packetsOutDropped;
    }

    /**
     * Getter for packetsInException property.
     *
     * The packetsInException property contains the number of exceptions from
     * received packets on a given port.
     *
     * @return the packetsInException property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsInException() {
        return this.packetsInException;
    }

    /**
     * Setter for packetsInException property.
     *
     * @see #getPacketsInException
     * @param packetsInException New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsInException(long packetsInException) {
        this.packetsInException = packetsInException;
    }

    /**
     * Getter for packetsOutException property.
     *
     * The packetsOutException property contains the number of exceptions from
     * transmitted packets on a given port.
     *
     * @return the packetsOutException property of the data object.
     */
    @versionClass(version5.class)
    public   long getPacketsOutException() {
        return this.packetsOutException;
    }

    /**
     * Setter for packetsOutException property.
     *
     * @see #getPacketsOutException
     * @param packetsOutException New value for the property of the data object.
     */
    @versionClass(version5.class)
    public   void setPacketsOutException(long packetsOutException) {
        this.packetsOutException = packetsOutException;
    }

    // Builds a multi-line dump: the qualified class name and a colon, then one "name = value" line
    // per counter in field order, separated by ",\n", then the parent's text. For a new instance
    // the first counter line is "packetsInMulticast = 0," and the last is "packetsOutException =
    // 0" with no trailing comma.
    public String toString() {
        // 0x280 is only the starting capacity. StringBuilder grows past it as needed, so the
        // number affects allocation, not the text produced.
        StringBuilder objString = new StringBuilder(0x280);
        // The name is a literal rather than getClass().getName(). A subclass that does not
        // override toString still reports this class, and renaming or moving the class leaves this
        // text unchanged.
        objString.append("com.vmware.vim.binding.vim.dvs.PortStatistics");
        objString.append(":\n");
        objString.append("packetsInMulticast = ").append(this.packetsInMulticast);
        objString.append(",\n");
        objString.append("packetsOutMulticast = ").append(this.packetsOutMulticast);
        objString.append(",\n");
        objString.append("bytesInMulticast = ").append(this.bytesInMulticast);
        objString.append(",\n");
        objString.append("bytesOutMulticast = ").append(this.bytesOutMulticast);
        objString.append(",\n");
        objString.append("packetsInUnicast = ").append(this.packetsInUnicast);
        objString.append(",\n");
        objString.append("packetsOutUnicast = ").append(this.packetsOutUnicast);
        objString.append(",\n");
        objString.append("bytesInUnicast = ").append(this.bytesInUnicast);
        objString.append(",\n");
        objString.append("bytesOutUnicast = ").append(this.bytesOutUnicast);
        objString.append(",\n");
        objString.append("packetsInBroadcast = ").append(this.packetsInBroadcast);
        objString.append(",\n");
        objString.append("packetsOutBroadcast = ").append(this.packetsOutBroadcast);
        objString.append(",\n");
        objString.append("bytesInBroadcast = ").append(this.bytesInBroadcast);
        objString.append(",\n");
        objString.append("bytesOutBroadcast = ").append(this.bytesOutBroadcast);
        objString.append(",\n");
        objString.append("packetsInDropped = ").append(this.packetsInDropped);
        objString.append(",\n");
        objString.append("packetsOutDropped = ").append(this.packetsOutDropped);
        objString.append(",\n");
        objString.append("packetsInException = ").append(this.packetsInException);
        objString.append(",\n");
        // The last counter gets no ",\n" after it. The parent section starts on a new line after
        // "inherited from ".
        objString.append("packetsOutException = ").append(this.packetsOutException);
        // The parent's toString output is appended last, so this text always ends with whatever
        // the parent class prints.
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }

}
