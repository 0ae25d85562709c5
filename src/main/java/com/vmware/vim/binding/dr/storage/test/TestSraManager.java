/*
 * Declares a remotely exposed managed object through which a test client scripts how a test
 * storage adapter answers commands, along with the data types that carry those scripted answers.
 * Every operation is asynchronous: its result or completion arrives through a Future argument, not
 * a return value. init takes an optional list of CommandResponse values, setResponse takes one and
 * reset takes none, while three read-only properties report the adapter UUID, an optional adapter
 * reference and an optional connection spec. Each response type extends CommandResponse, itself a
 * DynamicDataImpl, and keeps its public fields mirrored by plain getters and setters. Every data
 * class overrides toString to build the same indented, multi-line dump.
 */
package com.vmware.vim.binding.dr.storage.test;

import com.vmware.vim.binding.dr.storage.AdapterConnectionPrompt;
import com.vmware.vim.binding.dr.storage.AdapterConnectionSpec;
import com.vmware.vim.binding.dr.storage.ArrayInfo;
import com.vmware.vim.binding.dr.storage.StorageAdapter;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed object used to control the Test Storage Adapter (TSA).
 * 
 * The client sets up the TSA with {@link CommandResponse} specs through
 * {@link #init} or {@link #setResponse}, and clears them with {@link #reset}.
 * 
 * @see StorageAdapter
 */
@fullyQualifiedEvdatixName("dr.storage.test.TestSraManager")
@managed
@versionClass(version0.class)
@wsdlName("DrStorageTestTestSraManager")
public interface TestSraManager extends ManagedObject {

   /**
    * The UUID of the adapter used in this test.
    */
   @readonly
   @name("adapterUuid")
   @versionClass(version0.class)
   void getAdapterUuid(Future<String> result);

      
   /**
    * The StorageAdapter managed object corresponding to the adapter instance being tested.
    */
   @readonly
   @name("adapter")
   @versionClass(version0.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter")
   void getAdapter(@optional @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter")
                   Future<ManagedObjectReference> result);
   
   /**
    * The connection spec of the StorageAdapter used to connect to the adapter instance.
    */
   @readonly
   @name("connectionSpec")
   @versionClass(version0.class)
   @optional
   void getConnectionSpec(@optional Future<AdapterConnectionSpec> result);
   
   /**
    * Sets responses that may be requested later.
    *
    * @param response The list of response data to be set in the test
    *                adapter manager.
    * @param result  Completion callback.
    */
   @versionClass(version0.class)
   @wsdlName("Init")
   @privilege("System.View")
   void init(@name("response") @versionClass(version0.class) @optional @list
             CommandResponse[] response, Future<Void> result);

   /**
    * Sets the specified response for the TSA.
    *
    * @param response The expected response set in the test adapter
    *                manager.
    * @param result  Completion callback.
    */
   @versionClass(version0.class)
   @wsdlName("SetResponse")
   @privilege("System.View")
   void setResponse(@name("response") @versionClass(version0.class)
                    CommandResponse response, Future<Void> result);

   /**
    * Resets all test data.
    */
   @versionClass(version0.class)
   @wsdlName("Reset")
   @privilege("System.View")
   void reset(Future<Void> result);

   /**
    * Defines adapter capabilities. The values specify the replication
    * software, array model, feature set, and command set of the
    * test adapter.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageTestTestSraManagerAdapterCapabilities")
   @data
   @propertyOrder({"softwares", "models", "commands", "features"})
   class AdapterCapabilities extends DynamicDataImpl {
      // Fixed serialization version; while it stays 1, streams written by an earlier build of this
      // class still deserialize, and changing it makes Java reject them with
      // InvalidClassException.
      private static final long serialVersionUID = 1L;

      // Leaves all four fields null, which toString prints as "null"; callers then fill the fields
      // through the setters or by direct assignment.
      public AdapterCapabilities() {}

      // Stores the caller's arrays and features object by reference without copying, so later
      // changes the caller makes to those arrays show up in this instance and in its toString
      // output.
      public AdapterCapabilities(
             StorageAdapter.ReplicationSoftware[] softwares,
             StorageAdapter.ArrayModel[] models,
             StorageAdapter.Command[] commands,
             StorageAdapter.Features features) {
         super();
         this.softwares = softwares;
         this.models = models;
         this.commands = commands;
         this.features = features;
      }
      /** 
       * An array of replication software.
       */
      public StorageAdapter.ReplicationSoftware[] softwares;
      /** 
       * An array of array models.
       */
      public StorageAdapter.ArrayModel[] models;
      /** 
       * An array of commands.
       */
      public StorageAdapter.Command[] commands;
      /** 
       * The feature set of the adapter.
       */
      public StorageAdapter.Features features;

      
      // Returns the live field, not a copy; null means the list was never set and is rendered as
      // "null" by toString, while an empty array is rendered as an empty bracket block.
      @list
      @optional
      @versionClass(version0.class)
      public StorageAdapter.ReplicationSoftware[] getSoftwares() {
         return softwares;
      }

      // Replaces the array reference outright; passing null clears the list rather than emptying
      // an existing array.
      @list
      @optional
      @versionClass(version0.class)
      public void setSoftwares(StorageAdapter.ReplicationSoftware[] softwares) {
         this.softwares = softwares;
      }

      // Returns the stored models array itself, so modifying its elements changes this object.
      @list
      @optional
      @versionClass(version0.class)
      public StorageAdapter.ArrayModel[] getModels() {
         return models;
      }

      // Replaces the models reference; no validation or copying happens here.
      @list
      @optional
      @versionClass(version0.class)
      public void setModels(StorageAdapter.ArrayModel[] models) {
         this.models = models;
      }

      // Returns the stored commands array itself; toString prints these elements without the
      // indent step used for the other lists.
      @list
      @optional
      @versionClass(version0.class)
      public StorageAdapter.Command[] getCommands() {
         return commands;
      }

      // Replaces the commands reference; a null argument makes toString print "commands = null".
      @list
      @optional
      @versionClass(version0.class)
      public void setCommands(StorageAdapter.Command[] commands) {
         this.commands = commands;
      }

      // Single nested object rather than a list, so unlike the three array properties it carries
      // no list annotation.
      @versionClass(version0.class)
      public StorageAdapter.Features getFeatures() {
         return features;
      }

      // Replaces the features reference; null is accepted and printed as "null".
      @versionClass(version0.class)
      public void setFeatures(StorageAdapter.Features features) {
         this.features = features;
      }
      
     
      // Builds a brace-delimited dump in a fixed order: dynamicType, dynamicProperty, softwares,
      // models, commands, features. The 240 passed to the StringBuilder is only its starting
      // capacity; the builder grows as needed, so long lists work too.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         
         objString.append("(dr.storage.test.AdapterCapabilities) {\n");
         // getDynamicType comes from DynamicDataImpl and is appended as is, so an unset type shows
         // as "null".
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints "null"; an empty one prints the
         // "(evdatix.DynamicProperty) [" header, a newline and a closing "   ]" with nothing
         // between.
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                 // Puts a comma after every element except the last; with three elements, commas
                 // follow indexes 0 and 1 only, giving "a,", "b,", "c".
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         // Separator between fields; features, the last field, is followed by the closing brace
         // instead of this separator.
         objString.append(",\n");

         objString.append("   ").append("softwares = ");
               // Same null-versus-list branching as the dynamic property block, applied to the
               // replication software array.
               if (getSoftwares() == null) {
                   objString.append("null");
               } else {
                   objString.append("(dr.storage.ReplicationSoftware) [\n");
                   for (int i = 0; i < getSoftwares().length; i++) {
                       objString.append("      ").append(
                           StringUtil.indent("" + getSoftwares()[i], true));
                       if (i < getSoftwares().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ").append("]");
               }
         objString.append(",\n");

         objString.append("   ").append("models = ");
               // Model entries use the identical pattern, with the "(dr.storage.ArrayModel)" label
               // on the opening bracket.
               if (getModels() == null) {
                   objString.append("null");
               } else {
                   objString.append("(dr.storage.ArrayModel) [\n");
                   for (int i = 0; i < getModels().length; i++) {
                       objString.append("      ").append(
                           StringUtil.indent("" + getModels()[i], true));
                       if (i < getModels().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ").append("]");
               }
         objString.append(",\n");

         objString.append("   ").append("commands = ");
               if (getCommands() == null) {
                   objString.append("null");
               } else {
                   objString.append("(dr.storage.Command) [\n");
                   for (int i = 0; i < getCommands().length; i++) {
                       // Command entries are appended directly with StringBuilder.append(Object),
                       // which writes "null" for a null element and otherwise uses the element's
                       // own toString, with no call to StringUtil.indent.
                       objString.append("      ").append(getCommands()[i]);
                       if (i < getCommands().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ").append("]");
               }
         objString.append(",\n");

         objString.append("   ").append("features = ");
               // features is one object, so it gets no bracketed list; a non-null value is passed
               // to StringUtil.indent with false instead of the true used for list elements.
               if (getFeatures() == null) {
                   objString.append("null");
               } else {
                   objString.append(StringUtil.indent("" + getFeatures(), false));
               }

         // Closes the block with no comma after features, matching the "features" entry that
         // closes the property order.
         objString.append("\n}");
         return objString.toString();

      }

   }

   // ////////////////////////////
   // Init responses
   // ////////////////////////////

   /**
    * Specifies a storage adapter response to an incoming command.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageTestTestSraManagerCommandResponse")
   @data
   class CommandResponse extends DynamicDataImpl {
      /**
       * Same serialization-version rule as above; every subclass declares its own value of 1 as
       * well.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The base response has no fields of its own, so only the dynamic members are printed.
       * Subclasses repeat this block instead of calling super.toString(), so a change to the
       * shared layout has to be made in each class.
       */
      @Override
      public String toString() {
         // Starting capacity of 80 suits the short output; the builder grows as needed.
         StringBuilder objString = new StringBuilder(80);

         objString.append("(dr.storage.test.CommandResponse) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         // No field follows dynamicProperty here, so the block closes without the ",\n" separator
         // that the subclasses add at this point.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Specifies a basic test response string for an incoming command.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageTestTestSraManagerRawResponse")
   @data
   @propertyOrder({"command", "rawResponse"})
   class RawResponse extends CommandResponse {
      // Serialization version for this subclass, kept independently of the parent's value.
      private static final long serialVersionUID = 1L;

      // Leaves command and rawResponse null; toString then prints "command = null" and
      // "rawResponse = null".
      public RawResponse() {}

      // Pairs one command with the literal text the adapter should answer with; both values are
      // stored as given, and null is not rejected.
      public RawResponse(StorageAdapter.Command command, String rawResponse) {
         super();
         this.command = command;
         this.rawResponse = rawResponse;
      }
      /**
       * The command associated with the raw response.
       */
      public StorageAdapter.Command command;
      /**
       * The raw response to send.
       */
      public String rawResponse;

      
      @versionClass(version0.class)
      public StorageAdapter.Command getCommand() {
         // Returns the command this raw text is tied to, or null when none was set.
         return command;
      }

      @versionClass(version0.class)
      public void setCommand(StorageAdapter.Command command) {
         this.command = command;
      }

      @versionClass(version0.class)
      public String getRawResponse() {
         // Returns the stored string unchanged, with no trimming or parsing.
         return rawResponse;
      }

      @versionClass(version0.class)
      public void setRawResponse(String rawResponse) {
         this.rawResponse = rawResponse;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         // Output follows the declared property order: dynamic members first, then command, then
         // rawResponse.
         objString.append("(dr.storage.test.RawResponse) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");

         // The command is appended directly, so a null command prints "null" and otherwise its own
         // toString is used.
         objString.append("   ").append("command = ").append(getCommand()).append(",\n");
         // The string is written verbatim without quotes or escaping, so a response that spans
         // several lines also spans several lines in the dump.
         objString.append("   ").append("rawResponse = ").append(getRawResponse());
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * The typed test data used to indicate the <code>QueryInfo</code> response to a
    * corresponding query call.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageTestTestSraManagerQueryInfoResponse")
   @data
   @propertyOrder("adapterInfo")
   class QueryInfoResponse extends CommandResponse {
      /**
       * Serialization version for this subclass.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves adapterInfo null, which toString prints as "adapterInfo = null".
       */
      public QueryInfoResponse() {}

      /**
       * Stores the adapter Info object by reference; later changes to it by the caller show up
       * here.
       */
      public QueryInfoResponse(StorageAdapter.Info adapterInfo) {
         super();
         this.adapterInfo = adapterInfo;
      }
      /**
       * The adapter information returned from the <code>QueryInfo</code> call.
       */
      public StorageAdapter.Info adapterInfo;

      
      @versionClass(version0.class)
      public StorageAdapter.Info getAdapterInfo() {
         // Returns the stored Info object itself, not a copy.
         return adapterInfo;
      }

      @versionClass(version0.class)
      public void setAdapterInfo(StorageAdapter.Info adapterInfo) {
         this.adapterInfo = adapterInfo;
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);

         objString.append("(dr.storage.test.QueryInfoResponse) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");

         // adapterInfo is the only typed field, so after it the dump closes directly with "\n}".
         objString.append("   ").append("adapterInfo = ");
               if (getAdapterInfo() == null) {
                   objString.append("null");
               } else {
                   // The nested Info's own toString is passed through StringUtil.indent with
                   // false, the same treatment given to single nested objects elsewhere in this
                   // interface.
                   objString.append(StringUtil.indent("" + getAdapterInfo(), false));
               }
         objString.append("\n}");
         return objString.toString();
       }
   }

   /**
    * The typed test data used to indicate the <code>QueryCapabilities</code> response to a
    * corresponding query call.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageTestTestSraManagerQueryCapabilitiesResponse")
   @data
   @propertyOrder({"capabilities", "skipDefaults"})
   class QueryCapabilitiesResponse extends CommandResponse {
      // Serialization version for this subclass.
      private static final long serialVersionUID = 1L;

      // skipDefaults is a primitive boolean, so this constructor leaves it false while
      // capabilities stays null.
      public QueryCapabilitiesResponse() {}

      // Takes a capabilities block together with the skipDefaults flag; the capabilities object is
      // stored by reference.
      public QueryCapabilitiesResponse(AdapterCapabilities capabilities, boolean skipDefaults) {
         super();
         this.capabilities = capabilities;
         this.skipDefaults = skipDefaults;
      }
      /**
       * The capabilities to be returned by the test adapter.
       */
      public AdapterCapabilities capabilities;
      /**
       * A flag indicating how capabilities of incoming commands are interpreted.
       */
      public boolean skipDefaults;

      @versionClass(version0.class)
      public AdapterCapabilities getCapabilities() {
         return capabilities;
      }

      @versionClass(version0.class)
      public void setCapabilities(AdapterCapabilities capabilities) {
         this.capabilities = capabilities;
      }

      // Boolean property read through the is-prefixed getter; it can never be null, so toString
      // prints it without a null check.
      @versionClass(version0.class)
      public boolean isSkipDefaults() {
         // Returns the raw field; false is both the default and an explicit setting, and the two
         // cannot be told apart.
         return skipDefaults;
      }

      @versionClass(version0.class)
      public void setSkipDefaults(boolean skipDefaults) {
         this.skipDefaults = skipDefaults;
      }
      
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(dr.storage.test.QueryCapabilitiesResponse) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("capabilities = ");
               if (getCapabilities() == null) {
                   objString.append("null");
               } else {
                   // Embeds the full multi-line AdapterCapabilities dump, including that object's
                   // own braces and lists, inside this response's output.
                   objString.append(StringUtil.indent("" + getCapabilities(), false));
               }
         objString.append(",\n");

         // Prints the flag as "true" or "false", for example "   skipDefaults = false" for an
         // instance built with the no-arg constructor.
         objString.append("   ").append("skipDefaults = ").append(isSkipDefaults());
         objString.append("\n}");
         return objString.toString();
       }
   }

   /**
    * The typed test data used to indicate the <code>QueryConnectionParameters</code> response to a
    * corresponding query call.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageTestTestSraManagerQueryConnectionParametersResponse")
   @data
   @propertyOrder("connectionPrompt")
   class QueryConnectionParametersResponse extends CommandResponse {
      /**
       * Serialization version for this subclass.
       */
      private static final long serialVersionUID = 1L;

      public QueryConnectionParametersResponse() {}

      /**
       * Holds the prompts as an array stored by reference; a null array and an empty array print
       * differently.
       */
      public QueryConnectionParametersResponse(AdapterConnectionPrompt[] connectionPrompt) {
         super();
         this.connectionPrompt = connectionPrompt;
      }
      /**
       * The connection prompt parameters to be returned by the test adapter.
       */
      public AdapterConnectionPrompt[] connectionPrompt;
      
      @list
      @optional
      @versionClass(version0.class)
      public AdapterConnectionPrompt[] getConnectionPrompt() {
         // Returns the live array; null means the property was never set.
         return connectionPrompt;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setConnectionPrompt(AdapterConnectionPrompt[] connectionPrompt) {
         // Replaces the whole prompt array; no merging with an earlier value takes place.
         this.connectionPrompt = connectionPrompt;
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);

         objString.append("(dr.storage.test.QueryConnectionParametersResponse) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("connectionPrompt = ");
               if (getConnectionPrompt() == null) {
                   objString.append("null");
               } else {
                   // Each prompt is rendered through "" + and StringUtil.indent, so a null prompt
                   // entry prints as "null" instead of throwing an exception.
                   objString.append("(dr.storage.AdapterConnectionPrompt) [\n");
                   for (int i = 0; i < getConnectionPrompt().length; i++) {
                       objString.append("      ").append(
                           StringUtil.indent("" + getConnectionPrompt()[i], true));
                       if (i < getConnectionPrompt().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ").append("]");
               }
         // connectionPrompt is the last property, so the block closes here without a trailing
         // comma.
         objString.append("\n}");
         return objString.toString();
      }      
      
   }

   /**
    * The typed test data used to indicate the <code>DiscoverArrays</code> response to a
    * corresponding query call.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageTestTestSraManagerDiscoverArraysResponse")
   @data
   @propertyOrder("arrayInfo")
   class DiscoverArraysResponse extends CommandResponse {
      /**
       * Serialization version for this subclass.
       */
      private static final long serialVersionUID = 1L;

      public DiscoverArraysResponse() {}

      /**
       * Stores the ArrayInfo array by reference without copying it.
       */
      public DiscoverArraysResponse(ArrayInfo[] arrayInfo) {
         super();
         this.arrayInfo = arrayInfo;
      }
      /**
       * The set of key-value pairs representing array servers managed by this adapter instance.
       */
      public ArrayInfo[] arrayInfo;

      
      /**
       * The array carries the map annotation instead of the list annotation used on the other
       * array properties, but it is still held and returned as a plain array.
       */
      @map
      @optional
      @versionClass(version0.class)
      public ArrayInfo[] getArrayInfo() {
         return arrayInfo;
      }

      /**
       * Replaces the stored array; a null argument makes toString print "arrayInfo = null".
       */
      @map
      @optional
      @versionClass(version0.class)
      public void setArrayInfo(ArrayInfo[] arrayInfo) {
         this.arrayInfo = arrayInfo;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);

         objString.append("(dr.storage.test.DiscoverArraysResponse) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("arrayInfo = ");
               if (getArrayInfo() == null) {
                   objString.append("null");
               } else {
                   objString.append("(dr.storage.ArrayInfo) [\n");
                   // Loops over the entries with the same comma rule as the other lists; with one
                   // entry, no comma is written at all.
                   for (int i = 0; i < getArrayInfo().length; i++) {
                       objString.append("      ").append(
                           StringUtil.indent("" + getArrayInfo()[i], true));
                       if (i < getArrayInfo().length - 1) {
                           objString.append(",");
                       }
                       objString.append("\n");
                   }
                   objString.append("   ").append("]");
               }
         objString.append("\n}");
         return objString.toString();
       }
   }

   /**
    * Indicates an exception response to a corresponding query call.
    */
   @versionClass(version0.class)
   @wsdlName("DrStorageTestTestSraManagerErrorResponse")
   @data
   @propertyOrder({"command", "error"})
   class ErrorResponse extends CommandResponse {
      // Serialization version for this subclass.
      private static final long serialVersionUID = 1L;

      // Leaves command and error null; toString then prints both as "null".
      public ErrorResponse() {}

      // Ties an exception object to a command; the exception is stored as given, not thrown here.
      public ErrorResponse(StorageAdapter.Command command, Exception error) {
         super();
         this.command = command;
         this.error = error;
      }
      /**
       * The command associated with a specific exception.
       */
      public StorageAdapter.Command command;
      /**
       * The exception to be thrown by the test adapter.
       */
      public Exception error;

      
      @versionClass(version0.class)
      public StorageAdapter.Command getCommand() {
         return command;
      }

      @versionClass(version0.class)
      public void setCommand(StorageAdapter.Command command) {
         this.command = command;
      }

      @versionClass(version0.class)
      public Exception getError() {
         // Returns the stored Exception instance itself, so anything that throws it throws this
         // same object each time.
         return error;
      }

      @versionClass(version0.class)
      public void setError(Exception error) {
         // Replaces the exception; null is accepted and printed as "null".
         this.error = error;
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(dr.storage.test.ErrorResponse) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(
                    StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                 if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");

         // The command is appended directly, as in RawResponse, so a null command shows as
         // "command = null".
         objString.append("   ").append("command = ").append(getCommand()).append(",\n");

         objString.append("   ").append("error = ");
               if (getError() == null) {
                   objString.append("null");
               } else {
                   // The text comes from the exception's own toString; for a plain Java exception
                   // that is the class name followed by ": " and the message, for example
                   // "java.lang.IllegalStateException: busy", or the class name alone when the
                   // message is null.
                   objString.append(StringUtil.indent("" + getError(), false));
               }
         objString.append("\n}");
         return objString.toString();

      }

   }
}
