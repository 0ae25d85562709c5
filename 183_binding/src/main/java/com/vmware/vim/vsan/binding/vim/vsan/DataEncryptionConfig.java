package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.encryption.KeyProviderId;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/** vSAN Data Encryption Setting */
@versionClass(version3.class)
@wsdlName("VsanDataEncryptionConfig")
@data
@propertyOrder({
                "encryptionEnabled",
                "kmsProviderId",
                "kekId",
                "hostKeyId",
                "dekGenerationId",
                "changing",
                "eraseDisksBeforeUse",
               })
public interface DataEncryptionConfig extends DynamicData
{
   /** vSAN data at rest encryption enabled status */
   @versionClass(version3.class)
   boolean isEncryptionEnabled();
   // Required like dedupEnabled in DataEncryptionConfig's sibling types: a primitive with no null
   // state. Every other property is an optional wrapper, where null means not given. Each Boolean
   // flag below has a deprecated is-accessor beside a get-accessor for the same property, so new
   // code should call the get form.
   @versionClass(version3.class)
   void setEncryptionEnabled(boolean encryptionEnabled);
   /** ID of the kms provider for the configuration. */
   /** @optional */
   @optional
   @versionClass(version3.class)
   KeyProviderId getKmsProviderId();
   /** @optional */
   @optional
   @versionClass(version3.class)
   void setKmsProviderId(final KeyProviderId kmsProviderId);
   /** Key Encryption Key (KEK) to be used. */
   /** @optional */
   @optional
   @versionClass(version3.class)
   String getKekId();
   /** @optional */
   @optional
   @versionClass(version3.class)
   void setKekId(final String kekId);
   /** ID of the host key. */
   /** @optional */
   @optional
   @versionClass(version3.class)
   String getHostKeyId();
   /** @optional */
   @optional
   @versionClass(version3.class)
   void setHostKeyId(final String hostKeyId);
   /** Current Data Encryption Key (DEK) generation. */
   /** @optional */
   @optional
   @versionClass(version3.class)
   Long getDekGenerationId();
   /** @optional */
   @optional
   @versionClass(version3.class)
   void setDekGenerationId(final Long dekGenerationId);
   /** Flag to indicate if the encryption parameters have been recently updated. */
   /** @optional  */
   @optional
   @versionClass(version3.class)
   @Deprecated
   Boolean isChanging();
   /** @optional  */
   @optional
   @versionClass(version3.class)
   Boolean getChanging();
   /** @optional  */
   @optional
   @versionClass(version3.class)
   void setChanging(final Boolean changing);
   /** Flag to indicate if encrypted disks will be erased before use. */
   /** @optional  */
   @optional
   @versionClass(version3.class)
   @Deprecated
   Boolean isEraseDisksBeforeUse();
   /** @optional  */
   @optional
   @versionClass(version3.class)
   Boolean getEraseDisksBeforeUse();
   /** @optional  */
   @optional
   @versionClass(version3.class)
   void setEraseDisksBeforeUse(final Boolean eraseDisksBeforeUse);
}
