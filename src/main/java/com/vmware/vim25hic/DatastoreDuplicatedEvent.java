/*
 * Adds no fields to DatastoreEvent; that class lists it in XmlSeeAlso so JAXB can unmarshal it by
 * type name.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreDuplicatedEvent")
public class DatastoreDuplicatedEvent
    extends DatastoreEvent
    implements Serializable
{


}
