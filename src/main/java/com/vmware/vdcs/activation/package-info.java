/**
 * Tags this binding package with the vAPI PackageOf annotation, valued com.vmware.vcde.
 */
@PackageOf("com.vmware.vcde")
package com.vmware.vdcs.activation;

import com.vmware.vapi.bindings.annotation.PackageOf;
