package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClusterComputeResourceValidationResultBase complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceValidationResultBase", propOrder = {
    "info"
})
@XmlSeeAlso({
    // Listing the subclasses puts them in the same JAXB context, so an instance sent with xsi:type
    // of either subtype unmarshals to that subclass rather than to this base.
    ClusterComputeResourceHostConfigurationValidation.class,
    ClusterComputeResourceDVSConfigurationValidation.class
})
public class ClusterComputeResourceValidationResultBase
    extends DynamicData
    implements Serializable
{

    protected List<LocalizableMessage> info;

    /**
     * Gets the value of the info property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the info property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizableMessage }
     * 
     * 
     */
    public List<LocalizableMessage> getInfo() {
        // Created on first read so callers can add messages without a null check. An empty list
        // writes no info elements.
        if (info == null) {
            info = new ArrayList<LocalizableMessage>();
        }
        return this.info;
    }

}
