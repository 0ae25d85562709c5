/*
 * Field-less JAXB subtype of OvfAttribute, bound to the XML type OvfMissingAttribute and holding
 * only inherited state.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfMissingAttribute")
public class OvfMissingAttribute
    extends OvfAttribute
    implements Serializable
{


}
