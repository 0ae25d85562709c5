package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.vim.version.VmcExternalStorageSupport;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ClusterNasDatastoreConfigInfo.
 */
@versionClass(VmcExternalStorageSupport.class)
@wsdlName("ClusterNasDatastoreConfigInfo")
@data
@propertyOrder({"currentVersion", "nasVolSpec", "canConfigChange"})
public class NasDatastoreConfigInfo extends DynamicDataImpl {
   // Fixed serialVersionUID; changing it makes instances serialized under the current value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;
   /**
    * Integer representing the current version of the configuration.
    */
   public Integer currentVersion;
   /**
    * List of NAS volume specifications representing new nas
    *             datastore additions.
    */
   public NasVolume.Specification[] nasVolSpec;
   /**
    * Flag indicating whether current operations are allowed to be
    *             configured, if it is known.
    */
   public Boolean canConfigChange;

   public NasDatastoreConfigInfo() {
   }

   // Arguments are stored as given. The nasVolSpec array is kept by reference, not copied.
   public NasDatastoreConfigInfo(
      Integer currentVersion,
      NasVolume.Specification[] nasVolSpec,
      Boolean canConfigChange) {
      this.currentVersion = currentVersion;
      this.nasVolSpec = nasVolSpec;
      this.canConfigChange = canConfigChange;
   }
   
   /**
    * Integer representing the current version of the configuration.
    * @return Integer representing the current version of the configuration.
    */
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   public Integer getCurrentVersion() {
      // May return null; unboxing to int without a check throws NullPointerException.
      return this.currentVersion;
   }
   
   /**
    * Integer representing the current version of the configuration.
    * @param currentVersion Integer representing the current version of the configuration.
    */
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   public void setCurrentVersion(Integer currentVersion) {
      this.currentVersion = currentVersion;
   }
   
   /**
    * List of NAS volume specifications representing new nas
    *             datastore additions.
    * @return List of NAS volume specifications representing new nas
    *             datastore additions.
    */
   @list
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   public NasVolume.Specification[] getNasVolSpec() {
      // Returns the stored array itself, so changes to its elements change this object. It may be
      // null.
      return this.nasVolSpec;
   }
   
   /**
    * List of NAS volume specifications representing new nas
    *             datastore additions.
    * @param nasVolSpec List of NAS volume specifications representing new nas
    *             datastore additions.
    */
   @list
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   public void setNasVolSpec(NasVolume.Specification[] nasVolSpec) {
      this.nasVolSpec = nasVolSpec;
   }
   
   /**
    * Flag indicating whether current operations are allowed to be
    *             configured, if it is known.
    * @return Flag indicating whether current operations are allowed to be
    *             configured, if it is known.
    * @deprecated use {@link #getCanConfigChange}
    */
   @Deprecated
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   public Boolean isCanConfigChange() {
      // Deprecated alias of getCanConfigChange. It reads the same field and may return null.
      return this.canConfigChange;
   }
   
   /**
    * Flag indicating whether current operations are allowed to be
    *             configured, if it is known.
    * @return Flag indicating whether current operations are allowed to be
    *             configured, if it is known.
    */
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   public Boolean getCanConfigChange() {
      // Returns a Boolean that can be null. Callers testing it in a condition must check for null
      // first, or unboxing throws.
      return this.canConfigChange;
   }
   
   /**
    * Flag indicating whether current operations are allowed to be
    *             configured, if it is known.
    * @param canConfigChange Flag indicating whether current operations are allowed to be
    *             configured, if it is known.
    */
   @optional
   @versionClass(VmcExternalStorageSupport.class)
   public void setCanConfigChange(Boolean canConfigChange) {
      this.canConfigChange = canConfigChange;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.NasDatastoreConfigInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
   
   objString.append("   ");
   objString.append("dynamicProperty = ");
   if (getDynamicProperty() == null) {
     objString.append("null");
   } else {
     objString.append("(evdatix.DynamicProperty) [\n");
     for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }

          objString.append("\n");
          
     }
                  objString.append("   ");
                  objString.append("]");
   }
                  objString.append(",\n");
                  
      objString.append("   ");
      objString.append("currentVersion = ");
              // A null Integer prints as "null" through StringBuilder.append(Object).
              objString.append(getCurrentVersion());
      objString.append(",\n");
                  
      objString.append("   ");
      objString.append("nasVolSpec = ");
      if (getNasVolSpec() == null) {
        objString.append("null");
      } else {
        // Each specification is printed through StringUtil.indent under the
        // "(vim.host.Specification)" label. A null array prints "null" instead.
        objString.append("(vim.host.Specification) [\n");
        for (int i = 0; i < getNasVolSpec().length; i++) {
                     objString.append("      ");
                     objString.append(StringUtil.indent("" + getNasVolSpec()[i], true));
                     // A comma goes only between elements, so the last specification has none.
                     if (i < getNasVolSpec().length - 1) {
             objString.append(",");
           }

             objString.append("\n");
             
        }
                     objString.append("   ");
                     objString.append("]");
      }
                     objString.append(",\n");
                     
      objString.append("   ");
      objString.append("canConfigChange = ");
              // isCanConfigChange reads the same field as getCanConfigChange. This is the last
              // property, so no comma follows.
              objString.append(isCanConfigChange());
                  objString.append("\n");
                  
      objString.append("}");
      return objString.toString();
   }
}
