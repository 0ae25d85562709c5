/*
 * Serves as an empty JAXB base type that adds nothing to DynamicData.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineProfileSpec")
@XmlSeeAlso({
    // XmlSeeAlso makes JAXB bind these three subclasses, so a field of this base type can carry
    // any of them.
    VirtualMachineDefaultProfileSpec.class,
    VirtualMachineDefinedProfileSpec.class,
    VirtualMachineEmptyProfileSpec.class
})
public class VirtualMachineProfileSpec
    extends DynamicData
    implements Serializable
{


}
