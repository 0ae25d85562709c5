/*
 * Describes changes to a recovery plan: an optional new name and description, an optional
 * checked-in flag, protection groups to remove and add, callout specifications, and separate local
 * and remote SiteSpec settings. The nested SiteSpec lists suspended virtual machines and test
 * network mappings to remove and add. Removals are given only as managed object references, while
 * additions are given as full KeyedVm or TestNetworkMapping entries. Every field is a reference
 * type and stays null under the no-argument constructor, and neither class validates, merges or
 * deduplicates anything. Each toString prints the fields in declared order and nests the SiteSpec
 * text under the localSettings and remoteSettings lines.
 */
package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification to configure a new recovery plan or reconfigure a existing recovery plan.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrRecoveryRecoveryPlanSpec")
@data
@propertyOrder({"name","description","checkedIn","groupsToRemove","groupsToAdd","calloutSpecs","localSettings","remoteSettings"})
public class RecoveryPlanSpec extends DynamicDataImpl {

    // Fixed explicitly so Java serialization does not compute the identifier from the class
    // structure.
    private static final long serialVersionUID = 1L;

    // Per-site part of the plan spec. RecoveryPlanSpec holds two of these, one for localSettings
    // and one for remoteSettings. Removals and additions sit in separate arrays, and nothing here
    // checks whether the same virtual machine or network appears in both.
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    @wsdlName("DrRecoveryRecoveryPlanSpecSiteSpec")
    @data
    @propertyOrder({"suspendVmsToRemove","suspendVmsToAdd","mappingsToRemove","mappingsToAdd"})
    public static class SiteSpec extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

        // Removals are identified only by the virtual machine reference, while additions use
        // RecoveryPlan.KeyedVm entries, so the remove and add arrays have different element types.
        public ManagedObjectReference[]                         suspendVmsToRemove;
        public RecoveryPlan.KeyedVm[]                           suspendVmsToAdd;
        // The element type differs from the add side: plain network references here, full
        // TestNetworkMapping objects in mappingsToAdd.
        public ManagedObjectReference[]                         mappingsToRemove;
        public TestNetworkMapping[]                             mappingsToAdd;

        // Leaves all four arrays null, and toString prints null for each.
        public SiteSpec() {}

        // Parameter order matches the propertyOrder annotation. Both remove arrays have the same
        // type, so swapping suspendVmsToRemove and mappingsToRemove in a positional call compiles
        // silently.
        public SiteSpec (
                final ManagedObjectReference[]                         suspendVmsToRemove,
          final RecoveryPlan.KeyedVm[]                           suspendVmsToAdd,
          final ManagedObjectReference[]                         mappingsToRemove,
          final TestNetworkMapping[]                             mappingsToAdd
        ) {
            this.suspendVmsToRemove       = suspendVmsToRemove;
          this.suspendVmsToAdd          = suspendVmsToAdd;
          this.mappingsToRemove         = mappingsToRemove;
          this.mappingsToAdd            = mappingsToAdd;
        }

        /**
         * Get list of suspended VMs to remove.
        * 
        **/
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @map
        @optional
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public ManagedObjectReference[] getSuspendVmsToRemove( ) {
           // Returns the stored array rather than a copy, so changes to its elements change this
           // spec.
           return suspendVmsToRemove;
        }

        /**
         * Set list of suspended VMs to remove.
        * 
        **/
        @SuppressWarnings("all")
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @map
        @optional
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public void setSuspendVmsToRemove( ManagedObjectReference[] suspendVmsToRemove) {
       // Stores the given reference as is. Null clears the field, and an array the caller keeps
       // remains shared.
       this.suspendVmsToRemove = suspendVmsToRemove;
        }

        /**
         * Get list of suspended VMs to add.
        * 
        **/
        @map
        @optional
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public RecoveryPlan.KeyedVm[] getSuspendVmsToAdd( ) {
           return suspendVmsToAdd;
        }

        /**
         * Set list of suspended VMs to add.
        * 
        **/
        @SuppressWarnings("all")
        @map
        @optional
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public void setSuspendVmsToAdd( RecoveryPlan.KeyedVm[] suspendVmsToAdd) {
       this.suspendVmsToAdd = suspendVmsToAdd;
        }

        /**
         * Get list of test network mappings to remove, identified by the source network.
        * 
        **/
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @map
        @optional
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public ManagedObjectReference[] getMappingsToRemove( ) {
           return mappingsToRemove;
        }

