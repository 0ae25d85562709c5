/*
 * Contract for reading base VMs on a vCenter: it lists them with datacenter and automated-pool
 * restrictions, or fetches a single one by id.
 */
package com.vmware.vdi.rest.external.helper;

import java.util.List;

public interface BaseVMReadOperation<T> {

   List<T> listBaseVMs(String vcenterId,
                       String datacenterId,
                       boolean allowOnlyAutomatedPools,
                       boolean datacenterOnly);

   T getBaseVM(String vcenterId,
               String baseId,
               String datacenterId,
               boolean datacenterOnly);
}
