package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.monitor.DashboardDatastoreDetail;
import java.util.List;

/**
 * A pool's use of a datastore (GiB) as the datastore detail lists it.
 */
public class DatastorePoolsBean {
   private String id;
   private String name;
   private String dataType;
   private long currentUsage;
   private long maxAddRequired;
   private List<DashboardDatastoreDetail.PoolDatastoreDetail> datastoreDetailList;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDataType() {
      return dataType;
   }

   public void setDataType(String dataType) {
      this.dataType = dataType;
   }

   public long getCurrentUsage() {
      return currentUsage;
   }

   public void setCurrentUsage(long currentUsage) {
      this.currentUsage = currentUsage;
   }

   public long getMaxAddRequired() {
      return maxAddRequired;
   }

   public void setMaxAddRequired(long maxAddRequired) {
      this.maxAddRequired = maxAddRequired;
   }

   public List<DashboardDatastoreDetail.PoolDatastoreDetail> getDatastoreDetailList() {
      return datastoreDetailList;
   }

   public void setDatastoreDetailList(List<DashboardDatastoreDetail.PoolDatastoreDetail> datastoreDetailList) {
      this.datastoreDetailList = datastoreDetailList;
   }
}
