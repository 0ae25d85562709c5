/*
 * Holds the options sent with a recovery request: a free-text note, five boolean switches and an
 * optional array of per-group recovery points. Each array entry is a nested GroupRecoveryPoint
 * that pairs a protection group reference with a provider-specific recovery point. Both classes
 * are plain data holders built on DynamicDataImpl, and their constructors, setters and getters
 * read and write the public fields directly, so no call order is needed and no value is checked.
 * Each toString prints the dynamic type and dynamic properties first, then every field in declared
 * order, and passes nested values through StringUtil.indent.
 */
package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.replication.ProtectionGroup;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Options to specify which type of recovery should be done
 * and any extra data.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrRecoveryRecoveryOptions")
@data
@propertyOrder({"note","syncData","plannedFailover","migrateEligibleVms","skipProtectionSiteOperations","autoAnswerPrompts","recoveryPoint"})
public class RecoveryOptions extends DynamicDataImpl {

    // Declared explicitly so Java serialization does not derive the identifier from the class
    // structure, which would change whenever a field is added or removed.
    private static final long serialVersionUID = 1L;

    // Pairs one protection group reference with the recovery point to use for it, and
    // RecoveryOptions carries an array of these in its recoveryPoint field. Nothing here checks
    // that the reference and the recovery point belong together, or that a group appears only once
    // across the array.
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    @wsdlName("DrRecoveryRecoveryOptionsGroupRecoveryPoint")
    @data
    @propertyOrder({"group","recoveryPoint"})
    public static class GroupRecoveryPoint extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // The fields are public and also exposed through accessors, so a write through either path
        // changes the same value.
        public ManagedObjectReference     group;
        public ProtectionGroup.ReplicationProviderGroupRecoveryPoint recoveryPoint;

        // Leaves both fields null, and toString then prints null for each of them.
        public GroupRecoveryPoint() {}

        // Parameters follow the propertyOrder annotation, group then recoveryPoint, and both
        // references are stored as given, with no null checks.
        public GroupRecoveryPoint (
          final ManagedObjectReference             group,
          final ProtectionGroup.ReplicationProviderGroupRecoveryPoint                 recoveryPoint
        ) {
            this.group                    = group;
            this.recoveryPoint                = recoveryPoint;
        }

        /**
         * Get the                     protection group being recovered.
        * 
        **/
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public ManagedObjectReference getGroup( ) {
           return group;
        }

        /**
         * Set the                     protection group being recovered.
        * 
        **/
        @SuppressWarnings("all")
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public void setGroup( ManagedObjectReference group) {
       this.group = group;
        }

        /**
         * Get the specific recovery point that should be used.
        * 
        **/
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public ProtectionGroup.ReplicationProviderGroupRecoveryPoint getRecoveryPoint( ) {
           return recoveryPoint;
        }

        /**
         * Set the specific recovery point that should be used.
        * 
        **/
        @SuppressWarnings("all")
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public void setRecoveryPoint( ProtectionGroup.ReplicationProviderGroupRecoveryPoint recoveryPoint) {
       this.recoveryPoint = recoveryPoint;
        }

