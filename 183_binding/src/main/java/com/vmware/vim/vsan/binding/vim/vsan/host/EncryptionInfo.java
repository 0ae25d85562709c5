/*
 * Holds a host's data-at-rest encryption state: the enabled and changing flags, key ids, KMIP
 * servers and their certificates, the client key and certificate, the DEK generation id and
 * whether disks are erased before use. All ten properties are @optional and tagged version3, so
 * any getter may return null. The enabled, changing and eraseDisksBeforeUse flags each have a
 * deprecated isX accessor beside getX.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.encryption.KmipServerSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@wsdlName("VsanHostEncryptionInfo")
@propertyOrder({
        "enabled",
        "kekId",
        "hostKeyId",
        "kmipServers",
        "kmsServerCerts",
        "clientKey",
        "clientCert",
        "dekGenerationId",
        "changing",
        "eraseDisksBeforeUse",
})
@versionClass(version3.class)
@data
public interface EncryptionInfo extends DynamicData
{

   /**
    * @deprecated use {@link #getEnabled()}
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   Boolean isEnabled();

   // Use this rather than the deprecated isEnabled; null, true and false are three distinct states
   // because the flag is optional.
   @optional
   @versionClass(version3.class)
   Boolean getEnabled();

   @optional
   @versionClass(version3.class)
   void setEnabled(Boolean enabled);

   // Key ids are plain strings; no format is enforced by this interface.
   @optional
   @versionClass(version3.class)
   String getKekId();

   @optional
   @versionClass(version3.class)
   void setKekId(String kekId);

   @optional
   @versionClass(version3.class)
   String getHostKeyId();

   @optional
   @versionClass(version3.class)
   void setHostKeyId(String hostKeyId);

   /**
    * KMIP servers for VSAN encryption.
    */
   @list
   @optional
   @versionClass(version3.class)
   KmipServerSpec[] getKmipServers();

   /**
    * KMIP servers for VSAN encryption.
    */
   @list
   @optional
   @versionClass(version3.class)
   void setKmipServers(KmipServerSpec[] kmipServers);

   // KMS server certificates as a @map carried in a String array; the key and value layout is not
   // defined by this interface.
   @map
   @optional
   @versionClass(version3.class)
   String[] getKmsServerCerts();

   @map
   @optional
   @versionClass(version3.class)
   void setKmsServerCerts(String[] kmsServerCerts);

   // Only clientKey is marked @secret; the mark sits on both getter and setter, and both must keep
   // it if the property changes.
   @secret
   @optional
   @versionClass(version3.class)
   String getClientKey();

   @secret
   @optional
   @versionClass(version3.class)
   void setClientKey(String clientKey);

   @optional
   @versionClass(version3.class)
   String getClientCert();

   @optional
   @versionClass(version3.class)
   void setClientCert(String clientCert);

   /**
    * DEK generation id
    */
   @optional
   @versionClass(version3.class)
   Long getDekGenerationId();

   /**
    * DEK generation id
    */
   @optional
   @versionClass(version3.class)
   void setDekGenerationId(Long dekGenerationId);

   /**
    * @deprecated use {@link #getChanging()}
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   Boolean isChanging();

   // Optional Boolean, so a missing changing flag reads as null rather than false; prefer it over
   // the deprecated isChanging.
   @optional
   @versionClass(version3.class)
   Boolean getChanging();

   @optional
   @versionClass(version3.class)
   void setChanging(Boolean changing);

   /**
    * @deprecated use {@link #getEraseDisksBeforeUse()}
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   Boolean isEraseDisksBeforeUse();

   // Same tri-state rule as changing: null means unset; prefer this over the deprecated
   // isEraseDisksBeforeUse.
   @optional
   @versionClass(version3.class)
   Boolean getEraseDisksBeforeUse();

   @optional
   @versionClass(version3.class)
   void setEraseDisksBeforeUse(Boolean eraseDisksBeforeUse);

}
