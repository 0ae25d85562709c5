/*
 * Binds the XML type VirtualPrecisionClockOption to a VirtualDeviceOption subclass whose bound
 * content is all inherited.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualPrecisionClockOption")
public class VirtualPrecisionClockOption
        extends VirtualDeviceOption
        implements Serializable
{


}
