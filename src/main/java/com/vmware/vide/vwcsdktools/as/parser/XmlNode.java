/*
 * Plain holder for an XML tree node: child nodes, attributes and text.
 */
package com.vmware.vide.vwcsdktools.as.parser;

import java.util.List;
import java.util.Set;

public class XmlNode {
	List<XmlNode> elements;
	Set<XmlAttribute> attributes;
	String contents;
}
