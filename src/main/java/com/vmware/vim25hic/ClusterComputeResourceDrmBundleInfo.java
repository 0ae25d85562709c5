package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceDrmBundleInfo", propOrder = {
    "url",
    "drmDumpInfo"
})
public class ClusterComputeResourceDrmBundleInfo
    extends DynamicData
    implements Serializable
{

    // url is a plain String. No format or emptiness check is made here, and it is null until set
    // despite being required.
    @XmlElement(required = true)
    protected String url;
    // drmDumpInfo is required but not defaulted. Readers must expect null on an object built in
    // code and not yet filled.
    @XmlElement(required = true)
    protected ClusterComputeResourceDrmDumpInfo drmDumpInfo;

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the drmDumpInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterComputeResourceDrmDumpInfo }
     *     
     */
    public ClusterComputeResourceDrmDumpInfo getDrmDumpInfo() {
        return drmDumpInfo;
    }

    /**
     * Sets the value of the drmDumpInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterComputeResourceDrmDumpInfo }
     *     
     */
    public void setDrmDumpInfo(ClusterComputeResourceDrmDumpInfo value) {
        this.drmDumpInfo = value;
    }

}
