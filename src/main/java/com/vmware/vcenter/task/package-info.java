/**
 * Marks this package with a PackageOf annotation carrying the given package name.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.annotation.PackageOf;
