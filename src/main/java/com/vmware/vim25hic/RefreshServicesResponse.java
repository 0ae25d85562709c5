/*
 * Empty JAXB root element for the refresh reply. It declares no fields, so marshalling yields an
 * element with no content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RefreshServicesResponse" )
public class RefreshServicesResponse implements Serializable {


}
