package evdatix.version;

import evdatix.compatible;
import evdatix.versionId;
import evdatix.wsdlName;

/**
 * Core version 1, compatible with version0.
 */
@compatible(version0.class)
@wsdlName("vim25")
@versionId("1.0")
public @interface version1
{
}
