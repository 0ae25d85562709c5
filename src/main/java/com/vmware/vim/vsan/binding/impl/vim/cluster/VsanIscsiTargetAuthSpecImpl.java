/*
 * Holds an authentication setting for an iSCSI target: a type string and two name and secret
 * pairs, one pair labelled for the target and one for the initiator. VsanIscsiTargetCommonInfoImpl
 * keeps a value of the interface this class implements as its authSpec. All five values are
 * free-form strings set through the constructor or the setters, with no check that a pair is
 * complete or that the type matches the pairs given. toString prints the dynamic properties and
 * then all five fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetAuthSpec;

/**
 * The class provides authentication information for an iSCSI target
 **/
public class VsanIscsiTargetAuthSpecImpl extends DynamicDataImpl implements VsanIscsiTargetAuthSpec {

   private static final long serialVersionUID = 1L;

   /**
    * A plain string; nothing here limits it to a fixed set of values or ties it to which pairs are
    * filled in.
    */
   private java.lang.String authType;
   /**
    * The target pair and the initiator pair below are independent; either field of either pair can
    * be null.
    */
   private java.lang.String userNameAttachToTarget;
   private java.lang.String userSecretAttachToTarget;
   private java.lang.String userNameAttachToInitiator;
   private java.lang.String userSecretAttachToInitiator;



   public VsanIscsiTargetAuthSpecImpl() {
   }

   /**
    * Every argument is stored as passed, including nulls; the order is type, target name, target
    * secret, initiator name, initiator secret, so swapping two strings here compiles but mixes up
    * the pairs.
    */
   public VsanIscsiTargetAuthSpecImpl (
      java.lang.String authType,
      java.lang.String userNameAttachToTarget,
      java.lang.String userSecretAttachToTarget,
      java.lang.String userNameAttachToInitiator,
      java.lang.String userSecretAttachToInitiator
   ) {
      this.authType = authType;
      this.userNameAttachToTarget = userNameAttachToTarget;
      this.userSecretAttachToTarget = userSecretAttachToTarget;
      this.userNameAttachToInitiator = userNameAttachToInitiator;
      this.userSecretAttachToInitiator = userSecretAttachToInitiator;
   }

   @Override
   public java.lang.String getAuthType() { return authType; }

   @Override
   public void setAuthType(java.lang.String authType) { this.authType = authType; }

   @Override
   public java.lang.String getUserNameAttachToTarget() { return userNameAttachToTarget; }

   @Override
   public void setUserNameAttachToTarget(java.lang.String userNameAttachToTarget) { this.userNameAttachToTarget = userNameAttachToTarget; }

   @Override
   public java.lang.String getUserSecretAttachToTarget() { return userSecretAttachToTarget; }

   @Override
   public void setUserSecretAttachToTarget(java.lang.String userSecretAttachToTarget) { this.userSecretAttachToTarget = userSecretAttachToTarget; }

   @Override
   public java.lang.String getUserNameAttachToInitiator() { return userNameAttachToInitiator; }

   @Override
   public void setUserNameAttachToInitiator(java.lang.String userNameAttachToInitiator) { this.userNameAttachToInitiator = userNameAttachToInitiator; }

   @Override
   public java.lang.String getUserSecretAttachToInitiator() { return userSecretAttachToInitiator; }

   @Override
   public void setUserSecretAttachToInitiator(java.lang.String userSecretAttachToInitiator) { this.userSecretAttachToInitiator = userSecretAttachToInitiator; }

    @Override
    public String toString() {
        // 280 only sizes the builder at first; longer field values make it grow.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanIscsiTargetAuthSpec) {\n");
                objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
                    objString.append("   ").append("dynamicProperty = ");
                    if (getDynamicProperty() == null) {
                       objString.append("null");
                    } else {
                       objString.append("(evdatix.DynamicProperty) [\n");
                       // Commas sit between elements and not after the last: with two properties,
                       // only the first is followed by one.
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
                        objString.append("   ").append("authType = ").append(getAuthType()).append(",\n");
                    objString.append("   ").append("userNameAttachToTarget = ").append(getUserNameAttachToTarget()).append(",\n");
                objString.append("   ").append("userSecretAttachToTarget = ").append(getUserSecretAttachToTarget()).append(",\n");
                objString.append("   ").append("userNameAttachToInitiator = ").append(getUserNameAttachToInitiator()).append(",\n");
                // Each field is appended as is, so a null string prints as null; the last field
                // has no trailing comma.
                objString.append("   ").append("userSecretAttachToInitiator = ").append(getUserSecretAttachToInitiator())
                ;
        objString.append("\n}");
        return objString.toString();
    }
}
