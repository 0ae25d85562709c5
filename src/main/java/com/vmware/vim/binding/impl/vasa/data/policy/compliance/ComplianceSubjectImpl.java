/*
 * Holds what a compliance check applies to: a generation id, a profile id string, an array of
 * device ids and a storage profile object. It is a mutable bean over DynamicDataImpl: the no-arg
 * constructor leaves all four fields null, while the full constructor and setters store references
 * unchanged with no checks. toString prints the inherited dynamic data and then the four fields in
 * declaration order.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.compliance;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.StorageProfile;
import com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceSubject;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ComplianceSubjectImpl extends DynamicDataImpl implements
      ComplianceSubject {

   private final static long serialVersionUID = 1L;

   private Long             generationId;
   /**
    * Nothing here ties profileId to the profile field below; setting one leaves the other as it
    * was.
    */
   private String           profileId;
   /**
    * The array is kept and returned by reference, so writes into it after a set call show up here
    * and in toString.
    */
   private DeviceId[]       subjectId;
   private StorageProfile   profile;

   public ComplianceSubjectImpl() {
   }

   /**
    * Arguments follow field order; each is stored as given, nulls included.
    */
   public ComplianceSubjectImpl(
      final Long generationId,
      final String profileId,
      final DeviceId[] subjectId,
      final StorageProfile profile) {
      super();
      this.generationId = generationId;
      this.profileId = profileId;
      this.subjectId = subjectId;
      this.profile = profile;
   }

   public Long getGenerationId() {
      return this.generationId;
   }

   public void setGenerationId(final Long arg) {
      this.generationId = arg;
   }

   public String getProfileId() {
      return this.profileId;
   }

   public void setProfileId(final String arg) {
      this.profileId = arg;
   }

   public DeviceId[] getSubjectId() {
      return this.subjectId;
   }

   public void setSubjectId(final DeviceId[] arg) {
      this.subjectId = arg;
   }

   public StorageProfile getProfile() {
      return this.profile;
   }

   public void setProfile(final StorageProfile arg) {
      this.profile = arg;
   }

   @Override
   public String toString() {
      // 240 is a starting capacity hint only.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vasa.data.policy.compliance.ComplianceSubject) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The Long and String fields are appended directly, which prints "null" when they are
      // absent.
      objString.append("   ").append("generationId = ")
         .append(this.getGenerationId()).append(",\n");
      objString.append("   ").append("profileId = ")
         .append(this.getProfileId()).append(",\n");
      objString.append("   ").append("subjectId = ");
      if (this.getSubjectId() == null) {
         objString.append("null");
      } else {
         // Device ids are indented with the true flag per element; two ids give "      d0,\n
         // d1\n   ]", and an empty array gives the label line and then "   ]".
         objString.append("(sms.storage.replication.DeviceId) [\n");
         for (int i = 0; i < this.getSubjectId().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getSubjectId()[i], true));
            if (i < this.getSubjectId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (this.getProfile() == null) {
         objString.append("null");
      } else {
         // profile is last: it is indented with false, followed by "\n}" with no trailing comma.
         objString.append(StringUtil.indent("" + this.getProfile(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
