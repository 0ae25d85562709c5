/**
 * Annotates this package with the bindings PackageOf annotation and its string value.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.annotation.PackageOf;
