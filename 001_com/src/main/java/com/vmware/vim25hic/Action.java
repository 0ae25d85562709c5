/*
 * Empty JAXB-bound type that adds no fields to DynamicData; the XmlSeeAlso list makes a JAXB
 * context built from it also know those five subclasses.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Action")
@XmlSeeAlso({
		MethodAction.class,
		CreateTaskAction.class,
		SendEmailAction.class,
		RunScriptAction.class,
		SendSNMPAction.class
})
public class Action extends DynamicData implements Serializable
{
}
