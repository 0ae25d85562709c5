/*
 * Root element for the ChangeAccessModeResponse message. It declares no fields, so the response
 * carries no value to read.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ChangeAccessModeResponse")
public class ChangeAccessModeResponse
    implements Serializable
{


}
