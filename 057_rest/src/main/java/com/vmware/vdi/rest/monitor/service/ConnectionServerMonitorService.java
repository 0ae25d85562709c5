package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.inventory.service.SessionService;
import com.vmware.vdi.rest.monitor.helper.ConnectionServerMonitorReadOperation;
import com.vmware.vdi.rest.monitor.helper.ConnectionServerMonitorReadOperationV1;
import com.vmware.vdi.rest.monitor.helper.ConnectionServerMonitorReadOperationV2;
import com.vmware.vdi.rest.monitor.helper.ConnectionServerMonitorReadOperationV3;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfo;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfoV2;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfoV3;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Implements the monitor services for 'connection-servers' resource.
 * <p>
 * Delegates the version 1, version 2 and version 3 requests to the matching read operations.
 */
@Service
public class ConnectionServerMonitorService {
   /**
    * Each API version has its own read operation, so the V1, V2 and V3 response shapes can change
    * independently of one another.
    */
   private final ConnectionServerMonitorReadOperation<ConnectionServerMonitorInfo>
                                                      connectionServerReadOperationV1;
   private final ConnectionServerMonitorReadOperation<ConnectionServerMonitorInfoV2>
                                                      connectionServerReadOperationV2;
   private final ConnectionServerMonitorReadOperation<ConnectionServerMonitorInfoV3>
                                                      connectionServerReadOperationV3;

   /**
    * All three read operations are built once here and share the same DAL context and session
    * service. Every later call reuses them.
    */
   @Autowired
   public ConnectionServerMonitorService(DefaultDALContext context, SessionService sessionService) {
      connectionServerReadOperationV1 =
                             new ConnectionServerMonitorReadOperationV1<>(context, sessionService);
      connectionServerReadOperationV2 =
                             new ConnectionServerMonitorReadOperationV2<>(context, sessionService);
      connectionServerReadOperationV3 =
                             new ConnectionServerMonitorReadOperationV3<>(context, sessionService);
   }


   /**
    * Returns Connection Server status for all the connection servers
    *
    * @return An {@link List} of {@link ConnectionServerMonitorInfo} objects with
    *       connection server status details.
    */
   public List<ConnectionServerMonitorInfo> getConnectionServerMonitorInfo() {
      // Version 1 offers only the full list; there is no lookup of a single server by id.
      return connectionServerReadOperationV1.list();
   }

   /**
    * Returns Connection Server status for all the connection servers
    *
    * @return An {@link List} of {@link ConnectionServerMonitorInfoV2} objects with
    *       connection server status details.
    */
   public List<ConnectionServerMonitorInfoV2> getConnectionServerMonitorInfoV2() {
      return connectionServerReadOperationV2.list();
   }

   /**
    * Returns Connection Server status for a specific connection server
    *
    * @param id Server Id
    * @return An {@link ConnectionServerMonitorInfoV2} object with
    *       connection server status details.
    */
   public ConnectionServerMonitorInfoV2 getConnectionServerMonitorInfoV2(String id) {
      // The id is passed through unchanged. What happens for an unknown or null id is decided by
      // the V2 read operation.
      return connectionServerReadOperationV2.get(id);
   }

   /**
    * Returns Connection Server status for all the connection servers
    *
    * @return An {@link List} of {@link ConnectionServerMonitorInfoV3} objects with
    *       connection server status details.
    */
   public List<ConnectionServerMonitorInfoV3> getConnectionServerMonitorInfoV3() {
      return connectionServerReadOperationV3.list();
   }

   /**
    * Returns Connection Server status for a specific connection server
    *
    * @param id Server Id
    * @return An {@link ConnectionServerMonitorInfoV3} object with
    *       connection server status details.
    */
   public ConnectionServerMonitorInfoV3 getConnectionServerMonitorInfoV3(String id) {
      // The id is passed through unchanged. Lookup and not-found handling are left to the V3 read
      // operation.
      return connectionServerReadOperationV3.get(id);
   }

}
