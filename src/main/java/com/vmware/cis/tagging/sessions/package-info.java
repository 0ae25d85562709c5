/**
 * Marks this package with the PackageOf annotation, giving the name CisTagging.
 */
@PackageOf("CisTagging")
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.annotation.PackageOf;
