/*
 * Declares the remote depot-management contract of an image-building service as a managed object.
 * Read-only getters expose configured depots, default depots and channels, and the operations
 * connect, create, update or disconnect depots, parse index and metadata files, add, move or
 * remove profiles and VIBs, query packages, channels and profiles, and download VIBs to the
 * server. Each operation carries annotations for its wire name, version class and declared faults,
 * and some also name a required privilege; connect and updateDepot are marked as tasks and return
 * a reference typed as a Task instead of the result itself. The nested data classes are the filter
 * arguments and result records these operations exchange. They are plain holders with public
 * fields, getters and setters that assign by reference, and a toString that prints the inherited
 * dynamic type and properties first, then each declared field in the order of the class's
 * propertyOrder annotation.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.fault.CannotAccessFile;
import com.vmware.vim.binding.imagebuilder.fault.CannotAccessNetwork;
import com.vmware.vim.binding.imagebuilder.fault.DatabaseError;
import com.vmware.vim.binding.imagebuilder.fault.DuplicateDepot;
import com.vmware.vim.binding.imagebuilder.fault.InvalidDepot;
import com.vmware.vim.binding.imagebuilder.fault.InvalidFormat;
import com.vmware.vim.binding.imagebuilder.fault.InvalidState;
import com.vmware.vim.binding.imagebuilder.fault.NotFound;
import com.vmware.vim.binding.imagebuilder.fault.ProfileAlreadyExists;
import com.vmware.vim.binding.imagebuilder.fault.ProfileReadOnly;
import com.vmware.vim.binding.imagebuilder.fault.VibAlreadyExists;
import com.vmware.vim.binding.imagebuilder.pkg.ImageProfile;
import com.vmware.vim.binding.imagebuilder.pkg.VibPackageSpec;
import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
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
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Provides methods and data to configure and get information from the depot.
 */
@fullyQualifiedEvdatixName("imagebuilder.DepotManager")
@managed
@versionClass(version1.class)
@wsdlName("DepotManager")
public interface DepotManager extends ManagedObject {

   /**
    * list of storage depots known to ImageBuilder.
    */
   @readonly
   @name("configuredDepot")
   @versionClass(version1.class)
   @optional
   @list
   public DepotSpec[] getConfiguredDepot();

   /**
    * list of system depots.
    */
   @readonly
   @name("defaultDepot")
   @versionClass(version1.class)
   @optional
   @list
   public DepotSpec[] getDefaultDepot();

   /**
    * list of channels.
    */
   @readonly
   @name("configuredChannel")
   @versionClass(version1.class)
   @optional
   @list
   public ChannelSpec[] getConfiguredChannel();

   /**
    * Get storage depots available from this manager,
    * taking optional filter into account.
    *
    * @param depotFilter optional filter.
    * @return DepotSpec array of depots.
    */
   @wsdlName("GetConfiguredDepots")
   @versionClass(version1.class)
   @list
   @faults("ImagebuilderFaultDatabaseError")
   @optional
   public DepotSpec[] GetDepots(@name("depotFilter") @optional @versionClass(version1.class) DepotFilterSpec depotFilter)
            throws DatabaseError;

   /**
    * Get default system depots available from this manager.
    *
    * @return DepotSpec array of depots.
    */
   @wsdlName("GetDefaultDepots")
   @versionClass(version1.class)
   @list
   @optional
   public DepotSpec[] GetDefaultDepots();

   /**
    * Get channels available from this manager.
    *
    * @return ChannelSpec array of channels.
    */
   @wsdlName("GetConfiguredChannels")
   @versionClass(version1.class)
   @list
   @optional
   public ChannelSpec[] GetChannels();

   /**
    * Connects the new depot with ImageBuilder.
    *
    * @param depotSpec the DepotSpec describing the depot to connect
    * @param timeout specifies the duration to wait
    * before timing out during validation of the depot.
    * @return task is returned with connected Depot spec as the result.
    */
   @wsdlName("com.vmware.imagebuilder.ConnectDepot_Task")
   @versionClass(version1.class)
   @privilege("ImageBuilder.Depot.Create")
   @task
   @faults({"ImagebuilderFaultDuplicateDepot", "ImagebuilderFaultDatabaseError"})
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference connect(@name("depotSpec") @versionClass(version1.class) DepotSpec depotSpec,
                     @name("timeout") @versionClass(version1.class) @optional Integer timeout)
            throws DuplicateDepot, DatabaseError;

   /**
    * Updates the Depot.
    *
    * @param depot the modified DepotSpec
    * @return task is returned with updated Depot Spec as the result.
    */
   @wsdlName("UpdateDepot_Task")
   @versionClass(version1.class)
   @task
   @faults("ImagebuilderFaultNotFound")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateDepot(@name("depot") @versionClass(version1.class) DepotSpec depot)
            throws NotFound;

   /**
    * Create imagebuilder storage depot with an intent to create a custom
    * depot.
    *
    * @param name specified name of the custom depot to be created.
    * @return an object of type DepotSpec with the specified name.
    */
   @wsdlName("CreateNewDepot")
   @versionClass(version1.class)
   @privilege("ImageBuilder.Depot.Create")
   @faults({"ImagebuilderFaultDuplicateDepot", "ImagebuilderFaultDatabaseError"})
   public DepotSpec createDepot(@name("name") @versionClass(version1.class) String name)
            throws DuplicateDepot, DatabaseError;

