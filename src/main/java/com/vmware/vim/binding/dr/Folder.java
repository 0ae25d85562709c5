package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DrFolder managed object organizes managed entities into groups.
 *
 */
@fullyQualifiedEvdatixName(value="dr.Folder")
@managed
@versionClass(version0.class)
@wsdlName(value="DrFolder")
public interface Folder extends ManagedEntity
    {
   /**
    * Retrieves the value of <i>name</i> property.
    *
    * @return Folder name.
    */
   @readonly
   @name("name")
   @privilege("System.View")
   @versionClass(version0.class)
   void getName(Future<String> name);

   /**
    * Retrieves the value of <i>childEntity</i> property.
    *
    * @return Managed entities contained in this folder.
    */
   @readonly
   @name("childEntity")
   @privilege("System.View")
   @versionClass(version0.class)
   @optional
   @managedObjectType({"com.vmware.vim.binding.dr.ManagedEntity"})
   @map
   void getChildEntity(@optional @managedObjectType({"com.vmware.vim.binding.dr.ManagedEntity"}) Future<ManagedObjectReference[]> childEntity);

   /**
    * Retrieves the value of <i>childType</i> property.
    *
    * @return List of managed object types this folder can contain.
    */
   @readonly
   @name("childType")
   @privilege("System.View")
   @versionClass(version0.class)
   @optional
   @list
   void getChildType(@optional Future<TypeName[]> childType);

   /**
    * Retrieves the value of <i>peer</i> property.
    *
    * @return Peer folder on the remote site, if any.
    */
   @readonly
   @name("peer")
   @privilege("System.View")
   @versionClass(version0.class)
   @optional
   void getPeer(@optional Future<Peer> peer);

   /**
    * Retrieves the value of <i>totalFoldersCount</i> property.
    *
    * @return Total count of sub-folders in a folder.
    */
   @readonly
   @name("totalFoldersCount")
   @privilege("System.View")
   @versionClass(version0.class)
   void getTotalFoldersCount(Future<Integer> totalFoldersCount);

   /**
    * Retrieves the value of <i>totalItemsCount</i> property.
    *
    * @return Total count of entities in a folder.
    */
   @readonly
   @name("totalItemsCount")
   @privilege("System.View")
   @versionClass(version0.class)
   void getTotalItemsCount(Future<Integer> totalItemsCount);

   /**
    * Retrieves the value of <i>totalAlertedItemsCount</i> property.
    *
    * @return Total count of alerted entities in a folder.
    */
   @readonly
   @name("totalAlertedItemsCount")
   @privilege("System.View")
   @versionClass(version0.class)
   void getTotalAlertedItemsCount(Future<Integer> totalAlertedItemsCount);

   /**
    * Creates a sub-folder under this folder.
    *
    * @param name Folder name.
    * @return This method returns a Task object with which to monitor the
    *     operation.
    * @throws DrFaultDuplicateName
    *
    */
   @versionClass(version0.class)
   @wsdlName(value="DrCreateFolder_Task")
   @privilege("dynamic")
   @task
   @faults({"DrFaultDuplicateName", "InvalidName"})
   void createFolder(
         @name("name")
         @versionClass(version0.class)
         String name,
         @managedObjectType({"com.vmware.vim.binding.vim.Task"})
         Future<ManagedObjectReference> taskFuture);

   /**
    * <em>Folder</em> can be moved to another folder.
    *
    * @param destination Destination folder.
    * @return This method returns a Task object with which to monitor the
    *     operation.
    * @throws DrFaultDuplicateName
    */
   @versionClass(version0.class)
   @wsdlName(value="DrMoveFolder_Task")
   @privilege("dynamic")
   @task
   @faults({"DrFaultDuplicateName", "DrFaultInvalidFolder"})
   void move(
         @name("destination")
         @versionClass(version0.class)
         @managedObjectType({"com.vmware.vim.binding.dr.Folder"})
         ManagedObjectReference destination,
         @managedObjectType({"com.vmware.vim.binding.vim.Task"})
         Future<ManagedObjectReference> taskFuture);

   /**
    * Deletes this folder. Only empty folders can be deleted.
    *
    * @return This method returns a Task object with which to monitor the
    *     operation.
    * @throws DrFaultNotEmpty
    */
   @versionClass(version0.class)
   @wsdlName(value="DestroyFolder_Task")
   @privilege("dynamic")
   @task
   @faults(value={"DrFaultNotEmpty"})
   void destroy(
         @managedObjectType({"com.vmware.vim.binding.vim.Task"})
         Future<ManagedObjectReference> taskFuture);

   /**
    * Rename <em>Folder</em>.
    *
    * @param newName New folder name.
    * @return This method returns a Task object with which to monitor the
    *     operation.
    * @throws DrFaultStringArgumentTooLong
    */
   @versionClass(version0.class)
   @wsdlName(value="RenameFolder_Task")
   @privilege("dynamic")
   @task
   @faults(value={"DrFaultStringArgumentTooLong"})
   void rename(
         @name("newName")
         @versionClass(version0.class)
         String newName,
         @managedObjectType({"com.vmware.vim.binding.vim.Task"})
         Future<ManagedObjectReference> taskFuture);

   /**
    * The DrFolderPeer data object identifies the peer of a <em>Folder</em>
    * on the remote site.
    *
    */
   @versionClass(version0.class)
   @wsdlName(value="DrFolderPeer")
   @data
   @propertyOrder(value={"site", "folder"})
   public static class Peer extends DynamicDataImpl
       {

      // Peer reaches callers through Folder.getPeer. That accessor is @optional, so a folder may
      // report no Peer at all.
      private static final long serialVersionUID = 1L;

      // site is meant to refer to a dr.site.RemoteSite, as the accessors' @managedObjectType
      // states. The plain field type does not enforce this.
      public ManagedObjectReference site;
      // folder is meant to refer to a dr.Folder. As with site, nothing in this class checks the
      // referenced type.
      public ManagedObjectReference folder;

      /**
       * Default constructor for Folder.Peer
       */
      public Peer() {}

      /**
       * All fields constructor for Folder.Peer
       *
       * @param site The peer site related to the peer folder.
       * @param folder Peer folder of the local folder.
       */
      public Peer(
            ManagedObjectReference site,
            ManagedObjectReference folder)
      {
         // Both references are stored exactly as given. No null or type check happens here.
         this.site = site;
         this.folder = folder;
      }

      /**
       * element&lt;ManagedObjectReference&gt; getSite.
       *
       * @return The peer site related to the peer folder.
       */
      @managedObjectType({"com.vmware.vim.binding.dr.site.RemoteSite"})
      @versionClass(version0.class)
      public ManagedObjectReference getSite() {
         // Unlike Folder.getPeer, the site and folder accessors carry no @optional.
         return site;
      }

      /**
       * element&lt;ManagedObjectReference&gt; setSite.
       *
       * @param site The peer site related to the peer folder.
       */
      @managedObjectType({"com.vmware.vim.binding.dr.site.RemoteSite"})
      @versionClass(version0.class)
      public void setSite(ManagedObjectReference site) {
         this.site = site;
      }

      /**
       * element&lt;ManagedObjectReference&gt; getFolder.
       *
       * @return Peer folder of the local folder.
       */
      @managedObjectType({"com.vmware.vim.binding.dr.Folder"})
      @versionClass(version0.class)
      public ManagedObjectReference getFolder() {
         // Returns the stored reference itself, not a copy.
         return folder;
      }

      /**
       * element&lt;ManagedObjectReference&gt; setFolder.
       *
       * @param folder Peer folder of the local folder.
       */
      @managedObjectType({"com.vmware.vim.binding.dr.Folder"})
      @versionClass(version0.class)
      public void setFolder(ManagedObjectReference folder) {
         this.folder = folder;
      }

      /**
       * Object toString method
       */
      public String toString() {
         // The label reads "dr.Peer", without the enclosing Folder name.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.Peer) {\n");

         // Field order in the output follows the inherited dynamic fields, then @propertyOrder:
         // site, then folder.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // List elements pass true to StringUtil.indent, while the single references below
               // pass false. Keep that split when adding fields.
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // A comma follows every field except the last one, folder.
         objString.append(",\n");

         objString.append("   ").append("site = ");
         // A null reference prints as "null" and never reaches StringUtil.indent.
         if (getSite() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(getSite() + "", false));
         }
         objString.append(",\n");

         objString.append("   ").append("folder = ");
         if (getFolder() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(getFolder() + "", false));
         }
         // folder is the final field, so it ends with a bare newline before the closing brace.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }
   }
}
