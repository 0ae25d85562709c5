package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The base type for group descriptions. A field declared as GroupInfo may hold either subclass
 * listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupInfo", propOrder = {
    "groupId"
})
@XmlSeeAlso({
    // Listing the subclasses lets JAXB recognise them through xsi:type. A subclass missing from
    // this list would be read back as a plain GroupInfo.
    TargetGroupInfo.class,
    SourceGroupInfo.class
})
public class GroupInfo extends com.vmware.vim.vasa.AdbBean {

    @XmlElement(required = true)
    protected ReplicationGroupId groupId;

    /**
     * Gets the value of the groupId property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicationGroupId }
     *     
     */
    public ReplicationGroupId getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicationGroupId }
     *     
     */
    public void setGroupId(ReplicationGroupId value) {
        this.groupId = value;
    }

}
