package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileOperationOutcome;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PbmProfileOperationOutcome provides results for a Profile create/update or delete operation.
 */
public class ProfileOperationOutcomeImpl extends DynamicDataImpl implements ProfileOperationOutcome {
   /**
    * No-args constructor
    */
   public ProfileOperationOutcomeImpl() {
   }
   
   /**
    * All-args constructor
    */
   public ProfileOperationOutcomeImpl(
      final ProfileId profileId,
      final Exception fault) {
      // No rule ties profileId to fault. Either, both or neither may be null, and both are stored
      // as given.
      this.profileId = profileId;
      this.fault = fault;
   }
   
   /**
    * Changing this value makes previously serialized instances of this class fail to deserialize
    * with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Locally-unique identifier of the Profile corresponding to the result.
    */
   private ProfileId profileId;
   
   /**
    * The fault to indicate the failure in the create/update or delete operation for this Profile.
    */
   private Exception fault;
   
   /**
    * Get the profileId property value.
    * 
    * Locally-unique identifier of the Profile corresponding to the result.
    * 
    * @return the profileId property value
    */
   @Override
   public ProfileId getProfileId() {
      return profileId;
   }
   
   /**
    * Set the profileId property value.
    * 
    * Locally-unique identifier of the Profile corresponding to the result.
    * 
    * @param profileId New property value
    */
   @Override
   public void setProfileId(final ProfileId profileId) {
      this.profileId = profileId;
   }
   
   /**
    * Get the fault property value.
    * 
    * The fault to indicate the failure in the create/update or delete operation for this Profile.
    * 
    * @return the fault property value
    */
   @Override
   public Exception getFault() {
      return fault;
   }
   
   /**
    * Set the fault property value.
    * 
    * The fault to indicate the failure in the create/update or delete operation for this Profile.
    * 
    * @param fault New property value
    */
   @Override
   public void setFault(final Exception fault) {
      this.fault = fault;
   }
   
   /**
    * The method returns a string representation of the object.
    * 
    * @return string representation of the object
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity. A nested profile id or exception text makes the builder
      // grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.profile.ProfileOperationOutcome) {\n");
      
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
      objString.append("profileId = ");
      // A null profileId prints the literal null without passing through StringUtil.indent.
      if (getProfileId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfileId(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("fault = ");
      // A non-null fault prints through the exception's own toString, indented to sit under this
      // field.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      
      // The last field has no trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
