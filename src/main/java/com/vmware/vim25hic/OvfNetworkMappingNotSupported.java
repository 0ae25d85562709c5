/*
 * Field-less JAXB subtype of OvfImport, bound to the XML type OvfNetworkMappingNotSupported and
 * holding only inherited state.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfNetworkMappingNotSupported")
public class OvfNetworkMappingNotSupported
    extends OvfImport
    implements Serializable
{


}
