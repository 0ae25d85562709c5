/*
 * Adds no fields to DynamicData and is the shared XML type for the argument subclasses bound
 * below.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType name="EventArgument">
 *   <complexContent>
 *     <extension base="{urn:vim25}DynamicData">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventArgument")
@XmlSeeAlso({
    // Listing the subclasses lets JAXB know them whenever this class is bound, so an xsi:type that
    // names one unmarshals to that subclass.
    ProfileEventArgument.class,
    RoleEventArgument.class,
    EntityEventArgument.class
})
public class EventArgument
    extends DynamicData
    implements Serializable
{

}
