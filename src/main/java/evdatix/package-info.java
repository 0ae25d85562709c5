/**
 * Service name and namespace given here apply to the whole evdatix package.
 */
@service(name = "core", namespace = "vim25")
@wsdlName("")
package evdatix;
