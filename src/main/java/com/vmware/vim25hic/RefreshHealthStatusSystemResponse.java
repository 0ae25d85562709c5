/*
 * Empty root element answering a refresh call. Its anonymous type has no fields, so the marshalled
 * element never carries content.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RefreshHealthStatusSystemResponse" )
public class RefreshHealthStatusSystemResponse implements Serializable {


}
