/**
 * Annotates this package with PackageOf, naming com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.local.library;

import com.vmware.vapi.bindings.annotation.PackageOf;
