/**
 * The content library services of the automation API.
 */
@PackageOf("com.vmware.content")
package com.vmware.content;

import com.vmware.vapi.bindings.annotation.PackageOf;
