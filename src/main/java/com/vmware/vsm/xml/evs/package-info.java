/** The extension vService's schema: its configuration, environment and guest requests. */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.vmware.com/schema/vservice/ExtensionVService",
      elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.vmware.vsm.xml.evs;
