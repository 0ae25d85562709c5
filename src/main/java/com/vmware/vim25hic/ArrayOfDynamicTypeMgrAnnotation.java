/*
 * Holds DynamicTypeMgrAnnotation entries for the urn:internalreflect type
 * ArrayOfDynamicTypeMgrAnnotation, with each DynamicTypeMgrAnnotation child element becoming one
 * list item.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDynamicTypeMgrAnnotation", namespace = "urn:internalreflect", propOrder = {
    "dynamicTypeMgrAnnotation"
})
public class ArrayOfDynamicTypeMgrAnnotation implements Serializable
{

    @XmlElement(name = "DynamicTypeMgrAnnotation")
    protected List<DynamicTypeMgrAnnotation> dynamicTypeMgrAnnotation;

    // No setter exists, so the list is replaced only by JAXB; callers add or remove entries on the
    // returned list.
    public List<DynamicTypeMgrAnnotation> getDynamicTypeMgrAnnotation() {
        if (this.dynamicTypeMgrAnnotation == null) {
            this.dynamicTypeMgrAnnotation = new ArrayList<DynamicTypeMgrAnnotation>();
        }
        return this.dynamicTypeMgrAnnotation;
    }

}
