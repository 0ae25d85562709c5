/*
 * Carries the arguments of an associate operation and renders them as text. All five values
 * (entity, profile, disk entities, replication spec and hub) are held by the parent
 * AssociateOpImpl. This class adds no fields of its own: it passes the values up through its
 * constructor and reads them back through the inherited getters when building its string form. The
 * no-argument constructor leaves every value unset until the setters are called.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.DefaultProfileAssociateOp;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Associate operation data carrying the entity, profile, disks, replication
 * spec and placement hub.
 *
 * @see DefaultProfileAssociateOp
 */
public class DefaultProfileAssociateOpImpl extends AssociateOpImpl implements DefaultProfileAssociateOp {

   /**
    * Fixed version id for Java serialization; changing it makes previously serialized instances
    * fail to deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   public DefaultProfileAssociateOpImpl() {
   }

   public DefaultProfileAssociateOpImpl(
      com.vmware.vim.binding.pbm.ServerObjectRef entity,
      com.vmware.vim.binding.pbm.profile.ProfileId profile,
      com.vmware.vim.binding.pbm.ServerObjectRef[] diskEntity,
      com.vmware.vim.binding.vim.vm.replication.ReplicationSpec replicationSpec,
      com.vmware.vim.binding.pbm.placement.PlacementHub hub) {
      // Nothing is stored locally: every argument, including the disk array reference, goes to the
      // parent constructor, so all state lives there.
      super(entity, profile, diskEntity, replicationSpec, hub);
   }

   @Override
   public String toString() {
      // Builds a brace-wrapped dump with one field per line, headed by the type name. The value
      // 280 is only the starting capacity, and the builder grows past it. Getters are called
      // rather than fields, so an override of any getter shows up here.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(pbm.profile.DefaultProfileAssociateOp) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element except the last: with three entries, commas follow
            // indices 0 and 1 only. An empty array prints the opening bracket line followed
            // directly by the closing bracket.
            if ((i + 1) < getDynamicProperty().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("diskEntity = ");

      if (getDiskEntity() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.ServerObjectRef) [\n");
         for (int i = 0; i < getDiskEntity().length; i++) {
            // Concatenation with an empty string turns a null element into the text null instead
            // of throwing. Array elements go through StringUtil.indent with true, while single
            // nested values use false.
            objString.append("      ").append(StringUtil.indent("" + getDiskEntity()[i], true));
            if ((i + 1) < getDiskEntity().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("replicationSpec = ");
      if (getReplicationSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicationSpec(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("hub = ");
      if (getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHub(), false));
      }
      // The last field ends with a plain newline and no comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
