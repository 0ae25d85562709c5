/*
 * Field-less JAXB subtype of OvfConstraint, bound to the XML type OvfDiskOrderConstraint with
 * field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfDiskOrderConstraint")
public class OvfDiskOrderConstraint
    extends OvfConstraint
    implements Serializable
{


}
