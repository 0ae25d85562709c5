/*
 * Enumerations for environment settings: the IP mode and the deployment type, each constant
 * carrying its API description through @ApiEnum.
 */
package com.vmware.vdi.rest.config.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;

import java.util.Arrays;

public interface EnvironmentEnums {
   enum IPMode {
      @ApiEnum(value = "The ip mode is IPv4.")
      IPv4,
      @ApiEnum(value = "The ip mode is IPv6.")
      IPv6
   }

   enum DeploymentType {
      @ApiEnum(value = "Horizon is deployed on On-premises.")
      GENERAL("GENERAL"),
      @ApiEnum(value = "Horizon is deployed on Azure.")
      AZURE("AZURE"),
      @ApiEnum(value = "Horizon is deployed on AWS.")
      AWS("AWS"),
      @ApiEnum(value = "Horizon is deployed on Dell EMC.")
      DELL_EMC("DELLEMC"),
      @ApiEnum(value = "Horizon is deployed on Google Cloud.")
      GOOGLE("GOOGLE"),
      @ApiEnum(value = "Horizon is deployed on Oracle Cloud.")
      ORACLE("ORACLE");

      private String key;

      private DeploymentType(String key) {
         this.key = key;
      }

      public String getKey() {
         return key;
      }

      /**
       * Scans the constants in declaration order and returns the first whose key equals the input
       * ignoring case. For example, "azure" gives AZURE and "DellEMC" gives DELL_EMC, while the
       * constant name "DELL_EMC" matches nothing. A null or unknown input matches no key and
       * raises UnexpectedServerException.
       */
      public static DeploymentType getValueOf(String deploymentType) {
         return Arrays.stream(values())
                      .filter(dt -> dt.getKey().equalsIgnoreCase(deploymentType))
                      .findFirst()
                      .orElseThrow(() -> new UnexpectedServerException("config.invalid.deployment.type.error", null));
      }
   }
}
