/*
 * JAXB-bound subtype of DvsHealthStatusChangeEvent that adds no fields; only its XML type name
 * sets it apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MtuMatchEvent")
public class MtuMatchEvent
    extends DvsHealthStatusChangeEvent
    implements Serializable
{


}
