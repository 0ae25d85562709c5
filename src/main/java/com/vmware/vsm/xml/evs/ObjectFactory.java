package com.vmware.vsm.xml.evs;

import javax.xml.bind.annotation.XmlRegistry;

/** Creates the extension vService's elements; JAXB finds the package's types through it. */
@XmlRegistry
public class ObjectFactory {
   public GuestApi createGuestApi() {
      return new GuestApi();
   }

   public VCenterApi createVCenterApi() {
      return new VCenterApi();
   }

   public ApiRequirement createApiRequirement() {
      return new ApiRequirement();
   }

   public RegisterExtensionType createRegisterExtensionType() {
      return new RegisterExtensionType();
   }
}
