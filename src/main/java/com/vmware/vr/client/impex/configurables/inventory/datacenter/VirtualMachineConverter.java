package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.ConfigurableConverter;
import com.vmware.vr.client.impex.tool.IdBuilder;

/**
 * Class responsible for generating a IeVirtualMachine object from EVDATIX data.
 */
public class VirtualMachineConverter implements ConfigurableConverter {
    /**
     *
     * @param idBuilder a builder for unique IDs based on the given entity data
     * @param pcResult the result wrapper that contains the property values
     * @param vmMoRef the virtual machine managed object reference
     */
    public static IeVirtualMachine
        fromEvdatix(final IdBuilder idBuilder, final PcResult pcResult,
                  final ManagedObjectReference vmMoRef) {
        // Only id and name are copied. This method never returns null, although its caller in
        // ResourcePoolConverter still filters out null results.
        final IeVirtualMachine vm = new IeVirtualMachine();
        vm.setId(idBuilder.buildId(vmMoRef));
        vm.setName((String) pcResult.getProperty(vmMoRef, "name"));
        return vm;
    }
}
