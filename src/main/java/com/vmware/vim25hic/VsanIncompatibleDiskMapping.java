/*
 * JAXB fault under VsanDiskFault with no fields of its own, so its XML holds only inherited data
 * such as the device string.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanIncompatibleDiskMapping")
public class VsanIncompatibleDiskMapping
    extends VsanDiskFault
    implements Serializable
{


}
