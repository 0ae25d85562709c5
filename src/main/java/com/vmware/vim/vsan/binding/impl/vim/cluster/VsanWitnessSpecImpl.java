package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanWitnessSpec;

/**
 * Vim Vsan Witness Specification: a host and disk mapping together with a
 * preferred fault domain name.
 */
public class VsanWitnessSpecImpl extends DynamicDataImpl implements VsanWitnessSpec {
   /**
    * Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for VsanWitnessSpecImpl
    */
   public VsanWitnessSpecImpl() {
      super();
   }

   /**
    * Full constructor for VsanWitnessSpecImpl.
    *
    * @param host The host on which the diskmapping spec is to be created.
    * @param preferredFaultDomainName Preferred fault domain name.
    * @param diskMapping The disk mapping reference.
    */
   public VsanWitnessSpecImpl(
         final ManagedObjectReference host,
         final String preferredFaultDomainName,
         final DiskMapping diskMapping
   ) {
      // The arguments are stored as the given references, so later changes to the passed host or
      // disk mapping objects show through this spec.
      this.host = host;
      this.preferredFaultDomainName = preferredFaultDomainName;
      this.diskMapping = diskMapping;
   }


   /**
    * Returns the value for {@link VsanWitnessSpec#host}.
    */
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * Sets the new value for {@link VsanWitnessSpec#host}.
    *
    * @param host The host on which the diskmapping spec is to be created.
    *
    */
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * The host on which the diskmapping spec is to be created.
    */
   private ManagedObjectReference host;

   /**
    * Returns the value for {@link VsanWitnessSpec#preferredFaultDomainName}.
    */
   public String getPreferredFaultDomainName() {
      return this.preferredFaultDomainName;
   }

   /**
    * Sets the new value for {@link VsanWitnessSpec#preferredFaultDomainName}.
    *
    * @param preferredFaultDomainName Preferred fault domain name.
    *
    */
   public void setPreferredFaultDomainName(String preferredFaultDomainName) {
      this.preferredFaultDomainName = preferredFaultDomainName;
   }

   /**
    * Preferred fault domain name.
    */
   private String preferredFaultDomainName;

   /**
    * Returns the value for {@link VsanWitnessSpec#diskMapping}.
    */
   public DiskMapping getDiskMapping() {
      return this.diskMapping;
   }

   /**
    * Sets the new value for {@link VsanWitnessSpec#diskMapping}.
    *
    * @param diskMapping The disk mapping reference.
    *
    */
   public void setDiskMapping(DiskMapping diskMapping) {
      this.diskMapping = diskMapping;
   }

   /**
    * The disk mapping reference.
    */
   private DiskMapping diskMapping;


   /**
    * @see Object#toString()
    */
   public String toString() {
      // 200 is only an initial capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanWitnessSpec) {\n");
      objString.append("   ").append("dynamicType = ")
                        .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every element but the last gets a trailing comma. An empty array prints the opening
         // bracket line followed directly by the closing bracket, which is distinct from a null
         // array.
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // Nested objects pass false to StringUtil.indent, while array elements above pass true.
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // A null name goes through StringBuilder.append and prints as the text "null", so no null
      // check is needed here.
      objString.append("   ").append("preferredFaultDomainName = ")
                        .append(getPreferredFaultDomainName()).append(",\n");
      objString.append("   ").append("diskMapping = ");
      if (getDiskMapping() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDiskMapping(), false));
      }
      // diskMapping is the last field and has no trailing comma. A field added after it needs a
      // comma appended to the diskMapping line.
      objString.append("\n}");
      return objString.toString();
   } // toString()

}
