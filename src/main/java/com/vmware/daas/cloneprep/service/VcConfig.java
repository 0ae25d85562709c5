/*
 * Models the settings for connecting to a vCenter. VcConnectionId holds the endpoint and user
 * name, and VcConnectionSpec wraps it with a password, optional certificate thumbprint data,
 * feature flags, a feature set and compute policies. Fields marked EvdatixOptional may be left
 * unset.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;
import com.vmware.vdi.commonutils.Thumbprint;

@EvdatixDataClass
public class VcConfig {
/**
 * The endpoint and user name identify the connection, while the password lives on the enclosing
 * spec.
 */
public static class VcConnectionId {
   public String       urlEndPoint;
   public String       userName;

   @Override
   public String toString() {
      // Prints only the endpoint. userName is left out.
      return "VcConnectionId [urlEndPoint=" + urlEndPoint + "]";
   }
}

public static class VcConnectionSpec {
   public VcConnectionId     vcConnId;
   public String             password;
   /**
    * Thumbprint of the certificate.
    */
   @EvdatixOptional(reason = "Optional if the VC certificate is valid.")
   public String             sslCertThumbprint;
   /**
    * This field pairs with sslCertThumbprint and only matters when a thumbprint is given.
    */
   @EvdatixOptional(reason = "Optional, as it is required only if sslCertThumbprint is set.")
   public Thumbprint.Algorithm sslCertThumbprintAlgo;
   /**
    * Primitive, so an unset value reads as false.
    */
   @EvdatixOptional(reason = "Optional, True if vSphere is on AWS.")
   public boolean            isVmc;
   /**
    * Primitive, so an unset value reads as false.
    */
   @EvdatixOptional(reason = "Optional, True if VAPI is enabled on this VC.")
   public boolean            isVapiEnabled;

   @EvdatixOptional
   public java.math.BigInteger featureSet;

   /**
    * Being a Set, any duplicate policies collapse by ComputePolicy equality, and the field stays
    * null when unset.
    */
   @EvdatixOptional
   public java.util.Set<ComputePolicy> computePolicies;

   /**
    * Both trailing booleans are primitives, so unset means false.
    */
   @EvdatixOptional
   public boolean            parentsDisabled;

   @EvdatixOptional
   public boolean            instantCloneDebugEnabled;
}
}
