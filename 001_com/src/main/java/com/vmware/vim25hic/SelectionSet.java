package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Base class for SelectionSets.
 *          
 * 
 * <p>Java class for SelectionSet complex type.
 * 
 * <pre>
 * &lt;complexType name="SelectionSet">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}DynamicData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectionSet")
@XmlSeeAlso({
    // Lists the subclasses so that a JAXB context built from SelectionSet also knows them and can
    // bind them through xsi:type. A subclass left off this list is unknown unless it is registered
    // elsewhere.
    DVSSelection.class,
    DVPortSelection.class,
    HostMemberSelection.class,
    DVPortgroupSelection.class
})
public class SelectionSet
  extends DynamicData
  implements Serializable
{


}
