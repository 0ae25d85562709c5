/*
 * Sets up the type metadata for the vsm binding package. The constructor assigns a version number
 * and a list of version identifiers, then fills four name tables inherited from
 * EvdatixContextMetadata. The tables form two pairs that line up by index: WSDL names with Java
 * types, and data object interfaces with their implementation classes. Each load method assigns
 * only its own field, so the order of the calls does not matter.
 */
package com.vmware.vim.binding.vsm;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * $ContextMetadata class contains the meta data for the data objects and
 * managed objects.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
    public $ContextMetadata() {
        this.version = 1;
        this.versions = new String[] {
                "com.vmware.vim.binding.vsm.version.internal.version1",
                "com.vmware.vim.binding.vsm.version.version1",
        };

        loadWsdlNames();
        loadTypes();
        loadDataObjectNames();
        loadDataObjectTypes();
    }

    private void loadWsdlNames() {
        // Entries line up by index with the types array filled in loadTypes, so adding or moving a
        // name here needs the same change there; both arrays hold 14 entries.
        this.wsdlNames = new String[] {
            "DependencyInfo",
            "ProviderInfo",
            "VServiceManager",
            "VServiceManagerBindingState",
            "VServiceManagerBindResult",
            "VServiceManagerQueryProvidersResult",
            "FaultNoPermission",
            "FaultVServiceManagerFault",
            "FaultVServiceTypeNotUnique",
            "FaultDependencyAlreadyBoundToProvider",
            "FaultDependencyBound",
            "FaultDependencyNotBoundToProvider",
            "FaultInvalidPowerState",
            "FaultVAppOptionsNotEnabled",
        };
    }

    private void loadTypes() {
        // The three VServiceManager-prefixed WSDL names for binding state and results all map to
        // the VServiceManager class itself, so it appears four times in a row; for example, index
        // 4, "VServiceManagerBindResult", maps to it.
        this.types = new String[] {
            "com.vmware.vim.binding.vsm.DependencyInfo",
            "com.vmware.vim.binding.vsm.ProviderInfo",
            "com.vmware.vim.binding.vsm.VServiceManager",
            "com.vmware.vim.binding.vsm.VServiceManager",
            "com.vmware.vim.binding.vsm.VServiceManager",
            "com.vmware.vim.binding.vsm.VServiceManager",
            "com.vmware.vim.binding.vsm.fault.NoPermission",
            "com.vmware.vim.binding.vsm.fault.VServiceManagerFault",
            "com.vmware.vim.binding.vsm.fault.VServiceTypeNotUnique",
            "com.vmware.vim.binding.vsm.fault.DependencyAlreadyBoundToProvider",
            "com.vmware.vim.binding.vsm.fault.DependencyBound",
            "com.vmware.vim.binding.vsm.fault.DependencyNotBoundToProvider",
            "com.vmware.vim.binding.vsm.fault.InvalidPowerState",
            "com.vmware.vim.binding.vsm.fault.VAppOptionsNotEnabled",
        };
    }

    private void loadDataObjectNames() {
        // Nested types use the $ binary-name form, and index i here pairs with index i of
        // dataObjectTypes; for example, VServiceManager$BindResult pairs with
        // VServiceManager_Impl$BindResultImpl.
        this.dataObjectNames = new String[] {
            "com.vmware.vim.binding.vsm.DependencyInfo",
            "com.vmware.vim.binding.vsm.VServiceManager$BindResult",
            "com.vmware.vim.binding.vsm.ProviderInfo",
            "com.vmware.vim.binding.vsm.VServiceManager$QueryProvidersResult",
        };
    }

    private void loadDataObjectTypes() {
        this.dataObjectTypes = new String[] {
            "com.vmware.vim.binding.impl.vsm.DependencyInfoImpl",
            "com.vmware.vim.binding.impl.vsm.VServiceManager_Impl$BindResultImpl",
            "com.vmware.vim.binding.impl.vsm.ProviderInfoImpl",
            "com.vmware.vim.binding.impl.vsm.VServiceManager_Impl$QueryProvidersResultImpl",
        };
    }
}
