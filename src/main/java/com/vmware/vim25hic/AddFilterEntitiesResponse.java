/*
 * Binds an empty root element of this name; with no fields, there is nothing in the reply to read
 * beyond its arrival.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "")	
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement (name = "AddFilterEntitiesResponse")
public class AddFilterEntitiesResponse implements Serializable {
  
}
