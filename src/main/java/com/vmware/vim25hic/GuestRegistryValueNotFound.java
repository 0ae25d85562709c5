/*
 * Adds nothing to GuestRegistryValueFault; only its XML type name, GuestRegistryValueNotFound,
 * sets it apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegistryValueNotFound")
public class GuestRegistryValueNotFound
    extends GuestRegistryValueFault
    implements Serializable
{

}
