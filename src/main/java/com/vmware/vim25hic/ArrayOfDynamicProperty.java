/*
 * Wraps a sequence of DynamicProperty XML elements as one JAXB-bound list, read and edited only
 * through its lazily created getter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfDynamicProperty complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDynamicProperty", propOrder = { "dynamicProperty" })
public class ArrayOfDynamicProperty implements Serializable {

    @XmlElement(name = "DynamicProperty")
    protected List<DynamicProperty> dynamicProperty;

    public List<DynamicProperty> getDynamicProperty() {
        // Null until unmarshalling or a first call fills it; creating it here means callers never
        // get null.
        if (this.dynamicProperty == null) {
            this.dynamicProperty = new ArrayList<DynamicProperty>();
        }
        return this.dynamicProperty;
    }
}
