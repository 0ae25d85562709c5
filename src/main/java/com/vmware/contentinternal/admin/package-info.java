/**
 * Marks this package with the vAPI PackageOf value com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.admin;

import com.vmware.vapi.bindings.annotation.PackageOf;
