/**
 * Tags this package with PackageOf, whose value is com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.replication;

import com.vmware.vapi.bindings.annotation.PackageOf;
