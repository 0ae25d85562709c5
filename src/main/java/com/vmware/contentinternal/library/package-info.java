/**
 * Marks this package with the PackageOf annotation, naming com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.annotation.PackageOf;
