/*
 * Declares the remote interface for a host's virtual machine autostart settings, together with the
 * data types it exchanges. getConfig yields a Config, reconfigure takes one, and autoPowerOn and
 * autoPowerOff take no arguments. Each operation appears twice: once taking a Future for the
 * outcome and once returning it directly. A Config bundles one SystemDefaults of host-wide
 * settings with an array of AutoPowerInfo entries, each keyed by a VirtualMachine reference. The
 * data classes only hold and print values and enforce no ordering or range rules.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>AutoStartManager</code> class is used for configuring powering on
 * and powering off of autostart-enabled virtual machines, running on a host.
 * 
 */
@managed
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("HostAutoStartManager")
public interface AutoStartManager extends ManagedObject {

   /**
    * Enables or disables powering on and powering off virtual machines
    * automatically when the host powers on and off.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @readonly
   @name("config")
   public void getConfig(Future<Config> done);

   /**
    * Enables or disables powering on and powering off virtual machines
    * automatically when the host powers on and off.
    */
   @name("config")
   public Config getConfig();

   /**
    * Reconfigures the default values and the individual virtual machine power
    * on and power off properties which are specific to the current host.
    * 
    * @param spec The new configuration of the autostart manager.
    */
   @wsdlName("ReconfigureAutostart")
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @privilege("Host.Config.AutoStart")
   public void reconfigure(@name("spec") @versionClass(com.vmware.vim.binding.vim.version.version2.class) Config spec, Future<Void> done);

   /**
    * Reconfigures the default values and the individual virtual machine power
    * on and power off properties which are specific to the current host.
    * 
    * @param spec The new configuration of the autostart manager.
    */
   @wsdlName("ReconfigureAutostart")
   public void reconfigure(Config spec);

   /**
    * Powers all the virtual machines on.
    */
   @wsdlName("AutoStartPowerOn")
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @privilege("Host.Config.AutoStart")
   public void autoPowerOn(Future<Void> done);

   /**
    * Powers all the virtual machines on.
    */
   @wsdlName("AutoStartPowerOn")
   public void autoPowerOn();

   /**
    * Shuts down all the virtual machines.
    */
   @wsdlName("AutoStartPowerOff")
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @privilege("Host.Config.AutoStart")
   public void autoPowerOff(Future<Void> done);

   /**
    * Shuts down all the virtual machines.
    */
   @wsdlName("AutoStartPowerOff")
   public void autoPowerOff();

   /**
    * Names of start and stop actions. The startAction and stopAction fields below are Strings, and
    * no code here converts between those Strings and these constants.
    */
   @wsdlName("AutoStartAction")
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public static enum Action {
      none,
      systemDefault,
      powerOn,
      powerOff,
      guestShutdown,
      suspend,
   }


   @wsdlName("AutoStartDefaults")
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @data
   @propertyOrder({
      "enabled",
      "startDelay",
      "stopDelay",
      "waitForHeartbeat",
      "stopAction",
   })
   public static class SystemDefaults extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // enabled and waitForHeartbeat each have a deprecated is-getter and a get-getter that return
      // the same field, so both report null when the value is unset.
      public Boolean enabled;
      // The delays are plain Integers. Nothing here bounds them or gives a unit, so negative or
      // very large values pass through unchanged.
      public Integer startDelay;
      public Integer stopDelay;
      public Boolean waitForHeartbeat;
      // stopAction is a String rather than an Action constant, and its text is not checked here.
      public String stopAction;

      public SystemDefaults() {}

      public SystemDefaults(
         Boolean enabled,
         Integer startDelay,
         Integer stopDelay,
         Boolean waitForHeartbeat,
         String stopAction) {
         this.enabled = enabled;
         this.startDelay = startDelay;
         this.stopDelay = stopDelay;
         this.waitForHeartbeat = waitForHeartbeat;
         this.stopAction = stopAction;
      }

