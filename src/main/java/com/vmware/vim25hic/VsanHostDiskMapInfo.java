package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostDiskMapInfo", propOrder = {
    "mapping",
    "mounted"
})
public class VsanHostDiskMapInfo
    extends DynamicData
    implements Serializable
{

    // Required. It defaults to null and must be set before marshalling.
    @XmlElement(required = true)
    protected VsanHostDiskMapping mapping;
    // Primitive boolean: unset reads as false and is always written, so it cannot be told apart
    // from an explicit false.
    protected boolean mounted;

    /**
     * Gets the value of the mapping property.
     * 
     * @return
     *     possible object is
     *     {@link VsanHostDiskMapping }
     *     
     */
    public VsanHostDiskMapping getMapping() {
        return mapping;
    }

    /**
     * Sets the value of the mapping property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanHostDiskMapping }
     *     
     */
    public void setMapping(VsanHostDiskMapping value) {
        this.mapping = value;
    }

    /**
     * Gets the value of the mounted property.
     * 
     */
    public boolean isMounted() {
        return mounted;
    }

    /**
     * Sets the value of the mounted property.
     * 
     */
    public void setMounted(boolean value) {
        this.mounted = value;
    }

}
