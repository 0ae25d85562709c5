/*
 * Adds nothing to GuestRegistryKeyFault; only its XML type name, GuestRegistryKeyAlreadyExists,
 * sets it apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegistryKeyAlreadyExists")
public class GuestRegistryKeyAlreadyExists
    extends GuestRegistryKeyFault
    implements Serializable
{

}
