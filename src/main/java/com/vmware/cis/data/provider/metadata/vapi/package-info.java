/**
 * Annotates this package so vAPI bindings associate it with DataServiceProvider.
 */
@PackageOf("DataServiceProvider")
package com.vmware.cis.data.provider.metadata.vapi;

import com.vmware.vapi.bindings.annotation.PackageOf;