   /**
    * Disconnect the depot which has been connected.
    *
    * @param depot the DepotSpec to be disconnected
    */
   @wsdlName("DisconnectExistingDepot")
   @versionClass(version1.class)
   @privilege("ImageBuilder.Depot.Delete")
   @faults({"ImagebuilderFaultNotFound", "ImagebuilderFaultDatabaseError"})
   public void disconnect(@name("depot") @versionClass(version1.class) DepotSpec depot)
            throws NotFound, DatabaseError;

   /**
    * Get a depot spec by parsing the depot index. Note: the
    * operation does not connect the depot to ImageBuilder.
    *
    * @param depotIndexUrl URL of depot index file
    * @param depotIndexFile path to local copy of depot index file
    * @return a DepotSpec object which specifies the depot contained in the
    * input index file.
    */
   @wsdlName("ParseDepotIndex")
   @versionClass(version1.class)
   @faults({"ImagebuilderFaultInvalidFormat", "ImagebuilderFaultCannotAccessFile"})
   public DepotSpec parseDepotIndex(@name("depotIndexUrl") @versionClass(version1.class) String depotIndexUrl,
                     @name("depotIndexFile") @versionClass(version1.class) String depotIndexFile)
            throws InvalidFormat, CannotAccessFile;

   /**
    * get a list of vendor depot urls by parsing the vendor index.
    *
    * @param vendorIndexUrl of the vendor index file
    * @param vendorIndexFile path to local copy of vendor index file
    * @return a VendorIndexSpec object which will have the list of vendor depots
    * @see VendorIndexSpec
    */
   @wsdlName("ParseVendorIndex")
   @versionClass(version1.class)
   @faults({"ImagebuilderFaultInvalidFormat", "ImagebuilderFaultCannotAccessFile"})
   public VendorIndexSpec parseVendorIndex(@name("vendorIndexUrl") @versionClass(version1.class) String vendorIndexUrl,
                     @name("vendorIndexFile") @versionClass(version1.class) String vendorIndexFile)
            throws InvalidFormat, CannotAccessFile;

   /**
    * get the meta data by parsing metadata.zip located at metadataZipUrl/metadataZipFile
    *
    * @param metadataZipUrl url of metadata.zip
    * @param metadataZipFile local copy of metadata.zip
    * @return MetadataSpec object containing all the metadata information
    * @see MetadataSpec
    */
   @wsdlName("ParseMetadataZip")
   @versionClass(version1.class)
   @faults({"ImagebuilderFaultInvalidFormat", "ImagebuilderFaultCannotAccessFile"})
   public MetadataSpec parseMetadataZip(@name("metadataZipUrl") @versionClass(version1.class) String metadataZipUrl,
                     @name("metadataZipFile") @versionClass(version1.class) String metadataZipFile)
            throws InvalidFormat, CannotAccessFile;

   /**
    * Analyze the dependencies of vibs in all connected depots.
    */
   @wsdlName("AnalyzeDepotDeps")
   @versionClass(version1.class)
   @faults("ImagebuilderFaultInvalidState")
   public void analyzeDependencies() throws InvalidState;

   /**
    * Add an image profile under the specified depot.
    *
    * @param profile An image profile object to be added.
    * @param depot Depot spec describing the depot to contain the profile.
    * @param overwrite overwrite existing profile if any
    * @return The newly-added profile.
    */
   @wsdlName("AddDepotManagerProfile")
   @versionClass(version1.class)
   @privilege("ImageBuilder.Profile.Create")
   @faults({"ImagebuilderFaultProfileAlreadyExists", "ImagebuilderFaultInvalidDepot", "ImagebuilderFaultDatabaseError"})
   public ImageProfile addProfile(@name("profile") @versionClass(version1.class) ImageProfile profile,
                     @name("depot") @versionClass(version1.class) DepotSpec depot,
                     @name("overwrite") @optional @versionClass(version1.class) Boolean overwrite)
            throws ProfileAlreadyExists, InvalidDepot, DatabaseError;

   /**
    * Remove the specified image profile.
    *
    * @param profileId The unique ID of the profile to be removed.
    */
   @wsdlName("RemoveDepotManagerProfile")
   @versionClass(version1.class)
   @privilege("ImageBuilder.Profile.Delete")
   @faults({"ImagebuilderFaultNotFound", "ImagebuilderFaultProfileReadOnly"})
   public void removeProfile(@name("profileId") @versionClass(version1.class) String profileId)
            throws NotFound, ProfileReadOnly;

   /**
    * Move a profile from one depot to another.
    *
    * @param profileId The unique ID of the profile to be moved.
    * @param depot Depot describing the destination depot.
    */
   @wsdlName("MoveDepotManagerImageProfile")
   @versionClass(version1.class)
   @privilege("ImageBuilder.Profile.Create")
   @faults({"ImagebuilderFaultNotFound", "ImagebuilderFaultProfileReadOnly", "ImagebuilderFaultInvalidDepot"})
   public void moveImageProfile(@name("profileId") @versionClass(version1.class) String profileId,
                     @name("depot") @versionClass(version1.class) DepotSpec depot)
            throws NotFound, ProfileReadOnly, InvalidDepot;

   /**
    * Upload a VIB at a remote location to a given channel.
    *
    * @param url URL of the remote VIB(s).
    * @param channelName Channel name.
    * @param overwrite overwrite existing vib if any
    * @return VibPackageSpec of the stored VIB.
    */
   @wsdlName("AddDepotManagerVibFromUrl")
   @versionClass(version1.class)
   @faults({"ImagebuilderFaultVibAlreadyExists", "ImagebuilderFaultCannotAccessNetwork",
            "ImagebuilderFaultInvalidFormat"})
   public VibPackageSpec addVibFromUrl(@name("url") @versionClass(version1.class) String url,
                     @name("channelName") @versionClass(version1.class) String channelName,
                     @name("overwrite") @optional @versionClass(version1.class) Boolean overwrite)
            throws VibAlreadyExists, CannotAccessNetwork, InvalidFormat;

