/*
 * Maps the ConfigureLicenseSourceResponse root element to a class with no fields, so the reply
 * carries nothing beyond its own presence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "") @XmlRootElement(name = "ConfigureLicenseSourceResponse") public class ConfigureLicenseSourceResponse implements Serializable {}
