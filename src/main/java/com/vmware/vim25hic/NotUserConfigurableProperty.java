package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Exception to catch a scenario where operation performed on
 * a non user configurable property.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotUserConfigurableProperty")
public class NotUserConfigurableProperty
    extends VAppPropertyFault
    implements Serializable
{


}
