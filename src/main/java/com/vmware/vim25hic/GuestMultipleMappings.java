/*
 * Carries nothing beyond GuestOperationsFault; it exists so that the fault can be told apart by
 * its XML type name.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestMultipleMappings")
public class GuestMultipleMappings
    extends GuestOperationsFault
    implements Serializable
{

}
