/*
 * Declares no fields beyond DatastoreEvent; JAXB reads and writes it under its own XML type name,
 * using field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreIORMReconfiguredEvent")
public class DatastoreIORMReconfiguredEvent
    extends DatastoreEvent
    implements Serializable
{


}
