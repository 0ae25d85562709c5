/*
 * Plain name and value pair for an XML attribute, with no methods.
 */
package com.vmware.vide.vwcsdktools.as.parser;

public class XmlAttribute {
	String name;
	String value;
}
