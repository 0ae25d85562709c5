/*
 * Base XML type for IP port expressions, negatable through NegatableExpression; it has no fields
 * and exists to group the port forms listed below.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsIpPort")
@XmlSeeAlso({
    // These classes are loaded into a JAXB context built from DvsIpPort, so a port element can
    // unmarshal as its concrete form.
    DvsIpPortContainer.class,
    DvsSingleIpPort.class,
    DvsIpPortRange.class
})
public class DvsIpPort
    extends NegatableExpression
    implements Serializable
{


}
