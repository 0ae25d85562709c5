package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfElementDescription complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfElementDescription", propOrder ={ "elementDescription" })
public class ArrayOfElementDescription implements Serializable {


    // Each entry maps to one ElementDescription element. Because propOrder lists this field by
    // name, a rename must update propOrder too.
    @XmlElement(name = "ElementDescription")
    protected List<ElementDescription> elementDescription;

    /**
     * Gets the value of the elementDescription property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ElementDescription }
     * 
     *
     */
    public List<ElementDescription> getElementDescription() {
        // A null field becomes an empty list, so callers can add to the result at once.
        if (elementDescription == null) {
            elementDescription = new ArrayList<ElementDescription>();
        }
        // Returns the live list rather than a copy.
        return this.elementDescription;
    }

}
