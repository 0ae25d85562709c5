/**
 * Tags this package with PackageOf, naming com.vmware.vcde, like the iso package.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.vcenter.isointernal;

import com.vmware.vapi.bindings.annotation.PackageOf;
