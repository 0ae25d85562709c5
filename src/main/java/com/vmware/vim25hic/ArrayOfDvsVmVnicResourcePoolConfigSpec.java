package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfDvsVmVnicResourcePoolConfigSpec complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDvsVmVnicResourcePoolConfigSpec", propOrder ={ "dvsVmVnicResourcePoolConfigSpec" })
public class ArrayOfDvsVmVnicResourcePoolConfigSpec implements Serializable {


    // With field access, JAXB reads and writes this field directly instead of going through the
    // getter. Each entry maps to one DvsVmVnicResourcePoolConfigSpec element.
    @XmlElement(name = "DvsVmVnicResourcePoolConfigSpec")
    protected List<DvsVmVnicResourcePoolConfigSpec> dvsVmVnicResourcePoolConfigSpec;

    /**
     * Gets the value of the dvsVmVnicResourcePoolConfigSpec property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DvsVmVnicResourcePoolConfigSpec }
     * 
     *
     */
    public List<DvsVmVnicResourcePoolConfigSpec> getDvsVmVnicResourcePoolConfigSpec() {
        // An empty list is created on the first call, so callers never get null.
        if (dvsVmVnicResourcePoolConfigSpec == null) {
            dvsVmVnicResourcePoolConfigSpec = new ArrayList<DvsVmVnicResourcePoolConfigSpec>();
        }
        // This is the stored list, not a copy. There is no setter, so callers fill it in place.
        return this.dvsVmVnicResourcePoolConfigSpec;
    }

}
