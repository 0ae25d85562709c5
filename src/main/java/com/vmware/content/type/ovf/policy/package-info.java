/**
 * Tags the storage policy bindings package with a PackageOf value.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.content.type.ovf.policy;

import com.vmware.vapi.bindings.annotation.PackageOf;
