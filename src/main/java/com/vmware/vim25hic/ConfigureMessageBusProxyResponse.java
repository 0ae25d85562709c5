/*
 * Maps the ConfigureMessageBusProxyResponse root element to a class with no fields, so the reply
 * signals completion and carries no data.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "") @XmlRootElement(name = "ConfigureMessageBusProxyResponse") public class ConfigureMessageBusProxyResponse implements Serializable {}
