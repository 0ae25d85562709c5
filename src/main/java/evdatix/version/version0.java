package evdatix.version;

import evdatix.versionId;
import evdatix.wsdlName;

/**
 * The root version of the core types: implicit on the root types, never written on an element.
 */
@wsdlName("vim25")
@versionId("0.0")
public @interface version0
{
}
