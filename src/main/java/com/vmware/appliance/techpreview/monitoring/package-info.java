/**
 * Tags this package with the bindings PackageOf annotation, naming com.vmware.appliance.version1.
 */
@PackageOf("com.vmware.appliance.version1")
package com.vmware.appliance.techpreview.monitoring;

import com.vmware.vapi.bindings.annotation.PackageOf;
