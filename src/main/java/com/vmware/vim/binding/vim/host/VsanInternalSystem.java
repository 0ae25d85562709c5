package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>VsanInternalSystem</code> managed object is used to access an
 * internal portion of the virtual storage array system running on a host.
 */
@managed
@versionClass(version9.class)
@wsdlName("HostVsanInternalSystem")
public interface VsanInternalSystem extends ManagedObject {
   /**
    * Criteria for a single CMMDS query.
    */
   @versionClass(version9.class)
   @wsdlName("HostVsanInternalSystemCmmdsQuery")
   @data
   @propertyOrder({ "type", "uuid", "owner"})
   public static class CmmdsQuery extends DynamicDataImpl {
      // Fixed serial version; changing it makes previously serialized queries fail to deserialize.
      private static final long serialVersionUID = 1L;
      // All three criteria are optional strings and may be null; nothing in this class checks
      // their content.
      public String type;
      public String uuid;
      public String owner;
     
      // Leaves type, uuid and owner null.
      public CmmdsQuery() {
      }
     
      // All three parameters are String, so the compiler cannot catch swapped arguments; keep the
      // order type, uuid, owner, which also matches the declared property order.
      public CmmdsQuery(
              String type,
              String uuid,
              String owner
      ) {
          this.type = type;
          this.uuid = uuid;
          this.owner = owner;
      }
     
      /**
       * Type of object.
       */
      @optional
      @versionClass(version9.class)
      public String getType() {
          return this.type;
      }
     
      /**
       * @see #getType
       */
      @optional
      @versionClass(version9.class)
      public void setType(String type) {
          // Stored as given, with no validation or trimming.
          this.type = type;
      }
     
      /**
       * UUID of object.
       */
      @optional
      @versionClass(version9.class)
      public String getUuid() {
          return this.uuid;
      }
     
      /**
       * @see #getUuid
       */
      @optional
      @versionClass(version9.class)
      public void setUuid(String uuid) {
          this.uuid = uuid;
      }
     
      /**
       * Owner of object.
       */
      @optional
      @versionClass(version9.class)
      public String getOwner() {
          return this.owner;
      }
     
      /**
       * @see #getOwner
       */
      @optional
      @versionClass(version9.class)
      public void setOwner(String owner) {
          this.owner = owner;
      }

      @Override
      public String toString() {
          // The capacity is only a starting size; longer output grows the buffer.
          StringBuilder objString = new StringBuilder(120);
          objString.append("com.vmware.vim.binding.vim.host.VsanInternalSystem.CmmdsQuery");
          objString.append(":\n");

          // Fields print in the declared property order, each followed by ",\n" except the last.
          objString.append("type = ");
          // A null field appends the text "null", so an unset field and one holding the string
          // "null" print alike.
          objString.append(this.type);
          objString.append(",\n");

          objString.append("uuid = ");
          objString.append(this.uuid);
          objString.append(",\n");

          objString.append("owner = ");
          objString.append(this.owner);
          // The superclass description follows on its own line after "inherited from".
          objString.append("\ninherited from ");
          objString.append(super.toString());
          return objString.toString();
      }

   }

   /**
    * Queries CMMDS (Cluster Monitoring, Membership, and Directory
    * Service) on a host.
    * 
    * @param queries Query array represents any extra criteria for the query.
    * @param _callback Callback which can be used to retrieve the operation
    *        result or handle the failure.
    */
   @versionClass(version9.class)
   @wsdlName("QueryCmmds")
   @privilege("System.Read")
   void queryCmmds(
           @name("queries")
           @versionClass(version9.class)
           @list
           CmmdsQuery[] queries,
           Future<String> _callback
   );

   /**
    * Queries CMMDS (Cluster Monitoring, Membership, and Directory
    * Service) on a host.
    * 
    * @param queries Query array represents any extra criteria for the query.
    * @return Data string returned from CMMDS.
    */
   @wsdlName("QueryCmmds")
   String queryCmmds(
           CmmdsQuery[] queries
   );

   /**
    * Queries all physical disks on a host.
    * 
    * @param props Specify properties to be included in the output.
    * @param _callback Callback which can be used to retrieve the operation
    *        result or handle the failure.
    */
   @versionClass(version9.class)
   @wsdlName("QueryPhysicalVsanDisks")
   @privilege("System.Read")
   void queryPhysicalVsanDisks(
           @name("props")
           @versionClass(version9.class)
           @optional
           @map
           String[] props,
           Future<String> _callback
   );

