/*
 * Declares the remote operations of a managed object that registers media libraries by service
 * URL, edits or removes them by a libKey string, and moves media between those libraries and a
 * datacenter. It also holds the MediaInfo record and MediaType values that go with these calls.
 * Every operation appears twice under one wire name. One form takes a trailing Future, returns
 * void and delivers its result through that future. The other returns the result directly or
 * throws the faults listed for it. The three media operations are tasks, so they yield a reference
 * to a Task object rather than a final result.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileLocked;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.HttpFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.LibraryFault;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.SSLVerifyFault;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version5.class)
@wsdlName("ImageLibraryManager")
public interface ImageLibraryManager extends ManagedObject {

   /**
    * Asynchronous form: the String result arrives through _future rather than as a return value.
    * serviceUrl and libName are required, while sslThumbprint is optional and may be null. The
    * faults annotation names the same three faults that the blocking form below declares as
    * checked exceptions.
    */
   @versionClass(version5.class)
   @wsdlName("AddLibrary")
   @privilege("System.Read")
   @faults({ "NotFound", "AlreadyExists", "SSLVerifyFault" })
   void addLibrary(
      @name("serviceUrl") @versionClass(version5.class) String serviceUrl,
      @name("libName") @versionClass(version5.class) String libName,
      @name("sslThumbprint") @versionClass(version5.class) @optional
      String sslThumbprint,
      Future<String> _future);

   /**
    * Blocking form of AddLibrary: it returns the String result directly and reports NotFound,
    * AlreadyExists or SSLVerifyFault by throwing.
    */
   @wsdlName("AddLibrary")
   String addLibrary(
      String serviceUrl,
      String libName,
      String sslThumbprint)
      throws NotFound, AlreadyExists, SSLVerifyFault;

   /**
    * Only libKey is required; libName and sslThumbprint are optional and may be null. Completion
    * is signalled through a Future<Void>, which carries no value.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateLibrary")
   @privilege("System.Read")
   @faults({ "AlreadyExists", "InvalidArgument" })
   void updateLibrary(
      @name("libKey") @versionClass(version5.class) String libKey,
      @name("libName") @versionClass(version5.class) @optional String libName,
      @name("sslThumbprint") @versionClass(version5.class) @optional String sslThumbprint,
      Future<Void> _future);

   /**
    * Blocking form of UpdateLibrary: it returns nothing and throws AlreadyExists or
    * InvalidArgument, the set named in the async form's faults annotation.
    */
   @wsdlName("UpdateLibrary")
   void updateLibrary(
      String libKey,
      String libName,
      String sslThumbprint)
      throws AlreadyExists, InvalidArgument;

   /**
    * Takes only the library key, and InvalidArgument is its only declared fault.
    */
   @versionClass(version5.class)
   @wsdlName("RemoveLibrary")
   @privilege("System.Read")
   @faults({ "InvalidArgument" })
   void removeLibrary(
      @name("libKey") @versionClass(version5.class) String libKey,
      Future<Void> _future);

   /**
    * Blocking form of RemoveLibrary, with the same single fault as a checked exception.
    */
   @wsdlName("RemoveLibrary")
   void removeLibrary(
      String libKey)
      throws InvalidArgument;

   /**
    * Task operation: the future yields a reference typed as a Task object, not the imported media.
    * Its privilege is given as the word dynamic instead of the fixed System.Read used by the
    * library calls. url, dstDc and dstName are required. sslThumbprint, headers and force are
    * optional, and force is a boxed Boolean so it can be null.
    */
   @versionClass(version5.class)
   @wsdlName("ImportLibraryMedia_Task")
   @privilege("dynamic")
   @task
   @faults({ "InvalidDatastore", "FileAlreadyExists", "NoDiskSpace", "FileFault", "LibraryFault", "HttpFault", "SSLVerifyFault" })
   void importLibraryMedia(
      @name("url") @versionClass(version5.class) String url,
      @name("sslThumbprint") @versionClass(version5.class) @optional String sslThumbprint,
      @name("headers") @versionClass(version5.class) @optional @map
      KeyValue[] headers,
      @name("dstDc") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      ManagedObjectReference dstDc,
      @name("dstName") @versionClass(version5.class) String dstName,
      @name("force") @versionClass(version5.class) @optional Boolean force,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);

   /**
    * Blocking form: it returns the Task reference directly and can throw any of the seven listed
    * faults.
    */
   @wsdlName("ImportLibraryMedia_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference importLibraryMedia(
      String url,
      String sslThumbprint,
      KeyValue[] headers,
      ManagedObjectReference dstDc,
      String dstName,
      Boolean force)
      throws InvalidDatastore, FileAlreadyExists, NoDiskSpace, FileFault, LibraryFault, HttpFault, SSLVerifyFault;

   /**
    * Moves media the other way. The source is named by srcDc and srcName, the target library by
    * libKey, and the media is described by a MediaInfo; only headers is optional. Compared with
    * the import call, the fault list drops FileAlreadyExists and NoDiskSpace and adds
    * FileNotFound, FileLocked and InvalidArgument.
    */
   @versionClass(version5.class)
   @wsdlName("ExportMediaToLibrary_Task")
   @privilege("dynamic")
   @task
   @faults({ "InvalidDatastore", "FileNotFound", "FileLocked", "FileFault", "InvalidArgument", "LibraryFault", "HttpFault", "SSLVerifyFault" })
   void exportMediaToLibrary(
      @name("srcDc") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      ManagedObjectReference srcDc,
      @name("srcName") @versionClass(version5.class) String srcName,
      @name("libKey") @versionClass(version5.class) String libKey,
      @name("metadata") @versionClass(version5.class) MediaInfo metadata,
      @name("headers") @versionClass(version5.class) @optional @map
      KeyValue[] headers,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);

   /**
    * Blocking form of ExportMediaToLibrary_Task: it returns the Task reference and throws the
    * eight faults declared above.
    */
   @wsdlName("ExportMediaToLibrary_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference exportMediaToLibrary(
      ManagedObjectReference srcDc,
      String srcName,
      String libKey,
      MediaInfo metadata,
      KeyValue[] headers)
      throws InvalidDatastore, FileNotFound, FileLocked, FileFault, InvalidArgument, LibraryFault, HttpFault, SSLVerifyFault;

   /**
    * Has the same parameters, fault set and Task result as exportMediaToLibrary. Within this
    * interface, only the wire name PublishMediaToLibrary_Task tells the two apart.
    */
   @versionClass(version5.class)
   @wsdlName("PublishMediaToLibrary_Task")
   @privilege("dynamic")
   @task
   @faults({ "InvalidDatastore", "FileNotFound", "FileLocked", "FileFault", "InvalidArgument", "LibraryFault", "HttpFault", "SSLVerifyFault" })
   void publishMediaToLibrary(
      @name("srcDc") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      ManagedObjectReference srcDc,
      @name("srcName") @versionClass(version5.class) String srcName,
      @name("libKey") @versionClass(version5.class) String libKey,
      @name("metadata") @versionClass(version5.class) MediaInfo metadata,
      @name("headers") @versionClass(version5.class) @optional @map
      KeyValue[] headers,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);

   /**
    * Blocking form of the publish task, returning the Task reference.
    */
   @wsdlName("PublishMediaToLibrary_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference publishMediaToLibrary(
      ManagedObjectReference srcDc,
      String srcName,
      String libKey,
      MediaInfo metadata,
      KeyValue[] headers)
      throws InvalidDatastore, FileNotFound, FileLocked, FileFault, InvalidArgument, LibraryFault, HttpFault, SSLVerifyFault;

   /**
    * Sent on the wire as ImageLibraryManagerMediaType. MediaInfo.type is declared as String rather
    * than as this enum, so that field accepts any text.
    */
   @versionClass(version5.class)
   @wsdlName("ImageLibraryManagerMediaType")
   public enum MediaType {
      /**
       * Declaration order fixes the ordinal() values, from Ovf at 0 through Generic at 5.
       */
      Ovf, Vmdk, Iso, Flp, Cust, Generic,
   }

   @versionClass(version5.class)
   @wsdlName("ImageLibraryManagerMediaInfo")
   @data
   @propertyOrder({ "name", "type", "description", "keyword", "version", "label", "custom" })
   class MediaInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;

      public String type;

      public String description;

      public String[] keyword;

      public String version;

      public String[] label;

      public KeyValue[] custom;

      public MediaInfo() {
      }

      // Stores each argument as given. The arrays are shared with the caller, so later changes to
      // a passed array show through this object.
      public MediaInfo(
         String name,
         String type,
         String description,
         String[] keyword,
         String version,
         String[] label,
         KeyValue[] custom) {
         this.name = name;
         this.type = type;
         this.description = description;
         this.keyword = keyword;
         this.version = version;
         this.label = label;
         this.custom = custom;
      }

      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version5.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version5.class)
      public String getType() {
         return this.type;
      }

      @versionClass(version5.class)
      public void setType(String type) {
         this.type = type;
      }

      @optional
      @versionClass(version5.class)
      public String getDescription() {
         return this.description;
      }

      @optional
      @versionClass(version5.class)
      public void setDescription(String description) {
         this.description = description;
      }

      // Returns the stored array itself, so changes made through the result affect this object;
      // keyword may be null.
      @map
      @optional
      @versionClass(version5.class)
      public String[] getKeyword() {
         return this.keyword;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setKeyword(String[] keyword) {
         this.keyword = keyword;
      }

      @optional
      @versionClass(version5.class)
      public String getVersion() {
         return this.version;
      }

      @optional
      @versionClass(version5.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @map
      @optional
      @versionClass(version5.class)
      public String[] getLabel() {
         return this.label;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setLabel(String[] label) {
         this.label = label;
      }

      @map
      @optional
      @versionClass(version5.class)
      public KeyValue[] getCustom() {
         return this.custom;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setCustom(KeyValue[] custom) {
         this.custom = custom;
      }

      // Builds a multi-line dump of each field as name = value, followed by the parent's text
      // after "inherited from". keyword, label and custom are appended as array objects, so they
      // print as a type tag such as [Ljava.lang.String;@ plus a hex hash, not as their elements. A
      // null field prints as null, and 280 is only the builder's starting capacity.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim.ImageLibraryManager.MediaInfo");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("type = ");
         objString.append(this.type);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(this.description);
         objString.append(",\n");
         objString.append("keyword = ");
         objString.append(this.keyword);
         objString.append(",\n");
         objString.append("version = ");
         objString.append(this.version);
         objString.append(",\n");
         objString.append("label = ");
         objString.append(this.label);
         objString.append(",\n");
         objString.append("custom = ");
         objString.append(this.custom);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

}
