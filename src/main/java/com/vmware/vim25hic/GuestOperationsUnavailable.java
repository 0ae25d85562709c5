/*
 * Adds no data to GuestOperationsFault; it differs only by its XML type name,
 * GuestOperationsUnavailable, and its Java class.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestOperationsUnavailable")
public class GuestOperationsUnavailable
    extends GuestOperationsFault
    implements Serializable
{

}