   /**
    * Queries all physical disks on a host.
    * 
    * @param props Specify properties to be included in the output.
    * @return Data string returned from Vsan Stack.
    */
   @wsdlName("QueryPhysicalVsanDisks")
   String queryPhysicalVsanDisks(
           String[] props
   );

   /**
    * Queries VSAN objects on a host.
    * 
    * @param uuids The uuids for the objects queried.
    * @param _callback Callback which can be used to retrieve the operation
    *        result or handle the failure.
    */
   @versionClass(version9.class)
   @wsdlName("QueryVsanObjects")
   @privilege("System.Read")
   void queryVsanObjects(
           @name("uuids")
           @versionClass(version9.class)
           @optional
           @map
           String[] uuids,
           Future<String> _callback
   );

   /**
    * Queries VSAN objects on a host.
    * 
    * @param uuids The uuids for the objects queried.
    * @return Data string returned from VSAN Stack.
    */
   @wsdlName("QueryVsanObjects")
   String queryVsanObjects(
           String[] uuids
   );

   /**
    * Queries objects on physical disks of a host.
    * 
    * @param disks This should be array of disk universal Unique Identifiers.
    * @param _callback Callback which can be used to retrieve the operation
    *        result or handle the failure.
    */
   @versionClass(version9.class)
   @wsdlName("QueryObjectsOnPhysicalVsanDisk")
   @privilege("System.Read")
   void queryObjectsOnPhysicalVsanDisk(
           @name("disks")
           @versionClass(version9.class)
           @map
           String[] disks,
           Future<String> _callback
   );

   /**
    * Queries objects on physical disks of a host.
    * 
    * @param disks This should be array of disk universal Unique Identifiers.
    * @return Data string returned from Vsan Stack.
    */
   @wsdlName("QueryObjectsOnPhysicalVsanDisk")
   String queryObjectsOnPhysicalVsanDisk(
           String[] disks
   );

   /**
    * Abdicate ownership for a list of object. This API will return a list of
    * object whose ownership can be abdicated.
    * 
    * @param uuids Array of UUID of objects.
    * @param _callback Callback which can be used to retrieve the operation
    *        result or handle the failure.
    */
   @versionClass(version9.class)
   @wsdlName("AbdicateDomOwnership")
   @privilege("Host.Config.Storage")
   @internal
   @map
   void abdicateDomOwnership(
           @name("uuids")
           @versionClass(version9.class)
           @map
           String[] uuids,
           @optional
           @map
           Future<String[]> _callback
   );

   /**
    * Abdicate ownership for a list of object. This API will return a list of
    * object whose ownership can be abdicated.
    * 
    * @param uuids Array of UUID of objects.
    * @return Array of UUID of objects whose ownership can be abdicated.
    */
   @wsdlName("AbdicateDomOwnership")
   @optional
   String[] abdicateDomOwnership(
           String[] uuids
   );

   /**
    * Query Vsan statistics under the specified labels
    * 
    * @param labels The labels used to identify the statistics
    * @param _callback Callback which can be used to retrieve the operation
    *        result or handle the failure.
    */
   @versionClass(version9.class)
   @wsdlName("QueryVsanStatistics")
   @privilege("System.Read")
   @internal
   void queryVsanStatistics(
           @name("labels")
           @versionClass(version9.class)
           @map
           String[] labels,
           Future<String> _callback
   );

   /**
    * Query Vsan statistics under the specified labels
    * 
    * @param labels The labels used to identify the statistics
    * @return Vsan statistics specified by labels
    */
   @wsdlName("QueryVsanStatistics")
   String queryVsanStatistics(
           String[] labels
   );

   /**
    * Reconfigure Dom Object.
    * 
    * @param uuid Object uuid that is to be reconfigured.
    * @param policy Storage policy of the Object.
    * @param _callback Callback which can be used to retrieve the operation
    *        result or handle the failure.
    */
   @versionClass(version9.class)
   @wsdlName("ReconfigureDomObject")
   @privilege("Host.Config.Storage")
   @internal
   void reconfigureDomObject(
           @name("uuid")
           @versionClass(version9.class)
           String uuid,
           @name("policy")
           @versionClass(version9.class)
           String policy,
           Future<Void> _callback
   );

   /**
    * Reconfigure Dom Object.
    * 
    * @param uuid Object uuid that is to be reconfigured.
    * @param policy Storage policy of the Object.
    */
   @wsdlName("ReconfigureDomObject")
   void reconfigureDomObject(
           String uuid,
           String policy
   );

}