   /**
    * Remove the specified VIB.
    *
    * @param vibId The unique ID of the VIB to be removed.
    */
   @wsdlName("RemoveDepotManagerVib")
   @versionClass(version1.class)
   @faults("ImagebuilderFaultNotFound")
   public void removeVib(@name("vibId") @versionClass(version1.class) String vibId)
            throws NotFound;

   /**
    * List all channels in ImageBuilder.
    *
    * @param channelFilter channels must match this filter, if specified.
    */
   @wsdlName("QueryDepotManagerChannels")
   @versionClass(version1.class)
   @list
   @optional
   public ChannelSpec[] queryChannels(@name("channelFilter") @optional @versionClass(version1.class)
                     ChannelFilterSpec channelFilter);

   /**
    * List all packages in ImageBuilder.
    *
    * @param pkgFilter packages must match this filter, if specified.
    * @return list of packages matching the filter.
    */
   @wsdlName("QueryDepotManagerPackages")
   @versionClass(version1.class)
   @list
   @faults("ImagebuilderFaultNotFound")
   @optional
   public VibPackageSpec[] queryPackages(@name("pkgFilter") @optional @versionClass(version1.class)
                     VibPackageFilterSpec pkgFilter) throws NotFound;

   /**
    * Download a VIB to a local path on the server.
    *
    * @param vibid ID of the VIB.
    * @param noacceptancecheck skip the acceptance check.
    * @return path to the VIB.
    */
   @wsdlName("DepotManagerDownloadVib")
   @versionClass(version1.class)
   @faults({"ImagebuilderFaultNotFound", "ImagebuilderFaultCannotAccessNetwork", "ImagebuilderFaultInvalidFormat",
            "ImagebuilderFaultCannotAccessFile"})
   public String DownloadVib(
      @name("vibid") @versionClass(version1.class) String vibid,
      @name("noacceptancecheck") @versionClass(version1.class) @optional Boolean noacceptancecheck
   ) throws NotFound, CannotAccessNetwork, InvalidFormat , CannotAccessFile;

   /**
    * Download the list of VIBs to a local path on the server.
    *
    * @param vibList IDs of the VIBs.
    * @param noacceptancecheck skip the acceptance check.
    * @return list of downloaded vibs.
    */
   @wsdlName("DepotManagerDownloadVibs")
   @versionClass(version1.class)
   @list
   @faults({"ImagebuilderFaultNotFound", "ImagebuilderFaultCannotAccessNetwork", "ImagebuilderFaultInvalidFormat",
            "ImagebuilderFaultCannotAccessFile"})
   public VibInfo[] DownloadVibs(
      @name("vibList") @versionClass(version1.class) @map String[] vibList,
      @name("noacceptancecheck") @versionClass(version1.class) @optional Boolean noacceptancecheck
   ) throws NotFound, CannotAccessNetwork, InvalidFormat , CannotAccessFile;

   /**
    * List all profiles in ImageBuilder.
    *
    * @param profileFilter profiles must match this filter, if specified.
    * @param omitVibList If true, do not fill the vibIdList data member of
    * each profile.
    */
   @wsdlName("QueryDepotManagerProfiles")
   @versionClass(version1.class)
   @list
   @optional
   public ImageProfile[] queryProfiles(@name("profileFilter") @optional @versionClass(version1.class)
                     ImageProfileFilterSpec profileFilter, @name("omitVibList") @optional @versionClass(version1.class)
                     Boolean omitVibList);

   /**
    * Specification for filtering all depots.
    */
   @wsdlName("DepotManagerDepotFilterSpec")
   @versionClass(version1.class)
   @propertyOrder("matchUrl")
   @data
   public class DepotFilterSpec extends DynamicDataImpl {
      /**
       * Fixed at 1L and never derived from the class shape, so adding or removing fields does not
       * change this identifier by itself.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves matchUrl null; toString then prints "matchUrl = null" because StringBuilder.append
       * turns a null String into the text "null".
       */
      public DepotFilterSpec() {}

      /**
       * Stores the given URL as is, with no trimming, validation or null check, so passing null
       * gives the same state as the no-argument constructor.
       */
      public DepotFilterSpec(String matchUrl) {
         this.matchUrl = matchUrl;
      }

      /**
       * Depot URL.
       */
      @optional
      @versionClass(version1.class)
      public String getMatchUrl() {
         return matchUrl;
      }

      /**
       * Depot URL.
       */
      @optional
      @versionClass(version1.class)
      public void setMatchUrl(String val) {
         // Plain assignment with no checks, so writing the public field directly has exactly the
         // same effect as calling this setter.
         matchUrl = val;
      }

      /**
       * Public and also reachable through the getter and setter; toString reads it through
       * getMatchUrl, so a subclass overriding the getter changes what gets printed.
       */
      public String matchUrl;

