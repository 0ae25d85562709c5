/*
 * Extends DatastoreInfo with the remote host and remote path of an NFS datastore. The constructor
 * hands the datastore reference, url, name, extents and host infos to the superclass, then stores
 * the two NFS fields. toString reads the inherited fields back through their getters and prints
 * them before remoteHost and remotePath, so output from this class includes the superclass data.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Only the two fields declared here are listed in the property order; the inherited properties are
 * ordered by the superclass.
 */
@versionClass(version0.class)
@wsdlName("DrStorageNfsDatastoreInfo")
@data
@propertyOrder( {
   "remoteHost",
   "remotePath"

})
public class NfsDatastoreInfo extends DatastoreInfo {

   private static final long serialVersionUID = 1L;

   // Neither field nor its accessors carry @optional, yet nothing here rejects a null value.
   public String remoteHost;
   public String remotePath;

   public NfsDatastoreInfo() {
   }

   public NfsDatastoreInfo(ManagedObjectReference datastore,
      String url,
      String name,
      DatastoreInfoExtent[] extents,
      HostInfo[] hostInfos,
      String remoteHost,
      String remotePath) {

      // The five inherited values must go through the superclass constructor; this class does not
      // assign them itself.
      super(datastore,
         url,
         name,
         extents,
         hostInfos);
      this.remoteHost = remoteHost;
      this.remotePath = remotePath;
   }

   @versionClass(version0.class)
   public String getRemoteHost() {
      return this.remoteHost;
   }

   @versionClass(version0.class)
   public void setRemoteHost(String remoteHost) {
      this.remoteHost = remoteHost;
   }

   @versionClass(version0.class)
   public String getRemotePath() {
      return this.remotePath;
   }

   @versionClass(version0.class)
   public void setRemotePath(String remotePath) {
      this.remotePath = remotePath;
   }

   @Override
   public String toString() {
      // The initial capacity of 360 is a sizing hint only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.storage.NfsDatastoreInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getDynamicProperty()[i]).toString(), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      // Only a null check guards the datastore reference; a non-null reference is rendered and
      // then indented with the flag false.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            (new StringBuilder("")).append(this.getDatastore()).toString(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extents = ");
      if (this.getExtents() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.DatastoreInfoExtent) [\n");
         // The extents and host infos are printed with the same rule as dynamicProperty: each
         // element is indented with true, and a comma follows every element except the last, so
         // two extents give one comma.
         for (int i = 0; i < this.getExtents().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getExtents()[i]).toString(), true));
            if (i < this.getExtents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostInfos = ");
      if (this.getHostInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.HostInfo) [\n");
         for (int i = 0; i < this.getHostInfos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getHostInfos()[i]).toString(), true));
            if (i < this.getHostInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteHost = ");
      // Null NFS strings print as "null" through StringBuilder.append.
      objString.append(this.getRemoteHost());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remotePath = ");
      objString.append(this.getRemotePath());
      objString.append("\n}");
      return objString.toString();
   }

}
