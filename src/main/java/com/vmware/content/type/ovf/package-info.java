/**
 * Tags the ovf bindings package with a PackageOf annotation naming com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.content.type.ovf;

import com.vmware.vapi.bindings.annotation.PackageOf;
