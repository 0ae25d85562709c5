package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/** Description of OperationCleanupManager
   ('vim.host.OperationCleanupManager')
**/

@managed
@versionClass(version10.class)
@wsdlName("HostOperationCleanupManager")
public interface OperationCleanupManager extends ManagedObject {


   /**
    * The state of the operation. For
    * OperationCleanupManager, supported states are:
    * running If an operation is in this state, InHouse Agent will go through the operation item list,
    * clean-up properly and change the state to 'success' or 'failure' accordingly.
    * success If an operation is in this state, InHouse Agent should simply
    * cleanup all items in item list.
    * failure If an operation is in this state, InHouse Agent should restore
    * the object(s) being modified by restoring the disks, or simply
    * removing all items in the item list.
    **/
   @versionClass(version10.class)
   @wsdlName("HostOperationCleanupManagerOperationState")
   enum OperationState {
      /**
       * The entry's opState field is a plain String, so these constant names are the exact values
       * sent and stored. createEntry starts every entry as running, and renaming a constant would
       * stop stored entries from matching it.
       */
      running,
      /**
       * An entry in this state needs only its item list cleaned up. A running entry moves here
       * once cleanup of its item list succeeds.
       */
      success,
      /**
       * An entry in this state needs the modified objects restored from their disks, or all listed
       * items removed. A running entry moves here when cleanup fails.
       */
      failure
   }

   /**
    * The activity of the operation. It can be one of the
    * following strings:
    * vmotion vMotion socket
    * nfc VMDKs, vmsd
    * create Creating VM disks, swap file
    **/
   @versionClass(version10.class)
   @wsdlName("HostOperationCleanupManagerOperationActivity")
   enum OperationActivity {
      /**
       * opActivity is a plain String holding one of these names, so the spelling itself is the
       * value.
       */
      vmotion,
      /**
       * Covers transfers of VMDKs and vmsd files.
       */
      nfc,
      /**
       * Covers creating VM disks and the swap file.
       */
      create
   }

   /**
    * The type of CleanupItemEntry.
    * Possible values are:
    * disk
    * file
    * dir
    * vm
    **/
   @versionClass(version2.class)
   @wsdlName("HostOperationCleanupManagerCleanupItemType")
   enum CleanupItemType {
      /**
       * CleanupItemEntry.type holds one of these names as a String, so the spelling is what gets
       * matched.
       */
      disk,
      file,
      dir,
      vm
   }

   /**
    * Members of OperationEntry:
    * hlogFile The path to the operation log file.
    * opId The identifier of an operation. This value is
    * unique for each log file.
    * opState See OperationCleanupManager.OperationState for possible operation states:
    * opActivity See OperationCleanupManager.OperationActivity for possible operation activities:
    * curHostUuid The UUID of the ESX host which the
    * operation entry is associated with. For vMotion
    * operation logs, Krystal agent will use it to indicate
    * which host the vMotion operation is performed to.
    * itemList The list of itemEntries associated with this
    * operation entry.
    **/
   @versionClass(version2.class)
   @wsdlName("HostOperationCleanupManagerOperationEntry")
   @data
   @propertyOrder({
      "hlogFile",
      "opId",
      "opState",
      "opActivity",
      "curHostUuid",
      "itemList"
   })
   public interface OperationEntry extends DynamicData {

      // queryEntry looks an entry up by this path, so each entry needs its own log file.
      @versionClass(version2.class)
      String getHlogFile();

      @versionClass(version2.class)
      void setHlogFile(String hlogFile);

      // A primitive long reads as 0 when never set, so 0 cannot mean absent. The id only has to be
      // unique within one log file.
      @versionClass(version2.class)
      long getOpId();

      @versionClass(version2.class)
      void setOpId(long opId);

      // Should hold an OperationState name such as "running". The String type does not reject
      // other text.
      @versionClass(version2.class)
      String getOpState();

      @versionClass(version2.class)
      void setOpState(String opState);

      // Should hold an OperationActivity name such as "vmotion".
      @versionClass(version2.class)
      String getOpActivity();

      @versionClass(version2.class)
      void setOpActivity(String opActivity);

