/*
 * Declares operations for directories held in datastores. A directory can be created on a
 * Datastore reference, yielding a String, deleted by datastore path, and a namespace URL can be
 * converted to a UUID path. Under later version classes, a directory named by a stable name can be
 * grown and its capacity and usage queried. As in the other managed interfaces, each operation has
 * a Future overload and a blocking overload that returns the value or throws the checked faults.
 * Parameters carry their own @versionClass, so one method can gain an argument in a later version.
 * DirectoryInfo is the data object QueryDirectoryInfo returns.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidDatastorePath;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@versionClass(version9.class)
@wsdlName("DatastoreNamespaceManager")
@fullyQualifiedEvdatixName("vim.DatastoreNamespaceManager")
public interface DatastoreNamespaceManager extends ManagedObject {

   @versionClass(version9.class)
   @wsdlName("CreateDirectory")
   @faults({"CannotCreateFile", "FileAlreadyExists", "InvalidDatastore"})
   void CreateDirectory(@name("datastore") @versionClass(version9.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @privilege("Datastore.Config")
   ManagedObjectReference datastore, @name("displayName") @versionClass(version9.class)
   @optional
   String displayName, @name("policy") @versionClass(version9.class)
   @optional
   String policy, @name("size") @versionClass(v7_0_2_0.class)
   @optional
   Long size, Future<String> __future);

   /**
    * Blocking form of directory creation; pass null for any optional argument you do not supply.
    */
   @wsdlName("CreateDirectory")
   String CreateDirectory(ManagedObjectReference datastore, String displayName, String policy, Long size)
         throws CannotCreateFile, FileAlreadyExists, InvalidDatastore;

   /**
    * The method privilege is the string "dynamic", while the optional datacenter parameter
    * separately carries System.View.
    */
   @versionClass(version9.class)
   @wsdlName("DeleteDirectory")
   @privilege("dynamic")
   @faults({"FileFault", "FileNotFound", "InvalidDatastore", "InvalidDatastorePath"})
   void DeleteDirectory(@name("datacenter") @versionClass(version9.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @privilege("System.View")
   ManagedObjectReference datacenter, @name("datastorePath") @versionClass(version9.class)
   String datastorePath, Future<Void> __future);

   @wsdlName("DeleteDirectory")
   void DeleteDirectory(ManagedObjectReference datacenter, String datastorePath) throws FileFault, FileNotFound,
         InvalidDatastore, InvalidDatastorePath;

   /**
    * Needs only System.View and declares just the datastore and path faults, so no file-level
    * faults are expected here.
    */
   @versionClass(version11.class)
   @wsdlName("ConvertNamespacePathToUuidPath")
   @privilege("System.View")
   @faults({"InvalidDatastore", "InvalidDatastorePath"})
   void ConvertNamespacePathToUuidPath(@name("datacenter") @versionClass(version11.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   ManagedObjectReference datacenter, @name("namespaceUrl") @versionClass(version11.class)
   String namespaceUrl, Future<String> __future);

   @wsdlName("ConvertNamespacePathToUuidPath")
   String ConvertNamespacePathToUuidPath(ManagedObjectReference datacenter, String namespaceUrl) throws InvalidDatastore,
         InvalidDatastorePath;

   /**
    * Unlike CreateDirectory, size is a primitive long here, so it cannot be left out. NotSupported
    * and InvalidArgument are declared in addition to the file faults.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("IncreaseDirectorySize")
   @privilege("dynamic")
   @faults({"FileFault", "FileNotFound", "InvalidDatastore", "NotSupported", "InvalidArgument"})
   void IncreaseDirectorySize(@name("datacenter") @versionClass(v8_0_1_0.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   @privilege("System.View")
   ManagedObjectReference datacenter, @name("stableName") @versionClass(v8_0_1_0.class)
   String stableName, @name("size") @versionClass(v8_0_1_0.class)
   long size, Future<Void> __future);

   @wsdlName("IncreaseDirectorySize")
   void IncreaseDirectorySize(ManagedObjectReference datacenter, String stableName, long size) throws FileFault,
         FileNotFound, InvalidDatastore, NotSupported, InvalidArgument;

   /**
    * Looks up a directory by the same stable name IncreaseDirectorySize takes and returns a
    * DirectoryInfo.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("QueryDirectoryInfo")
   @privilege("System.View")
   @faults({"FileFault", "FileNotFound", "InvalidDatastore", "NotSupported"})
   void QueryDirectoryInfo(@name("datacenter") @versionClass(v8_0_1_0.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   ManagedObjectReference datacenter, @name("stableName") @versionClass(v8_0_1_0.class)
   String stableName, Future<DirectoryInfo> __future);

   @wsdlName("QueryDirectoryInfo")
   DirectoryInfo QueryDirectoryInfo(ManagedObjectReference datacenter, String stableName) throws FileFault,
         FileNotFound, InvalidDatastore, NotSupported;

   /**
    * Capacity and usage of a namespace directory.
    */
   @wsdlName("DatastoreNamespaceManagerDirectoryInfo")
   @propertyOrder({"capacity", "used"})
   @data
   @versionClass(v8_0_1_0.class)
   class DirectoryInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Nothing here links used to capacity: the constructor and setters accept any long,
      // including negatives or used above capacity.
      public long capacity;
      public long used;

      // Leaves both fields at the Java default of zero.
      public DirectoryInfo() {

      }

      public DirectoryInfo(long capacity, long used) {
         this.capacity = capacity;
         this.used = used;
      }

      @versionClass(v8_0_1_0.class)
      public long getCapacity() {
         return this.capacity;
      }

      @versionClass(v8_0_1_0.class)
      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      @versionClass(v8_0_1_0.class)
      public long getUsed() {
         return this.used;
      }

      @versionClass(v8_0_1_0.class)
      public void setUsed(long used) {
         this.used = used;
      }

      @Override
      public String toString() {
         // 160 is only an initial size; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append(("(vim.DirectoryInfo) {\n"));
         objString.append("   ");
         objString.append(("dynamicType = "));
         objString.append((getDynamicType()));
         objString.append((",\n"));
         objString.append("   ");
         objString.append(("dynamicProperty = "));
         // A null dynamic property array prints as the word null instead of an empty bracket list.
         if (null == getDynamicProperty()) {
            objString.append(("null"));
         } else {
            objString.append(("(evdatix.DynamicProperty) ["));
            objString.append(("\n"));
            // Each element goes on its own indented line with a comma after all but the last, so
            // two properties give "a," then "b" before the closing bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing.
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append((","));
               }
               objString.append(("\n"));
            }
            objString.append("   ");
            objString.append(("]"));
         }
         objString.append((",\n"));
         objString.append("   ");
         objString.append(("capacity = "));
         objString.append((getCapacity()));
         objString.append((",\n"));
         objString.append("   ");
         objString.append(("used = "));
         objString.append((getUsed()));
         // For capacity 100 and used 40, the output ends with "capacity = 100," and "used = 40" on
         // separate lines, then the closing brace.
         objString.append(("\n}"));
         return objString.toString();
      }

   }

}
