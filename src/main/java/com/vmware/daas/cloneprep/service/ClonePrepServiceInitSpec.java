package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

import java.util.List;
import java.util.Map;

/**
 * Cloneprep service init specification.
 */

@EvdatixDataClass
public class ClonePrepServiceInitSpec  {

   /**
    * Init Map is a generic map which can contain user/service provided configuration properties.
    */
   @EvdatixOptional(reason = "Currently there's no specific config parameters identified.")
   public Map<String, String> initMap;

   /**
    * A unique Clone Prep service UUID
    */
   public String clientUUID;

   /**
    * Initialize to be used in out of band AD operation scenario
    */
   public boolean outOfBandAdOperation;

   @EvdatixOptional
   public String[] clientCipherSuites;

   @EvdatixOptional
   public String[] clientSecureProtocols;

   @EvdatixOptional
   public String clientPreferredProtocol;

   @EvdatixOptional
   public List<VcConfig.VcConnectionSpec> vcConnectionSpecList;
}
