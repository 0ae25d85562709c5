package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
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
 * Provides crypto operations for entities at the host level.
 */
@fullyQualifiedEvdatixName("vim.encryption.CryptoManagerHost")
@managed
@versionClass(version12.class)
@wsdlName("CryptoManagerHost")
public interface CryptoManagerHost extends CryptoManager {

   /**
    * Prepares the host for enabling crypto operations.
    */
   @wsdlName("CryptoManagerHostPrepare")
   void prepare() throws InvalidState;

   /**
    * Prepares the host for enabling crypto operations.
    */
   @versionClass(version12.class)
   @wsdlName("CryptoManagerHostPrepare")
   @privilege("Cryptographer.RegisterHost")
   @faults("InvalidState")
   void prepare(Future<Void> _completion);

   /**
    * Enables host cryptography and sets the initial plain text key.
    *
    * @param initialKey The associated plain text crypto key.
    */
   @wsdlName("CryptoManagerHostEnable")
   void enable(final CryptoKeyPlain initialKey)
         throws InvalidState, AlreadyExists;

   /**
    * Enables host cryptography and sets the initial plain text key.
    *
    * @param initialKey The associated plain text crypto key.
    */
   @versionClass(version12.class)
   @wsdlName("CryptoManagerHostEnable")
   @privilege("Cryptographer.RegisterHost")
   @faults({"InvalidState", "AlreadyExists"})
   void enable(@name("initialKey") @versionClass(version12.class) final CryptoKeyPlain initialKey,
         Future<Void> _completion);

   /**
    * Changes the host key to a new plain text key. Runs as a task.
    *
    * @param newKey The new plain text crypto key.
    */
   @wsdlName("ChangeKey_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference changeKey(
         final CryptoKeyPlain newKey)
         throws InvalidState;

   /**
    * Changes the host key to a new plain text key. Runs as a task.
    *
    * @param newKey The new plain text crypto key.
    */
   @versionClass(version12.class)
   @wsdlName("ChangeKey_Task")
   @privilege("Cryptographer.RegisterHost")
   @task
   @faults("InvalidState")
   void changeKey(
         @name("newKey") @versionClass(version12.class) final CryptoKeyPlain newKey,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completion);

   /**
    * Disables host cryptography.
    */
   @wsdlName("CryptoManagerHostDisable")
   void disable() throws InvalidState;

   /**
    * Disables host cryptography.
    */
   @versionClass(v7_0.class)
   @wsdlName("CryptoManagerHostDisable")
   @privilege("Cryptographer.RegisterHost")
   @faults("InvalidState")
   void disable(Future<Void> _completion);

   /**
    * Generates a crypto key from the specified key provider.
    *
    * @param keyProvider The associated key provider.
    */
   @wsdlName("GenerateCryptoKey")
   CryptoKeyId generateCryptoKey(
         final KeyProviderId keyProvider);

   /**
    * Generates a crypto key from the specified key provider.
    *
    * @param keyProvider The associated key provider.
    */
   @versionClass(v7_0_1_0.class)
   @wsdlName("GenerateCryptoKey")
   @privilege("Cryptographer.ManageKeys")
   @internal
   void generateCryptoKey(
         @name("keyProvider") @versionClass(v7_0_1_0.class) final KeyProviderId keyProvider,
         Future<CryptoKeyId> _completion);

   /**
    * Generates a list of crypto keys from the specified key provider.
    *
    * @param keyProvider The associated key provider.
    * @param count Number of keys to generate.
    */
   @wsdlName("GenerateCryptoKeys")
   @optional
   CryptoKeyId [] generateCryptoKeys(
         final KeyProviderId keyProvider,
         final int count);

   /**
    * Generates a list of crypto keys from the specified key provider.
    *
    * @param keyProvider The associated key provider.
    * @param count Number of keys to generate.
    */
   @versionClass(v7_0_1_0.class)
   @wsdlName("GenerateCryptoKeys")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @list
   void generateCryptoKeys(
         @name("keyProvider") @versionClass(v7_0_1_0.class) final KeyProviderId keyProvider,
         @name("count") @versionClass(v7_0_1_0.class) final int count,
         @optional @list Future<CryptoKeyId []> _completion);

   /**
    * Populates the host crypto manager with the given key.
    *
    * @param keyId The key identifier.
    */
   @wsdlName("PopulateCryptoKey")
   void populateCryptoKey(
         final CryptoKeyId keyId)
         throws InvalidState, AlreadyExists, NotFound;

   /**
    * Populates the host crypto manager with the given key.
    *
    * @param keyId The key identifier.
    */
   @versionClass(v7_0_1_0.class)
   @wsdlName("PopulateCryptoKey")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @faults({"InvalidState", "AlreadyExists", "NotFound"})
   void populateCryptoKey(
         @name("key") @versionClass(v7_0_1_0.class) final CryptoKeyId keyId,
         Future<Void> _completion);

