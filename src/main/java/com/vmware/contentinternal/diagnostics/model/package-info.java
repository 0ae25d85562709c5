/**
 * Tags the diagnostics model package with a PackageOf annotation naming com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.annotation.PackageOf;
