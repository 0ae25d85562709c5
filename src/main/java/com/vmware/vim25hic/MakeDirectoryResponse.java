/*
 * Root element MakeDirectoryResponse declares no fields, so the reply it binds carries no data,
 * only the element itself.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "MakeDirectoryResponse")
public class MakeDirectoryResponse implements Serializable{

}