      // For vMotion logs this names the host the operation moves to.
      @versionClass(version2.class)
      String getCurHostUuid();

      @versionClass(version2.class)
      void setCurHostUuid(String curHostUuid);

      // Optional list, so it can be null when the operation tracks no items. Check for null before
      // iterating.
      @list
      @optional
      @versionClass(version2.class)
      CleanupItemEntry[] getItemList();

      @list
      @optional
      @versionClass(version2.class)
      void setItemList(CleanupItemEntry[] itemList);

   }

   /**
    * Members of CleanupItemEntry:
    * path Path to the cleanup item.
    * type The type of this cleanup item.
    * removeUpon The action to be performed upon the creation of this cleanup item.
    **/
   @versionClass(version2.class)
   @wsdlName("HostOperationCleanupManagerCleanupItemEntry")
   @data
   @propertyOrder({
      "path",
      "type",
      "removeUpon"
   })
   public interface CleanupItemEntry extends DynamicData {

      @versionClass(version2.class)
      String getPath();

      @versionClass(version2.class)
      void setPath(String path);

      // Should hold a CleanupItemType name such as "disk" or "dir".
      @versionClass(version2.class)
      String getType();

      @versionClass(version2.class)
      void setType(String type);

      // Names the action to take once this item has been created.
      @versionClass(version2.class)
      String getRemoveUpon();

      @versionClass(version2.class)
      void setRemoveUpon(String removeUpon);

   }

   /**
    * Create an operation entry. By default, the log's operation state is set to 'running'.
    * @param entry See OperationCleanupManager.OperationEntry.
    * @return Returns on success.
    * @throws AlreadyExists
    * @throws CannotCreateFile
    * @throws InvalidState
    **/
   @versionClass(version10.class)
   @wsdlName("CreateEntry")
   @privilege("Global.VCServer")
   @faults({ "AlreadyExists", "CannotCreateFile", "InvalidState" })
   public void createEntry(
      @name("entry") @versionClass(version10.class) OperationEntry entry,
      Future<Void> _future
   );

   /**
    * Create an operation entry. By default, the log's operation state is set to 'running'.
    * @param entry See OperationCleanupManager.OperationEntry.
    * @return Returns on success.
    * @throws AlreadyExists
    * @throws CannotCreateFile
    * @throws InvalidState
    **/
   @wsdlName("CreateEntry")
   public void createEntry(
      OperationEntry entry
   ) throws AlreadyExists,
      CannotCreateFile,
      InvalidState;

   /**
    * Update the state of an operation entry
    * @param newEntryState See OperationCleanupManager.OperationEntry.
    * @return Returns on success.
    * @throws NotFound
    * @throws InvalidState
    **/
   @versionClass(version10.class)
   @wsdlName("UpdateEntry")
   @privilege("Global.VCServer")
   @faults({ "NotFound", "InvalidState" })
   public void updateEntry(
      @name("newEntryState") @versionClass(version10.class) OperationEntry newEntryState,
      Future<Void> _future
   );

   /**
    * Update the state of an operation entry
    * @param newEntryState See OperationCleanupManager.OperationEntry.
    * @return Returns on success.
    * @throws NotFound
    * @throws InvalidState
    **/
   @wsdlName("UpdateEntry")
   public void updateEntry(
      OperationEntry newEntryState
   ) throws NotFound,
      InvalidState;

   /**
    * Query an operation entry
    * @param hlogFile The hlog file associated with the operation entry
    * @return Returns the queried operation entry.
    * @throws NotFound
    **/
   @versionClass(version10.class)
   @wsdlName("QueryEntry")
   @privilege("Global.VCServer")
   @faults({ "NotFound" })
   public void queryEntry(
      @name("hlogFile") @versionClass(version10.class) String hlogFile,
      Future<OperationEntry> _future
   );

   /**
    * Query an operation entry
    * @param hlogFile The hlog file associated with the operation entry
    * @return Returns the queried operation entry.
    * @throws NotFound
    **/
   @wsdlName("QueryEntry")
   public OperationEntry queryEntry(
      String hlogFile
   ) throws NotFound;

}
