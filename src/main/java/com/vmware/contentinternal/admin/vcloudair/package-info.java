/**
 * Tags this package with the PackageOf annotation and the value com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.annotation.PackageOf;
