/**
 * Tags this package with the PackageOf annotation and its string value.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.contentinternal.replication.group.library.item;

import com.vmware.vapi.bindings.annotation.PackageOf;
