/*
 * Maps an empty root element of this name; with no fields, a reply of this type carries no data
 * beyond its presence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "")	
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlRootElement (name = "ActivateRemoteHardEnforcementResponse")
public class ActivateRemoteHardEnforcementResponse implements Serializable {
  
}
