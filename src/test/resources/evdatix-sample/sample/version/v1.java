package sample.version;

import evdatix.versionDef;

/**
 * The first version of the sample namespace, built on the core types of version2.
 */
@versionDef(id = "v1", wsdlName = "sample", versionId = "1.0", displayName = "Sample 1.0",
            compatible = {"evdatix.version.version2"})
public @interface v1
{
}
