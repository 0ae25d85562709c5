/*
 * Holds replication network counters: inbound and outbound traffic, packet errors, the collection
 * start time, and optional inbound and outbound throughput. The three counters are primitive longs
 * that default to 0, while the throughput fields are boxed Long values that stay null when not
 * set. The throughput accessors are tagged version18, while the other accessors are tagged
 * version7. The fields are public and mirrored by getter and setter pairs over the same state, and
 * toString lists every field in propertyOrder order after the dynamic data.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Network stats
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsNetworkStats")
@data
@propertyOrder({"inbound", "inboundTp", "outbound", "outboundTp", "errors", "collectionStartTime"})
public class NetworkStats extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;
    /** Replication network inbound traffic */
    public long inbound;
    /** Replication network inbound throughput */
    public Long inboundTp;
    /** Replication network outbound traffic */
    public long outbound;
    /** Replication network outbound throughput */
    public Long outboundTp;
    /** Replication network packet errors */
    public long errors;
    /** The time at stat collection start */
    public Calendar collectionStartTime;

    // The no-argument form leaves inbound, outbound and errors at 0 and the throughput and time
    // fields null.
    public NetworkStats() {}

    // inbound, outbound and errors are primitive, so passing a null Long variable there throws
    // NullPointerException on unboxing; inboundTp and outboundTp accept null.
    public NetworkStats(long inbound, Long inboundTp, long outbound, Long outboundTp, long errors, Calendar collectionStartTime) {
        this.inbound = inbound;
        this.inboundTp = inboundTp;
        this.outbound = outbound;
        this.outboundTp = outboundTp;
        this.errors = errors;
        this.collectionStartTime = collectionStartTime;
    }

    @versionClass(version7.class)
    public long getInbound() {
        return inbound;
    }

    @versionClass(version7.class)
    public void setInbound(long inbound) {
        this.inbound = inbound;
    }

    // Unlike getInbound, this returns a boxed Long and gives null when no throughput was set.
    @optional
    @versionClass(version18.class)
    public Long getInboundTp() {
        return inboundTp;
    }

    // The setter takes a boxed Long, so passing null clears the throughput.
    @optional
    @versionClass(version18.class)
    public void setInboundTp(Long inboundTp) {
        this.inboundTp = inboundTp;
    }

    @versionClass(version7.class)
    public long getOutbound() {
        return outbound;
    }

    @versionClass(version7.class)
    public void setOutbound(long outbound) {
        this.outbound = outbound;
    }

    @optional
    @versionClass(version18.class)
    public Long getOutboundTp() {
        return outboundTp;
    }

    @optional
    @versionClass(version18.class)
    public void setOutboundTp(Long outboundTp) {
        this.outboundTp = outboundTp;
    }

    @versionClass(version7.class)
    public long getErrors() {
        return errors;
    }

    @versionClass(version7.class)
    public void setErrors(long errors) {
        this.errors = errors;
    }

    @versionClass(version7.class)
    public Calendar getCollectionStartTime() {
        return collectionStartTime;
    }

    @versionClass(version7.class)
    public void setCollectionStartTime(Calendar collectionStartTime) {
        this.collectionStartTime = collectionStartTime;
    }

    @Override
    public String toString() {
        // 320 is only the builder's starting capacity.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(hms.NetworkStats) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("inbound = ").append(getInbound()).append(",\n");
        // A null throughput prints as the text null, while the primitive counters always print a
        // number, 0 by default.
        objString.append("   ").append("inboundTp = ").append(getInboundTp()).append(",\n");
        objString.append("   ").append("outbound = ").append(getOutbound()).append(",\n");
        objString.append("   ").append("outboundTp = ").append(getOutboundTp()).append(",\n");
        objString.append("   ").append("errors = ").append(getErrors()).append(",\n");
        // collectionStartTime is printed through Calendar's toString and ends the list with a
        // newline rather than a comma.
        objString.append("   ").append("collectionStartTime = ").append(getCollectionStartTime()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
