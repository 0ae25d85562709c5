/**
 * Marks this model package with the vAPI bindings PackageOf annotation naming com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.annotation.PackageOf;
