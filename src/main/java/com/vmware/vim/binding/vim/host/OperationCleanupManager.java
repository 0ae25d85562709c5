package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Internal managed object for tracking operations and the items to clean up
 * after them; its methods require the Global.VCServer privilege.
 */
@fullyQualifiedEvdatixName("vim.host.OperationCleanupManager") 
@managed 
@internal 
@versionClass(version10.class) 
@wsdlName("HostOperationCleanupManager") 
public interface OperationCleanupManager extends ManagedObject
{

   /* Datatype definitions */

   /**
    * Defines the possible values for the operation state:
    * running, success or failure.
    */
   @internal 
   @versionClass(version10.class) 
   @wsdlName("HostOperationCleanupManagerOperationState") 
   public enum OperationState
   {
      /**
       * None of the enums here is the declared type of a field. opState, opActivity, type and
       * removeUpon are all Strings, so nothing in this file ties their values to these constants.
       */
      running, 
      success, 
      failure 
   }


   /**
    * Defines the possible values for the operation activity:
    * vmotion, NFC, create or reconfigure.
    */
   @internal 
   @versionClass(version10.class) 
   @wsdlName("HostOperationCleanupManagerOperationActivity") 
   public enum OperationActivity
   {
      /**
       * Constant names are used as written. Renaming one changes what name() and valueOf() produce
       * for it.
       */
      vmotion, 
      nfc, 
      create, 
      reconfigure 
   }


   /**
    * Defines the possible values for the cleanup item type:
    * disk, file, dir or vm.
    */
   @internal 
   @versionClass(version1.class) 
   @wsdlName("HostOperationCleanupManagerCleanupItemType") 
   public enum CleanupItemType
   {
      /**
       * CleanupItemType is tagged version1, although the interface is version10. The same holds
       * for the two data classes below.
       */
      disk, 
      file, 
      dir, 
      vm 
   }


   /**
    * CleanupItemEntry encapsulates the entry for a particular item to be cleaned up
    * after an operation.
    */
   @internal 
   @versionClass(version1.class) 
   @wsdlName("HostOperationCleanupManagerCleanupItemEntry") 
   @data 
   @propertyOrder({ "path", "type", "removeUpon" })
   public static class CleanupItemEntry extends DynamicDataImpl
   {

      // serialVersionUID is fixed at 1L. Changing it breaks deserialization of entries serialized
      // earlier.
      private static final long serialVersionUID = 1L;

      /* Property Declarations */
      public String path;
      public String type;
      // removeUpon is a plain String. Nothing in this class checks it against OperationActivity or
      // any other set of names.
      public String removeUpon;

      /* Property Constructors */
      public CleanupItemEntry()
      {
      }

      public CleanupItemEntry(
         String path,
         String type,
         String removeUpon
      )
      {
         // Values are stored as given, including null, with no validation.
         this.path = path;
         this.type = type;
         this.removeUpon = removeUpon;
      }
      
      /* Property Accessor Methods */

      /**
       * absolute path of the file
       */
      @versionClass(version1.class) 
      public String getPath() { return this.path; }

      /**
       * absolute path of the file
       */
      @versionClass(version1.class) 
      public void setPath(String path) { this.path = path; }

      /**
       * file type
       */
      @versionClass(version1.class) 
      public String getType() { return this.type; }

      /**
       * file type
       */
      @versionClass(version1.class) 
      public void setType(String type) { this.type = type; }

      /**
       * operation that would make us remove the file
       */
      @versionClass(version1.class) 
      public String getRemoveUpon() { return this.removeUpon; }

      /**
       * operation that would make us remove the file
       */
      @versionClass(version1.class) 
      public void setRemoveUpon(String removeUpon) { this.removeUpon = removeUpon; }
      
      @Override
      public String toString()
      {
         // 200 is only the initial capacity. Long paths just grow the builder.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.CleanupItemEntry) {\n");
         
         // DynamicData
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         // CleanupItemEntry
         objString.append("   ").append("path = ").append(getPath()).append(",\n");
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         // removeUpon is the last field, so it ends with "\n" rather than ",\n".
         objString.append("   ").append("removeUpon = ").append(getRemoveUpon()).append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }


   /**
    * OperationEntry encapsulates the data of an operation and its cleanup items.
    */
   @internal 
   @versionClass(version1.class) 
   @wsdlName("HostOperationCleanupManagerOperationEntry") 
   @data 
   @propertyOrder({ "hlogFile", "opId", "opState", "opActivity", "curHostUuid", "itemList" })
   public static class OperationEntry extends DynamicDataImpl
   {

      private static final long serialVersionUID = 1L;

      /* Property Declarations */
      public String hlogFile;
      // opId is a primitive long, so it can never be null. It is 0 after the no-arg constructor,
      // while the String fields start as null.
      public long opId;
      public String opState;
      public String opActivity;
      public String curHostUuid;
      // itemList is the only property marked optional in this class. It may be null, which
      // toString prints as "null", or empty, which prints an empty bracket block.
      public CleanupItemEntry[] itemList;

      /* Property Constructors */
      public OperationEntry()
      {
      }

      public OperationEntry(
         String hlogFile,
         long opId,
         String opState,
         String opActivity,
         String curHostUuid,
         CleanupItemEntry[] itemList
      )
      {
         // The itemList array is assigned by reference. Changes the caller makes to it afterwards
         // are visible here.
         this.hlogFile = hlogFile;
         this.opId = opId;
         this.opState = opState;
         this.opActivity = opActivity;
         this.curHostUuid = curHostUuid;
         this.itemList = itemList;
      }
      
