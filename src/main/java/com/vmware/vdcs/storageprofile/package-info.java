/**
 * Marks this package with the PackageOf annotation, naming com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.annotation.PackageOf;
