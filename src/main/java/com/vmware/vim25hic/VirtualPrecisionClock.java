/*
 * Binds the XML type VirtualPrecisionClock to a VirtualDevice subclass that declares no fields of
 * its own.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualPrecisionClock")
public class VirtualPrecisionClock
        extends VirtualDevice
        implements Serializable
{


}