   /**
    * Populates the host crypto manager with a list of keys in a single
    * invocation.
    *
    * @param keys A list of key identifiers.
    */
   @wsdlName("PopulateCryptoKeys")
   @optional
   CryptoKeyResult [] populateCryptoKeys(final CryptoKeyId [] keys)
         throws InvalidState;

   /**
    * Populates the host crypto manager with a list of keys in a single
    * invocation.
    *
    * @param keys A list of key identifiers.
    */
   @versionClass(v7_0_1_0.class)
   @wsdlName("PopulateCryptoKeys")
   @privilege("Cryptographer.ManageKeys")
   @internal
   @list
   @faults("InvalidState")
   void populateCryptoKeys(@name("keys") @versionClass(v7_0_1_0.class) @optional @list final CryptoKeyId [] keys,
         @optional @list Future<CryptoKeyResult []> _completion);

   /**
    * Returns the status of the specified keys.
    *
    * @param keys List of key IDs whose status is required.
    */
   @wsdlName("GetCryptoKeyStatus")
   @optional
   KeyStatus [] getCryptoKeyStatus(
         final CryptoKeyId [] keys);

   /**
    * Returns the status of the specified keys.
    *
    * @param keys List of key IDs whose status is required.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("GetCryptoKeyStatus")
   @privilege("Cryptographer.ManageKeys")
   @list
   void getCryptoKeyStatus(
         @name("keys") @versionClass(v8_0_1_0.class) @optional @list final CryptoKeyId [] keys,
         @optional @list Future<KeyStatus []> _completion);

   /**
    * Status of a crypto key on the host.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("CryptoManagerHostKeyStatus")
   @data
   @propertyOrder({
         "keyId", "present", "managementType"
   })
   public static class KeyStatus extends DynamicDataImpl {
      // Fixed so serialized instances stay readable across recompilations; change it only when the
      // field layout changes incompatibly.
      private static final long serialVersionUID = 1L;
      // Public fields follow the propertyOrder keyId, present, managementType; keep the
      // annotation, constructor and toString in step when adding or reordering fields.
      public CryptoKeyId keyId;
      // A primitive, so it is never null and reads false until set.
      public boolean present;
      // Free text that is not checked against KeyManagementType; the setter accepts any string,
      // including null.
      public String managementType;

      // Leaves keyId and managementType null and present false, to be filled through the setters.
      public KeyStatus() {
      }

      // Arguments follow the propertyOrder. The key id is stored as given, not copied, so later
      // changes to that object show through this status.
      public KeyStatus(final CryptoKeyId keyId, final boolean present,
            final String managementType) {
         this.keyId = keyId;
         this.present = present;
         this.managementType = managementType;
      }

      /**
       * The identification of a crypto Key.
       */
      @versionClass(v8_0_1_0.class)
      public CryptoKeyId getKeyId() {
         return this.keyId;
      }

      /**
       * The identification of a crypto Key.
       */
      @versionClass(v8_0_1_0.class)
      public void setKeyId(final CryptoKeyId keyId) {
         this.keyId = keyId;
      }

      /**
       * This property indicates whether the key is present or not.
       */
      @versionClass(v8_0_1_0.class)
      public boolean isPresent() {
         return this.present;
      }

      /**
       * This property indicates whether the key is present or not.
       */
      @versionClass(v8_0_1_0.class)
      public void setPresent(final boolean present) {
         this.present = present;
      }

      /**
       * Management type of the key. Possible values: internal, external and unknown
       */
      @optional
      @versionClass(v8_0_1_0.class)
      public String getManagementType() {
         return this.managementType;
      }

      /**
       * Management type of the key. Possible values: internal, external and unknown
       */
      @optional
      @versionClass(v8_0_1_0.class)
      public void setManagementType(String managementType) {
         this.managementType = managementType;
      }

      @Override
      public String toString() {
         // 200 is only a starting capacity; the builder grows past it for long key ids or many
         // dynamic properties.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.encryption.KeyStatus) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as "null" rather than as an empty list.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line with a comma after all but the last, so three
            // properties give commas after the first two only.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               // Concatenating with "" turns a null element into "null" instead of throwing.
               objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Every field but the last ends with a comma and newline. A field added after
         // managementType needs that comma, and the final "\n" moves to the new last field.
         objString.append(",\n");
         objString.append("   ").append("keyId = ");
         // A null keyId prints "null"; otherwise its own toString output is indented through
         // StringUtil.
         if (getKeyId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(getKeyId() + "", false));
         }
         objString.append(",\n");
         objString.append("   ").append("present = ");
         // Prints true or false; a status built with the no-arg constructor shows false.
         objString.append(isPresent()).append(",\n");
         objString.append("   ").append("managementType = ");
         // StringBuilder.append writes "null" for a missing management type, so no null check is
         // needed here.
         objString.append(getManagementType()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The constant names match the values listed for managementType: unknown, internal and
    * external.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("CryptoManagerHostKeyManagementType")
   public static enum KeyManagementType {
      unknown,
      internal,
      external
   }
}
