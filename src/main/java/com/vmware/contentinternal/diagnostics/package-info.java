/**
 * Annotates this package with PackageOf, naming the package it belongs to.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.diagnostics;

import com.vmware.vapi.bindings.annotation.PackageOf;
