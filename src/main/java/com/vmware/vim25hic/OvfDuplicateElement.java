/*
 * Field-less JAXB subtype of OvfElement bound to the XML type OvfDuplicateElement; all its state
 * comes from its superclasses.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfDuplicateElement")
public class OvfDuplicateElement
    extends OvfElement
    implements Serializable
{


}
