/*
 * Identifies a container as a datastore by its URL plus a vc UUID, both nullable strings, and
 * overrides toString to print both.
 */
package com.vmware.vim.storage.common.data.policy;

public class DatastoreId extends ContainerId{

   public String getDsUrl() {
      return dsUrl;
   }
   public void setDsUrl(String dsUrl) {
      this.dsUrl = dsUrl;
   }
   public String getVcUuid() {
      return vcUuid;
   }
   public void setVcUuid(String vcUuid) {
      this.vcUuid = vcUuid;
   }

   private String dsUrl;
   private String vcUuid;

   /**
    * Replaces the fixed ContainerId label, e.g. "DatastoreId [dsUrl=null, vcUuid=null]" for a
    * fresh instance.
    */
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("DatastoreId [dsUrl=");
      sb.append(this.dsUrl);
      sb.append(", vcUuid=");
      sb.append(this.vcUuid);
      sb.append("]");
      return sb.toString();
   }
}
