/*
 * Holds dotted paths for a VirtualDeviceConfigSpecBackingSpec value under a caller-given prefix.
 * The crypto property has a plain path and a CRYPTO_SPEC path object rooted at the same string.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.encryption.CRYPTO_SPEC;

/**
 * <div class="api_type">
 * <b>xpath prefix for type = vim25:VirtualDeviceConfigSpecBackingSpec</b>
 * </div>
 */
public final class VIRTUAL_DEVICE_SPEC_BACKING_SPEC {

    /**
     * <b>type = vim25:VirtualDeviceConfigSpecBackingSpec</b>
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceConfigSpecBackingSpec";

    public static final String TYPE_ = "VirtualDeviceConfigSpecBackingSpec";

    public final String DYNAMIC_TYPE;

    /**
     * Crypto specification of the device backing.
     */
    public final String CRYPTO;
    public final CRYPTO_SPEC CRYPTO_;

    public VIRTUAL_DEVICE_SPEC_BACKING_SPEC(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        CRYPTO = (base + ".crypto");
        // CRYPTO_ gets the ".crypto" prefix, so any path it builds starts with base + ".crypto".
        CRYPTO_ = new CRYPTO_SPEC((base + ".crypto"));

    }

}
