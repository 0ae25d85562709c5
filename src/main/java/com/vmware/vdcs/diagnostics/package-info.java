/**
 * Tags this package with the vAPI bindings PackageOf annotation, naming com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.vdcs.diagnostics;

import com.vmware.vapi.bindings.annotation.PackageOf;
