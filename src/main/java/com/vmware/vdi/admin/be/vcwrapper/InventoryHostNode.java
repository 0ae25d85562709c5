/*
 * Wraps a HostSystem managed object and checks its type at construction. The version string and
 * build number are read from properties fetched by the host spec, and the compatibility and
 * connection flags are set by callers.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents host entity
 *
 */
public class InventoryHostNode extends InventoryNode {
   /**
    * homogeneous40 and allHostsAreDisconnected start as false, and sviVersionCompatible starts as
    * true, until a caller sets them.
    */
   private boolean homogeneous40 = false;
   private boolean sviVersionCompatible = true;
   private boolean allHostsAreDisconnected = false;

   protected InventoryHostNode(ManagedObjectReference mor, String name,
         Map properties) {
      super(mor, name, properties);
      Utility.validateArgument(MoConstants.isHostType(mor.getType()),
         "Unexpected host type: " + mor.getType());
   }

   public boolean isHomogeneous40() {
      return homogeneous40;
   }

   public void setHomogeneous40(boolean homogeneous40) {
      this.homogeneous40 = homogeneous40;
   }

   public boolean isSviVersionCompatible() {
      return sviVersionCompatible;
   }

   public void setSviVersionCompatible(boolean sviVersionCompatible) {
      this.sviVersionCompatible = sviVersionCompatible;
   }

   public boolean isAllHostsAreDisconnected() {
      return allHostsAreDisconnected;
   }

   public void setAllHostsAreDisconnected(boolean allHostsAreDisconnected) {
      this.allHostsAreDisconnected = allHostsAreDisconnected;
   }

   public String getHostVersion() {
      return (String) getProperty("config.product.version");
   }

   /**
    * A build string of "12345" gives 12345. A null, empty or non-numeric string gives 0, so
    * callers cannot tell a missing build apart from build 0.
    */
   public int getBuildNumber() {
      String buildString = (String) getProperty("config.product.build");
      int buildNumber = 0;
      if (!StringUtils.isEmpty(buildString)) {
         try {
            buildNumber = Integer.valueOf(buildString);
         } catch (NumberFormatException ex) {
            // not a number, fall back to 0
         }
      }
      return buildNumber;
   }
}