      /* Property Accessor Methods */

      /**
       * file name to which we log all operations for this operation id
       */
      @versionClass(version1.class) 
      public String getHlogFile() { return this.hlogFile; }

      /**
       * file name to which we log all operations for this operation id
       */
      @versionClass(version1.class) 
      public void setHlogFile(String hlogFile) { this.hlogFile = hlogFile; }

      /**
       * opId of the entry
       */
      @versionClass(version1.class) 
      public long getOpId() { return this.opId; }

      /**
       * opId of the entry
       */
      @versionClass(version1.class) 
      public void setOpId(long opId) { this.opId = opId; }

      /**
       * opState of the operation
       */
      @versionClass(version1.class) 
      public String getOpState() { return this.opState; }

      /**
       * opState of the operation
       */
      @versionClass(version1.class) 
      public void setOpState(String opState) { this.opState = opState; }

      /**
       * operation in progress
       */
      @versionClass(version1.class) 
      public String getOpActivity() { return this.opActivity; }

      /**
       * operation in progress
       */
      @versionClass(version1.class) 
      public void setOpActivity(String opActivity) { this.opActivity = opActivity; }

      /**
       * hostUuid of the current host performing the operation
       */
      @versionClass(version1.class) 
      public String getCurHostUuid() { return this.curHostUuid; }

      /**
       * hostUuid of the current host performing the operation
       */
      @versionClass(version1.class) 
      public void setCurHostUuid(String curHostUuid) { this.curHostUuid = curHostUuid; }

      /**
       * List of cleanup items for an operation
       */
      @list 
      @optional 
      @versionClass(version1.class) 
      public CleanupItemEntry[] getItemList() { return this.itemList; }

      /**
       * List of cleanup items for an operation
       */
      @list 
      @optional 
      @versionClass(version1.class) 
      public void setItemList(CleanupItemEntry[] itemList) { this.itemList = itemList; }
      
      @Override
      public String toString()
      {
         // 320 is only the initial capacity. Each nested CleanupItemEntry adds its own multi-line
         // text and grows the builder.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.OperationEntry) {\n");
         
         // DynamicData
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         // OperationEntry
         objString.append("   ").append("hlogFile = ").append(getHlogFile()).append(",\n");
         // opId is appended as a number. For example, 42 prints as "opId = 42", and an unset id
         // prints as 0.
         objString.append("   ").append("opId = ").append(getOpId()).append(",\n");
         objString.append("   ").append("opState = ").append(getOpState()).append(",\n");
         objString.append("   ").append("opActivity = ").append(getOpActivity()).append(",\n");
         objString.append("   ").append("curHostUuid = ").append(getCurHostUuid()).append(",\n");
         objString.append("   ").append("itemList = ");
         if (getItemList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.CleanupItemEntry) [\n");
            for (int i = 0; i < getItemList().length; ++i) {
               // The nested entry's multi-line toString passes through StringUtil.indent, so its
               // lines sit under this entry's list header.
               objString.append("      ").append(StringUtil.indent("" + getItemList()[i], true));
               if (i < getItemList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }

   /* Methods */

   @versionClass(version10.class) 
   @wsdlName("CreateEntry") 
   @privilege("Global.VCServer") 
   @internal 
   @faults({ "AlreadyExists", "CannotCreateFile", "InvalidState" })
   void createEntry(
      @name("entry") @versionClass(version10.class) OperationEntry entry,
      Future<Void> _done
   );

   /**
    * Creates a new operation entry. This is a synchronous call.
    * 
    * @param entry Defines the contents of the operation entry.
    */
   @wsdlName("CreateEntry") 
   void createEntry(
      OperationEntry entry
   ) throws AlreadyExists, CannotCreateFile, InvalidState;

   /**
    * This is the asynchronous form. It returns nothing directly and reports completion through
    * _done. The blocking overload below declares the same NotFound and InvalidState faults as
    * checked exceptions.
    */
   @versionClass(version10.class) 
   @wsdlName("UpdateEntry") 
   @privilege("Global.VCServer") 
   @internal 
   @faults({ "NotFound", "InvalidState" })
   void updateEntry(
      @name("newEntryState") @versionClass(version10.class) OperationEntry newEntryState,
      Future<Void> _done
   );

   /**
    * Updates the state of the entry.
    * 
    * @param newEntryState Defines the new state contents of the operation entry.
    */
   @wsdlName("UpdateEntry") 
   void updateEntry(
      OperationEntry newEntryState
   ) throws NotFound, InvalidState;

   /**
    * In the asynchronous form the OperationEntry found for hlogFile arrives through _done rather
    * than as a return value. The blocking overload declares NotFound as a checked exception.
    */
   @versionClass(version10.class) 
   @wsdlName("QueryEntry") 
   @privilege("Global.VCServer") 
   @internal 
   @faults("NotFound")
   void queryEntry(
      @name("hlogFile") @versionClass(version10.class) String hlogFile,
      Future<OperationEntry> _done
   );

   /**
    * Queries the entry belonging to the given history log name.
    * 
    * @param hlogFile The name of the log file to check for retrieving the entry.
    * @return Returns the operation entry which has the specified history log name.
    */
   @wsdlName("QueryEntry") 
   OperationEntry queryEntry(
      String hlogFile
   ) throws NotFound;

}
