package com.vmware.vim.sms.provider.vc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.sms.EntityReference.EntityType;
import com.vmware.vim.sms.catalog.EnumLookup.multipathingStatus;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The multipathing status the cache sync writes for each entity with respect to a related entity.
 */
class PopulateMultipathingEntityTaskTest {

   @Test
   void eachPairGetsTheStatusOfItsOwnVolumes() {
      List<Object> rows = new ArrayList<Object>();
      rows.add(row("datastore-1", "vol-a", "vol-a", "uuid-a"));
      // A volume of datastore-2 that host-1 sees as another volume: left out of the counts.
      rows.add(row("datastore-2", "vol-b", "vol-c", "uuid-b"));
      rows.add(row("datastore-2", "vol-d", "vol-d", "uuid-d"));
      HashMap<String, multipathingStatus> volumes = new HashMap<String, multipathingStatus>();
      volumes.put("uuid-a", multipathingStatus.down);
      volumes.put("uuid-d", multipathingStatus.up);
      HashMap<String, Object> hosts = new HashMap<String, Object>();
      hosts.put("host-1", volumes);

      List<String> written = new ArrayList<String>();
      SqlMapClient cacheDb = (SqlMapClient) Proxy.newProxyInstance(
            SqlMapClient.class.getClassLoader(), new Class<?>[] { SqlMapClient.class },
            (proxy, method, args) -> {
               if (method.getName().equals("queryForList")) {
                  return rows;
               }
               Map<?, ?> values = (Map<?, ?>) args[1];
               written.add(values.get("entityId") + "=" + values.get("multipathingStatus"));
               return 1;
            });

      new PopulateMultipathingEntityTask(cacheDb, EntityType.datastore, EntityType.host, hosts).run();

      assertEquals(Arrays.asList("datastore-1=down", "datastore-2=up"), written);
   }

   private static HashMap<String, String> row(String entityId, String volume, String hostVolume,
         String volumeUuid) {
      HashMap<String, String> row = new HashMap<String, String>();
      row.put("entityId", entityId);
      row.put("relEntityId", "host-1");
      row.put("hostEntityId", "host-1");
      row.put("scsiVolumeEntityId", volume);
      row.put("scsiVolumeHostEntityId", hostVolume);
      row.put("scsiVolumeUuid", volumeUuid);
      return row;
   }
}
