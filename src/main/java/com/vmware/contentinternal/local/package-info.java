/**
 * Marks the package with a PackageOf annotation whose value is com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.local;

import com.vmware.vapi.bindings.annotation.PackageOf;
