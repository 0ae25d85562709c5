/*
 * Holds three optional network offload flags as a deprecated data object, storing each in a
 * nullable Boolean so that null can mean not reported. Each property has three accessors: a
 * deprecated isX and a getX that return the same field, and a setX that assigns it without checks.
 * The field order, constructor parameters, @propertyOrder and toString all list csumOffload,
 * tcpSegmentation and zeroCopyXmit in that sequence.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Network offloading capabilities that an implementation can provide.
 */
@versionClass(version2.class)
@wsdlName("HostNetOffloadCapabilities")
@Deprecated
@data
@propertyOrder( {"csumOffload", "tcpSegmentation", "zeroCopyXmit"})
public class NetOffloadCapabilities extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Stays null until set; isCsumOffload and getCsumOffload both read this field, so unboxing
    // either result into a boolean throws NullPointerException when it is null.
    public Boolean csumOffload;
    public Boolean tcpSegmentation;
    public Boolean zeroCopyXmit;

    // Leaves all three flags null.
    public NetOffloadCapabilities() {
    }

    // Any argument may be null, and each is stored as given.
    public NetOffloadCapabilities(Boolean csumOffload, Boolean tcpSegmentation,
                                  Boolean zeroCopyXmit)
    {
        this.csumOffload = csumOffload;
        this.tcpSegmentation = tcpSegmentation;
        this.zeroCopyXmit = zeroCopyXmit;
    }

    /**
     * Deprecated; use {@link #getCsumOffload()}.
     */
    @optional
    @versionClass(version2.class)
    @Deprecated
    public Boolean isCsumOffload()
    {
        return this.csumOffload;
    }

    @optional
    @versionClass(version2.class)
    public Boolean getCsumOffload()
    {
        return this.csumOffload;
    }

    @optional
    @versionClass(version2.class)
    public void setCsumOffload(Boolean csumOffload)
    {
        this.csumOffload = csumOffload;
    }

    /**
     * Deprecated; use {@link #getTcpSegmentation()}.
     */
    @optional
    @versionClass(version2.class)
    @Deprecated
    public Boolean isTcpSegmentation()
    {
        return this.tcpSegmentation;
    }

    @optional
    @versionClass(version2.class)
    public Boolean getTcpSegmentation()
    {
        return this.tcpSegmentation;
    }

    @optional
    @versionClass(version2.class)
    public void setTcpSegmentation(Boolean tcpSegmentation)
    {
        this.tcpSegmentation = tcpSegmentation;
    }

    /**
     * Deprecated; use {@link #getZeroCopyXmit()}.
     */
    @optional
    @versionClass(version2.class)
    @Deprecated
    public Boolean isZeroCopyXmit()
    {
        return this.zeroCopyXmit;
    }

    @optional
    @versionClass(version2.class)
    public Boolean getZeroCopyXmit()
    {
        return this.zeroCopyXmit;
    }

    @optional
    @versionClass(version2.class)
    public void setZeroCopyXmit(Boolean zeroCopyXmit)
    {
        this.zeroCopyXmit = zeroCopyXmit;
    }

    @Override
    public String toString()
    {
        // 120 is only the starting capacity; longer output simply makes the builder grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.host.NetOffloadCapabilities");
        objString.append(":\n");
        objString.append("csumOffload = ");
        // A null flag prints as the text "null".
        objString.append(this.csumOffload);
        objString.append(",\n");
        objString.append("tcpSegmentation = ");
        objString.append(this.tcpSegmentation);
        objString.append(",\n");
        objString.append("zeroCopyXmit = ");
        objString.append(this.zeroCopyXmit);
        // The last property has no trailing comma, and the inherited toString text follows on its
        // own line.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
