package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>SelectionSet</code> data object type is the base type for the
 * selection types listed below.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectionSet")
@XmlSeeAlso({
    // Listing the subtypes here lets JAXB bind them whenever SelectionSet is bound. The class adds
    // no fields.
    DVSSelection.class,
    DVPortSelection.class,
    HostMemberSelection.class,
    DVPortgroupSelection.class
})
public class SelectionSet
    extends DynamicData
{


}
