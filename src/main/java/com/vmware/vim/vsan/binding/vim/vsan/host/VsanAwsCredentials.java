package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * Aws credentials object to authenticate a host into Aws
 **/
@internal
@versionClass(version8.class)
@wsdlName("VsanHostVsanAwsCredentials")
@data
@propertyOrder({ "region", "accessKeyId", "secretAccessKey", "sessionToken" })
public interface VsanAwsCredentials extends DynamicData {
   /**
    * Aws region
    **/
   @optional
   @versionClass(version8.class)
   String
   getRegion();

   /**
    * Aws region
    **/
   @optional
   @versionClass(version8.class)
   void
   setRegion(String region);

   /**
    * Access Key ID
    **/
   @secret
   @versionClass(version8.class)
   String
   getAccessKeyId();

   /**
    * Access Key ID
    **/
   @secret
   @versionClass(version8.class)
   void
   setAccessKeyId(String accessKeyId);

   /**
    * Secret Access Key
    **/
   @secret
   @versionClass(version8.class)
   String
   getSecretAccessKey();

   /**
    * Secret Access Key
    **/
   @secret
   @versionClass(version8.class)
   void
   setSecretAccessKey(String secretAccessKey);

   /**
    * Session Token
    **/
   @secret
   @optional
   @versionClass(version8.class)
   String
   getSessionToken();

   /**
    * Session Token
    **/
   @secret
   @optional
   @versionClass(version8.class)
   void
   setSessionToken(String sessionToken);
}
