package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns one group's details after the inherited groupId and warnings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryReplicationGroupSuccessResult", propOrder = {
    "rgInfo"
})
public class QueryReplicationGroupSuccessResult
    extends GroupOperationResult
{

    // Declared as GroupInfo, so a source or target subclass is written with xsi:type.
    @XmlElement(required = true)
    protected GroupInfo rgInfo;

    /**
     * Gets the value of the rgInfo property.
     * 
     * @return
     *     possible object is
     *     {@link GroupInfo }
     *     
     */
    public GroupInfo getRgInfo() {
        return rgInfo;
    }

    /**
     * Sets the value of the rgInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link GroupInfo }
     *     
     */
    public void setRgInfo(GroupInfo value) {
        this.rgInfo = value;
    }

}
