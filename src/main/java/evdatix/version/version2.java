package evdatix.version;

import evdatix.compatible;
import evdatix.versionId;
import evdatix.wsdlName;

/**
 * Core version 2, compatible with version1.
 */
@compatible(version1.class)
@wsdlName("vim25")
@versionId("2.0")
public @interface version2
{
}
