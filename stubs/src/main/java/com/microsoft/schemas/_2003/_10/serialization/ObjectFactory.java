package com.microsoft.schemas._2003._10.serialization;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Stand-in (stubs/): the JAXB registry of the serialization namespace
 * (http://schemas.microsoft.com/2003/10/Serialization/). The clone-provisioning messages use no type of
 * it beyond the schema's built-in ones, so it creates nothing.
 */
@XmlRegistry
public class ObjectFactory {
}
