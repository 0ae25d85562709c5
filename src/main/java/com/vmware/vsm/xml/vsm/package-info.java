/** The vService provider schema: what the manager sends providers and what they answer. */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.vmware.com/schema/vserviceprovider",
      elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.vmware.vsm.xml.vsm;
