/*
 * Empty JAXB root element returned by a refresh call. It declares no fields, so the element it
 * marshals to is always empty.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RefreshNetworkSystemResponse" )
public class RefreshNetworkSystemResponse implements Serializable {


}
