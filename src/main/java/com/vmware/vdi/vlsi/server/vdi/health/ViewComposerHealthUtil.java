package com.vmware.vdi.vlsi.server.vdi.health;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.vlsi.binding.vdi.entity.ConnectionServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.health.ViewComposerHealth.CertificateHealthData;
import com.vmware.vdi.vlsi.binding.vdi.health.ViewComposerHealth.ConnectionServerConnectionData;
import com.vmware.vdi.vlsi.binding.vdi.health.ViewComposerHealth.ViewComposerHealthData;
import com.vmware.vdi.vlsi.binding.vdi.health.ViewComposerHealth.ViewComposerHealthInfo;
import com.vmware.vdi.vlsi.cname.vdi.health.ViewComposerHealthCName.ConnectionServerConnectionDataCName;
import com.vmware.vdi.vlsi.cname.vdi.health.ViewComposerHealthCName.ViewComposerHealthInfoCName;
import com.vmware.vdi.vlsi.server.ServerUtil;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * Carries the view composer health types from the health entities: each member is read from the
 * attribute its path names; a member the entity does not define stays unset.
 */
public class ViewComposerHealthUtil {

   private ViewComposerHealthUtil() {
   }

   private static Object get(DALEntityDefinition def, DALPartialObject po, String name) {
      AttrDefn<?> attr = def.getAttrDefn(name);
      return attr == null ? null : po.get(attr);
   }

   public static class ViewComposerHealthInfoUtil extends ServerUtil {
      private static final ViewComposerHealthInfoCName INFO = new ViewComposerHealthInfoCName();

      /** Fills the composer's name, port and data from the composer's health record. */
      public void read(ViewComposerHealthInfo info, DALEntityDefinition def, DALPartialObject po) {
         info.serverName = (String) get(def, po, INFO.serverName.cname());
         info.port = (Integer) get(def, po, INFO.port.cname());
         ViewComposerHealthData data = new ViewComposerHealthData();
         Collection<?> vcs = (Collection<?>) get(def, po, INFO.data.virtualCenters.cname());
         data.virtualCenters = vcs == null ? null : vcs.toArray(new VirtualCenterId[0]);
         data.version = (String) get(def, po, INFO.data.version.cname());
         data.build = (String) get(def, po, INFO.data.build.cname());
         data.apiVersion = (String) get(def, po, INFO.data.apiVersion.cname());
         data.minVCVersion = (String) get(def, po, INFO.data.minVCVersion.cname());
         data.minESXVersion = (String) get(def, po, INFO.data.minESXVersion.cname());
         info.data = data;
      }

      public void setConnectionServerData(ViewComposerHealthInfo info, List<ConnectionServerConnectionData> data) {
         info.connectionServerData = data.toArray(new ConnectionServerConnectionData[0]);
      }
   }

   public static class ConnectionServerConnectionDataUtil extends ServerUtil {
      private static final ConnectionServerConnectionDataCName DATA = new ConnectionServerConnectionDataCName();

      /** Fills one connection server's connection to the composer from its per-broker record. */
      public void read(ConnectionServerConnectionData data, DALEntityDefinition def, DALPartialObject po) {
         data.id = (ConnectionServerId) get(def, po, DATA.id.cname());
         data.name = (String) get(def, po, DATA.name.cname());
         data.refId = (String) get(def, po, DATA.refId.cname());
         data.status = (String) get(def, po, DATA.status.cname());
         data.errorMessage = (String) get(def, po, DATA.errorMessage.cname());
         data.thumbprintAccepted = (Boolean) get(def, po, DATA.thumbprintAccepted.cname());
         data.lastUpdatedTimestamp = (Long) get(def, po, DATA.lastUpdatedTimestamp.cname());
         CertificateHealthData cert = new CertificateHealthData();
         cert.valid = (Boolean) get(def, po, DATA.certificateHealth.valid.cname());
         cert.startTime = (Calendar) get(def, po, DATA.certificateHealth.startTime.cname());
         cert.expirationTime = (Calendar) get(def, po, DATA.certificateHealth.expirationTime.cname());
         cert.invalidReason = (String) get(def, po, DATA.certificateHealth.invalidReason.cname());
         data.certificateHealth = cert;
      }
   }
}
