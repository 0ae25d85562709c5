/*
 * Adds nothing to GuestRegistryKeyFault; only its XML type name, GuestRegistryKeyHasSubkeys, sets
 * it apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegistryKeyHasSubkeys")
public class GuestRegistryKeyHasSubkeys
    extends GuestRegistryKeyFault
    implements Serializable
{

}
