/**
 * The compute capabilities service of the automation API.
 */
@PackageOf("com.vmware.vcenter")
package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.annotation.PackageOf;
