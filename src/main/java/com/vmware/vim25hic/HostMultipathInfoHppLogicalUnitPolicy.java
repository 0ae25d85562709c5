package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The HostMultipathInfoHppLogicalUnitPolicy data object type represents
 * HPP Path Selection Policy set on an LUN.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostMultipathInfoHppLogicalUnitPolicy", propOrder = {
    "bytes",
    "iops",
    "path",
    "latencyEvalTime",
    "samplingIosPerPath"
})
public class HostMultipathInfoHppLogicalUnitPolicy
    extends HostMultipathInfoLogicalUnitPolicy
    implements Serializable
{

    // All five settings are boxed, so each may be null when the policy does not carry it. The
    // class sets no defaults and checks no ranges, so zero or negative values pass through
    // unchanged.
    protected Long bytes;
    protected Long iops;
    // path is a free-form string, and nothing here checks that it names a path of this LUN.
    protected String path;
    /**
     * The amount of time between consecutive path evaluations
     * 
     */
    protected Long latencyEvalTime;
    protected Long samplingIosPerPath;

    /**
     * Gets the value of the bytes property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBytes() {
        // Unboxing a null result into long throws NullPointerException, so check for null first;
        // the same applies to every getter in this class.
        return bytes;
    }

    /**
     * Sets the value of the bytes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBytes(Long value) {
        this.bytes = value;
    }

    /**
     * Gets the value of the iops property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIops() {
        return iops;
    }

    /**
     * Sets the value of the iops property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIops(Long value) {
        this.iops = value;
    }

    /**
     * Gets the value of the path property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * The amount of time between consecutive path evaluations
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getLatencyEvalTime() {
        return latencyEvalTime;
    }

    /**
     * Sets the value of the latencyEvalTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setLatencyEvalTime(Long value) {
        this.latencyEvalTime = value;
    }

    /**
     * Gets the value of the samplingIosPerPath property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSamplingIosPerPath() {
        return samplingIosPerPath;
    }

    /**
     * Sets the value of the samplingIosPerPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSamplingIosPerPath(Long value) {
        this.samplingIosPerPath = value;
    }

}
