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
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VSAN encryption info
 */
@wsdlName("VsanHostEncryptionInfo")
@versionClass(version3.class)
@data
@propertyOrder(value = { "enabled", "kekId", "hostKeyId", "kmipServers", "kmsServerCerts",
      "clientKey", "clientCert", "dekGenerationId", "changing", "eraseDisksBeforeUse",
      "wrappedDek", "dekId" })
public interface EncryptionInfo extends DynamicData {

   /**
    * Indicate whether VSAN encryption is enabled
    *
    */
   @versionClass(version3.class)
   @optional
   @Deprecated
   public Boolean isEnabled();

   /**
    * Indicate whether VSAN encryption is enabled
    *
    */
   @versionClass(version3.class)
   @optional
   public Boolean getEnabled();

   /**
    * Indicate whether VSAN encryption is enabled
    *
    * @param enabled
    */
   @versionClass(version3.class)
   @optional
   public void setEnabled(Boolean enabled);

   /**
    * Value to KEK certificate id
    *
    */
   @versionClass(version3.class)
   @optional
   public String getKekId();

   /**
    * Value to KEK certificate id
    *
    * @param kekId
    */
   @versionClass(version3.class)
   @optional
   public void setKekId(String kekId);

   /**
    * Value to Host Key Id
    *
    */
   @versionClass(version3.class)
   @optional
   public String getHostKeyId();

   /**
    * Value to Host Key Id
    *
    * @param hostKeyId
    */
   @versionClass(version3.class)
   @optional
   public void setHostKeyId(String hostKeyId);

   /**
    * KMIP server name to ip/port mapping
    *
    */
   @list
   @versionClass(version3.class)
   @optional
   public KmipServerSpec[] getKmipServers();

   /**
    * KMIP server name to ip/port mapping
    *
    * @param kmipServers
    */
   @list
   @versionClass(version3.class)
   @optional
   public void setKmipServers(KmipServerSpec[] kmipServers);

   /**
    * Map from KMIP server certs to ip port pair.
    *
    */
   @map
   @versionClass(version3.class)
   @optional
   public String[] getKmsServerCerts();

   /**
    * Map from KMIP server certs to ip port pair.
    *
    * @param kmsServerCerts
    *       The kmsServerCerts to set
    */
   @map
   @versionClass(version3.class)
   @optional
   public void setKmsServerCerts(
         String[] kmsServerCerts);

   /**
    * Host private key
    *
    */
   @secret
   @versionClass(version3.class)
   @optional
   public String getClientKey();

   /**
    * Host private key
    *
    * @param clientKey
    */
   @secret
   @versionClass(version3.class)
   @optional
   public void setClientKey(String clientKey);

   /**
    * Host certificate
    *
    */
   @versionClass(version3.class)
   @optional
   public String getClientCert();

   /**
    * Host certificate
    *
    * @param clientCert
    */
   @versionClass(version3.class)
   @optional
   public void setClientCert(String clientCert);

   /**
    * DEK generation id
    *
    */
   @versionClass(version3.class)
   @optional
   public Long getDekGenerationId();

   /**
    * DEK generation id
    *
    * @param dekGenerationId
    */
   @versionClass(version3.class)
   @optional
   public void setDekGenerationId(Long dekGenerationId);

   /**
    * Indicate whether encryption is being enabled
    *
    */
   @versionClass(version3.class)
   @optional
   @Deprecated
   public Boolean isChanging();

   /**
    * Indicate whether encryption is being enabled
    *
    */
   @versionClass(version3.class)
   @optional
   public Boolean getChanging();

   /**
    * Indicate whether encryption is being enabled
    *
    * @param changing
    */
   @versionClass(version3.class)
   @optional
   public void setChanging(Boolean changing);

   /**
    * Indicate whether disk should be erased before use
    *
    */
   @versionClass(version3.class)
   @optional
   @Deprecated
   public Boolean isEraseDisksBeforeUse();

   /**
    * Indicate whether disk should be erased before use
    *
    */
   @versionClass(version3.class)
   @optional
   public Boolean getEraseDisksBeforeUse();

   /**
    * Indicate whether disk should be erased before use
    *
    * @param eraseDisksBeforeUse
    */
   @versionClass(version3.class)
   @optional
   public void setEraseDisksBeforeUse(Boolean eraseDisksBeforeUse);

   /**
    * Value to Wrapped DEK
    *
    */
   @versionClass(version19.class)
   @optional
   public String getWrappedDek();

   /**
    * Value to Wrapped DEK
    *
    * @param wrappedDek
    */
   @versionClass(version19.class)
   @optional
   public void setWrappedDek(String wrappedDek);

   /**
    * Value to DEK Id
    *
    */
   @versionClass(version19.class)
   @optional
   public String getDekId();

   /**
    * Value to DEK Id
    *
    * @param dekId
    */
   @versionClass(version19.class)
   @optional
   public void setDekId(String dekId);
}
