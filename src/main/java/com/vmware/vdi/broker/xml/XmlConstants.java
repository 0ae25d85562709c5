/*
 * Declares an interface with no members, so it holds no constants.
 */
package com.vmware.vdi.broker.xml;

public interface XmlConstants {
	
}
