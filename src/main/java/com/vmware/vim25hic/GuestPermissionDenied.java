/*
 * Adds no data to GuestOperationsFault; it differs only by its XML type name,
 * GuestPermissionDenied, and its Java class.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestPermissionDenied")
public class GuestPermissionDenied
    extends GuestOperationsFault
    implements Serializable
{

}
