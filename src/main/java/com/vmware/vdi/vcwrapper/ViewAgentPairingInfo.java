/*
 * Captures a desktop virtual machine's agent pairing state, plus the broker strings recorded as
 * having configured it and as having attempted theft. These come from a cached VM or from raw
 * extra-config options. Both constructors send the pairing value through the Object overload of
 * setPairingState, which maps text to the enum; the broker values are stored as given.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;

/**
 * The desktop virtual machine view agent information this object represents.
 */
public class ViewAgentPairingInfo {
   
   // map of received config options to the pairing state
   private static final String OPTIONS_PAIRING_STATE_SECURED = "secure";
   private static final String OPTIONS_PAIRING_STATE_INPAIRING = "pairing";
   
   public enum PairingState {
      NOT_AVAILABLE,
      IN_PAIRING,
      PAIRED_AND_SECURED
   }
   
   /**
    * Stays null when no pairing value was supplied, so callers can see null as well as the three
    * enum values.
    */
   private PairingState pairingState;
   private String configuredByBrokers;
   private String attemptedTheftByBrokers;
   
   /**
    * Constructor of the viewAgent pairing object.
    * 
    * @param cachedVM the cached VM info
    */
   public ViewAgentPairingInfo(CachedVirtualMachine cachedVM) {
      Utility.validateNotNull(cachedVM, "cachedVM == null");
      setPairingState(cachedVM.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_PAIRINGSTATE));
      setConfiguredByBrokers(cachedVM.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_CONFIGUREDBY));
      setAttemptedTheftByBrokers(cachedVM.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ATTEMPTEDTHEFTBY));
   }
   
   
   /** From a machine's extra configuration as the management server reports it. */
   public ViewAgentPairingInfo(com.vmware.vim25.OptionValue[] extraConfig) {
      Utility.validateNotNull(extraConfig, "extraConfig == null");
      // Keys match case-insensitively and unrecognised options are ignored. If a key repeats, the
      // last one wins, and an empty array leaves every field null.
      for (com.vmware.vim25.OptionValue option : extraConfig) {
         String key = option.getKey();
         if ("guestinfo.vdmagent.PairingState".equalsIgnoreCase(key)) {
            setPairingState(option.getValue());
         } else if ("guestinfo.vdmagent.ConfiguredBy".equalsIgnoreCase(key)) {
            // String.valueOf turns a missing value into the text "null", whereas a missing pairing
            // value is skipped and leaves the state null.
            setConfiguredByBrokers(String.valueOf(option.getValue()));
         } else if ("guestinfo.vdmagent.AttemptedTheftBy".equalsIgnoreCase(key)) {
            setAttemptedTheftByBrokers(String.valueOf(option.getValue()));
         }
      }
   }

   private void setPairingState(Object value) {
      if (value == null) {
         return;
      }
      String pairingState = value.toString();
      // Matching is case-sensitive: "pairing" gives IN_PAIRING, "secure" gives PAIRED_AND_SECURED,
      // and anything else, such as "Secure", gives NOT_AVAILABLE.
      if (pairingState.equals(OPTIONS_PAIRING_STATE_INPAIRING)) {
         this.pairingState = PairingState.IN_PAIRING;
      } else if (pairingState.equals(OPTIONS_PAIRING_STATE_SECURED)) {
         this.pairingState = PairingState.PAIRED_AND_SECURED;
      } else {
         this.pairingState = PairingState.NOT_AVAILABLE;
      }
   }
 
   /**
    * Sets the state directly, including null, bypassing the text mapping.
    */
   public void setPairingState(PairingState pairingState) {
      this.pairingState = pairingState;
   }

   public PairingState getPairingState() {
      return this.pairingState;
   }

   public void setConfiguredByBrokers(String configuredByBrokers) {
      this.configuredByBrokers = configuredByBrokers;
   }
   
   public String getConfiguredByBrokers() {
      return this.configuredByBrokers;
   }

   public void setAttemptedTheftByBrokers(String attemptedTheftByBrokers) {
      this.attemptedTheftByBrokers = attemptedTheftByBrokers;     
   }

   public String getAttemptedTheftByBrokers() {
      return this.attemptedTheftByBrokers;
   }
}
