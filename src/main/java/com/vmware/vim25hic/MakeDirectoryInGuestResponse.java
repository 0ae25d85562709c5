/*
 * Root element MakeDirectoryInGuestResponse has no fields, so it marshals to an element with no
 * children and returns no value.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "MakeDirectoryInGuestResponse")
public class MakeDirectoryInGuestResponse implements Serializable{

}
