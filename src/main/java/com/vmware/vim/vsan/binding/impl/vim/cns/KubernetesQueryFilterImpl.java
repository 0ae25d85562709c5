/*
 * Extends the general volume query filter with four name lists: namespaces, pod names, PVC names
 * and PV names. The long constructor hands its first ten arguments unchanged to QueryFilterImpl
 * and keeps the last four itself, so argument order must match both signatures exactly. Each list
 * is stored as the caller's own array reference, so a caller that edits that array later also
 * changes the filter. toString walks the inherited fields and then its own in a fixed order,
 * rendering arrays as bracketed, comma-separated blocks and unset fields as null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Cursor;
import com.vmware.vim.vsan.binding.vim.cns.KubernetesQueryFilter;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

public class KubernetesQueryFilterImpl extends QueryFilterImpl implements
      KubernetesQueryFilter
{
   private static final long serialVersionUID = 1L;


   /**
    * Null means the list is unset and toString prints it as null. An empty array is different: it
    * prints as an empty bracket block.
    */
   private String[] namespaces;

   private String[] podNames;

   private String[] pvcNames;

   private String[] pvNames;

   /**
    * The four arrays declared here start null, and the inherited fields are left to the
    * QueryFilterImpl no-argument constructor.
    */
   public KubernetesQueryFilterImpl() {
   }

   public KubernetesQueryFilterImpl(
            VolumeId[] volumeIds,
            String[] names,
            String[] containerClusterIds,
            String storagePolicyId,
            ManagedObjectReference[] datastores,
            KeyValue[] labels,
            String complianceStatus,
            String datastoreAccessibilityStatus,
            Cursor cursor,
            String healthStatus,
            String[] namespaces,
            String[] podNames,
            String[] pvcNames,
            String[] pvNames)
   {
      // The ten inherited values are passed by position. storagePolicyId, complianceStatus,
      // datastoreAccessibilityStatus and healthStatus are all String, so mixing them up here or at
      // a call site is not caught by the compiler.
      super(volumeIds, names, containerClusterIds, storagePolicyId, datastores, labels, complianceStatus, datastoreAccessibilityStatus, cursor, healthStatus);
      // Each of these four assignments keeps the given array reference itself, so the caller and
      // this filter share the same array.
      this.namespaces = namespaces;
      this.podNames = podNames;
      this.pvcNames = pvcNames;
      this.pvNames = pvNames;
   }

   public String[] getNamespaces() {
      return this.namespaces;
   }

   /**
    * The setter stores the reference, not a copy, and so do the other three array setters below.
    * Replacing an element in the passed array afterwards changes what the filter holds and what
    * toString prints.
    */
   public void setNamespaces(String[] namespaces) {
      this.namespaces = namespaces;
   }
   public String[] getPodNames() {
      return this.podNames;
   }

   public void setPodNames(String[] podNames) {
      this.podNames = podNames;
   }
   public String[] getPvcNames() {
      return this.pvcNames;
   }

   public void setPvcNames(String[] pvcNames) {
      this.pvcNames = pvcNames;
   }
   public String[] getPvNames() {
      return this.pvNames;
   }

   public void setPvNames(String[] pvNames) {
      this.pvNames = pvNames;
   }

    @Override
   public String toString() {
      // 640 is only an initial capacity, and the builder grows as needed for long arrays or nested
      // objects.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.cns.KubernetesQueryFilter) {\n");
      
      objString.append("   dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   dynamicProperty = ");
      if (getDynamicProperty() == null) {
              objString.append("null");
      }
      else {
              objString.append("(evdatix.DynamicProperty) [\n");
              // The getter is called again on every loop pass, so the loop reads the array the
              // field holds at each step rather than a saved copy.
              for (int i = 0; i < getDynamicProperty().length; i++) {
                      objString.append("      ");
                      objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                      if (i < getDynamicProperty().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   volumeIds = ");
      if (getVolumeIds() == null) {
              objString.append("null");
      }
      else {
              // Object elements such as VolumeId are passed through StringUtil.indent with true.
              // The String arrays below append their elements directly with no such call.
              objString.append("(vim.cns.VolumeId) [\n");
              for (int i = 0; i < getVolumeIds().length; i++) {
                      objString.append("      ");
                      objString.append(StringUtil.indent(""+getVolumeIds()[i], true));
                      if (i < getVolumeIds().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   names = ");
      if (getNames() == null) {
              objString.append("null");
      }
      else {
              // For names set to {"a", "b"}, this block writes "(STRING) [", then "      a," and "
              // b" on separate lines, then "   ]". A null element inside the array is written as
              // null by StringBuilder.append.
              objString.append("(STRING) [\n");
              for (int i = 0; i < getNames().length; i++) {
                      objString.append("      ");
                      objString.append(getNames()[i]);
                      if (i < getNames().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   containerClusterIds = ");
      if (getContainerClusterIds() == null) {
              objString.append("null");
      }
      else {
              objString.append("(STRING) [\n");
              for (int i = 0; i < getContainerClusterIds().length; i++) {
                      objString.append("      ");
                      objString.append(getContainerClusterIds()[i]);
                      if (i < getContainerClusterIds().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   storagePolicyId = ");
      // Single strings are appended without a null check, because StringBuilder writes a null
      // String as the word null.
      objString.append(getStoragePolicyId());
      objString.append(",\n");
      objString.append("   datastores = ");
      if (getDatastores() == null) {
              objString.append("null");
      }
      else {
              // The elements are ManagedObjectReference values, each turned into text by string
              // concatenation before StringUtil.indent.
              objString.append("(vim.Datastore) [\n");
              for (int i = 0; i < getDatastores().length; i++) {
                      objString.append("      ");
                      objString.append(StringUtil.indent(""+getDatastores()[i], true));
                      if (i < getDatastores().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   labels = ");
      if (getLabels() == null) {
              objString.append("null");
      }
      else {
              // Labels are KeyValue objects, so they take the indented path like the other object
              // arrays, not the plain path used for String arrays.
              objString.append("(vim.KeyValue) [\n");
              for (int i = 0; i < getLabels().length; i++) {
                      objString.append("      ");
                      objString.append(StringUtil.indent(""+getLabels()[i], true));
                      if (i < getLabels().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   complianceStatus = ");
      objString.append(getComplianceStatus());
      objString.append(",\n");
      objString.append("   datastoreAccessibilityStatus = ");
      objString.append(getDatastoreAccessibilityStatus());
      objString.append(",\n");
      objString.append("   cursor = ");
      // The cursor is a single object, not an array, so it gets one StringUtil.indent call with
      // false instead of a bracketed list.
      if (getCursor() == null) {
              objString.append("null");
      }
      else {
              objString.append(StringUtil.indent(""+getCursor(), false));
      }
      objString.append(",\n");
      objString.append("   healthStatus = ");
      objString.append(getHealthStatus());
      objString.append(",\n");
      // The four lists declared here follow the ten inherited fields, so the output order matches
      // the constructor's argument order.
      objString.append("   namespaces = ");
      if (getNamespaces() == null) {
              objString.append("null");
      }
      else {
              objString.append("(STRING) [\n");
              for (int i = 0; i < getNamespaces().length; i++) {
                      objString.append("      ");
                      objString.append(getNamespaces()[i]);
                      if (i < getNamespaces().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   podNames = ");
      if (getPodNames() == null) {
              objString.append("null");
      }
      else {
              objString.append("(STRING) [\n");
              for (int i = 0; i < getPodNames().length; i++) {
                      objString.append("      ");
                      objString.append(getPodNames()[i]);
                      if (i < getPodNames().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   pvcNames = ");
      if (getPvcNames() == null) {
              objString.append("null");
      }
      else {
              objString.append("(STRING) [\n");
              for (int i = 0; i < getPvcNames().length; i++) {
                      objString.append("      ");
                      objString.append(getPvcNames()[i]);
                      if (i < getPvcNames().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }
      objString.append(",\n");
      objString.append("   pvNames = ");
      if (getPvNames() == null) {
              objString.append("null");
      }
      else {
              objString.append("(STRING) [\n");
              for (int i = 0; i < getPvNames().length; i++) {
                      objString.append("      ");
                      objString.append(getPvNames()[i]);
                      if (i < getPvNames().length - 1) objString.append(",");
                      objString.append("\n");
              }
              objString.append("   ]");
      }

      // pvNames is the last field, so no comma follows it, and the closing brace goes on its own
      // line.
      objString.append("\n}");
      return objString.toString();
   }

}
