/*
 * An apply profile subtype bound to the XML type of this name; it adds no fields, so it differs
 * from its parent only in type.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActiveDirectoryProfile")	
@XmlAccessorType(value = XmlAccessType.FIELD)
public class ActiveDirectoryProfile extends ApplyProfile implements Serializable {
  
}
