/*
 * Empty JAXB root element for the refresh reply. Its anonymous type declares no fields, so the
 * element is always empty when marshalled.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RefreshGraphicsManagerResponse" )
public class RefreshGraphicsManagerResponse implements Serializable {


}
