/*
 * Empty root element answering a register call. Its anonymous type has no fields, so marshalling
 * always yields an empty element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RegisterEntityResponse" )
public class RegisterEntityResponse implements Serializable {


}
