/**
 * Marks this package with the name DataServiceProvider through the vAPI PackageOf annotation.
 */
@PackageOf("DataServiceProvider")
package com.vmware.cis.data.provider.vapi;

import com.vmware.vapi.bindings.annotation.PackageOf;
