package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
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
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <i>DiagnosticsManager</i> managed object provides access to various
 *      diagnostic methods supported by the Hbr Server collector.
 */
@fullyQualifiedEvdatixName("hms.DiagnosticsManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsDiagnosticsManager")
public interface DiagnosticsManager extends ManagedObject {
   /**
    * Enumeration of supported log levels
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerLogLevel")
   public enum LogLevel {
      /**
       * The order is ERROR, INFO, WARN, DEBUG, TRACE, so ordinal order is not severity order: WARN
       * comes after INFO. Don't compare levels by ordinal. getLogLevel, setLogLevel and
       * setHbrServerLogLevel pass the level as a plain String, not as this enum.
       */
      ERROR, INFO, WARN, DEBUG, TRACE
   }


   /**
    * Generate a support bundle that includes logs, configuration files for
    *      various components of the service
    * 
    * @return None
    */
   @task
   @privilege("HmsDiagnostics.com.vmware.vcHms.Diagnostics.Manage")
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerGenerateSupportBundle_Task")
   public void generateSupportBundle(
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);


   /**
    * Retrieve contents of an existing support bundle
    * 
    * @param key
    *           The name of the support bundle as available from
    *                 <i>listSupportBundles</i>
    * @param offset
    *           The offset in number of bytes from where the bundle is to be
    *                 retrieved.  0 for first chunk.
    * @param chunkSize
    *           The number of bytes to be retrieved in this call.
    * @return <i>binary</i> The contents of the requested support bundle chunk
    * @throws com.vmware.vim.binding.evdatix.fault.HmsFaultNotFound
    *             Thrown when the support bundle matching the given
    *                    <i>key</i> is not available in the service.
    * @throws com.vmware.vim.binding.evdatix.fault.HmsFaultOutOfBounds Thrown when
    *            the <i>offset</i> is greater than the file size
    * @throws com.vmware.vim.binding.evdatix.fault.HmsFaultHmsMethodFault
    *             Thrown if any problem occurs while retrieving the support
    *             bundle contents
    * @throws com.vmware.vim.binding.evdatix.MethodFault
    */
   @internal
   @privilege("HmsDiagnostics.com.vmware.vcHms.Diagnostics.Manage")
   @faults({ "NotFound", "OutOfBounds", "HmsFaultHmsMethodFault", "MethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerRetrieveSupportBundleChunk")
   public void retrieveSupportBundleChunk(
      @name("key") @versionClass(version7.class) String key,
      @name("offset") @versionClass(version7.class) long offset,
      @name("chunkSize") @versionClass(version7.class) int chunkSize,
      Future<Binary> result);


   /**
    * Deletes an existing support bundle
    * 
    * @param key
    *           The name of the support bundle as available from
    *                 <i>listSupportBundles</i>
    * @return None
    * @throws com.vmware.vim.binding.evdatix.fault.HmsFaultNotFound
    *             Thrown when the support bundle matching the given
    *                    <i>key</i> is not available in the service.
    */
   @task
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerDeleteSupportBundle_Task")
   @privilege("HmsDiagnostics.com.vmware.vcHms.Diagnostics.Manage")
   @faults( { "NotFound" })
   public void deleteSupportBundle(
      @name("key") @versionClass(version7.class) String key,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);


   /**
    * Retrieve list of support bundles
    * 
    * @return A list of <i>HmsSupportBundleInfo</i> which represents each
    *         support bundle (if any, null otherwise).
    */
   @internal
   @list
   @privilege("HmsDiagnostics.com.vmware.vcHms.Diagnostics.Manage")
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerListSupportBundles")
   public void listSupportBundles(
      @optional @list Future<HmsSupportBundleInfo[]> result);


   /**
    * The <i>SupportBundleInfo</i> data object type provides information
    *            about a bundle.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerSupportBundleInfo")
   @data
   @propertyOrder({ "key", "timeCreated", "size", "md5" })
   public class SupportBundleInfo extends DynamicDataImpl {
      // Fixed at 1, and each subclass below declares its own. Changing it breaks reading
      // previously serialized instances.
      private static final long serialVersionUID = 1L;

      /**
       * The name of the file that represents the bundle.
       */
      public String key;
      /**
       * The creation time of the file that represents the bundle.
       */
      public java.util.Calendar timeCreated;
      /**
       * Size of the file in bytes
       */
      public long size;
      /**
       * MD5 Checksum of the file
       */
      public String md5;


      // Leaves key, timeCreated and md5 null and size 0, so an unset size looks the same as an
      // empty file.
      public SupportBundleInfo() {}


      // Stores the Calendar reference itself, not a copy. Changing that Calendar afterwards
      // through the caller's reference changes this object's timeCreated too.
      public SupportBundleInfo(final String key,
         final java.util.Calendar timeCreated, final long size,
         final String md5) {
         this.key = key;
         this.timeCreated = timeCreated;
         this.size = size;
         this.md5 = md5;
      }


      /**
       * The name of the file that represents the bundle.
       * 
       * @return See {@link #key}
       */
      @versionClass(version7.class)
      public String getKey() {
         // Per the interface docs, this key is the name that retrieveSupportBundleChunk and
         // deleteSupportBundle take to identify the bundle.
         return this.key;
      }


      /**
       * The name of the file that represents the bundle.
       * 
       * @param The
       *            value for {@link #key} The name of the file that represents
       *            the bundle.
       */
      @versionClass(version7.class)
      public void setKey(final String key) {
         this.key = key;
      }


      /**
       * The creation time of the file that represents the bundle.
       * 
       * @return See {@link #timeCreated}
       */
      @versionClass(version7.class)
      public java.util.Calendar getTimeCreated() {
         return this.timeCreated;
      }


      /**
       * The creation time of the file that represents the bundle.
       * 
       * @param The
       *            value for {@link #timeCreated} The creation time of the file
       *            that represents the bundle.
       */
      @versionClass(version7.class)
      public void setTimeCreated(final java.util.Calendar timeCreated) {
         // Keeps the caller's Calendar reference, not a copy.
         this.timeCreated = timeCreated;
      }


      /**
       * Size of the file in bytes
       * 
       * @return See {@link #size}
       */
      @versionClass(version7.class)
      public long getSize() {
         // Size is a long, which is why chunk offsets are long while chunkSize is an int. Reading
         // a bundle walks the offset from 0 in steps of chunkSize. For size 2500 and chunkSize
         // 1000, offsets 0, 1000 and 2000 cover the file. Per retrieveSupportBundleChunk, an
         // offset greater than size fails with OutOfBounds.
         return this.size;
      }


      /**
       * Size of the file in bytes
       * 
       * @param The
       *            value for {@link #size} Size of the file in bytes
       */
      @versionClass(version7.class)
      public void setSize(final long size) {
         this.size = size;
      }


      /**
       * MD5 Checksum of the file
       * 
       * @return See {@link #md5}
       */
      @versionClass(version7.class)
      public String getMd5() {
         // This is the checksum of the whole file, so it can only be checked after all chunks are
         // joined in offset order. It is stored as given; no format is checked here.
         return this.md5;
      }


      /**
       * MD5 Checksum of the file
       * 
       * @param The
       *            value for {@link #md5} MD5 Checksum of the file
       */
      @versionClass(version7.class)
      public void setMd5(final String md5) {
         this.md5 = md5;
      }


      @Override
      public String toString() {
         // 240 is only an initial capacity. Fields print in propertyOrder order. timeCreated
         // prints through Calendar.toString, and null fields print as null.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(hms.SupportBundleInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
               if(i + 1 < this.getDynamicProperty().length) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("timeCreated = ");
         objString.append(this.getTimeCreated());
         objString.append(",\n");
         objString.append("   ");
         objString.append("size = ");
         objString.append(this.getSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("md5 = ");
         objString.append(this.getMd5());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * The <i>HmsSupportBundleInfo</i> data object provides information about the
    *            bundle, including information about HBR bundles.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerHmsSupportBundleInfo")
   @data
   @propertyOrder({ "hbrBundles", "downloadLink" })
   public class HmsSupportBundleInfo extends SupportBundleInfo {
      // listSupportBundles returns an array of this subtype, or null when there are no bundles, so
      // callers must check for null before iterating.
      private static final long serialVersionUID = 1L;

      /**
       * The HBR bundle information
       */
      public HbrSupportBundleInfo[] hbrBundles;
      /**
       * URL String for a direct http download of the support bundle file
       */
      public String downloadLink;


      public HmsSupportBundleInfo() {}


      // The four inherited fields go through the SupportBundleInfo constructor. hbrBundles is
      // stored as the caller's array, so later changes to its elements show here.
      public HmsSupportBundleInfo(final String key,
         final java.util.Calendar timeCreated, final long size,
         final String md5, final HbrSupportBundleInfo[] hbrBundles,
         final String downloadLink) {
         super(key, timeCreated, size, md5);
         this.hbrBundles = hbrBundles;
         this.downloadLink = downloadLink;
      }


      /**
       * The HBR bundle information
       * 
       * @return See {@link #hbrBundles}
       */
      @list
      @optional
      @versionClass(version7.class)
      public HbrSupportBundleInfo[] getHbrBundles() {
         // Optional, so this may be null. It returns the stored array, not a copy, so writes
         // through the returned array change this object.
         return this.hbrBundles;
      }


      /**
       * The HBR bundle information
       * 
       * @param The
       *            value for {@link #hbrBundles} The HBR bundle information
       */
      @list
      @optional
      @versionClass(version7.class)
      public void setHbrBundles(final HbrSupportBundleInfo[] hbrBundles) {
         // Keeps the caller's array. Null is allowed because the property is optional.
         this.hbrBundles = hbrBundles;
      }


      /**
       * URL String for a direct http download of the support bundle file
       * 
       * @return See {@link #downloadLink}
       */
      @optional
      @versionClass(version14.class)
      public String getDownloadLink() {
         // Tagged version14 while the rest of this type is version7, and optional, so it is null
         // wherever it was never set. Don't assume a link is present.
         return this.downloadLink;
      }


      /**
       * URL String for a direct http download of the support bundle file
       * 
       * @param The
       *            value for {@link #downloadLink} URL String for a direct http
       *            download of the support bundle file
       */
      @optional
      @versionClass(version14.class)
      public void setDownloadLink(final String downloadLink) {
         this.downloadLink = downloadLink;
      }


      @Override
      public String toString() {
         // Repeats the inherited fields by hand instead of calling super.toString, so the label
         // reads hms.HmsSupportBundleInfo. A field added to SupportBundleInfo must be added here
         // too or it won't print. 320 is only an initial capacity.
         final StringBuilder objString = new StringBuilder(320);
         objString.append("(hms.HmsSupportBundleInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
               if(i + 1 < this.getDynamicProperty().length) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("timeCreated = ");
         objString.append(this.getTimeCreated());
         objString.append(",\n");
         objString.append("   ");
         objString.append("size = ");
         objString.append(this.getSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("md5 = ");
         objString.append(this.getMd5());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hbrBundles = ");
         // Null and empty print differently: null prints null, while an empty array prints the
         // label with an empty bracket pair.
         if(this.getHbrBundles() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.HbrSupportBundleInfo) [\n");
            // Each element's text is indented so nested objects line up. A comma follows every
            // element but the last.
            for(int i = 0; i < this.getHbrBundles().length; i++) {
               objString.append("      ");
               objString.append(StringUtil
                  .indent("" + this.getHbrBundles()[i], true));
               if(i + 1 < this.getHbrBundles().length) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("downloadLink = ");
         objString.append(this.getDownloadLink());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * The <i>HbrSupportBundleInfo</i> data object type provides information
    *            about a bundle.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerHbrSupportBundleInfo")
   @data
   @propertyOrder({ "hbr", "error", "info" })
   public class HbrSupportBundleInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * The Hbr Server in question
       */
      public ManagedObjectReference hbr;
      /**
       * An error that occurred
       */
      public Exception error;
      // Per-server result. Both error and info are optional and nothing here makes them exclusive:
      // either, both or neither may be set, so check each for null.
      public SupportBundleInfo info;


      public HbrSupportBundleInfo() {}


      public HbrSupportBundleInfo(final ManagedObjectReference hbr,
         final Exception error, final SupportBundleInfo info) {
         // Stores all three references as given, with no checks. error and info may be null.
         this.hbr = hbr;
         this.error = error;
         this.info = info;
      }


      /**
       * The Hbr Server in question
       * 
       * @return See {@link #hbr}
       */
      @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
      @versionClass(version7.class)
      public ManagedObjectReference getHbr() {
         // The annotation types this as an HbrServer reference. Unlike error and info, it is not
         // marked optional.
         return this.hbr;
      }


      /**
       * The Hbr Server in question
       * 
       * @param The
       *            value for {@link #hbr} The Hbr Server in question
       */
      @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
      @versionClass(version7.class)
      public void setHbr(final ManagedObjectReference hbr) {
         this.hbr = hbr;
      }


      /**
       * An error that occurred
       * 
       * @return See {@link #error}
       */
      @optional
      @versionClass(version7.class)
      public Exception getError() {
         // This is an Exception object rather than a message string; toString prints it through
         // its own toString.
         return this.error;
      }


      /**
       * An error that occurred
       * 
       * @param The
       *            value for {@link #error} An error that occurred
       */
      @optional
      @versionClass(version7.class)
      public void setError(final Exception error) {
         this.error = error;
      }


      /**
       * @return See {@link #info}
       */
      @optional
      @versionClass(version7.class)
      public SupportBundleInfo getInfo() {
         return this.info;
      }


      /**
       * @param The
       *            value for {@link #info}
       */
      @optional
      @versionClass(version7.class)
      public void setInfo(final SupportBundleInfo info) {
         // info is typed SupportBundleInfo, so an HmsSupportBundleInfo may be stored here as well.
         // toString then prints the subtype's fuller form.
         this.info = info;
      }


      @Override
      public String toString() {
         // 200 is only an initial capacity; the builder grows as needed.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(hms.HbrSupportBundleInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil
                  .indent("" + this.getDynamicProperty()[i], true));
               if(i + 1 < this.getDynamicProperty().length) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("hbr = ");
         // Each reference field prints as null when unset. Otherwise it prints its own toString,
         // indented to nest under this object.
         if(this.getHbr() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getHbr(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("error = ");
         if(this.getError() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getError(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("info = ");
         if(this.getInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getInfo(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Get logging level on the service
    * 
    * @param category
    *           Logging category
    * @return The log level of the category
    * @throws com.vmware.vim.binding.evdatix.fault.HmsFaultHmsMethodFault
    *             Thrown if any problem occurs while getting the log level
    */
   @internal
   @privilege("HmsDiagnostics.com.vmware.vcHms.Diagnostics.Manage")
   @faults( { "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerGetLogLevel")
   public void getLogLevel(
      @name("category") @versionClass(version7.class) String category,
      Future<String> result);


   /**
    * Set logging level on the service
    * 
    * @param category
    *           Logging category
    * @param level
    *           Log level
    * @return None
    * @throws com.vmware.vim.binding.evdatix.fault.HmsFaultHmsMethodFault
    *             Thrown if any problem occurs while setting the log level
    */
   @internal
   @privilege("HmsDiagnostics.com.vmware.vcHms.Diagnostics.Manage")
   @faults( { "HmsFaultHmsMethodFault" })
   @versionClass(version7.class)
   @wsdlName("HmsDiagnosticsManagerSetLogLevel")
   public void setLogLevel(
      @name("category") @versionClass(version7.class) String category,
      @name("level") @versionClass(version7.class) String level,
      Future<Void> result);


   /**
    * Set logging level on an HBR server
    * 
    * @param hbrUuid
    *           Unique identifier for the component
    * @param logModule
    *           Log module
    * @param level
    *           Log level
    * @return None
    * @throws com.vmware.vim.binding.evdatix.fault.HmsFaultHmsMethodFault
    *             Thrown if any problem occurs while setting the log level
    */
   @internal
   @versionClass(version14.class)
   @wsdlName("HmsDiagnosticsManagerSetHbrServerLogLevel")
   @privilege("HmsDiagnostics.com.vmware.vcHms.Diagnostics.Manage")
   @faults( { "HmsFaultHmsMethodFault" })
   public void setHbrServerLogLevel(
      @name("hbrUuid") @versionClass(version14.class) String hbrUuid,
      @name("logModule") @versionClass(version14.class) String logModule,
      @name("level") @versionClass(version14.class) String level,
      Future<Void> result);


   /**
    * Get the supported log modules
    * 
    * @param hbrUuid
    *           Unique identifier for the component
    * @return Map of log modules & corresponding description of what they cover
    * @throws com.vmware.vim.binding.evdatix.fault.HmsFaultHmsMethodFault
    *             Thrown if any problem occurs while getting the log modules
    */
   @internal
   @versionClass(version14.class)
   @wsdlName("HmsDiagnosticsManagerGetHbrServerLogModules")
   @faults( { "HmsFaultHmsMethodFault" })
   @map
   @privilege("HmsDiagnostics.com.vmware.vcHms.Diagnostics.Manage")
   public void getHbrServerLogModules(
      @name("hbrUuid") @versionClass(version14.class) String hbrUuid,
      @map Future<String[]> result);
}