        // Builds a multi-line text form with a header line, then dynamicType, dynamicProperty,
        // group and recoveryPoint. Every field line except the last ends with a comma and a
        // newline, and the last is followed by a newline and the closing brace.
        @Override
     public String toString( ) {
       // 160 is only the starting capacity, and the builder grows if the text runs longer.
       final StringBuilder objString = new StringBuilder( 160);
       objString.append("(dr.recovery.GroupRecoveryPoint) {\n");
       objString.append( "   ").append("dynamicType = ").append( this.getDynamicType()).append(",\n");
       objString.append( "   ").append("dynamicProperty = ");
             // A null dynamic property array prints as null. An empty one still prints the opening
             // bracket line and then a line holding only the indented closing bracket, so the
             // output tells null apart from empty.
             if (getDynamicProperty() == null) {
                objString.append( "null");
             }
             else {
                objString.append( "(evdatix.DynamicProperty) [\n");
                // The getter is called again on each pass of the loop and is not cached in a
                // local, so it must keep returning the same array while the text is built.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                   objString.append( "      ");
                   objString.append( StringUtil.indent( ""+(this.getDynamicProperty()[i]), true));
                   // Only elements before the last get a comma. With two elements, index 0 gets
                   // one and index 1 does not.
                   if (i < this.getDynamicProperty().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append( "   ").append("]");   }
       objString.append(",\n");
       objString.append( "   ").append("group = ");
          // A single reference, not an array, so it prints on the same line as its label and has
          // no bracket pair.
          if (getGroup() == null) {
             objString.append("null");
          }
          else {
            // Concatenating with an empty string turns the value into its toString text before it
            // is indented.
            objString.append( StringUtil.indent( "" + (this.getGroup()), false));
          }
       objString.append(",\n");
       objString.append( "   ").append("recoveryPoint = ");
          if (getRecoveryPoint() == null) {
             objString.append("null");
          }
          else {
            objString.append( StringUtil.indent( "" + (this.getRecoveryPoint()), false));
          }
       objString.append("\n}");
       return objString.toString( );
     }

    }


    // note is the only nullable scalar here. The five switches are primitive booleans, so the
    // no-argument constructor leaves them all false, and an unset switch cannot be told apart from
    // one set to false.
    public String                                                         note;
    public boolean                                                        syncData;
    public boolean                                                        plannedFailover;
    public boolean                                                        migrateEligibleVms;
    public boolean                                                        skipProtectionSiteOperations;
    public boolean                                                        autoAnswerPrompts;
    // May be null. The array is held by reference, so a caller that keeps it and later changes its
    // elements also changes this object.
    public GroupRecoveryPoint[]                                           recoveryPoint;

    // Leaves note and recoveryPoint null and every boolean false.
    public RecoveryOptions() {}

    // Parameters follow the propertyOrder annotation, so positional calls must list note, then the
    // five switches in that order, then the recovery point array. Swapping two booleans compiles
    // without error.
    public RecoveryOptions (
            final String                                                         note,
      final boolean                                                        syncData,
      final boolean                                                        plannedFailover,
      final boolean                                                        migrateEligibleVms,
      final boolean                                                        skipProtectionSiteOperations,
      final boolean                                                        autoAnswerPrompts,
      final GroupRecoveryPoint[]                                           recoveryPoint
    ) {
        this.note                         = note;
      this.syncData                     = syncData;
      this.plannedFailover              = plannedFailover;
      this.migrateEligibleVms           = migrateEligibleVms;
      this.skipProtectionSiteOperations   = skipProtectionSiteOperations;
      this.autoAnswerPrompts            = autoAnswerPrompts;
      this.recoveryPoint                = recoveryPoint;
    }

    /**
     * Get optional note to associate with the recovery.
    * 
    **/
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public String getNote( ) {
       return note;
    }

    /**
     * Set optional note to associate with the recovery.
    * 
    **/
    @SuppressWarnings("all")
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setNote( String note) {
   this.note = note;
    }

    /**
     * Get set to true if the current data should be synced first.
    **/
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public boolean isSyncData( ) {
       return syncData;
    }

    /**
     * Set to true if the current data should be synced first.
    **/
    @SuppressWarnings("all")
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setSyncData( boolean syncData) {
   this.syncData = syncData;
    }

    /**
     * Get set to true if a planned failover should be performed.
    * 
    * 
    **/
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public boolean isPlannedFailover( ) {
       return plannedFailover;
    }

    /**
     * Set to true if a planned failover should be performed.
    * 
    * 
    **/
    @SuppressWarnings("all")
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setPlannedFailover( boolean plannedFailover) {
   this.plannedFailover = plannedFailover;
    }

    /**
     * Get set to true if eligible VMs should be migrated.
    * 
    * 
    **/
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public boolean isMigrateEligibleVms( ) {
       return migrateEligibleVms;
    }

    /**
     * Set to true if eligible VMs should be migrated.
    * 
    * 
    **/
    @SuppressWarnings("all")
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setMigrateEligibleVms( boolean migrateEligibleVms) {
   this.migrateEligibleVms = migrateEligibleVms;
    }

