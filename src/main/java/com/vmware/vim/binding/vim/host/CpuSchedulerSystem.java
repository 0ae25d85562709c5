/*
 * Describes the host CPU scheduler as a managed object, together with the two data objects it
 * returns. The scheduler-info and hyperthreading-info reads each come in two forms: one returns
 * the value directly, and the other returns void and hands the value to a Future. Enabling and
 * disabling hyperthreading follow the same two-form pattern. The annotations bind each member to
 * its wire name and version class, and bind the operations to the privilege they require. Each
 * data object keeps its state in public fields that mirror its accessors. Each toString prints the
 * inherited dynamic type and dynamic properties first, then the object's own fields in
 * propertyOrder sequence.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.version.CPU_Scheduler_Info;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code CpuSchedulerSystem} managed object type encapsulates the
 * configuration state of the hypervisor's Scheduler interface.
 */
@fullyQualifiedEvdatixName("vim.host.CpuSchedulerSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostCpuSchedulerSystem")
public interface CpuSchedulerSystem extends ExtensibleManagedObject {

   /**
    * The configuration state of the Scheduler interface.
    */
   @name("cpuSchedulerInfo")
   public CpuSchedulerInfo getCpuSchedulerInfo();
   
   /**
    * The configuration state of the Scheduler interface.
    */
   @readonly
   @name("cpuSchedulerInfo")
   @versionClass(CPU_Scheduler_Info.class)
   @optional
   public void getCpuSchedulerInfo(@optional Future<CpuSchedulerInfo> done);
   
   /**
    * The hypervisor's hyperthreading schedule configuration state.
    */
   @name("hyperthreadInfo")
   public HyperThreadScheduleInfo getHyperthreadInfo();
   
   /**
    * The hypervisor's hyperthreading schedule configuration state.
    */
   @readonly
   @name("hyperthreadInfo")
   @versionClass(version1.class)
   @optional
   public void getHyperthreadInfo(@optional Future<HyperThreadScheduleInfo> done);
   
   /**
    * Enables hyperthreading.
    */
   @wsdlName("EnableHyperThreading")
   public void enableHyperThreading();
   
   /**
    * Enables hyperthreading.
    * 
    * @param done receives the completion of the request
    */
   @versionClass(version1.class)
   @wsdlName("EnableHyperThreading")
   @privilege("Host.Config.HyperThreading")
   public void enableHyperThreading(Future<Void> done);
   
   /**
    * Disables hyperthreading.
    */
   @wsdlName("DisableHyperThreading")
   public void disableHyperThreading();
   
   /**
    * Disables hyperthreading.
    * 
    * @param done receives the completion of the request
    */
   @versionClass(version1.class)
   @wsdlName("DisableHyperThreading")
   @privilege("Host.Config.HyperThreading")
   public void disableHyperThreading(Future<Void> done);
   
   
   /**
    * The {@code CpuSchedulerSystem.HyperThreadScheduleInfo} data object
    * describes the host's hyperthreading state.
    */
   @versionClass(version1.class)
   @wsdlName("HostHyperThreadScheduleInfo")
   @data
   @propertyOrder({
      "available",
      "active",
      "config"
   })
   public static class HyperThreadScheduleInfo extends DynamicDataImpl {
      
      // Explicit serialization version, so the stream identifier does not come from the default
      // the JVM computes, which would shift with any change to the class's members.
      private static final long serialVersionUID = 1L;
      
      /**
       * Indicates whether the platform supports hyperthreading.
       */
      public boolean available;
      
      
      /**
       * Indicates whether the host's hyperthreading technology is active.
       */
      public boolean active;
      
      
      /**
       * The configured hyperthreading state.
       */
      public boolean config;
      
      
      // Leaves all three flags at the Java default of false; values are then filled in through the
      // setters or the public fields.
      public HyperThreadScheduleInfo() {
      }
      
