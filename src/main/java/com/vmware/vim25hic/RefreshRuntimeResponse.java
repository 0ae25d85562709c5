/*
 * Empty root element returned by a refresh call. Its anonymous type has no fields, so the
 * marshalled element is always empty.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RefreshRuntimeResponse" )
public class RefreshRuntimeResponse implements Serializable {


}
