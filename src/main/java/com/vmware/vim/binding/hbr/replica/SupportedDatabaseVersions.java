/*
 * Holds three version descriptors that the replication server reports as supported and renders
 * them as indented text. The fields are public and also reachable through getter and setter pairs,
 * so both routes read and change the same state. The propertyOrder annotation lists the fields in
 * the same order that the constructor and toString use. toString first prints the dynamic type and
 * dynamic properties inherited from DynamicDataImpl, then each of the three fields, printing null
 * for any that is unset.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about all the supported database versions
 * supported by the replication server
 * 
 */
@versionClass(com.vmware.vim.binding.hbr.replica.version.version12.class)
@wsdlName("HbrSupportedDatabaseVersions")
@data
@propertyOrder({ "distDbVersion", 
                "mappingDbVersion",
                "persistentCleanupVersion" })
public class SupportedDatabaseVersions
   extends DynamicDataImpl
{
   /* Public data fields */
   public DistDbVersion distDbVersion;
   public MappingDbVersion mappingDbVersion;
   public PersistentCleanupVersion persistentCleanupVersion;

   // Fixed at 1; changing it makes previously serialized instances fail to deserialize with this
   // class.
   private static final long serialVersionUID = 1;

   // Leaves all three fields null, which toString prints as null.
   public SupportedDatabaseVersions() {
   }

   // Stores the given references as they are, with no copying or null checks, so the caller and
   // this object share the same descriptor instances.
   public SupportedDatabaseVersions(
      DistDbVersion distDbVersion,
      MappingDbVersion mappingDbVersion,
      PersistentCleanupVersion persistentCleanupVersion)
   {
      this.distDbVersion = distDbVersion;
      this.mappingDbVersion = mappingDbVersion;
      this.persistentCleanupVersion = persistentCleanupVersion;
   }

   /** 
    * Get the distDbVersion property.
    *  
    * @return distDbVersion 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version12.class)
   public DistDbVersion
   getDistDbVersion()
   {
      // Returns the stored reference directly, so changes made through it show up in this object.
      return this.distDbVersion;
   }

   /** 
    * Set the distDbVersion property.
    *  
    * @param distDbVersion Value to assign to distDbVersion 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version12.class)
   public void
   setDistDbVersion(DistDbVersion distDbVersion)
   {
      // Accepts null without validation; toString handles a null value.
      this.distDbVersion = distDbVersion;
   }


   /** 
    * Get the mappingDbVersion property.
    *  
    * @return mappingDbVersion 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version12.class)
   public MappingDbVersion
   getMappingDbVersion()
   {
      return this.mappingDbVersion;
   }

   /** 
    * Set the mappingDbVersion property.
    *  
    * @param mappingDbVersion Value to assign to mappingDbVersion 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version12.class)
   public void
   setMappingDbVersion(MappingDbVersion mappingDbVersion)
   {
      this.mappingDbVersion = mappingDbVersion;
   }


   /** 
    * Get the persistentCleanupVersion property.
    *  
    * @return persistentCleanupVersion 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version12.class)
   public PersistentCleanupVersion
   getPersistentCleanupVersion()
   {
      return this.persistentCleanupVersion;
   }

   /** 
    * Set the persistentCleanupVersion property.
    *  
    * @param persistentCleanupVersion Value to assign to persistentCleanupVersion 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version12.class)
   public void
   setPersistentCleanupVersion(PersistentCleanupVersion persistentCleanupVersion)
   {
      this.persistentCleanupVersion = persistentCleanupVersion;
   }


   @Override
   public String
   toString()
   {
      // The capacity of 200 is only a sizing hint; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hbr.replica.SupportedDatabaseVersions) {\n");
      // The dynamic type and dynamic properties come from the DynamicDataImpl superclass and
      // always lead the output.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own indented line; with three entries, commas follow
         // only the first two because of the length minus one check.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Each nested value prints as null when unset; otherwise its toString text goes through
      // StringUtil.indent with false, unlike the true flag used for dynamic property entries.
      objString.append("   ").append("distDbVersion = ");
      if (getDistDbVersion() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDistDbVersion(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("mappingDbVersion = ");
      if (getMappingDbVersion() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMappingDbVersion(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("persistentCleanupVersion = ");
      if (getPersistentCleanupVersion() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPersistentCleanupVersion(), false));
      }
      // The last field gets no trailing comma, and the closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
