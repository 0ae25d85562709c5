/*
 * Fault type bound by JAXB that adds no fields of its own, so its XML holds only what
 * HostPowerOpFailed defines.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmotionInterfaceNotEnabled")
public class VmotionInterfaceNotEnabled
    extends HostPowerOpFailed
    implements Serializable
{


}
