package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An instance of <code>OvfCpuCompatibility</code> describes a single CPU
 * compatibility mismatch.
 */
@versionClass(version7.class)
@wsdlName("OvfCpuCompatibility")
@propertyOrder({ "registerName", "level", "registerValue",
      "desiredRegisterValue" })
public class OvfCpuCompatibility extends OvfImport {

   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String registerName;

   // A primitive int, so an unset level reads as 0 and cannot be told apart from an explicit level
   // 0.
   @versionClass(version7.class)
   private int level;

   @versionClass(version7.class)
   private String registerValue;

   @versionClass(version7.class)
   private String desiredRegisterValue;

   // Leaves the three strings null and level at 0.
   public OvfCpuCompatibility() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfCpuCompatibility(String registerName, int level,
         String registerValue, String desiredRegisterValue) {
      this.registerName = registerName;
      this.level = level;
      this.registerValue = registerValue;
      this.desiredRegisterValue = desiredRegisterValue;
   }

   /**
    * The register name.
    */
   @versionClass(version7.class)
   public String getRegisterName() {
      return registerName;
   }

   @versionClass(version7.class)
   public void setRegisterName(String registerName) {
      this.registerName = registerName;
   }

   /**
    * The register level.
    */
   @versionClass(version7.class)
   public int getLevel() {
      return level;
   }

   @versionClass(version7.class)
   public void setLevel(int level) {
      this.level = level;
   }

   /**
    * The register value on the current host.
    */

   @versionClass(version7.class)
   public String getRegisterValue() {
      return registerValue;
   }

   @versionClass(version7.class)
   public void setRegisterValue(String registerValue) {
      this.registerValue = registerValue;
   }

   /**
    * The register value desired by the VMs.
    */

   @versionClass(version7.class)
   public String getDesiredRegisterValue() {
      return desiredRegisterValue;
   }

   @versionClass(version7.class)
   public void setDesiredRegisterValue(String desiredRegisterValue) {
      this.desiredRegisterValue = desiredRegisterValue;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity. The builder grows if the text runs longer.
      StringBuilder r = new StringBuilder(160);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfCpuCompatibility");
      r.append(":\n");
      r.append("registerName = ");
      r.append(this.registerName);
      r.append(",\n");
      r.append("level = ");
      // Appended as a decimal number, so level 7 prints "level = 7".
      r.append(this.level);
      r.append(",\n");
      r.append("registerValue = ");
      r.append(this.registerValue);
      r.append(",\n");
      r.append("desiredRegisterValue = ");
      // The last own property takes no trailing comma. "\ninherited from" follows it directly.
      r.append(this.desiredRegisterValue);
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
