/**
 * Links this package to com.vmware.vcde through the PackageOf annotation.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.annotation.PackageOf;
