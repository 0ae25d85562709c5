/*
 * Holds the settings for creating a group as a passive data object: an id, an rpo value, an array
 * of VirtualMachineSpec entries, a RetentionPolicy, and optional flags and limits. A caller fills
 * it either through the nine-argument constructor or through the no-argument constructor followed
 * by setters. Nothing is checked or copied on the way in, so each field keeps exactly the value or
 * reference it was given. The @propertyOrder list, the constructor parameters and toString all
 * follow the same field order. toString walks that order after the dynamicType and dynamicProperty
 * inherited from DynamicDataImpl and builds a multi-line text dump.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for constructing a new Group.
 */
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrGroupSpec")
@data @propertyOrder({"id", "rpo", "vms", "retentionPolicy", "clientEncryptionRequired", "trustedSite", "autoPin", "maxIncrementalSnapshots", "maxSnapshots"})
public class GroupSpec extends DynamicDataImpl {

   // Java serialization compares this fixed value when reading a stream back, so changing it makes
   // instances written under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   //public field definitions
   public String id;                                       //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   // rpo is a primitive long, so it is never unset: a spec built with the no-argument constructor
   // carries 0 here, while the wrapper-typed fields below stay null.
   public long rpo;                                        //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   // Stored as the caller's array reference. Both null and an empty array are accepted, and
   // toString tells them apart: null prints "vms = null", and an empty array prints the
   // "(hbr.replica.VirtualMachineSpec) [" header followed directly by the closing "]".
   public VirtualMachineSpec[] vms;                        //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   public RetentionPolicy retentionPolicy;                 //versionClass: com.vmware.vim.binding.hbr.replica.version.version5.class
   // The versionClass tags in these trailing comments differ per field (5, 6, 7, 11) and repeat
   // the @versionClass placed on each accessor pair, so a new field needs the tag in both places.
   // Boolean wrappers let null stand apart from false.
   public Boolean clientEncryptionRequired;                //versionClass: com.vmware.vim.binding.hbr.replica.version.version11.class
   public String trustedSite;                              //versionClass: com.vmware.vim.binding.hbr.replica.version.version6.class
   public Boolean autoPin;                                 //versionClass: com.vmware.vim.binding.hbr.replica.version.version7.class
   // Integer wrappers can be null. The setters do no range check, so zero, negatives and any
   // relation between this value and maxSnapshots are left to the caller.
   public Integer maxIncrementalSnapshots;                 //versionClass: com.vmware.vim.binding.hbr.replica.version.version7.class
   public Integer maxSnapshots;                            //versionClass: com.vmware.vim.binding.hbr.replica.version.version7.class

   // Leaves every reference field null and rpo at 0. Callers then set only the fields they need
   // through the setters.
   public GroupSpec() {
   }
   
