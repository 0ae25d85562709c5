/*
 * Binds an empty root element of this name; having no fields, it tells the caller only that the
 * reply arrived.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "")	
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement (name = "AddEndpointResponse")
public class AddEndpointResponse implements Serializable {
  
}