      // Kept beside getEnabled, which reads the same field; moving callers from one to the other
      // changes only the deprecation warning.
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      @Deprecated
      public Boolean isEnabled() {
         return this.enabled;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public Boolean getEnabled() {
         return this.enabled;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public Integer getStartDelay() {
         return this.startDelay;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setStartDelay(Integer startDelay) {
         this.startDelay = startDelay;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public Integer getStopDelay() {
         return this.stopDelay;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setStopDelay(Integer stopDelay) {
         this.stopDelay = stopDelay;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      @Deprecated
      public Boolean isWaitForHeartbeat() {
         // Same field as getWaitForHeartbeat below, so the two getters never disagree.
         return this.waitForHeartbeat;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public Boolean getWaitForHeartbeat() {
         return this.waitForHeartbeat;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setWaitForHeartbeat(Boolean waitForHeartbeat) {
         this.waitForHeartbeat = waitForHeartbeat;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getStopAction() {
         return this.stopAction;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setStopAction(String stopAction) {
         this.stopAction = stopAction;
      }

      @Override
      public String toString() {
         // Boxed values append through String.valueOf, so an unset delay prints null rather than
         // 0.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.host.AutoStartManager.SystemDefaults");
         objString.append(":\n");
         objString.append("enabled");
         objString.append(" = ");
         objString.append(this.enabled);
         objString.append(",\n");
         objString.append("startDelay");
         objString.append(" = ");
         objString.append(this.startDelay);
         objString.append(",\n");
         objString.append("stopDelay");
         objString.append(" = ");
         objString.append(this.stopDelay);
         objString.append(",\n");
         objString.append("waitForHeartbeat");
         objString.append(" = ");
         objString.append(this.waitForHeartbeat);
         objString.append(",\n");
         objString.append("stopAction");
         objString.append(" = ");
         objString.append(this.stopAction);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());;
         return objString.toString();
      }

   }


   @wsdlName("AutoStartPowerInfo")
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @data
   @propertyOrder({
      "key",
      "startOrder",
      "startDelay",
      "waitForHeartbeat",
      "startAction",
      "stopDelay",
      "stopAction",
   })
   public static class AutoPowerInfo extends DynamicDataImpl {

      // Holds waitForHeartbeat in AutoPowerInfo, where SystemDefaults uses a Boolean instead.
      // systemDefault is a third constant beside yes and no, which a Boolean has no room for.
      @wsdlName("AutoStartWaitHeartbeatSetting")
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public static enum WaitHeartbeatSetting {
         yes,
         no,
         systemDefault,
      }

      private static final long serialVersionUID = 1L;

      // key refers to a VirtualMachine, as the managedObjectType annotation on its accessors
      // states. Nothing in these classes stops two entries in one array from having the same key.
      public ManagedObjectReference key;
      // startOrder is stored as given: no check compares it with other entries' orders or rejects
      // negative values.
      public int startOrder;
      public int startDelay;
      // Stays null until it is set, while the int fields beside it default to 0.
      public WaitHeartbeatSetting waitForHeartbeat;
      public String startAction;
      public int stopDelay;
      public String stopAction;

      public AutoPowerInfo() {}

      // Every field is taken by position. startOrder and startDelay are adjacent ints, and
      // stopDelay is a third, so these arguments can be swapped without a compile error; the same
      // holds for startAction and stopAction.
      public AutoPowerInfo(
         ManagedObjectReference key,
         int startOrder,
         int startDelay,
         WaitHeartbeatSetting waitForHeartbeat,
         String startAction,
         int stopDelay,
         String stopAction) {
         // All seven values are stored as given, with no checks, and the reference arguments are
         // not copied.
         this.key = key;
         this.startOrder = startOrder;
         this.startDelay = startDelay;
         this.waitForHeartbeat = waitForHeartbeat;
         this.startAction = startAction;
         this.stopDelay = stopDelay;
         this.stopAction = stopAction;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public ManagedObjectReference getKey() {
         return this.key;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setKey(ManagedObjectReference key) {
         this.key = key;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public int getStartOrder() {
         return this.startOrder;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setStartOrder(int startOrder) {
         this.startOrder = startOrder;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public int getStartDelay() {
         return this.startDelay;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setStartDelay(int startDelay) {
         this.startDelay = startDelay;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public WaitHeartbeatSetting getWaitForHeartbeat() {
         return this.waitForHeartbeat;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setWaitForHeartbeat(WaitHeartbeatSetting waitForHeartbeat) {
         this.waitForHeartbeat = waitForHeartbeat;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getStartAction() {
         return this.startAction;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setStartAction(String startAction) {
         this.startAction = startAction;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public int getStopDelay() {
         return this.stopDelay;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setStopDelay(int stopDelay) {
         this.stopDelay = stopDelay;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getStopAction() {
         return this.stopAction;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setStopAction(String stopAction) {
         this.stopAction = stopAction;
      }

      @Override
      public String toString() {
         // 280 is only an initial capacity.
         StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim.host.AutoStartManager.AutoPowerInfo");
         objString.append(":\n");
         objString.append("key");
         objString.append(" = ");
         // The reference is printed as class name @ hex hashCode, not through its own toString; a
         // hashCode of 4096 ends the text with @1000.
         if (this.key == null) {
            objString.append("null");
         } else {
            objString.append(this.key.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.key.hashCode()));
         }
         objString.append(",\n");
         objString.append("startOrder");
         objString.append(" = ");
         objString.append(this.startOrder);
         objString.append(",\n");
         objString.append("startDelay");
         objString.append(" = ");
         objString.append(this.startDelay);
         objString.append(",\n");
         objString.append("waitForHeartbeat");
         objString.append(" = ");
         // An enum appends by its constant name, such as systemDefault, or null when unset.
         objString.append(this.waitForHeartbeat);
         objString.append(",\n");
         objString.append("startAction");
         objString.append(" = ");
         objString.append(this.startAction);
         objString.append(",\n");
         objString.append("stopDelay");
         objString.append(" = ");
         objString.append(this.stopDelay);
         objString.append(",\n");
         objString.append("stopAction");
         objString.append(" = ");
         objString.append(this.stopAction);
         objString.append("\n");
         objString.append("inherited from ");
         // The parent's text follows the seven fields, in the same layout as the other data
         // classes here.
         objString.append(super.toString());;
         return objString.toString();
      }

   }


   /**
    * The full autostart configuration: getConfig returns this type and reconfigure takes it as its
    * spec parameter.
    */
   @wsdlName("HostAutoStartManagerConfig")
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @data
   @propertyOrder({
      "defaults",
      "powerInfo",
   })
   public static class Config extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public SystemDefaults defaults;
      // powerInfo is null until it is set. The constructor and setPowerInfo keep the caller's
      // array itself rather than a copy.
      public AutoPowerInfo[] powerInfo;

      public Config() {}

      public Config(SystemDefaults defaults, AutoPowerInfo[] powerInfo) {
         this.defaults = defaults;
         this.powerInfo = powerInfo;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public SystemDefaults getDefaults() {
         return this.defaults;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setDefaults(SystemDefaults defaults) {
         this.defaults = defaults;
      }

      @optional
      @map
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public AutoPowerInfo[] getPowerInfo() {
         return this.powerInfo;
      }

      @optional
      @map
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setPowerInfo(AutoPowerInfo[] powerInfo) {
         this.powerInfo = powerInfo;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.AutoStartManager.Config");
         objString.append(":\n");
         objString.append("defaults");
         objString.append(" = ");
         // defaults is printed by identity, like key in AutoPowerInfo, so its own fields do not
         // appear here.
         if (this.defaults == null) {
            objString.append("null");
         } else {
            objString.append(this.defaults.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.defaults.hashCode()));
         }
         objString.append(",\n");
         objString.append("powerInfo");
         objString.append(" = ");
         // The array prints as its type and identity hash, for example
         // [Lcom.vmware.vim.binding.vim.host.AutoStartManager$AutoPowerInfo;@1b6d3586, not its
         // entries; a null array prints null.
         objString.append(this.powerInfo);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());;
         return objString.toString();
      }

   }

}
