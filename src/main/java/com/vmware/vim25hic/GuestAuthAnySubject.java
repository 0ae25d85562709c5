/*
 * Adds no fields to GuestAuthSubject; it exists as the distinct XML type GuestAuthAnySubject.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestAuthAnySubject")
public class GuestAuthAnySubject
    extends GuestAuthSubject
    implements Serializable
{

}