      @Override
      public String toString() {
        // 120 is only the starting capacity; the builder grows on its own if the dynamic property
        // block makes the text longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(imagebuilder.DepotFilterSpec) {\n");
        // The dynamic type comes from the inherited getter; a null value prints as the word "null"
        // and does not throw.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null and empty are told apart: null prints "null", while an empty array prints the
        // bracket header and the closing "   ]" with nothing between them.
        if (getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // The getter is called again on each pass instead of being cached, so the loop walks
          // whatever array getDynamicProperty returns at that moment.
          for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns each element, including a null element, into text before
            // StringUtil.indent receives it with the flag true.
            objString.append("      ").append(
                     StringUtil.indent(getDynamicProperty()[i] + "",
                              true));
            // A comma follows every element but the last; with two properties the output is the
            // first, a comma and newline, then the second and a newline.
            if (i < getDynamicProperty().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        // Written whether the dynamic property block was null or a list, so the next field always
        // starts on its own line after a comma.
        objString.append(",\n");
        // The last field ends with a bare newline instead of ",\n", which keeps the closing brace
        // from following a trailing comma.
        objString.append("   ").append("matchUrl = ").append(getMatchUrl()).append("\n");
        objString.append("}");
        // The result is the whole multi-line block starting with the
        // "(imagebuilder.DepotFilterSpec) {" header and ending with "}".
        return objString.toString();
      }
   }

   /**
    * Specification for the connect result.
    */
   @wsdlName("ConnectResult")
   @versionClass(version1.class)
   @propertyOrder( { "connectedDepot", "fault", "errMsg" })
   @data
   public class ConnectResult extends DynamicDataImpl {
      // Same fixed identifier as the other nested classes; it does not change when fields are
      // added.
      private static final long serialVersionUID = 1L;

      // All three arrays start null, and toString prints each as "null" instead of an empty
      // bracket list.
      public ConnectResult() {}

      // The three arrays are stored by reference and their lengths are never compared, so keeping
      // fault and errMsg aligned with connectedDepot is left to whoever builds the object.
      public ConnectResult(DepotSpec[] connectedDepot,
               Exception[] fault,
               String[] errMsg) {
         this.connectedDepot = connectedDepot;
         this.fault = fault;
         this.errMsg = errMsg;
      }

      /**
       * Connected depot spec.
       */
      @list
      @optional
      @versionClass(version1.class)
      public DepotSpec[] getConnectedDepot() {
         // Returns the stored array itself, so changing its elements changes this object's
         // contents as well.
         return connectedDepot;
      }

      /**
       * Connected depot spec.
       */
      @list
      @optional
      @versionClass(version1.class)
      public void setConnectedDepot(DepotSpec[] val) {
         // Replaces the reference outright; passing null clears the list, and toString then prints
         // "connectedDepot = null".
         connectedDepot = val;
      }

      // Public, like the other two result arrays, so it can be set without going through the
      // setter.
      public DepotSpec[] connectedDepot;

      /**
       * faults that might have occurred during the connecting of the depot.
       */
      @list
      @optional
      @versionClass(version1.class)
      public Exception[] getFault() {
         // Returns the stored fault array; the element type is plain Exception, so any exception
         // subclass may sit in it.
         return fault;
      }

      /**
       * faults that might have occurred during the connecting of the depot.
       */
      @list
      @optional
      @versionClass(version1.class)
      public void setFault(Exception[] val) {
         // Assigns the array without copying it and without checking it against the lengths of the
         // other two arrays.
         fault = val;
      }

      // Holds the faults as Exception objects; toString labels this block "(evdatix.MethodFault)"
      // whatever the runtime class of each element.
      public Exception[] fault;

      /**
       * Error messages corresponding to any faults that might have occurred during
       * connecting the depot.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getErrMsg() {
         // Returns the message array exactly as stored, null included.
         return errMsg;
      }

      /**
       * Error messages corresponding to any faults that might have occurred during
       * connecting the depot.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setErrMsg(String[] val) {
         // Plain assignment; a null element inside the array is allowed and later prints as
         // "null".
         errMsg = val;
      }

      // Marked with the map annotation like the other String arrays in this file, while the object
      // arrays use list.
      public String[] errMsg;

      @Override
      public String toString() {
        // Starts at 200 characters because this record prints three arrays after the dynamic
        // properties; longer output just grows the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(imagebuilder.ConnectResult) {\n");
        // Same header and dynamic type line as the other nested classes, so dumps of every data
        // class begin alike.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null prints "null", and a present array, even an empty one, prints a bracketed list.
        if (getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // Uses the comma rule of the other blocks: after every element but the last, then a
          // newline per element.
          for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent(getDynamicProperty()[i] + "",
                              true));
            if (i < getDynamicProperty().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // For one connected depot the block reads "(imagebuilder.DepotSpec) [", a newline, six
        // spaces, the indented depot text, a newline, then "   ]".
        objString.append("   ").append("connectedDepot = ");
        if (getConnectedDepot() == null) {
          objString.append("null");
        } else {
          objString.append("(imagebuilder.DepotSpec) [\n");
          for (int i = 0; i < getConnectedDepot().length; i++) {
            // Each depot is turned into text by concatenation, so a null entry prints "null"
            // instead of throwing, before StringUtil.indent gets it.
            objString.append("      ").append(
                     StringUtil.indent(getConnectedDepot()[i] + "",
                              true));
            if (i < getConnectedDepot().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        // Separator written unconditionally, so the fault block always starts on a new line after
        // a comma.
        objString.append(",\n");
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
          objString.append("null");
        } else {
          // The heading is a fixed string and does not look at the elements, so a list of any
          // Exception subclasses gets this same label.
          objString.append("(evdatix.MethodFault) [\n");
          for (int i = 0; i < getFault().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent(getFault()[i] + "",
                              true));
            if (i < getFault().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        // Ends the fault block the same way whether it printed "null" or a list.
        objString.append(",\n");
        objString.append("   ").append("errMsg = ");
        if (getErrMsg() == null) {
          objString.append("null");
        } else {
          // String arrays use the "(STRING)" heading instead of a type name.
          objString.append("(STRING) [\n");
          for (int i = 0; i < getErrMsg().length; i++) {
            // Messages are appended directly, without StringUtil.indent, unlike the depot and
            // fault elements above; a null message appends "null".
            objString.append("      ").append(getErrMsg()[i]);
            if (i < getErrMsg().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        // Closes with a newline and brace in one step; the other blocks in this method end without
        // a trailing comma for the same reason.
        objString.append("\n}");
        // Gives the complete dump of dynamic data plus all three arrays in their propertyOrder
        // order.
        return objString.toString();
      }
   }

   /**
    * Specification for filtering channels.
    */
   @wsdlName("ChannelFilterSpec")
   @versionClass(version1.class)
   @propertyOrder( { "matchDepotUrl", "matchChannelName" })
   @data
   public class ChannelFilterSpec extends DynamicDataImpl {
      // Fixed identifier, not derived from the two filter arrays.
      private static final long serialVersionUID = 1L;

      // Both match arrays start null, which toString prints as "null".
      public ChannelFilterSpec() {}

      // The parameters follow the propertyOrder of the class, depot URLs before channel names;
      // both arrays are kept by reference.
      public ChannelFilterSpec(String[] matchDepotUrl,
               String[] matchChannelName) {
         this.matchDepotUrl = matchDepotUrl;
         this.matchChannelName = matchChannelName;
      }

      /**
       * Depot URl.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchDepotUrl() {
         // Returns the live array, so editing its elements changes this filter.
         return matchDepotUrl;
      }

      /**
       * Depot URl.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchDepotUrl(String[] val) {
         // No copy and no null check; assigning an empty array is kept distinct from null and
         // prints as an empty bracket list.
         matchDepotUrl = val;
      }

      // Public field read by toString through its getter.
      public String[] matchDepotUrl;

      /**
       * channel name.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchChannelName() {
         // Returns the stored channel name array unchanged.
         return matchChannelName;
      }

      /**
       * channel name.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchChannelName(String[] val) {
         // Plain assignment of the reference.
         matchChannelName = val;
      }

      // Public, so the setter is not the only way to change it.
      public String[] matchChannelName;

      @Override
      public String toString() {
        // 160 characters is a starting size for two string arrays; a larger filter simply grows
        // the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(imagebuilder.ChannelFilterSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        // The dynamic property block is printed the same way as in the other nested classes.
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent(getDynamicProperty()[i] + "",
                              true));
            if (i < getDynamicProperty().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // With matchDepotUrl set to two URLs the block prints "(STRING) [", then each URL on its
        // own line indented six spaces with a comma after the first, then "   ]".
        objString.append("   ").append("matchDepotUrl = ");
        if (getMatchDepotUrl() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchDepotUrl().length; i++) {
            // Each URL is appended as it is, not indented; a null entry appends "null".
            objString.append("      ").append(getMatchDepotUrl()[i]);
            if (i < getMatchDepotUrl().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        // Separator before the next field, written whether the URL block printed null or a list.
        objString.append(",\n");
        objString.append("   ").append("matchChannelName = ");
        if (getMatchChannelName() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchChannelName().length; i++) {
            // Same element format as the URL block: six spaces, the name, a comma unless it is
            // last, then a newline.
            objString.append("      ").append(getMatchChannelName()[i]);
            if (i < getMatchChannelName().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        // The newline before the brace replaces the trailing comma a middle field would get.
        objString.append("\n}");
        return objString.toString();
      }
   }

   /**
    * Specification for filtering packages from all depots.
    */
   @wsdlName("VibPackageFilterSpec")
   @versionClass(version1.class)
   @propertyOrder( { "matchChannel", "matchGuid", "matchName", "matchTag",
                     "matchVersion", "matchVendor", "matchDepotUrl",
                     "matchAcceptanceLevel", "matchCreatedAfter",
                     "matchCreatedBefore", "matchNewest", "updatesForVibId",
                     "matchImageProfile" })
   @data
   public class VibPackageFilterSpec extends DynamicDataImpl {
      // Same fixed identifier as the other data classes in this interface.
      private static final long serialVersionUID = 1L;

      // All thirteen criteria start null, and toString prints each one as "null".
      public VibPackageFilterSpec() {}

      // The thirteen parameters come in the order of the propertyOrder list: ten String arrays,
      // two Calendars and one Boolean placed in that list order.
      public VibPackageFilterSpec(String[] matchChannel,
               String[] matchGuid,
               String[] matchName,
               String[] matchTag,
               String[] matchVersion,
               String[] matchVendor,
               String[] matchDepotUrl,
               String[] matchAcceptanceLevel,
               Calendar matchCreatedAfter,
               Calendar matchCreatedBefore,
               Boolean matchNewest,
               String[] updatesForVibId,
               String[] matchImageProfile) {
         // Each assignment stores the caller's reference; arrays and Calendars are not copied, so
         // later changes by the caller show up in this filter.
         this.matchChannel = matchChannel;
         this.matchGuid = matchGuid;
         this.matchName = matchName;
         this.matchTag = matchTag;
         this.matchVersion = matchVersion;
         this.matchVendor = matchVendor;
         this.matchDepotUrl = matchDepotUrl;
         this.matchAcceptanceLevel = matchAcceptanceLevel;
         // The two Calendar bounds are stored without comparing them, so an After that is later
         // than Before is accepted here.
         this.matchCreatedAfter = matchCreatedAfter;
         this.matchCreatedBefore = matchCreatedBefore;
         this.matchNewest = matchNewest;
         this.updatesForVibId = updatesForVibId;
         this.matchImageProfile = matchImageProfile;
      }

      /**
       * delivery channel.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchChannel() {
         // Returns the stored channel array as is.
         return matchChannel;
      }

      /**
       * delivery channel.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchChannel(String[] val) {
         // Assigns the reference with no checks.
         matchChannel = val;
      }

      // Public field; toString prints it through the getter as the first declared field.
      public String[] matchChannel;

      /**
       * globally unique identifier for the package.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchGuid() {
         // Returns the GUID array unchanged.
         return matchGuid;
      }

      /**
       * globally unique identifier for the package.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchGuid(String[] val) {
         // Plain assignment, null allowed.
         matchGuid = val;
      }

      // Public field with the map annotation on its accessors.
      public String[] matchGuid;

      /**
       * name.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchName() {
         // Returns the name array as stored.
         return matchName;
      }

      /**
       * name.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchName(String[] val) {
         // No copy and no validation of the names.
         matchName = val;
      }

      // Public, directly writable.
      public String[] matchName;

      /**
       * tag.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchTag() {
         // Returns the tag array as stored.
         return matchTag;
      }

      /**
       * tag.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchTag(String[] val) {
         // Plain assignment.
         matchTag = val;
      }

      // Public field printed fourth by toString.
      public String[] matchTag;

      /**
       * version of the package.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchVersion() {
         // Returns the version array unchanged.
         return matchVersion;
      }

      /**
       * version of the package.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchVersion(String[] val) {
         // Assigns the reference without checks.
         matchVersion = val;
      }

      // Public field, fifth in property order.
      public String[] matchVersion;

      /**
       * vendor of the package.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchVendor() {
         // Returns the vendor array as stored.
         return matchVendor;
      }

      /**
       * vendor of the package.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchVendor(String[] val) {
         // Plain assignment, null allowed.
         matchVendor = val;
      }

      // Public field, sixth in property order.
      public String[] matchVendor;

      /**
       * Depot URL.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchDepotUrl() {
         // Returns the depot URL array as stored.
         return matchDepotUrl;
      }

      /**
       * Depot URL.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchDepotUrl(String[] val) {
         // Stores the reference without copying.
         matchDepotUrl = val;
      }

      // Public field, seventh in property order.
      public String[] matchDepotUrl;

      /**
       * acceptance level of the package (e.g. "PartnerSupported").
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchAcceptanceLevel() {
         // Returns the acceptance level array unchanged.
         return matchAcceptanceLevel;
      }

      /**
       * acceptance level of the package (e.g. "PartnerSupported").
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchAcceptanceLevel(String[] val) {
         // Stores the array; the values are not checked against any list of levels here.
         matchAcceptanceLevel = val;
      }

      // Public field printed just before the two Calendar bounds.
      public String[] matchAcceptanceLevel;

      /**
       * creation time must be equal to or after this time.
       */
      @optional
      @versionClass(version1.class)
      public Calendar getMatchCreatedAfter() {
         // Returns the same Calendar object that was stored, so changing it through this reference
         // moves the lower bound.
         return matchCreatedAfter;
      }

      /**
       * creation time must be equal to or after this time.
       */
      @optional
      @versionClass(version1.class)
      public void setMatchCreatedAfter(Calendar val) {
         // Stores the Calendar reference; no copy is made.
         matchCreatedAfter = val;
      }

      // Null means no lower bound is set; toString then prints "null".
      public Calendar matchCreatedAfter;

      /**
       * creation time must be equal to or before this time.
       */
      @optional
      @versionClass(version1.class)
      public Calendar getMatchCreatedBefore() {
         // Returns the stored upper-bound Calendar itself.
         return matchCreatedBefore;
      }

      /**
       * creation time must be equal to or before this time.
       */
      @optional
      @versionClass(version1.class)
      public void setMatchCreatedBefore(Calendar val) {
         // Plain assignment of the reference.
         matchCreatedBefore = val;
      }

      // Null means no upper bound is set on this filter.
      public Calendar matchCreatedBefore;

      /**
       * check if is the latest version.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isMatchNewest() {
         // Older accessor kept alongside getMatchNewest; both return the same field, so either
         // gives the same value.
         return matchNewest;
      }

      /**
       * check if is the latest version.
       */
      @optional
      @versionClass(version1.class)
      public Boolean getMatchNewest() {
         // Returns the same field as isMatchNewest; null, true and false are three distinct states
         // because the type is a boxed Boolean.
         return matchNewest;
      }

      /**
       * check if is the latest version.
       */
      @optional
      @versionClass(version1.class)
      public void setMatchNewest(Boolean val) {
         // Accepts null, which leaves the newest-only criterion unset instead of false.
         matchNewest = val;
      }

      // Boxed so that unset (null) differs from an explicit false; toString prints "null", "true"
      // or "false".
      public Boolean matchNewest;

      /**
       * match new VIB update for VIB ID.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getUpdatesForVibId() {
         // Returns the stored VIB ID array as is.
         return updatesForVibId;
      }

      /**
       * match new VIB update for VIB ID.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setUpdatesForVibId(String[] val) {
         // Plain assignment of the reference.
         updatesForVibId = val;
      }

      // Public field, twelfth in property order.
      public String[] updatesForVibId;

      /**
       * image profile.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchImageProfile() {
         // Returns the image profile array unchanged.
         return matchImageProfile;
      }

      /**
       * image profile.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchImageProfile(String[] val) {
         // Stores the reference without copying.
         matchImageProfile = val;
      }

      // Public field printed last by toString.
      public String[] matchImageProfile;

      @Override
      public String toString() {
        // 600 characters as a starting size since this filter has the most fields; larger output
        // still grows the builder.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(imagebuilder.VibPackageFilterSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent(getDynamicProperty()[i] + "",
                              true));
            if (i < getDynamicProperty().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Each String array criterion below prints the same way: "null" when unset, otherwise a
        // "(STRING)" bracketed list with one value per line.
        objString.append("   ").append("matchChannel = ");
        if (getMatchChannel() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchChannel().length; i++) {
            // Values are appended as they are; a null entry appends "null".
            objString.append("      ").append(getMatchChannel()[i]);
            if (i < getMatchChannel().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The GUID block follows the same null versus list rule as the channel block.
        objString.append("   ").append("matchGuid = ");
        if (getMatchGuid() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchGuid().length; i++) {
            objString.append("      ").append(getMatchGuid()[i]);
            if (i < getMatchGuid().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The name block uses the same format, so an empty array gives "(STRING) [", a newline and
        // "   ]".
        objString.append("   ").append("matchName = ");
        if (getMatchName() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchName().length; i++) {
            objString.append("      ").append(getMatchName()[i]);
            if (i < getMatchName().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The tag block follows the same pattern.
        objString.append("   ").append("matchTag = ");
        if (getMatchTag() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchTag().length; i++) {
            objString.append("      ").append(getMatchTag()[i]);
            if (i < getMatchTag().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The version block follows the same pattern.
        objString.append("   ").append("matchVersion = ");
        if (getMatchVersion() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchVersion().length; i++) {
            objString.append("      ").append(getMatchVersion()[i]);
            if (i < getMatchVersion().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The vendor block follows the same pattern.
        objString.append("   ").append("matchVendor = ");
        if (getMatchVendor() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchVendor().length; i++) {
            objString.append("      ").append(getMatchVendor()[i]);
            if (i < getMatchVendor().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The depot URL block follows the same pattern.
        objString.append("   ").append("matchDepotUrl = ");
        if (getMatchDepotUrl() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchDepotUrl().length; i++) {
            objString.append("      ").append(getMatchDepotUrl()[i]);
            if (i < getMatchDepotUrl().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The acceptance level block follows the same pattern.
        objString.append("   ").append("matchAcceptanceLevel = ");
        if (getMatchAcceptanceLevel() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchAcceptanceLevel().length; i++) {
            objString.append("      ").append(getMatchAcceptanceLevel()[i]);
            if (i < getMatchAcceptanceLevel().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The Calendar is appended through its own toString, so a set bound prints as the
        // Calendar's full field dump and an unset one as "null".
        objString.append("   ").append("matchCreatedAfter = ").append(getMatchCreatedAfter()).append(",\n");
        objString.append("   ").append("matchCreatedBefore = ").append(getMatchCreatedBefore()).append(",\n");
        // Reads through the deprecated isMatchNewest, which returns the same field as
        // getMatchNewest, so the printed value is the same either way.
        objString.append("   ").append("matchNewest = ").append(isMatchNewest()).append(",\n");
        // The VIB ID block starts after the three single-valued fields, keeping propertyOrder
        // order.
        objString.append("   ").append("updatesForVibId = ");
        if (getUpdatesForVibId() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getUpdatesForVibId().length; i++) {
            objString.append("      ").append(getUpdatesForVibId()[i]);
            if (i < getUpdatesForVibId().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("matchImageProfile = ");
        if (getMatchImageProfile() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchImageProfile().length; i++) {
            // Split over two lines but appended the same way as the other string elements.
            objString.append("      ").append(
                     getMatchImageProfile()[i]);
            if (i < getMatchImageProfile().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        // Closes the dump after matchImageProfile with no trailing comma.
        objString.append("\n}");
        return objString.toString();
      }
   }

   /**
    * Specification for the vib url and the vib id.
    */
   @wsdlName("VibInfo")
   @versionClass(version1.class)
   @propertyOrder( { "vibUrl", "vibId" })
   @data
   public class VibInfo extends DynamicDataImpl {
      // Fixed identifier, shared in value with the other nested data classes.
      private static final long serialVersionUID = 1L;

      // Both strings start null and print as "null".
      public VibInfo() {}

      // The URL comes before the ID, matching the propertyOrder of the class.
      public VibInfo(String vibUrl,
               String vibId) {
         this.vibUrl = vibUrl;
         this.vibId = vibId;
      }

      /**
       * vib url per vib id.
       */
      @versionClass(version1.class)
      public String getVibUrl() {
         // Unlike the filter fields, this accessor has no optional annotation.
         return vibUrl;
      }

      /**
       * vib url per vib id.
       */
      @versionClass(version1.class)
      public void setVibUrl(String val) {
         // Plain assignment with no check that the value looks like a URL.
         vibUrl = val;
      }

      // Public field printed first after the dynamic properties.
      public String vibUrl;

      /**
       * vib id.
       */
      @versionClass(version1.class)
      public String getVibId() {
         // Returns the stored ID string.
         return vibId;
      }

      /**
       * vib id.
       */
      @versionClass(version1.class)
      public void setVibId(String val) {
         // Plain assignment; null is accepted here even though the accessor carries no optional
         // annotation.
         vibId = val;
      }

      // Public field printed last by toString.
      public String vibId;

      @Override
      public String toString() {
        // 160 characters as a starting size for two strings and any dynamic properties.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(imagebuilder.VibInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent(getDynamicProperty()[i] + "",
                              true));
            // Same comma rule as every dynamic property block in this file.
            if (i < getDynamicProperty().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Ends with ",\n" because another field follows.
        objString.append("   ").append("vibUrl = ").append(getVibUrl()).append(",\n");
        // The last field ends with a bare newline before the brace.
        objString.append("   ").append("vibId = ").append(getVibId()).append("\n");
        objString.append("}");
        // Gives a dump whose header names imagebuilder.VibInfo, then the URL and ID.
        return objString.toString();
      }
   }

   /**
    * Specification for filtering image profiles.
    */
   @wsdlName("ImageFactoryProfileFilterSpec")
   @versionClass(version1.class)
   @propertyOrder( { "matchChannel", "matchGuid", "matchName", "matchVendor",
                     "matchAcceptanceLevel", "matchDepotUrl" })
   @data
   public class ImageProfileFilterSpec extends DynamicDataImpl {
      // Same fixed identifier as the other data classes.
      private static final long serialVersionUID = 1L;

      // All six criteria start null and print as "null".
      public ImageProfileFilterSpec() {}

      // The six parameters follow the propertyOrder of the class: channel, GUID, name, vendor,
      // acceptance level, depot URL.
      public ImageProfileFilterSpec(String[] matchChannel,
               String[] matchGuid,
               String[] matchName,
               String[] matchVendor,
               String[] matchAcceptanceLevel,
               String[] matchDepotUrl) {
         // Each array is stored by reference, not copied.
         this.matchChannel = matchChannel;
         this.matchGuid = matchGuid;
         this.matchName = matchName;
         this.matchVendor = matchVendor;
         this.matchAcceptanceLevel = matchAcceptanceLevel;
         this.matchDepotUrl = matchDepotUrl;
      }

      /**
       * delivery channel.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchChannel() {
         // Returns the stored channel array as is.
         return matchChannel;
      }

      /**
       * delivery channel.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchChannel(String[] val) {
         // Plain assignment with no checks.
         matchChannel = val;
      }

      // Public field printed first after the dynamic properties.
      public String[] matchChannel;

      /**
       * globally unique identifier for the image profile.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchGuid() {
         // Returns the GUID array unchanged.
         return matchGuid;
      }

      /**
       * globally unique identifier for the image profile.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchGuid(String[] val) {
         // Stores the reference; null allowed.
         matchGuid = val;
      }

      // Public field, second in property order.
      public String[] matchGuid;

      /**
       * name.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchName() {
         // Returns the name array as stored.
         return matchName;
      }

      /**
       * name.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchName(String[] val) {
         // Plain assignment.
         matchName = val;
      }

      // Public field, third in property order.
      public String[] matchName;

      /**
       * vendor of the profile.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchVendor() {
         // Returns the vendor array unchanged.
         return matchVendor;
      }

      /**
       * vendor of the profile.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchVendor(String[] val) {
         // Assigns the reference.
         matchVendor = val;
      }

      // Public field, fourth in property order.
      public String[] matchVendor;

      /**
       * acceptance level of the image profile (e.g. "PartnerSupported").
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchAcceptanceLevel() {
         // Returns the acceptance level array as stored.
         return matchAcceptanceLevel;
      }

      /**
       * acceptance level of the image profile (e.g. "PartnerSupported").
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchAcceptanceLevel(String[] val) {
         // Stores the array without checking its values.
         matchAcceptanceLevel = val;
      }

      // Public field, fifth in property order.
      public String[] matchAcceptanceLevel;

      /**
       * DepotUrl.
       */
      @map
      @optional
      @versionClass(version1.class)
      public String[] getMatchDepotUrl() {
         // Returns the depot URL array unchanged.
         return matchDepotUrl;
      }

      /**
       * DepotUrl.
       */
      @map
      @optional
      @versionClass(version1.class)
      public void setMatchDepotUrl(String[] val) {
         // Plain assignment of the reference.
         matchDepotUrl = val;
      }

      // Public field printed last by toString.
      public String[] matchDepotUrl;

      @Override
      public String toString() {
        // 320 characters as a starting size for six string arrays; the builder grows past it as
        // needed.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(imagebuilder.ImageProfileFilterSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
          objString.append("null");
        } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent(getDynamicProperty()[i] + "",
                              true));
            if (i < getDynamicProperty().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Each criterion prints "null" when unset, otherwise a "(STRING)" list with one value per
        // line and a comma after all values but the last.
        objString.append("   ").append("matchChannel = ");
        if (getMatchChannel() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchChannel().length; i++) {
            objString.append("      ").append(getMatchChannel()[i]);
            if (i < getMatchChannel().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The GUID block repeats the same format.
        objString.append("   ").append("matchGuid = ");
        if (getMatchGuid() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchGuid().length; i++) {
            objString.append("      ").append(getMatchGuid()[i]);
            if (i < getMatchGuid().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The name block repeats the same format.
        objString.append("   ").append("matchName = ");
        if (getMatchName() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchName().length; i++) {
            objString.append("      ").append(getMatchName()[i]);
            if (i < getMatchName().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The vendor block repeats the same format.
        objString.append("   ").append("matchVendor = ");
        if (getMatchVendor() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchVendor().length; i++) {
            objString.append("      ").append(getMatchVendor()[i]);
            if (i < getMatchVendor().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The acceptance level block repeats the same format.
        objString.append("   ").append("matchAcceptanceLevel = ");
        if (getMatchAcceptanceLevel() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchAcceptanceLevel().length; i++) {
            objString.append("      ").append(getMatchAcceptanceLevel()[i]);
            if (i < getMatchAcceptanceLevel().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Depot URLs come last here, while VibPackageFilterSpec prints them before acceptance
        // level, since each class follows its own propertyOrder.
        objString.append("   ").append("matchDepotUrl = ");
        if (getMatchDepotUrl() == null) {
          objString.append("null");
        } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMatchDepotUrl().length; i++) {
            objString.append("      ").append(getMatchDepotUrl()[i]);
            if (i < getMatchDepotUrl().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
          }
          objString.append("   ").append("]");
        }
        // Closes the dump with a newline and brace and no trailing comma.
        objString.append("\n}");
        return objString.toString();
      }
   }

}
