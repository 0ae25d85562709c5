/*
 * Returns replication validation data for the VMs described by a capabilities request spec. The
 * spec and the context view, cast to HmsServersView, go to VmDataProvider. The array it yields is
 * cast to VmReplicationData[], wrapped as a fixed-size list and then as a DrDataList for the
 * response.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.vr.client.replications.data.VmReplicationData;
import com.vmware.vr.client.replications.data.VrReplicationCapabilitiesRequestSpec;
import com.vmware.vr.client.replications.providers.VmDataProvider;

import java.util.Arrays;

@DrInputType(VrReplicationCapabilitiesRequestSpec.class)
public class VmReplicationDataHandler implements FreeRequestHandler {

   @Override
   public Promise<DrDataList<VmReplicationData>> handle(DrData input, FreeRequestContext context) {

      VrReplicationCapabilitiesRequestSpec requestSpec = (VrReplicationCapabilitiesRequestSpec)input;
      HmsServersView hmsView = (HmsServersView)context.view();
      VmDataProvider provider = new VmDataProvider();

      return provider
               .getVmsValidationData(requestSpec, hmsView)
               .thenApply(vmsValidationData -> Arrays.asList((VmReplicationData[])vmsValidationData))
               .thenApply(DrDataList::new);
   }
}
