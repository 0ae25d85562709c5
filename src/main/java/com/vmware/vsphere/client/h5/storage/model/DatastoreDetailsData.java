/*
 * Binds a datastore's properties from a data query into fields, chosen by the annotated property
 * paths, and derives display values from them. The getters only read the bound fields, so they can
 * run in any order once the binding has filled them.
 */
package com.vmware.vsphere.client.h5.storage.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vsphere.client.h5.storage.util.StorageStringUtil;

@QueryBinding("Datastore")
public class DatastoreDetailsData extends IdentifiableQueryBinding {

   @Property("Datastore/info/url")
   public String          location;

   @Property("Datastore/specificType")
   private String         specificType;

   @Property("Datastore/summary/type")
   public String          dsType;

   @Property("Datastore/vm/length")
   private int            totalVmCount;

   @Property("Datastore/vmTemplateCount")
   public int             vmTemplateCount;

   @Property("Datastore/host/length")
   public int             hostCount;

   @Property("Datastore/info/nas/remoteHost")
   public String          nfsServer;

   @Property("Datastore/info/nas/remoteHostNames")
   private String[]       nfsServers;

   @Property("Datastore/info/nas/remotePath")
   public String          nfsFolder;

   @Property("Datastore/info/nas/type")
   private String         nasType;

   @Property("Datastore/device")
   public String          storageDevice;

   /**
    * NFS types map to localized labels by exact, case-sensitive match on dsType, with "NFS41"
    * checked before "NFS". Any other type, including null, falls back to specificType unchanged.
    */
   public String getFormattedType() {
      if ("NFS41".equals(dsType)) {
         return StorageStringUtil.getString("datastore.nfs41");
      } else if ("NFS".equals(dsType)) {
         return StorageStringUtil.getString("datastore.nfs3");
      } else {
         return specificType;
      }
   }

   /**
    * The bound VM count includes templates, so templates are subtracted: 10 entries with 3
    * templates gives 7.
    */
   public int getVmCount() {
      return totalVmCount - vmTemplateCount;
   }

   /**
    * A non-empty host-name list wins over the single nfsServer value. That value, possibly null,
    * is returned only when the list is null or empty. ["a", "b", "c"] becomes "a, b, c".
    */
   public String getFormattedNfsServers() {
      if (nfsServers == null || nfsServers.length == 0) {
         return nfsServer;
      }
      StringBuilder sb = new StringBuilder(nfsServers[0]);

      for (int i = 1; i < nfsServers.length; i++) {
         sb.append(", ");
         sb.append(nfsServers[i]);
      }

      return sb.toString();
   }

}
