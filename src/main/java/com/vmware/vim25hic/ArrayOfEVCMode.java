package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEVCMode complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEVCMode", propOrder ={ "evcMode" })
public class ArrayOfEVCMode implements Serializable {


    // The XML element name is EVCMode, while the field and propOrder use evcMode. The annotation
    // alone decides the XML name.
    @XmlElement(name = "EVCMode")
    protected List<EVCMode> evcMode;

    /**
     * Gets the value of the evcMode property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EVCMode }
     * 
     *
     */
    public List<EVCMode> getEVCMode() {
        // The list is created lazily so this getter never returns null. The stored list is
        // returned as is, not a copy.
        if (evcMode == null) {
            evcMode = new ArrayList<EVCMode>();
        }
        return this.evcMode;
    }

}
