/*
 * Field-less JAXB subtype of OvfInvalidValue, bound to the XML type OvfInvalidValueEmpty and
 * holding only inherited state.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfInvalidValueEmpty")
public class OvfInvalidValueEmpty
    extends OvfInvalidValue
    implements Serializable
{


}
