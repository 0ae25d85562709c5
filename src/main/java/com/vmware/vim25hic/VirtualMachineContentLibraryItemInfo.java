package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Shared by the checkin and checkout specs. The uuid is written before the version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineContentLibraryItemInfo", propOrder = {
    "contentLibraryItemUuid",
    "contentLibraryItemVersion"
})
public class VirtualMachineContentLibraryItemInfo
    extends DynamicData
    implements Serializable
{

    // Required in the schema. It is stored as given, with no format check here.
    @XmlElement(required = true)
    protected String contentLibraryItemUuid;
    // Optional. A null value leaves the element out, so the receiver sees no version at all.
    protected String contentLibraryItemVersion;

    /**
     * Gets the value of the contentLibraryItemUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentLibraryItemUuid() {
        return contentLibraryItemUuid;
    }

    /**
     * Sets the value of the contentLibraryItemUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentLibraryItemUuid(String value) {
        this.contentLibraryItemUuid = value;
    }

    /**
     * Gets the value of the contentLibraryItemVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentLibraryItemVersion() {
        return contentLibraryItemVersion;
    }

    /**
     * Sets the value of the contentLibraryItemVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentLibraryItemVersion(String value) {
        this.contentLibraryItemVersion = value;
    }

}
