/**
 * Applies wsdlName with an empty string value to the whole evdatix.fault package, matching the
 * evdatix package-info.
 */
@wsdlName("")
package evdatix.fault;

import evdatix.wsdlName;
