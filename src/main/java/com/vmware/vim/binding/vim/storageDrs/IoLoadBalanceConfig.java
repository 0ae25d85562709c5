/*
 * Holds three I/O load-balancing settings: an automation mode string and two Integer thresholds,
 * each of which can be null. The class is tagged version7, but the automation mode's accessors
 * carry the dev version tag while the two thresholds carry version7, so the fields do not share
 * one version marking. Values are stored unchecked through the constructor, setters or public
 * fields and listed by toString.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Storage io performance configuration data
 * @since vim.version.version7
 */
@versionClass(version7.class)
@wsdlName("StorageDrsIoLoadBalanceConfig")
@data
@propertyOrder({"ioLoadBalanceAutomationMode", "ioLatencyThreshold", "ioLoadImbalanceThreshold"})
public class IoLoadBalanceConfig extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public IoLoadBalanceConfig()
   {
     // Empty
   }

   // Arguments follow the propertyOrder list, and null for any of them is stored as is.
   public IoLoadBalanceConfig(String ioLoadBalanceAutomationMode, Integer ioLatencyThreshold, Integer ioLoadImbalanceThreshold)
   {
      super();
      this.ioLoadBalanceAutomationMode = ioLoadBalanceAutomationMode;
      this.ioLatencyThreshold = ioLatencyThreshold;
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;

   }
   // Free-form string; nothing here limits it to a fixed set of modes, so any value, including
   // null, is kept.
   public String ioLoadBalanceAutomationMode;
   @optional
   @versionClass(dev.class)
   public String getIoLoadBalanceAutomationMode()
   {
      return ioLoadBalanceAutomationMode;
   }
   @optional
   @versionClass(dev.class)
   public void setIoLoadBalanceAutomationMode(String ioLoadBalanceAutomationMode)
   {
      this.ioLoadBalanceAutomationMode = ioLoadBalanceAutomationMode;
   }

   // Boxed Integer, so an absent threshold stays null rather than defaulting to 0; no range is
   // enforced here, and ioLoadImbalanceThreshold follows the same rule.
   public Integer ioLatencyThreshold;
   @optional
   @versionClass(version7.class)
   public Integer getIoLatencyThreshold()
   {
      return ioLatencyThreshold;
   }
   @optional
   @versionClass(version7.class)
   public void setIoLatencyThreshold(Integer ioLatencyThreshold)
   {
      this.ioLatencyThreshold = ioLatencyThreshold;
   }

   public Integer ioLoadImbalanceThreshold;
   @optional
   @versionClass(version7.class)
   public Integer getIoLoadImbalanceThreshold()
   {
      return ioLoadImbalanceThreshold;
   }
   @optional
   @versionClass(version7.class)
   public void setIoLoadImbalanceThreshold(Integer ioLoadImbalanceThreshold)
   {
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;
   }
   // Appends each field directly, so null values print as "null" and the Integers as decimal
   // numbers, followed by the superclass text.
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig");
      objString.append(":\n");
      objString.append("ioLoadBalanceAutomationMode = ");
      objString.append(ioLoadBalanceAutomationMode);
      objString.append(",\n");
      objString.append("ioLatencyThreshold = ");
      objString.append(ioLatencyThreshold);
      objString.append(",\n");
      objString.append("ioLoadImbalanceThreshold = ");
      objString.append(ioLoadImbalanceThreshold);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return(objString.toString());
   }

}
