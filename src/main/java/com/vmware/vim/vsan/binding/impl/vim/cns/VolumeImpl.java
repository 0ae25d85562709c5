/*
 * Represents one CNS volume: its identifier, datastore URL, name, type, storage policy id,
 * metadata, backing object details and three status strings, on top of the dynamic type and
 * properties inherited from DynamicDataImpl. Each field is a plain reference, set by the full
 * constructor or a setter and returned as is by its getter; nothing is validated or derived.
 * toString walks the fields in declaration order and nests the id, metadata and backing details
 * through their own toString output, so reordering the appends changes the printed layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.BackingObjectDetails;
import com.vmware.vim.vsan.binding.vim.cns.Volume;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;
import com.vmware.vim.vsan.binding.vim.cns.VolumeMetadata;

public class VolumeImpl
   extends DynamicDataImpl
   implements Volume
{
   /** serialVersionUID */
   private static final long serialVersionUID = 1L;

   /** <code>Volume</code> property */
   private VolumeId volumeId;
   /** <code>Volume</code> property */
   private String datastoreUrl;
   /** <code>Volume</code> property */
   private String name;
   /** <code>Volume</code> property */
   private String volumeType;
   /** <code>Volume</code> property */
   private String storagePolicyId;
   /** <code>Volume</code> property */
   private VolumeMetadata metadata;
   /** <code>Volume</code> property */
   private BackingObjectDetails backingObjectDetails;
   /** <code>Volume</code> property */
   private String complianceStatus;
   /** <code>Volume</code> property */
   private String datastoreAccessibilityStatus;
   /** <code>Volume</code> property */
   private String healthStatus;

   /**
    * Leaves all ten fields null, ready to be filled property by property through the setters.
    */
   public VolumeImpl() {
   }

   /**
    * Arguments map one to one onto the fields in declaration order. Because six of them are
    * Strings, swapping two at a call site still compiles and silently stores values in the wrong
    * fields.
    */
   public VolumeImpl(final VolumeId volumeId, final String datastoreUrl, final String name, final String volumeType, final String storagePolicyId, final VolumeMetadata metadata, final BackingObjectDetails backingObjectDetails, final String complianceStatus, final String datastoreAccessibilityStatus, final String healthStatus)
   {
      // Runs the DynamicDataImpl no-argument constructor before any Volume field is assigned.
      super();
      this.volumeId = volumeId;
      this.datastoreUrl = datastoreUrl;
      this.name = name;
      this.volumeType = volumeType;
      this.storagePolicyId = storagePolicyId;
      this.metadata = metadata;
      this.backingObjectDetails = backingObjectDetails;
      this.complianceStatus = complianceStatus;
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
      this.healthStatus = healthStatus;
   }

   // *** <code>Volume</code> *** //

   public VolumeId getVolumeId()
   {
      return volumeId;
   }

   public void setVolumeId(final VolumeId volumeId)
   {
      this.volumeId = volumeId;
   }

   public String getDatastoreUrl()
   {
      return datastoreUrl;
   }

   public void setDatastoreUrl(final String datastoreUrl)
   {
      this.datastoreUrl = datastoreUrl;
   }

   public String getName()
   {
      return name;
   }

   public void setName(final String name)
   {
      this.name = name;
   }

   public String getVolumeType()
   {
      return volumeType;
   }

   public void setVolumeType(final String volumeType)
   {
      this.volumeType = volumeType;
   }

   public String getStoragePolicyId()
   {
      return storagePolicyId;
   }

   public void setStoragePolicyId(final String storagePolicyId)
   {
      this.storagePolicyId = storagePolicyId;
   }

   public VolumeMetadata getMetadata()
   {
      return metadata;
   }

   public void setMetadata(final VolumeMetadata metadata)
   {
      this.metadata = metadata;
   }

   public BackingObjectDetails getBackingObjectDetails()
   {
      return backingObjectDetails;
   }

   public void setBackingObjectDetails(final BackingObjectDetails backingObjectDetails)
   {
      this.backingObjectDetails = backingObjectDetails;
   }

   public String getComplianceStatus()
   {
      return complianceStatus;
   }

   public void setComplianceStatus(final String complianceStatus)
   {
      this.complianceStatus = complianceStatus;
   }

   public String getDatastoreAccessibilityStatus()
   {
      return datastoreAccessibilityStatus;
   }

   public void setDatastoreAccessibilityStatus(final String datastoreAccessibilityStatus)
   {
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
   }

   public String getHealthStatus()
   {
      return healthStatus;
   }

   public void setHealthStatus(final String healthStatus)
   {
      this.healthStatus = healthStatus;
   }

   // *** java.lang.Object *** //

   @Override
   public String toString()
   {
      // Starts at 480 characters because this type prints ten fields; the builder still grows past
      // that when nested objects print long.
      final StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.cns.Volume) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null, while an empty one prints an opening bracket
      // line followed directly by the closing bracket, so the two cases stay distinguishable.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],true));

            if( i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("volumeId = ");
      // Object-valued fields are null-checked and passed through StringUtil.indent with the flag
      // false, so their multi-line text stays nested inside this block.
      if(getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(),false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreUrl = ");
      // String fields are appended directly without a check, because StringBuilder writes a null
      // String as the text null.
      objString.append(getDatastoreUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("volumeType = ");
      objString.append(getVolumeType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("storagePolicyId = ");
      objString.append(getStoragePolicyId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("metadata = ");
      if(getMetadata() == null) {
         objString.append("null");
      } else {
         // metadata prints as the full VolumeMetadata block, including its own arrays, one level
         // deeper.
         objString.append(StringUtil.indent("" + getMetadata(),false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingObjectDetails = ");
      if(getBackingObjectDetails() == null) {
         objString.append("null");
      } else {
         // Backing details are printed through their own toString, so whatever subtype is stored
         // decides the text that appears here.
         objString.append(StringUtil.indent("" + getBackingObjectDetails(),false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("complianceStatus = ");
      objString.append(getComplianceStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreAccessibilityStatus = ");
      objString.append(getDatastoreAccessibilityStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("healthStatus = ");
      objString.append(getHealthStatus());
      // healthStatus is the last field, so it ends the block with a newline and closing brace
      // rather than a comma.
      objString.append("\n}");

      return objString.toString();
   }

}
