package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DistributedVirtualSwitchHostMemberBacking complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DistributedVirtualSwitchHostMemberBacking">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchHostMemberBacking")
@XmlSeeAlso({
    // Naming the subclass lets JAXB bind DistributedVirtualSwitchHostMemberPnicBacking through
    // this base type. A field declared with this type can then marshal and unmarshal the subclass
    // using xsi:type.
    DistributedVirtualSwitchHostMemberPnicBacking.class
})
public class DistributedVirtualSwitchHostMemberBacking
    extends DynamicData
    implements Serializable
{

}
