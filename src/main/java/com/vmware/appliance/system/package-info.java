/**
 * Tags this package with PackageOf, naming com.vmware.appliance.version1.
 */
@PackageOf("com.vmware.appliance.version1")
package com.vmware.appliance.system;

import com.vmware.vapi.bindings.annotation.PackageOf;
