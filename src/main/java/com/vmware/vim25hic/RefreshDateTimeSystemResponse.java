/*
 * Empty JAXB root element returned by a refresh call. Its anonymous type has no fields, so it
 * marshals as an element with no content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RefreshDateTimeSystemResponse" )
public class RefreshDateTimeSystemResponse implements Serializable {


}