      // Parameters are positional and follow the propertyOrder sequence available, active, config,
      // so swapping two arguments compiles silently and stores the wrong flags.
      public HyperThreadScheduleInfo(
          boolean available,
          boolean active,
          boolean config) 
      {
         this.available = available;
         this.active = active;
         this.config = config;
      }
      
      // The accessors use the is prefix because the fields are primitive booleans; they read and
      // write the public fields directly, so both paths see the same value.
      @versionClass(version1.class)
      public boolean isAvailable() {
         return this.available;
      }
      
      @versionClass(version1.class)
      public void setAvailable(boolean available) {
         this.available = available;
      }
      
      @versionClass(version1.class)
      public boolean isActive() {
         return this.active;
      }
      
      @versionClass(version1.class)
      public void setActive(boolean active) {
         this.active = active;
      }
      
      @versionClass(version1.class)
      public boolean isConfig() {
         return this.config;
      }
      
      @versionClass(version1.class)
      public void setConfig(boolean config) {
         this.config = config;
      }
      
      @Override
      public String toString() {
         // The capacity of 200 is only a sizing hint; a longer dynamic-property list just makes
         // the builder grow.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.HyperThreadScheduleInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic-property array prints the literal word null rather than empty brackets.
         if (this.getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is turned into text by string concatenation, so a null element prints
            // as null instead of throwing, and is then indented through StringUtil.indent.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Puts a comma after every element but the last; with three elements, commas follow
               // indices 0 and 1 only.
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This separator closes the dynamicProperty entry in both branches above, so the field
         // lines always start on a fresh line.
         objString.append(",\n");
         objString.append("   ").append("available = ").append(isAvailable()).append(",\n");
         objString.append("   ").append("active = ").append(isActive()).append(",\n");
         // The last field ends with a bare newline and no comma, so the closing brace follows
         // cleanly.
         objString.append("   ").append("config = ").append(isConfig()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   
   /**
    * The {@code CpuSchedulerSystem.CpuSchedulerInfo} data object provides
    * information about the host's scheduling policy.
    */
   @versionClass(CPU_Scheduler_Info.class)
   @wsdlName("HostCpuSchedulerInfo")
   @data
   @propertyOrder("policy")
   public static class CpuSchedulerInfo extends DynamicDataImpl {
      
      /**
       * Explicit serialization version, kept fixed so the identifier does not depend on the JVM's
       * computed default.
       */
      private static final long serialVersionUID = 1L;
      
      /**
       * The host's scheduling policy.
       */
      @versionClass(CPU_Scheduler_Info.class)
      @wsdlName("HostCpuSchedulerInfoCpuSchedulerPolicyInfo")
      public enum CpuSchedulerPolicyInfo {
         
         /**
          * The policy field is a plain String, so nothing here ties it to these constants; a
          * caller mapping one across would use its name, for example scav1 becomes "scav1".
          */
         systemDefault,
         
         scav1,
         
         scav2;
      }
      
      
      
      /**
       * Holds the scheduling policy as free text; it may be null, and toString then prints null.
       */
      public String policy;
      
      
      /**
       * Leaves policy null until it is set through the setter or the field.
       */
      public CpuSchedulerInfo() {
      }
      
      public CpuSchedulerInfo(
          String policy) 
      {
         this.policy = policy;
      }
      
      @versionClass(CPU_Scheduler_Info.class)
      public String getPolicy() {
         return this.policy;
      }
      
      @versionClass(CPU_Scheduler_Info.class)
      public void setPolicy(String policy) {
         this.policy = policy;
      }
      
      @Override
      public String toString() {
         // The capacity of 120 is only a sizing hint; the builder grows if the output is longer.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.CpuSchedulerInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // Same dynamic-property layout as HyperThreadScheduleInfo: null prints as null, and list
         // elements are comma-separated except the last.
         if (this.getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // StringBuilder.append writes a null policy as the text null, so this line cannot throw
         // on an unset policy.
         objString.append("   ").append("policy = ").append(getPolicy()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