    /**
     * Get set to true if all operations on the protection site should be skipped.
    * 
    **/
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public boolean isSkipProtectionSiteOperations( ) {
       return skipProtectionSiteOperations;
    }

    /**
     * Set to true if all operations on the protection site should be skipped.
    * 
    **/
    @SuppressWarnings("all")
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setSkipProtectionSiteOperations( boolean skipProtectionSiteOperations) {
   this.skipProtectionSiteOperations = skipProtectionSiteOperations;
    }

    /**
     * Get set to true if all prompts that require user interaction should be automatically answered.
    * 
    * 
    **/
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public boolean isAutoAnswerPrompts( ) {
       return autoAnswerPrompts;
    }

    /**
     * Set to true if all prompts that require user interaction should be automatically answered.
    * 
    * 
    **/
    @SuppressWarnings("all")
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setAutoAnswerPrompts( boolean autoAnswerPrompts) {
   this.autoAnswerPrompts = autoAnswerPrompts;
    }

    /**
     * Get set of replication provider specific recovery points.
    * 
    * 
    **/
    @list
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public GroupRecoveryPoint[] getRecoveryPoint( ) {
       // Returns the stored array itself, not a copy, so element changes made through it are
       // visible to this object.
       return recoveryPoint;
    }

    /**
     * Set the replication provider specific recovery points.
    * 
    * 
    **/
    @SuppressWarnings("all")
    @list
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setRecoveryPoint( GroupRecoveryPoint[] recoveryPoint) {
   // Stores the caller's array reference directly. Passing null clears the field.
   this.recoveryPoint = recoveryPoint;
    }

    // Uses the same layout as the nested type's toString. The scalar fields are appended inline,
    // so a null note prints as the text null and the booleans print as true or false.
    @Override
  public String toString( ) {
    // 360 is only an initial capacity hint for the builder.
    final StringBuilder objString = new StringBuilder( 360);
    objString.append("(dr.recovery.RecoveryOptions) {\n");
    objString.append( "   ").append("dynamicType = ").append( this.getDynamicType()).append(",\n");
    objString.append( "   ").append("dynamicProperty = ");
          if (getDynamicProperty() == null) {
             objString.append( "null");
          }
          else {
             objString.append( "(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append( "      ");
                objString.append( StringUtil.indent( ""+(this.getDynamicProperty()[i]), true));
                if (i < this.getDynamicProperty().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
             }
             objString.append( "   ").append("]");   }
    objString.append(",\n");
    objString.append( "   ").append("note = ").append( (this.getNote())).append(",\n");
    objString.append( "   ").append("syncData = ").append( (this.isSyncData())).append(",\n");
    objString.append( "   ").append("plannedFailover = ").append( (this.isPlannedFailover())).append(",\n");
    objString.append( "   ").append("migrateEligibleVms = ").append( (this.isMigrateEligibleVms())).append(",\n");
    objString.append( "   ").append("skipProtectionSiteOperations = ").append( (this.isSkipProtectionSiteOperations())).append(",\n");
    objString.append( "   ").append("autoAnswerPrompts = ").append( (this.isAutoAnswerPrompts())).append(",\n");
    objString.append( "   ").append("recoveryPoint = ");
          // Lists the entries one by one like the dynamic properties. A null entry inside the
          // array prints as null, because concatenation with an empty string turns null into that
          // text instead of throwing.
          if (getRecoveryPoint() == null) {
             objString.append("null");
          }
          else {
            objString.append("(dr.recovery.GroupRecoveryPoint) [\n");
            for (int i = 0; i < this.getRecoveryPoint().length; i++) {
               objString.append( "      ");
               objString.append( StringUtil.indent( ""+(this.getRecoveryPoint()[i]), true));
               // With three entries, indexes 0 and 1 get a trailing comma and index 2 does not.
               if (i < this.getRecoveryPoint().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append( "   ").append("]");   }
    // The last field gets no comma, and the closing brace follows on its own line.
    objString.append("\n}");
    return objString.toString( );
  }

}
