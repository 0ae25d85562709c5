package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * Managed object type for working with the registry of a Windows guest.
 */
@managed
@versionClass(dev.class)
@wsdlName("GuestWindowsRegistryManager")
public interface WindowsRegistryManager extends ManagedObject {

   /**
    * Creates a registry key; the outcome is delivered through the future.
    * 
    * @param vm The virtual machine for which the registry key should be
    * created.
    * @param auth The user credentials used for guest authentication.
    * @param keyName The name of the new key.
    * @param isVolatile Whether the key is volatile.
    * @param classType The class type for the new key.
    * @param future Receives the completion of the call.
    */
   @versionClass(dev.class)
   @wsdlName("CreateRegistryKeyInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress"})
   void createRegistryKey(
      @versionClass(dev.class)
      @name("vm")
      @privilege("VirtualMachine.GuestOperations.Modify")
       @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, 
      @versionClass(dev.class)
      @name("auth")
       GuestAuthentication auth, 
      @versionClass(dev.class)
      @name("keyName")
       RegistryKeyName keyName, 
      @versionClass(dev.class)
      @name("isVolatile")
       boolean isVolatile, 
      @versionClass(dev.class)
      @name("classType")
       @optional String classType, 
      Future<Void> future);

   /**
    * Creates a registry key.
    * 
    * @param vm The virtual machine for which the registry key should be created.
    * @param auth The user credentials used for guest authentication.
    * @param keyName The name of the new key.
    * @param isVolatile Whether the key is volatile.
    * @param classType Optional. The class type for the new key.
    */
   @wsdlName("CreateRegistryKeyInGuest")
   void createRegistryKey(
       ManagedObjectReference vm, 
       GuestAuthentication auth, 
       RegistryKeyName keyName, 
       boolean isVolatile, 
       String classType)
            throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * Lists the registry keys under a registry key; the result is delivered
    * through the future.
    * 
    * @param vm The virtual machine in which to list the registry keys.
    * @param auth The user credentials used for guest authentication.
    * @param keyName The name of the registry key to be checked.
    * @param recursive Whether sub-keys are listed as well.
    * @param matchPattern An optional pattern to match the name of the
    * registry keys against.
    * @param future Receives the array of RegistryKeyRecord.
    */
   @versionClass(dev.class)
   @wsdlName("ListRegistryKeysInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress"})
   @list
   void listRegistryKeys(
      @versionClass(dev.class)
      @name("vm")
      @privilege("VirtualMachine.GuestOperations.Query")
       @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, 
      @versionClass(dev.class)
      @name("auth")
       GuestAuthentication auth, 
      @versionClass(dev.class)
      @name("keyName")
       RegistryKeyName keyName, 
      @versionClass(dev.class)
      @name("recursive")
       boolean recursive, 
      @versionClass(dev.class)
      @name("matchPattern")
       @optional String matchPattern, 
      @optional @list Future<RegistryKeyRecord[]> future);

   /**
    * Lists the registry keys under a registry key.
    * 
    * @param vm The virtual machine in which to list the registry keys.
    * @param auth The user credentials used for guest authentication.
    * @param keyName The name of the registry key to be checked.
    * @param recursive Whether sub-keys are listed as well.
    * @param matchPattern Optional. A pattern to match the name of the registry keys against.
    * @return An array of RegistryKeyRecord.
    */
   @wsdlName("ListRegistryKeysInGuest")
   @optional RegistryKeyRecord[] listRegistryKeys(
       ManagedObjectReference vm, 
       GuestAuthentication auth, 
       RegistryKeyName keyName, 
       boolean recursive, 
       String matchPattern)
            throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * Deletes a registry key; the outcome is delivered through the future.
    * 
    * @param vm The virtual machine in which the key should be deleted.
    * @param auth The user credentials used for guest authentication.
    * @param keyName The name of the key to be deleted.
    * @param recursive Whether sub-keys are deleted as well.
    * @param future Receives the completion of the call.
    */
   @versionClass(dev.class)
   @wsdlName("DeleteRegistryKeyInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress"})
   void deleteRegistryKey(
      @versionClass(dev.class)
      @name("vm")
      @privilege("VirtualMachine.GuestOperations.Modify")
       @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, 
      @versionClass(dev.class)
      @name("auth")
       GuestAuthentication auth, 
      @versionClass(dev.class)
      @name("keyName")
       RegistryKeyName keyName, 
      @versionClass(dev.class)
      @name("recursive")
       boolean recursive, 
      Future<Void> future);

   /**
    * Deletes a registry key.
    * 
    * @param vm The virtual machine in which the key should be deleted.
    * @param auth The user credentials used for guest authentication.
    * @param keyName The name of the key to be deleted.
    * @param recursive Whether sub-keys are deleted as well.
    */
   @wsdlName("DeleteRegistryKeyInGuest")
   void deleteRegistryKey(
       ManagedObjectReference vm, 
       GuestAuthentication auth, 
       RegistryKeyName keyName, 
       boolean recursive)
            throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * Sets a registry value; the outcome is delivered through the future.
    * 
    * @param vm The virtual machine in which the registry value is set.
    * @param auth The user credentials used for guest authentication.
    * @param value The name and data of the target registry value.
    * @param future Receives the completion of the call.
    */
   @versionClass(dev.class)
   @wsdlName("SetRegistryValueInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress"})
   void setRegistryValue(
      @versionClass(dev.class)
      @name("vm")
      @privilege("VirtualMachine.GuestOperations.Modify")
       @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, 
      @versionClass(dev.class)
      @name("auth")
       GuestAuthentication auth, 
      @versionClass(dev.class)
      @name("value")
       RegistryValue value, 
      Future<Void> future);

   /**
    * Sets a registry value. 
    * 
    * @param vm The virtual machine in which the registry value is set.
    * @param auth The user credentials used for guest authentication.
    * @param value The name and data of the target registry value.
    */
   @wsdlName("SetRegistryValueInGuest")
   void setRegistryValue(
       ManagedObjectReference vm, 
       GuestAuthentication auth, 
       RegistryValue value)
            throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * List the registry values belonging to a registry key; the result is
    * delivered through the future.
    * 
    * @param vm The virtual machine in which to list the registry key values.
    * @param auth The user credentials used for guest authentication.
    * @param keyName The name of the registry key.
    * @param expandStrings Whether expandable strings are expanded.
    * @param matchPattern An optional pattern to match the name of the
    * registry values against.
    * @param future Receives the array of registry values.
    */
   @versionClass(dev.class)
   @wsdlName("ListRegistryValuesInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress"})
   @list
   void listRegistryValues(
      @versionClass(dev.class)
      @name("vm")
      @privilege("VirtualMachine.GuestOperations.Query")
       @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, 
      @versionClass(dev.class)
      @name("auth")
       GuestAuthentication auth, 
      @versionClass(dev.class)
      @name("keyName")
       RegistryKeyName keyName, 
      @versionClass(dev.class)
      @name("expandStrings")
       boolean expandStrings, 
      @versionClass(dev.class)
      @name("matchPattern")
       @optional String matchPattern, 
      @optional @list Future<RegistryValue[]> future);

   /**
    * List the registry values belonging to a registry key.
    * 
    * @param vm The virtual machine in which to list the registry key values.
    * @param auth The user credentials used for guest authentication.
    * @param keyName The name of the registry key.
    * @param expandStrings Whether expandable strings are expanded.
    * @param matchPattern Optional. A pattern to match the name of the registry values against.
    * @return An array of registry values.
    */
   @wsdlName("ListRegistryValuesInGuest")
   @optional RegistryValue[] listRegistryValues(
       ManagedObjectReference vm, 
       GuestAuthentication auth, 
       RegistryKeyName keyName, 
       boolean expandStrings, 
       String matchPattern)
            throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * Deletes a registry value; the outcome is delivered through the future.
    * 
    * @param vm The virtual machine in which the registry value is deleted.
    * @param auth The user credentials used for guest authentication.
    * @param valueName The name of the registry value to be deleted.
    * @param future Receives the completion of the call.
    */
   @versionClass(dev.class)
   @wsdlName("DeleteRegistryValueInGuest")
   @faults({"GuestOperationsFault", "InvalidState", "TaskInProgress"})
   void deleteRegistryValue(
      @versionClass(dev.class)
      @name("vm")
      @privilege("VirtualMachine.GuestOperations.Modify")
       @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, 
      @versionClass(dev.class)
      @name("auth")
       GuestAuthentication auth, 
      @versionClass(dev.class)
      @name("valueName")
       RegistryValueName valueName, 
      Future<Void> future);

   /**
    * Deletes a registry value. 
    * 
    * @param vm The virtual machine in which the registry value is deleted.
    * @param auth The user credentials used for guest authentication.
    * @param valueName The name of the registry value to be deleted.
    */
   @wsdlName("DeleteRegistryValueInGuest")
   void deleteRegistryValue(
       ManagedObjectReference vm, 
       GuestAuthentication auth, 
       RegistryValueName valueName)
            throws GuestOperationsFault, InvalidState, TaskInProgress;

   /**
    * This data object type defines a registry key name.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegKeyNameSpec")
   @data
   @propertyOrder({"registryPath", "wowBitness"})
   public static class RegistryKeyName extends DynamicDataImpl
   {
      // The serialization id is fixed at 1. Java serialization reads a stream only when the ids
      // match, so changing it makes earlier serialized instances fail with InvalidClassException.
      private static final long serialVersionUID = 1L;

      // This leaves registryPath and wowBitness null even though both are marked required. Set
      // them before the object is used in a registry call.
      public RegistryKeyName()
      {
      }

      public RegistryKeyName(
         String registryPath, 
         String wowBitness)
      {
         this.registryPath = registryPath;
         // wowBitness is a plain String. Nothing here checks it against the names in
         // RegistryKeyWowBitness, so any text is stored as given.
         this.wowBitness = wowBitness;
      }

      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public String registryPath;
      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public String wowBitness;

      /**
       * Possible values for the field <code>wowBitness</code>.
       */
      @versionClass(dev.class)
      @wsdlName("GuestRegKeyWowSpec")
      public enum RegistryKeyWowBitness {
         // the native key
         WOWNative, 
         // the 32-bit key
         WOW32, 
         // the 64-bit key
         WOW64
      }

      @versionClass(dev.class)
      public String getRegistryPath()
      {
         return this.registryPath;
      }

      @versionClass(dev.class)
      public void setRegistryPath(String registryPath)
      {
         this.registryPath = registryPath;
      }

      @versionClass(dev.class)
      public String getWowBitness()
      {
         return this.wowBitness;
      }

      @versionClass(dev.class)
      public void setWowBitness(String wowBitness)
      {
         // This accepts any string, including null or text that matches no RegistryKeyWowBitness
         // constant. Nothing here validates it.
         this.wowBitness = wowBitness;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         // 80 is an initial capacity hint only. Longer output makes the builder grow rather than
         // be truncated.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryKeyName");
         objString.append(":\n");
         // A null registryPath prints as "null", which looks the same as a path that really is
         // "null".
         objString.append("registryPath = ").append(this.registryPath);
         objString.append(",\n");
         objString.append("wowBitness = ").append(this.wowBitness);
         objString.append("\n");
         // The superclass text is appended last, after this class's own fields.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * This data object type defines a registry key.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegKeySpec")
   @data
   @propertyOrder({"keyName", "classType", "lastWritten"})
   public static class RegistryKey extends DynamicDataImpl
   {
      // The fixed id follows the same rule as the other data types. Changing it breaks reading
      // earlier serialized forms.
      private static final long serialVersionUID = 1L;

      // This leaves keyName, classType and lastWritten null even though all three are marked
      // required.
      public RegistryKey()
      {
      }

      public RegistryKey(
         RegistryKeyName keyName, 
         String classType, 
         Calendar lastWritten)
      {
         // keyName is shared by reference. A later change to that RegistryKeyName also shows up
         // through this key.
         this.keyName = keyName;
         this.classType = classType;
         // The caller's Calendar is kept itself, not a copy. Changing that Calendar later changes
         // this key's lastWritten as well.
         this.lastWritten = lastWritten;
      }

      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public RegistryKeyName keyName;
      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public String classType;
      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public Calendar lastWritten;

      @versionClass(dev.class)
      public RegistryKeyName getKeyName()
      {
         return this.keyName;
      }

      @versionClass(dev.class)
      public void setKeyName(RegistryKeyName keyName)
      {
         this.keyName = keyName;
      }

      @versionClass(dev.class)
      public String getClassType()
      {
         return this.classType;
      }

      @versionClass(dev.class)
      public void setClassType(String classType)
      {
         this.classType = classType;
      }

      @versionClass(dev.class)
      public Calendar getLastWritten()
      {
         return this.lastWritten;
      }

      @versionClass(dev.class)
      public void setLastWritten(Calendar lastWritten)
      {
         this.lastWritten = lastWritten;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryKey");
         objString.append(":\n");
         objString.append("keyName = ");
         // The null check keeps getClass() from throwing a NullPointerException when keyName is
         // unset.
         if (this.keyName == null) {
            objString.append("null");
         } else {
            // The nested key name is printed by class name and identity hash only, so its
            // registryPath and wowBitness do not appear in this text.
            objString.append(this.keyName.getClass().getName())
                     .append("@")
                     .append(Integer.toHexString(this.keyName.hashCode()));
         }
         objString.append(",\n");
         // A null classType prints as "null", which looks the same as a class type that really is
         // "null".
         objString.append("classType = ").append(this.classType);
         objString.append(",\n");
         // The Calendar is printed through its own toString, a long field dump rather than a short
         // date.
         objString.append("lastWritten = ").append(this.lastWritten);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * This data object type defines a registry key record.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegKeyRecordSpec")
   @data
   @propertyOrder({"key", "fault"})
   public static class RegistryKeyRecord extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // This leaves both key and fault null. Only fault is optional.
      public RegistryKeyRecord()
      {
      }

      public RegistryKeyRecord(
         RegistryKey key, 
         Exception fault)
      {
         this.key = key;
         // fault is optional and may be null. It is stored exactly as passed in.
         this.fault = fault;
      }

      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public RegistryKey key;
      /**
       * Fault encountered during the operation.
       * <p><b>Required</b>: false</p>
       * <p><b>Since</b>: dev</p>
       */
      public Exception fault;

      @versionClass(dev.class)
      public RegistryKey getKey()
      {
         return this.key;
      }

      @versionClass(dev.class)
      public void setKey(RegistryKey key)
      {
         // key is marked required, but this setter does not stop it being set to null.
         this.key = key;
      }

      @optional
      @versionClass(dev.class)
      public Exception getFault()
      {
         return this.fault;
      }

      @optional
      @versionClass(dev.class)
      public void setFault(Exception fault)
      {
         // A null here means no fault was recorded. The setter accepts it because fault is
         // optional.
         this.fault = fault;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryKeyRecord");
         objString.append(":\n");
         objString.append("key = ");
         if (this.key == null) {
            objString.append("null");
         } else {
            // The nested key is printed by identity only. Its keyName, classType and lastWritten
            // do not appear in this text.
            objString.append(this.key.getClass().getName())
                     .append("@")
                     .append(Integer.toHexString(this.key.hashCode()));
         }
         objString.append(",\n");
         objString.append("fault = ");
         if (this.fault == null) {
            objString.append("null");
         } else {
            // Only the fault's class name and identity hash are printed, not its message. A
            // fault's text has to be read from the fault itself.
            objString.append(this.fault.getClass().getName())
                     .append("@")
                     .append(Integer.toHexString(this.fault.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * This data object type defines a registry value name.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegValueNameSpec")
   @data
   @propertyOrder({"keyName", "name"})
   public static class RegistryValueName extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // This leaves keyName and name null even though both are marked required.
      public RegistryValueName()
      {
      }

      public RegistryValueName(
         RegistryKeyName keyName, 
         String name)
      {
         // keyName is shared by reference. Changing that RegistryKeyName later changes the key
         // this value name points into.
         this.keyName = keyName;
         this.name = name;
      }

      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public RegistryKeyName keyName;
      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public String name;

      @versionClass(dev.class)
      public RegistryKeyName getKeyName()
      {
         return this.keyName;
      }

      @versionClass(dev.class)
      public void setKeyName(RegistryKeyName keyName)
      {
         this.keyName = keyName;
      }

      @versionClass(dev.class)
      public String getName()
      {
         return this.name;
      }

      @versionClass(dev.class)
      public void setName(String name)
      {
         this.name = name;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueName");
         objString.append(":\n");
         objString.append("keyName = ");
         if (this.keyName == null) {
            objString.append("null");
         } else {
            // The nested key name is printed by identity only, so the path it holds does not
            // appear here.
            objString.append(this.keyName.getClass().getName())
                     .append("@")
                     .append(Integer.toHexString(this.keyName.hashCode()));
         }
         objString.append(",\n");
         objString.append("name = ").append(this.name);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * Base type for the registry data types.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegValueDataSpec")
   @data
   public static class RegistryValueData extends DynamicDataImpl
   {
      /**
       * Subclasses declare their own ids, so changing this one affects only bare RegistryValueData
       * instances.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The base type has no fields of its own. A bare instance says nothing about the kind of
       * data, so one of the subclasses is needed to carry a value.
       */
      public RegistryValueData()
      {
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         // Capacity 0 is only the starting size. The builder grows as text is appended, so nothing
         // is cut off.
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueData");
         objString.append(":\n");
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * <code>GuestRegValueDwordSpec</code> is used for dword integer data.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegValueDwordSpec")
   @data
   @propertyOrder("value")
   public static class RegistryValueDword extends RegistryValueData
   {
      private static final long serialVersionUID = 1L;

      /**
       * This leaves value at 0, which is a valid DWORD. An unset value and a real zero therefore
       * look the same.
       */
      public RegistryValueDword()
      {
      }

      public RegistryValueDword(
         int value)
      {
         // The int is signed, so a DWORD above 2147483647 is held as a negative number. For
         // example, 0xFFFFFFFF is stored as -1, and Integer.toUnsignedLong(value) turns it back
         // into 4294967295.
         this.value = value;
      }

      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public int value;

      @versionClass(dev.class)
      public int getValue()
      {
         return this.value;
      }

      @versionClass(dev.class)
      public void setValue(int value)
      {
         // Any int is accepted, including negatives, which stand for DWORDs above 2147483647.
         this.value = value;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueDword");
         objString.append(":\n");
         // This prints the signed decimal form, so an all-ones DWORD shows as -1 and not as
         // 4294967295.
         objString.append("value = ").append(this.value);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * <code>GuestRegValueQwordSpec</code> is used for qword long data.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegValueQwordSpec")
   @data
   @propertyOrder("value")
   public static class RegistryValueQword extends RegistryValueData
   {
      private static final long serialVersionUID = 1L;

      /**
       * This leaves value at 0, so an unset value cannot be told apart from a real zero.
       */
      public RegistryValueQword()
      {
      }

      public RegistryValueQword(
         long value)
      {
         // The long is signed, so a QWORD above 9223372036854775807 is held as a negative number.
         // For example, all 64 bits set is stored as -1, and Long.toUnsignedString(value) gives
         // 18446744073709551615.
         this.value = value;
      }

      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public long value;

      @versionClass(dev.class)
      public long getValue()
      {
         return this.value;
      }

      @versionClass(dev.class)
      public void setValue(long value)
      {
         // Any long is accepted, including negatives, which stand for QWORDs above
         // 9223372036854775807.
         this.value = value;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueQword");
         objString.append(":\n");
         // This prints the signed decimal form, so an all-ones QWORD shows as -1.
         objString.append("value = ").append(this.value);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * <code>GuestRegValueStringSpec</code> is used for string data.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegValueStringSpec")
   @data
   @propertyOrder("value")
   public static class RegistryValueString extends RegistryValueData
   {
      private static final long serialVersionUID = 1L;

      public RegistryValueString()
      {
      }

      public RegistryValueString(
         String value)
      {
         // value is optional and may be null. A null value is stored without complaint.
         this.value = value;
      }

      /**
       * value may be null.
       * <p><b>Required</b>: false</p>
       * <p><b>Since</b>: dev</p>
       */
      public String value;

      @optional
      @versionClass(dev.class)
      public String getValue()
      {
         return this.value;
      }

      @optional
      @versionClass(dev.class)
      public void setValue(String value)
      {
         this.value = value;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueString");
         objString.append(":\n");
         // StringBuilder.append turns a null String into the text "null". A missing value and the
         // string "null" therefore print the same.
         objString.append("value = ").append(this.value);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * <code>GuestRegValueExpandStringSpec</code> is used for expandable
    * string data.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegValueExpandStringSpec")
   @data
   @propertyOrder("value")
   public static class RegistryValueExpandString extends RegistryValueData
   {
      private static final long serialVersionUID = 1L;

      public RegistryValueExpandString()
      {
      }

      public RegistryValueExpandString(
         String value)
      {
         // value is optional and may be null. A null value is stored without complaint.
         this.value = value;
      }

      /**
       * value may be null.
       * <p><b>Required</b>: false</p>
       * <p><b>Since</b>: dev</p>
       */
      public String value;

      @optional
      @versionClass(dev.class)
      public String getValue()
      {
         return this.value;
      }

      @optional
      @versionClass(dev.class)
      public void setValue(String value)
      {
         this.value = value;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueExpandString");
         objString.append(":\n");
         // A null value prints as the text "null", just as a stored string "null" would.
         objString.append("value = ").append(this.value);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * <code>GuestRegValueMultiStringSpec</code> is used for data
    * consisting of multiple strings.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegValueMultiStringSpec")
   @data
   @propertyOrder("value")
   public static class RegistryValueMultiString extends RegistryValueData
   {
      private static final long serialVersionUID = 1L;

      public RegistryValueMultiString()
      {
      }

      public RegistryValueMultiString(
         String[] value)
      {
         // The caller's array is kept itself, not a copy. Later changes to its elements show up
         // here.
         this.value = value;
      }

      /**
       * value may be null.
       * <p><b>Required</b>: false</p>
       * <p><b>Since</b>: dev</p>
       */
      public String[] value;

      @map
      @optional
      @versionClass(dev.class)
      public String[] getValue()
      {
         // This returns the held array itself, so writing into it changes this object.
         return this.value;
      }

      @map
      @optional
      @versionClass(dev.class)
      public void setValue(String[] value)
      {
         // The array is stored by reference. The caller must not reuse it for other data
         // afterwards.
         this.value = value;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueMultiString");
         objString.append(":\n");
         // Appending a String array uses the array's own toString, so this prints the array type
         // and an identity hash, not the strings it holds.
         objString.append("value = ").append(this.value);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * <code>GuestRegValueBinarySpec</code> is used for raw data.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegValueBinarySpec")
   @data
   @propertyOrder("value")
   public static class RegistryValueBinary extends RegistryValueData
   {
      private static final long serialVersionUID = 1L;

      public RegistryValueBinary()
      {
      }

      public RegistryValueBinary(
         Binary value)
      {
         // The Binary is stored as given and may be null, since value is optional.
         this.value = value;
      }

      /**
       * <p><b>Required</b>: false</p>
       * <p><b>Since</b>: dev</p>
       */
      public Binary value;

      @optional
      @versionClass(dev.class)
      public Binary getValue()
      {
         return this.value;
      }

      @optional
      @versionClass(dev.class)
      public void setValue(Binary value)
      {
         this.value = value;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValueBinary");
         objString.append(":\n");
         // A null Binary prints as "null". Otherwise the text comes from Binary's own toString.
         objString.append("value = ").append(this.value);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   };

   /**
    * This data object type defines a registry value.
    */
   @versionClass(dev.class)
   @wsdlName("GuestRegValueSpec")
   @data
   @propertyOrder({"name", "data"})
   public static class RegistryValue extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // This leaves name and data null even though both are marked required.
      public RegistryValue()
      {
      }

      public RegistryValue(
         RegistryValueName name, 
         RegistryValueData data)
      {
         this.name = name;
         // The declared type is the base RegistryValueData, which has no fields. The subclass
         // instance stored here therefore carries both the kind of data and its content.
         this.data = data;
      }

      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public RegistryValueName name;
      /**
       * <p><b>Required</b>: true</p>
       * <p><b>Since</b>: dev</p>
       */
      public RegistryValueData data;

      @versionClass(dev.class)
      public RegistryValueName getName()
      {
         return this.name;
      }

      @versionClass(dev.class)
      public void setName(RegistryValueName name)
      {
         // name is marked required, but this setter accepts null without checking.
         this.name = name;
      }

      @versionClass(dev.class)
      public RegistryValueData getData()
      {
         return this.data;
      }

      @versionClass(dev.class)
      public void setData(RegistryValueData data)
      {
         // A null here leaves the value with no data kind at all, even though data is marked
         // required.
         this.data = data;
      }

      /**
       * Gets a <code>String</code> representation of this object.
       */
      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.vm.guest.WindowsRegistryManager.RegistryValue");
         objString.append(":\n");
         objString.append("name = ");
         if (this.name == null) {
            objString.append("null");
         } else {
            // The value name is printed by identity only, so its key path and name do not appear
            // here.
            objString.append(this.name.getClass().getName())
                     .append("@")
                     .append(Integer.toHexString(this.name.hashCode()));
         }
         objString.append(",\n");
         objString.append("data = ");
         // The null check keeps getClass() from throwing a NullPointerException when data is
         // unset.
         if (this.data == null) {
            objString.append("null");
         } else {
            // Only the class name and identity hash of data are printed. The class name shows the
            // kind of value, but the content it holds does not appear.
            objString.append(this.data.getClass().getName())
                     .append("@")
                     .append(Integer.toHexString(this.data.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }

   }


}
