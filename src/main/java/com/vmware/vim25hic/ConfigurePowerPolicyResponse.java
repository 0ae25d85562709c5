/*
 * Maps the ConfigurePowerPolicyResponse root element to a class without fields, so the reply holds
 * no data of its own.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "") @XmlRootElement(name = "ConfigurePowerPolicyResponse") public class ConfigurePowerPolicyResponse implements Serializable {}
