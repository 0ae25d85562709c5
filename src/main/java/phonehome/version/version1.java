/*
 * Declares an annotation type with no members, itself tagged with versionId "version1" and
 * wsdlName "Phonehome".
 */
package phonehome.version;

import evdatix.versionId;
import evdatix.wsdlName;

@versionId("version1")
@wsdlName("Phonehome")
public @interface version1 {
}
