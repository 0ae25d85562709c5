/**
 * PackageOf ties this package to "com.vmware.appliance.version1".
 */
@PackageOf("com.vmware.appliance.version1")
package com.vmware.appliance.techpreview.services;

import com.vmware.vapi.bindings.annotation.PackageOf;
