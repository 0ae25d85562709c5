package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

@EvdatixDataClass
public class VcConfig
{
   public static class VcConnectionId
   {
      public String urlEndPoint; // URL of the VC box
      public String userName; // user name for logging into VC
   }

   /**
    * The secret and the optional thumbprint sit beside the identity in vcConnId. The thumbprint
    * can be left out when the VC certificate is valid.
    */
   public static class VcConnectionSpec
   {
      public VcConnectionId vcConnId;
      public String         password; // user password for logging into VC
      @EvdatixOptional(reason = "Optional if the VC certificate is valid.")
      public String         sslCertThumbprint; // vc cert thumbprint
   }
}
