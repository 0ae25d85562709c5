package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEnumDescription complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEnumDescription", propOrder ={ "enumDescription" })
public class ArrayOfEnumDescription implements Serializable {


    // Each entry maps to one EnumDescription element. propOrder refers to this field by name.
    @XmlElement(name = "EnumDescription")
    protected List<EnumDescription> enumDescription;

    /**
     * Gets the value of the enumDescription property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EnumDescription }
     * 
     *
     */
    public List<EnumDescription> getEnumDescription() {
        // The list is created lazily, so an unset field reads as empty, not null.
        if (enumDescription == null) {
            enumDescription = new ArrayList<EnumDescription>();
        }
        // The same list is returned every time, and callers change it in place.
        return this.enumDescription;
    }

}
