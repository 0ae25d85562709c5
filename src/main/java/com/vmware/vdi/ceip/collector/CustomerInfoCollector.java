/*
 * Produces, at low frequency, one GLOBAL record keyed by the cluster GUID. Its body holds the
 * configured vertical, geography and company size, which default to empty strings and 0 when they
 * are not set.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;

import java.util.Map;

public class CustomerInfoCollector implements ICollector {
   /**
    * Looked up once when the class loads and shared by all instances; each sample reads the
    * current values from it.
    */
   private static final IConfiguration configuration = ConfigurationFactory.getInstance().getConfiguration();
   @Override
   public Frequency getFrequency() {
      return Frequency.LOW;
   }

   @Override
   public IRecordList sample() {
      IRecordList records = RecordFactory.getInstance().getRecordList();

      IRecord record = RecordFactory.getInstance().getRecord(IRecord.EntityType.GLOBAL, CEIP.getClusterGuid());
      Map<String, Object> map = record.getBody();

      map.put("vertical", configuration.get("ceipVertical", ""));
      map.put("geography", configuration.get("ceipGeography", ""));
      // Stored as an int, unlike the two string fields above.
      map.put("companySize", configuration.getInt("ceipCompanySize", 0));

      records.add(record);

      return records;
   }

}
