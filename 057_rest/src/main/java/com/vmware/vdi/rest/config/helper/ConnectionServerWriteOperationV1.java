/*
 * Version-1 connection server write operation. The base class performs the update; this class adds
 * no post-update step and reports only JWT setting changes as an audit event.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.ChangeDescription;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.ConnectionServerInfo;
import com.vmware.vdi.rest.config.model.ConnectionServerUpdateSpec;
import com.vmware.vdi.rest.config.util.SettingsUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ConnectionServerWriteOperationV1<U extends ConnectionServerUpdateSpec, I extends ConnectionServerInfo>
      extends AbstractConnectionServerWriteOperation<U,I>
{

   public ConnectionServerWriteOperationV1(PermissionHelper permissionHelper,
                                           RestEventLogger eventLogger,
                                           DefaultDALContext defaultDALContext,
                                           VDIContext vdiContext) {
      super(permissionHelper, eventLogger, defaultDALContext, vdiContext);
   }

   /**
    * Left empty, so a V1 update writes only what the base class writes.
    */
   @Override
   protected void postProcessForConnectionServerUpdate(U connectionServerUpdateSpec, I oldInfo, DALObjectStore.DALPartialObject po) {
      //No Op for V1
   }

   @Override
   protected void handleEventsForUpdate(String name, I oldInfo, U updateSpec, RestEventLogger eventLogger) {
      // The broker name and id go on every event sent for this update as common attributes.
      Map<EventAttribute, String> eventAttrs = new EnumMap<EventAttribute, String>(EventAttribute.class);
      eventAttrs.put(EventAttribute.PROP_BROKER_NAME,name);
      eventAttrs.put(EventAttribute.PROP_BROKER_ID,oldInfo.getId());
      List<ChangeDescription> changes = new ArrayList<ChangeDescription>();

      // JWT settings are compared only when both the old info and the spec carry JWT info; a spec
      // without JWT info records no change.
      if(oldInfo.getJwtInfo() != null && updateSpec.getJwtInfo() != null) {
         // Support flag and authenticator ids are each passed to SettingsUtil as old and new
         // values under a dotted property name.
         SettingsUtil.addChangeEvent("jwtInfo.jwtSupport", oldInfo.getJwtInfo().getJwtSupport(), updateSpec.getJwtInfo().getJwtSupport(), changes);
         SettingsUtil.addChangeEvent("jwtInfo.jwtAuthenticatorIds", oldInfo.getJwtInfo().getJwtAuthenticatorIds(), updateSpec.getJwtInfo().getJwtAuthenticatorIds(), changes);
      }
      // No event is sent when no change was collected.
      if (!changes.isEmpty()) {
         eventLogger.createAndSendEventsWithCommonAttributes(EventType.ADMIN_CONNECTION_BROKER_UPDATED,
                 changes, eventAttrs);
      }
   }
}
