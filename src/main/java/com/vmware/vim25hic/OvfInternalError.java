/*
 * Field-less JAXB subtype of OvfSystemFault, bound to the XML type OvfInternalError; it inherits
 * all state from its superclasses.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfInternalError")
public class OvfInternalError
    extends OvfSystemFault
    implements Serializable
{


}
