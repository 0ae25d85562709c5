package com.vmware.daas.cloneprep.service;

/**
 * The customization a pool's clones get, as an image names it: the service's own (CLONEPREP),
 * sysprep, or sysprep with the guest joining the domain itself.
 */
public enum CustomizationStrategy {
   CLONEPREP, SYSPREP, SYSPREP_DOMAIN_JOIN;

   /** The strategy of the given name in any case; CLONEPREP where the name is empty or names none. */
   public static CustomizationStrategy fromString(String name) {
      if (name != null) {
         for (CustomizationStrategy s : values()) {
            if (s.name().equalsIgnoreCase(name.trim())) {
               return s;
            }
         }
      }
      return CLONEPREP;
   }

   /** The strategy a guest customization spec stands for; CLONEPREP for none. */
   public static CustomizationStrategy determineCustomizationStrategy(GuestCustomizationSpec spec) {
      if (spec == null || spec.custType != GuestCustomizationSpec.CloneCustomizationType.SYSPREP) {
         return CLONEPREP;
      }
      return spec.joinType == GuestCustomizationSpec.DomainJoinType.MICROSOFT_SYSPREP ? SYSPREP_DOMAIN_JOIN : SYSPREP;
   }
}
