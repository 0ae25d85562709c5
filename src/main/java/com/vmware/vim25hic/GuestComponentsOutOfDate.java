/*
 * Adds no fields to GuestOperationsFault; only its XML type name, GuestComponentsOutOfDate, sets
 * it apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestComponentsOutOfDate")
public class GuestComponentsOutOfDate
    extends GuestOperationsFault
    implements Serializable
{

}
