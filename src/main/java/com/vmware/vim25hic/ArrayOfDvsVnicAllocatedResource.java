package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfDvsVnicAllocatedResource complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDvsVnicAllocatedResource", propOrder ={ "dvsVnicAllocatedResource" })
public class ArrayOfDvsVnicAllocatedResource implements Serializable {


    // Each entry becomes one DvsVnicAllocatedResource element. The field starts null and stays
    // null until the getter or JAXB sets it.
    @XmlElement(name = "DvsVnicAllocatedResource")
    protected List<DvsVnicAllocatedResource> dvsVnicAllocatedResource;

    /**
     * Gets the value of the dvsVnicAllocatedResource property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DvsVnicAllocatedResource }
     * 
     *
     */
    public List<DvsVnicAllocatedResource> getDvsVnicAllocatedResource() {
        // A null field is replaced with an empty list, so callers never see null.
        if (dvsVnicAllocatedResource == null) {
            dvsVnicAllocatedResource = new ArrayList<DvsVnicAllocatedResource>();
        }
        // Changes made to the returned list change this object.
        return this.dvsVnicAllocatedResource;
    }

}
