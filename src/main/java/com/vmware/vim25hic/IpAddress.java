/*
 * Defines an empty JAXB type under NegatableExpression; its only role is to group the three
 * subtypes listed in @XmlSeeAlso.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpAddress")
@XmlSeeAlso({
    IpRange.class,
    SingleIp.class,
    IpContainer.class
})
public class IpAddress
    extends NegatableExpression
    implements Serializable
{


}
