/*
 * Empty JAXB root element for the register reply. It declares no fields, so the element it
 * produces never has content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RegisterExtensionResponse" )
public class RegisterExtensionResponse implements Serializable {


}