        /**
         * Set list of test network mappings to remove, identified by the source network.
        * 
        **/
        @SuppressWarnings("all")
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @map
        @optional
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public void setMappingsToRemove( ManagedObjectReference[] mappingsToRemove) {
       this.mappingsToRemove = mappingsToRemove;
        }

        /**
         * Get test network mappings to add.
        * 
        **/
        @list
        @optional
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public TestNetworkMapping[] getMappingsToAdd( ) {
           return mappingsToAdd;
        }

        /**
         * Set test network mappings to add.
        * 
        **/
        @SuppressWarnings("all")
        @list
        @optional
        @versionClass( com.vmware.vim.binding.dr.version.version0.class)
        public void setMappingsToAdd( TestNetworkMapping[] mappingsToAdd) {
       this.mappingsToAdd = mappingsToAdd;
        }

        // Prints the four arrays with a type label before each bracket list. The two remove arrays
        // use the vim.VirtualMachine and vim.Network labels, which match the managedObjectType
        // annotations on their getters, not the Java element type ManagedObjectReference.
        @Override
     public String toString( ) {
       // 240 is only the initial builder capacity, and the builder grows as needed.
       final StringBuilder objString = new StringBuilder( 240);
       objString.append("(dr.recovery.SiteSpec) {\n");
       objString.append( "   ").append("dynamicType = ").append( this.getDynamicType()).append(",\n");
       objString.append( "   ").append("dynamicProperty = ");
             // Null prints as null, while an empty array prints the label line followed by a line
             // holding only the indented closing bracket.
             if (getDynamicProperty() == null) {
                objString.append( "null");
             }
             else {
                objString.append( "(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                   objString.append( "      ");
                   objString.append( StringUtil.indent( ""+(this.getDynamicProperty()[i]), true));
                   // The comma goes after every element but the last. With one element, the loop
                   // runs once and no comma is written.
                   if (i < this.getDynamicProperty().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
                }
                objString.append( "   ").append("]");   }
       objString.append(",\n");
       objString.append( "   ").append("suspendVmsToRemove = ");
             // The same null-versus-empty distinction applies here. An empty removal array prints
             // the label and brackets, while a null one prints null.
             if (getSuspendVmsToRemove() == null) {
                objString.append("null");
             }
             else {
               objString.append("(vim.VirtualMachine) [\n");
               for (int i = 0; i < this.getSuspendVmsToRemove().length; i++) {
                  objString.append( "      ");
                  objString.append( StringUtil.indent( ""+(this.getSuspendVmsToRemove()[i]), true));
                  if (i < this.getSuspendVmsToRemove().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append( "   ").append("]");   }
       objString.append(",\n");
       objString.append( "   ").append("suspendVmsToAdd = ");
             if (getSuspendVmsToAdd() == null) {
                objString.append("null");
             }
             else {
               // The label is written as dr.recovery.KeyedVm, without the RecoveryPlan prefix the
               // Java type carries.
               objString.append("(dr.recovery.KeyedVm) [\n");
               for (int i = 0; i < this.getSuspendVmsToAdd().length; i++) {
                  objString.append( "      ");
                  objString.append( StringUtil.indent( ""+(this.getSuspendVmsToAdd()[i]), true));
                  if (i < this.getSuspendVmsToAdd().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append( "   ").append("]");   }
       objString.append(",\n");
       objString.append( "   ").append("mappingsToRemove = ");
             if (getMappingsToRemove() == null) {
                objString.append("null");
             }
             else {
               objString.append("(vim.Network) [\n");
               for (int i = 0; i < this.getMappingsToRemove().length; i++) {
                  objString.append( "      ");
                  objString.append( StringUtil.indent( ""+(this.getMappingsToRemove()[i]), true));
                  if (i < this.getMappingsToRemove().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append( "   ").append("]");   }
       objString.append(",\n");
       objString.append( "   ").append("mappingsToAdd = ");
             if (getMappingsToAdd() == null) {
                objString.append("null");
             }
             else {
               objString.append("(dr.recovery.TestNetworkMapping) [\n");
               for (int i = 0; i < this.getMappingsToAdd().length; i++) {
                  objString.append( "      ");
                  objString.append( StringUtil.indent( ""+(this.getMappingsToAdd()[i]), true));
                  if (i < this.getMappingsToAdd().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append( "   ").append("]");   }
       // mappingsToAdd is the last field, so it gets no comma before the closing brace.
       objString.append("\n}");
       return objString.toString( );
     }

    }


    // name and description are plain strings with no length or emptiness checks.
    public String                                                         name;
    public String                                                         description;
    // A Boolean rather than a boolean, so it has three states: null, true and false. The
    // no-argument constructor leaves it null.
    public Boolean                                                        checkedIn;
    // The remove and add group arrays share one type, and nothing here detects a group listed in
    // both or listed twice.
    public ManagedObjectReference[]                                       groupsToRemove;
    public ManagedObjectReference[]                                       groupsToAdd;
    public CalloutSpec[]                                                  calloutSpecs;
    // Each site spec is nullable on its own. The same SiteSpec instance may be assigned to both
    // fields, and then a change made through one field shows through the other.
    public SiteSpec                                                       localSettings;
    public SiteSpec                                                       remoteSettings;

    // Leaves every field null, including checkedIn, because none of them is primitive.
    public RecoveryPlanSpec() {}

    // Parameters follow the propertyOrder annotation. groupsToRemove and groupsToAdd have the same
    // type, and so do localSettings and remoteSettings, so swapping either pair in a positional
    // call compiles without error.
    public RecoveryPlanSpec (
            final String                                                         name,
      final String                                                         description,
      final Boolean                                                        checkedIn,
      final ManagedObjectReference[]                                       groupsToRemove,
      final ManagedObjectReference[]                                       groupsToAdd,
      final CalloutSpec[]                                                  calloutSpecs,
      final SiteSpec                                                       localSettings,
      final SiteSpec                                                       remoteSettings
    ) {
        this.name                         = name;
      this.description                  = description;
      this.checkedIn                    = checkedIn;
      this.groupsToRemove               = groupsToRemove;
      this.groupsToAdd                  = groupsToAdd;
      this.calloutSpecs                 = calloutSpecs;
      this.localSettings                = localSettings;
      this.remoteSettings               = remoteSettings;
    }

    /**
     * Get plan name.
    * 
    **/
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public String getName( ) {
       return name;
    }

    /**
     * Set plan name.
    * 
    **/
    @SuppressWarnings("all")
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setName( String name) {
   this.name = name;
    }

    /**
     * Get plan description.
    * 
    **/
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public String getDescription( ) {
       return description;
    }

    /**
     * Set plan description.
    * 
    **/
    @SuppressWarnings("all")
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setDescription( String description) {
   this.description = description;
    }

    /**
     * Get set to true if the plan should be set to checked in.
    **/
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    @Deprecated
    public Boolean isCheckedIn( ) {
       // A deprecated duplicate of getCheckedIn that returns the same field, and toString still
       // calls it. Because it returns a Boolean, a caller that unboxes it into a boolean gets a
       // NullPointerException when the value is unset.
       return checkedIn;
    }

    /**
     * Get set to true if the plan should be set to checked in.
    **/
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public Boolean getCheckedIn( ) {
       // Reads the same field as isCheckedIn, so the two never disagree. The same unboxing caution
       // applies to a null result.
       return checkedIn;
    }

    /**
     * Set to true if the plan should be set to checked in.
    **/
    @SuppressWarnings("all")
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setCheckedIn( Boolean checkedIn) {
   this.checkedIn = checkedIn;
    }

    /**
     * Get set of groups to remove.
    * 
    **/
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @map
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference[] getGroupsToRemove( ) {
       // Returns the stored array itself. Element changes made through it are visible to this
       // spec.
       return groupsToRemove;
    }

    /**
     * Set groups to remove.
    * 
    **/
    @SuppressWarnings("all")
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @map
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setGroupsToRemove( ManagedObjectReference[] groupsToRemove) {
   // Keeps the caller's array by reference without copying or checking it.
   this.groupsToRemove = groupsToRemove;
    }

    /**
     * Get set of groups to add.
    * 
    **/
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @map
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference[] getGroupsToAdd( ) {
       return groupsToAdd;
    }

    /**
     * Set groups to add.
    * 
    **/
    @SuppressWarnings("all")
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @map
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setGroupsToAdd( ManagedObjectReference[] groupsToAdd) {
   this.groupsToAdd = groupsToAdd;
    }

    /**
     * Get callouts to remove/add.
    * 
    **/
    @list
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public CalloutSpec[] getCalloutSpecs( ) {
       // Returns the stored callout array without copying it.
       return calloutSpecs;
    }

    /**
     * Set callouts to remove/add.
    * 
    **/
    @SuppressWarnings("all")
    @list
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setCalloutSpecs( CalloutSpec[] calloutSpecs) {
   this.calloutSpecs = calloutSpecs;
    }

    /**
     * Get specification to apply to local site settings.
    * 
    **/
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public SiteSpec getLocalSettings( ) {
       // Returns the nested SiteSpec instance itself, so changing its arrays through the result
       // changes this spec.
       return localSettings;
    }

    /**
     * Set specification to apply to local site settings.
    * 
    **/
    @SuppressWarnings("all")
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setLocalSettings( SiteSpec localSettings) {
   this.localSettings = localSettings;
    }

    /**
     * Get specification to apply to remote site settings.
    * 
    **/
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public SiteSpec getRemoteSettings( ) {
       return remoteSettings;
    }

    /**
     * Set specification to apply to remote site settings.
    * 
    **/
    @SuppressWarnings("all")
    @optional
    @versionClass( com.vmware.vim.binding.dr.version.version0.class)
    public void setRemoteSettings( SiteSpec remoteSettings) {
   this.remoteSettings = remoteSettings;
    }

    // Prints the dynamic data first, then name, description and checkedIn inline, then the three
    // arrays as bracket lists, then the two nested SiteSpec values, in the order the fields are
    // declared.
    @Override
  public String toString( ) {
    // 400 is only a starting capacity for the builder.
    final StringBuilder objString = new StringBuilder( 400);
    objString.append("(dr.recovery.RecoveryPlanSpec) {\n");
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
    // Strings go through StringBuilder.append, so a null name or description prints as the text
    // null.
    objString.append( "   ").append("name = ").append( (this.getName())).append(",\n");
    objString.append( "   ").append("description = ").append( (this.getDescription())).append(",\n");
    // Uses the deprecated isCheckedIn. A null value prints as null through
    // StringBuilder.append(Object) and does not fail on unboxing.
    objString.append( "   ").append("checkedIn = ").append( (this.isCheckedIn())).append(",\n");
    objString.append( "   ").append("groupsToRemove = ");
          if (getGroupsToRemove() == null) {
             objString.append("null");
          }
          else {
            // Both group arrays carry the dr.replication.ProtectionGroup label, which matches the
            // managedObjectType annotation on their getters.
            objString.append("(dr.replication.ProtectionGroup) [\n");
            for (int i = 0; i < this.getGroupsToRemove().length; i++) {
               objString.append( "      ");
               objString.append( StringUtil.indent( ""+(this.getGroupsToRemove()[i]), true));
               if (i < this.getGroupsToRemove().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append( "   ").append("]");   }
    objString.append(",\n");
    objString.append( "   ").append("groupsToAdd = ");
          if (getGroupsToAdd() == null) {
             objString.append("null");
          }
          else {
            objString.append("(dr.replication.ProtectionGroup) [\n");
            // The getter is called again on each loop pass, so the array must not be replaced
            // while toString runs.
            for (int i = 0; i < this.getGroupsToAdd().length; i++) {
               objString.append( "      ");
               objString.append( StringUtil.indent( ""+(this.getGroupsToAdd()[i]), true));
               if (i < this.getGroupsToAdd().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append( "   ").append("]");   }
    objString.append(",\n");
    objString.append( "   ").append("calloutSpecs = ");
          if (getCalloutSpecs() == null) {
             objString.append("null");
          }
          else {
            // An empty callout array prints the label and an empty bracket pair, while null prints
            // null.
            objString.append("(dr.recovery.CalloutSpec) [\n");
            for (int i = 0; i < this.getCalloutSpecs().length; i++) {
               objString.append( "      ");
               objString.append( StringUtil.indent( ""+(this.getCalloutSpecs()[i]), true));
               if (i < this.getCalloutSpecs().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append( "   ").append("]");   }
    objString.append(",\n");
    // Each SiteSpec is a single object, so it is indented with false, as the nested value in
    // GroupRecoveryPoint is, while array elements above pass true.
    objString.append( "   ").append("localSettings = ");
          if (getLocalSettings() == null) {
             objString.append("null");
          }
          else {
            objString.append( StringUtil.indent( "" + (this.getLocalSettings()), false));
          }
    objString.append(",\n");
    objString.append( "   ").append("remoteSettings = ");
          if (getRemoteSettings() == null) {
             objString.append("null");
          }
          else {
            objString.append( StringUtil.indent( "" + (this.getRemoteSettings()), false));
          }
    // remoteSettings is the last field, so only a newline and the closing brace follow it.
    objString.append("\n}");
    return objString.toString( );
  }

}
