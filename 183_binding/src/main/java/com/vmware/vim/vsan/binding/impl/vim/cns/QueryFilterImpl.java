/*
 * Bundles the criteria of a container volume query: volume IDs, names, cluster IDs, a storage
 * policy ID, datastore references, labels, two status strings and a paging cursor. The class does
 * no filtering or validation of its own. Every field can be null and keeps whatever reference it
 * was given, whether through the full constructor or a setter. toString turns the whole filter
 * into indented text in a fixed field order. Arrays show as bracketed lists, nested objects as
 * indented blocks and nulls as "null".
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Cursor;
import com.vmware.vim.vsan.binding.vim.cns.QueryFilter;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

/**
 * vim.cns.QueryFilter
 */
public class QueryFilterImpl extends DynamicDataImpl implements QueryFilter {

   private static final long serialVersionUID = 1L;
   /**
    * Array fields hold the caller's arrays directly, so changing an array after setting it changes
    * this filter too.
    */
   private VolumeId[] volumeIds;
   private String[] names;
   private String[] containerClusterIds;
   private String storagePolicyId;
   private ManagedObjectReference[] datastores;
   private KeyValue[] labels;
   private String complianceStatus;
   private String datastoreAccessibilityStatus;
   /**
    * The cursor is the only non-array nested object here; toString renders it as an indented block
    * and not as a list.
    */
   private Cursor cursor;

   public QueryFilterImpl() {
   }

   /**
    * Assigns all nine values in declared order; no argument is required, and nulls are kept as
    * null.
    */
   public QueryFilterImpl(VolumeId[] volumeIds,
                             String[] names,
                             String[] containerClusterIds,
                             String storagePolicyId,
                             ManagedObjectReference[] datastores,
                             KeyValue[] labels,
                             String complianceStatus,
                             String datastoreAccessibilityStatus,
                             Cursor cursor) {
      this.volumeIds = volumeIds;
      this.names = names;
      this.containerClusterIds = containerClusterIds;
      this.storagePolicyId = storagePolicyId;
      this.datastores = datastores;
      this.labels = labels;
      this.complianceStatus = complianceStatus;
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
      this.cursor = cursor;
   }

   @Override
   public VolumeId[] getVolumeIds() {
      return this.volumeIds;
   }

   @Override
   public void setVolumeIds(VolumeId[] volumeIds) {
      this.volumeIds = volumeIds;
   }

   @Override
   public String[] getNames() {
      return this.names;
   }

   @Override
   public void setNames(String[] names) {
      this.names = names;
   }

   @Override
   public String[] getContainerClusterIds() {
      return this.containerClusterIds;
   }

   @Override
   public void setContainerClusterIds(String[] containerClusterIds) {
      this.containerClusterIds = containerClusterIds;
   }

   @Override
   public String getStoragePolicyId() {
      return this.storagePolicyId;
   }

   @Override
   public void setStoragePolicyId(String storagePolicyId) {
      this.storagePolicyId = storagePolicyId;
   }

   @Override
   public ManagedObjectReference[] getDatastores() {
      return this.datastores;
   }

   @Override
   public void setDatastores(ManagedObjectReference[] datastores) {
      this.datastores = datastores;
   }

   @Override
   public KeyValue[] getLabels() {
      return this.labels;
   }

   @Override
   public void setLabels(KeyValue[] labels) {
      this.labels = labels;
   }

   @Override
   public String getComplianceStatus() {
      return this.complianceStatus;
   }

   @Override
   public void setComplianceStatus(String complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   @Override
   public String getDatastoreAccessibilityStatus() {
      return this.datastoreAccessibilityStatus;
   }

   @Override
   public void setDatastoreAccessibilityStatus(String datastoreAccessibilityStatus) {
      this.datastoreAccessibilityStatus = datastoreAccessibilityStatus;
   }

   @Override
   public Cursor getCursor() {
      return this.cursor;
   }

   @Override
   public void setCursor(Cursor cursor) {
      this.cursor = cursor;
   }

   @Override
   public String toString() {
      // 440 is a starting capacity sized for the nine fields plus the inherited two; longer output
      // simply grows the builder.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.cns.QueryFilter) {\n");
      // dynamicType and dynamicProperty come from DynamicDataImpl and always print first, ahead of
      // the filter fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last. For volumeIds of length 3, elements 0
         // and 1 get ",\n" and element 2 gets "\n", followed by "   ]".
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
      objString.append("   ").append("volumeIds = ");
      if (getVolumeIds() == null) {
         objString.append("null");
      } else {
         // Object arrays such as VolumeId are indented element by element, so a multi-line element
         // keeps its shape inside the list.
         objString.append("(vim.cns.VolumeId) [\n");
         for (int i = 0; i < getVolumeIds().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVolumeIds()[i], true));
            if (i < getVolumeIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("names = ");
      if (getNames() == null) {
         objString.append("null");
      } else {
         // String arrays are appended without indent, since each name is a single value.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getNames().length; i++) {
            objString.append("      ").append(getNames()[i]);
            if (i < getNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("containerClusterIds = ");
      if (getContainerClusterIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getContainerClusterIds().length; i++) {
            objString.append("      ").append(getContainerClusterIds()[i]);
            if (i < getContainerClusterIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null storagePolicyId prints as "null" through StringBuilder.append, with no separate
      // null branch.
      objString.append("   ").append("storagePolicyId = ").append(getStoragePolicyId()).append(",\n");
      objString.append("   ").append("datastores = ");
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         // The list header is "(vim.Datastore)" even though the elements are
         // ManagedObjectReference values, so look for that tag when reading the output.
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getDatastores().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDatastores()[i], true));
            if (i < getDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("labels = ");
      if (getLabels() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getLabels().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLabels()[i], true));
            if (i < getLabels().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Both status strings are printed as stored, with no check against any set of allowed
      // values.
      objString.append("   ").append("complianceStatus = ").append(getComplianceStatus()).append(",\n");
      objString.append("   ").append("datastoreAccessibilityStatus = ").append(getDatastoreAccessibilityStatus()).append(",\n");
      objString.append("   ").append("cursor = ");
      if (getCursor() == null) {
         objString.append("null");
      } else {
         // Only a non-null cursor reaches indent; the null case has already printed "null".
         objString.append(StringUtil.indent("" + getCursor(), false));
      }
      // cursor is the last field, so it is closed with a plain newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