   // Parameters follow the @propertyOrder sequence, and each one is assigned without validation.
   // The vms array and the RetentionPolicy are kept by reference, so a caller that later changes
   // them changes this spec too.
   public GroupSpec(String id,
                    long rpo,
                    VirtualMachineSpec[] vms,
                    RetentionPolicy retentionPolicy,
                    Boolean clientEncryptionRequired,
                    String trustedSite,
                    Boolean autoPin,
                    Integer maxIncrementalSnapshots,
                    Integer maxSnapshots) {
      this.id = id;
      this.rpo = rpo;
      this.vms = vms;
      this.retentionPolicy = retentionPolicy;
      this.clientEncryptionRequired = clientEncryptionRequired;
      this.trustedSite = trustedSite;
      this.autoPin = autoPin;
      this.maxIncrementalSnapshots = maxIncrementalSnapshots;
      this.maxSnapshots = maxSnapshots;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public String getId() {
      return this.id;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setId(String id) {
      this.id = id;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public long getRpo() {
      return this.rpo;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setRpo(long rpo) {
      this.rpo = rpo;
   }

   // Returns the internal array itself rather than a copy, so writing to its elements changes this
   // spec.
   @list
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public VirtualMachineSpec[] getVms() {
      return this.vms;
   }

   @list
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setVms(VirtualMachineSpec[] vms) {
      this.vms = vms;
   }

   @optional @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public RetentionPolicy getRetentionPolicy() {
      return this.retentionPolicy;
   }

   @optional @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setRetentionPolicy(RetentionPolicy retentionPolicy) {
      this.retentionPolicy = retentionPolicy;
   }

   /** @deprecated replaced by {@link #getClientEncryptionRequired()} */
   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class) 
   @Deprecated 
   public Boolean isClientEncryptionRequired() {
      // Reads the same field as getClientEncryptionRequired, so both getters always return the
      // same value. toString still goes through this deprecated form.
      return this.clientEncryptionRequired;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class) 
   public Boolean getClientEncryptionRequired() {
      return this.clientEncryptionRequired;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version11.class)
   public void setClientEncryptionRequired(Boolean clientEncryptionRequired) {
      this.clientEncryptionRequired = clientEncryptionRequired;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version6.class) 
   public String getTrustedSite() {
      return this.trustedSite;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version6.class) 
   public void setTrustedSite(String trustedSite) {
      this.trustedSite = trustedSite;
   }

   /** @deprecated replaced by {@link #getAutoPin()} */
   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version7.class) 
   @Deprecated 
   public Boolean isAutoPin() {
      // Shares the autoPin field with getAutoPin, so both return the same Boolean, including null
      // when unset.
      return this.autoPin;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version7.class) 
   public Boolean getAutoPin() {
      return this.autoPin;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version7.class) 
   public void setAutoPin(Boolean autoPin) {
      this.autoPin = autoPin;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version7.class) 
   public Integer getMaxIncrementalSnapshots() {
      return this.maxIncrementalSnapshots;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version7.class) 
   public void setMaxIncrementalSnapshots(Integer maxIncrementalSnapshots) {
      // Overwrites the previous value. Null clears it back to unset.
      this.maxIncrementalSnapshots = maxIncrementalSnapshots;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version7.class) 
   public Integer getMaxSnapshots() {
      return this.maxSnapshots;
   }

   @optional 
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version7.class) 
   public void setMaxSnapshots(Integer maxSnapshots) {
      // Any Integer is accepted, including null.
      this.maxSnapshots = maxSnapshots;
   }

   @Override
   public String toString() {
      // 440 is only the builder's starting capacity. Longer output makes StringBuilder grow, so
      // the figure affects reallocation, not the result.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(hbr.replica.GroupSpec) {\n");
      // getDynamicType and getDynamicProperty come from DynamicDataImpl. A null type is appended
      // as the text "null".
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The separator is written for every element except the last. For two entries a and b
         // this yields "      a,\n      b\n" before the closing "   ]".
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" converts the element the way String.valueOf does, so a null
            // entry prints "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length-1) {
                  objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      objString.append("   ").append("rpo = ").append(this.getRpo()).append(",\n");
      objString.append("   ").append("vms = ");
      if(this.getVms() == null) {
         objString.append("null");
      } else {
         // Same layout as the dynamicProperty block above. Each VirtualMachineSpec is rendered by
         // its own toString and then passed through StringUtil.indent.
         objString.append("(hbr.replica.VirtualMachineSpec) [\n");
         for(int i = 0; i < this.getVms().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getVms()[i], true));
            if(i < this.getVms().length-1) {
                  objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("retentionPolicy = ");
      // A single nested object, not a list, so there is no bracket header. The flag passed to
      // indent is false here, whereas the array elements above pass true.
      if(this.getRetentionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getRetentionPolicy(), false));
      }
      objString.append(",\n");
      // A null Boolean prints as "null", so an unset flag is distinguishable from false in the
      // dump.
      objString.append("   ").append("clientEncryptionRequired = ").append(this.isClientEncryptionRequired()).append(",\n");
      objString.append("   ").append("trustedSite = ").append(this.getTrustedSite()).append(",\n");
      objString.append("   ").append("autoPin = ").append(this.isAutoPin()).append(",\n");
      objString.append("   ").append("maxIncrementalSnapshots = ").append(this.getMaxIncrementalSnapshots()).append(",\n");
      // The last field ends with "\n" instead of ",\n" so that no comma comes before the closing
      // brace. A field added after it needs this line changed to ",\n".
      objString.append("   ").append("maxSnapshots = ").append(this.getMaxSnapshots()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
