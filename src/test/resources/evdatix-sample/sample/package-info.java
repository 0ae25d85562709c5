/**
 * A small namespace for trying the API-definition compiler: one version, a data object, a managed
 * object with a method, and a fault.
 */
@nsDescription(product = vSphere.class,
               releases = @releaseVersionsList({@releaseVersions(id = "1.0", ltsVersion = "sample.version.v1")}),
               useLegacyVersions = true)
@service(name = "sample", namespace = "sample")
package sample;

import evdatix.nsDescription;
import evdatix.releaseVersions;
import evdatix.releaseVersionsList;
import evdatix.service;
import product.vSphere;
