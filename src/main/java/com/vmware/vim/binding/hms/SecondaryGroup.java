/*
 * Declares the secondary group managed object interface, together with the data objects that its
 * two read calls return. Each operation returns void and takes a Future as its last parameter, so
 * the result arrives through that Future rather than as a return value. Annotations give each call
 * its wire name, version class, required privilege and declared faults. getSecondaryInfo delivers
 * a SecondaryInfo and getSecondaryExtendedInfo a SecondaryExtendedInfo; each extends a shared
 * group data class with a peer reference, a state string and a few secondary-only properties.
 * SecondaryExtendedInfo.Page wraps an array of extended infos with the paging counts of
 * CollectionPage, and every data class is public fields plus accessors and a toString that prints
 * inherited properties first, then its own in propertyOrder order.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.remote.ServerInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The SecondaryGroup managed object type represents a secondary group.
 */
@fullyQualifiedEvdatixName("hms.SecondaryGroup")
@versionClass(com.vmware.vim.binding.hms.version.version7.class)
@wsdlName("HmsSecondaryGroup")
@managed
public interface SecondaryGroup extends Group
{
    /**
     * Requires: The "System.View" privilege is required to view this.
     *
     * Returns the secondary specific info common to every group.
     *
     * @param task The task used to signal when the operation is complete.
     */
    @name("secondaryInfo")
    @versionClass(com.vmware.vim.binding.hms.version.version18.class)
    @readonly
    @privilege({"System.View"})
    void getSecondaryInfo(
        Future<SecondaryInfo> task
    );

    /**
     * Requires: The "System.View" privilege is required to view this.
     *
     * Returns extended info for this group.
     *
     * @param task The task used to signal when the operation is complete.
     */
    @name("secondaryExtendedInfo")
    @versionClass(com.vmware.vim.binding.hms.version.version18.class)
    @readonly
    @privilege({"System.View"})
    void getSecondaryExtendedInfo(
        Future<SecondaryExtendedInfo> task
    );

    /**
     * Returns the total amount of space required for this replication group.
     *
     * @param task The task used to signal when the operation is complete.
     */
    @wsdlName("HmsSecondaryGroupGetTotalSpaceRequirement")
    @versionClass(com.vmware.vim.binding.hms.version.version7.class)
    @internal
    @privilege({"System.View"})
    void getTotalSpaceRequirement(
        Future<Long> task
    );

    /**
     * Updates the group's secondary virtual disk file paths.
     * The "Host.Hbr.HbrManagement" privilege is required to update
     * a secondary disk.
     *
     * @param updates A list of UpdatedDisks. Required parameter.
     * @param task The task used to signal when the operation is complete.
     */
    @wsdlName("HmsSecondaryGroupUpdateVmDisks")
    @versionClass(com.vmware.vim.binding.hms.version.version16.class)
    @internal
    @faults({"HmsFaultHmsMethodFault"})
    @privilege({"Host.Hbr.HbrManagement"})
    void updateVmDisks(
        @name("updatedDisks")
        @versionClass(com.vmware.vim.binding.hms.version.version16.class)
        @list
        UpdatedDisk[] updates,
        Future<Void> task
    );

    /**
     * Reconfigures the replication server auto-assigned to this group.
     *
     * @param scaleOut True to scale out, false to reconfigure.
     * @param hbrTag An optional HBR server tag.
     * @param primaryTaskId An optional primary task ID.
     * @param task The task used to signal when the operation has completed.
     */
    @wsdlName("HmsSecondaryGroupAutoAssignHbr_Task")
    @versionClass(com.vmware.vim.binding.hms.version.version19.class)
    @task
    @internal
    @faults({"HmsFaultHmsMethodFault"})
    @privilege({"Host.Hbr.HbrManagement"})
    void autoAssignHbrServer(
        @name("scaleOut")
        @versionClass(com.vmware.vim.binding.hms.version.version19.class)
        boolean scaleOut,

        @optional
        @name("hbrTag")
        @versionClass(com.vmware.vim.binding.hms.version.version19.class)
        String hbrTag,

        @optional
        @name("primaryTaskId")
        @versionClass(com.vmware.vim.binding.hms.version.version19.class)
        String primaryTaskId,

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> task
    );

    /**
     * Get the overall progress of disk consolidation among this
     * group's protected VMs.
     */
    @wsdlName("GetDiskConsolidationProgress")
    @versionClass(com.vmware.vim.binding.hms.version.version22.class)
    @privilege({"System.View"})
    void getDiskConsolidationProgress(
        @optional
        Future<Integer> task
    );




    /**
     * Data object containing additional secondary specific common information.
     */
    @data
    @wsdlName("HmsSecondaryGroupInfo")
    @internal
    @versionClass(com.vmware.vim.binding.hms.version.version18.class)
    @propertyOrder({"peer", "state","distDbVersion"})
    public static class SecondaryInfo extends Group.CommonInfo
    {
        // Pins the Java serialization version id; if instances are serialized with Java
        // serialization, changing this value makes data written under the old value unreadable.
        private static final long serialVersionUID = 1L;

        // Reference to the paired group; its getter and setter tag it as a PrimaryGroup reference,
        // but nothing in this class checks the kind of reference that is stored.
        public ManagedObjectReference peer;
        /**
         * Returns the current state of this group.
         */
        public String state;

        /**
         * Returns the hbr distributed db version
         */
        public String distDbVersion;

        // Leaves peer, state and distDbVersion null and the inherited fields as the implicit
        // no-argument superclass constructor sets them; callers then fill values through the
        // setters or the public fields.
        public SecondaryInfo()
         {
        }

        // Positional constructor taking fifteen values: the first twelve go to Group.CommonInfo in
        // the same order, and the last three set this class's own fields. Several neighbours share
        // a type (sourceSiteUuid and destinationSiteUuid are both String, as are state and
        // distDbVersion), so swapping two of them still compiles; keep call sites in declaration
        // order.
        public SecondaryInfo(
            Settings settings,
            String configurationState,
            Exception configurationError,

            String recoveryState,
            Exception recoveryError,
            String testRecoveryState,
            Exception lastTestRecoveryError,
            String sourceSiteUuid,
            String destinationSiteUuid,
            long currentRpoViolation,
            Boolean hasInstance,
            String status,

            ManagedObjectReference peer,
            String state,
            String distDbVersion)
        {
            // Java requires the superclass call first, so the inherited values are set before the
            // three secondary fields below.
            super(
                settings,
                configurationState,
                configurationError,
                recoveryState,
                recoveryError,
                testRecoveryState,
                lastTestRecoveryError,
                sourceSiteUuid,
                destinationSiteUuid,
                currentRpoViolation,
                hasInstance,
                status);

            // Stored as given with no null or type check; a null peer later prints as the word
            // null in toString.
            this.peer = peer;
            this.state = state;
            this.distDbVersion = distDbVersion;
        }

        /**
         * The corresponding PrimaryGroup MoRef.
         */
        @managedObjectType("com.vmware.vim.binding.hms.PrimaryGroup")
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public ManagedObjectReference getPeer() {
          // Returns the public field directly, so a value written to the field without the setter
          // is visible here too.
          return peer;
        }

        @managedObjectType("com.vmware.vim.binding.hms.PrimaryGroup")
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public void setPeer(ManagedObjectReference peer) {
          this.peer = peer;
        }

        /**
         * Returns the current state of this group.
         */
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public String getState() {
          return state;
        }

        // State carries no optional marker, unlike distDbVersion below, yet the setter still
        // accepts null without complaint.
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public void setState(String state) {
          this.state = state;
        }

        /**
         * Returns the hbr distributed db version
         */
        @optional
        @versionClass(com.vmware.vim.binding.hms.version.version20.class)
        public String getDistDbVersion() {
          // Marked optional and tagged with a later version class than the rest of SecondaryInfo,
          // so callers should expect null whenever the value was not supplied.
          return distDbVersion;
        }

        @optional
        @versionClass(com.vmware.vim.binding.hms.version.version20.class)
        public void setDistDbVersion(String distDbVersion) {
          this.distDbVersion = distDbVersion;
        }

        // Builds a multi-line dump: a header naming the type, then one line per property with
        // three spaces, the name and " = ", inherited properties first, each line ending in a
        // comma except the last, and finally a closing brace.
        @Override
        public String toString() {
            // The number is only the builder's initial capacity; a longer dump just grows the
            // builder, so adding properties needs no change here.
            final StringBuilder objString = new StringBuilder(680);

                        objString.append("(hms.SecondaryInfo) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");

            // StringBuilder.append writes the word null for a null String or Object, so plain
            // values like this one need no separate null branch.
            objString.append(this.getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");

            // Null and empty arrays print differently: null gives the bare word null, while an
            // empty array gives the opening bracket line followed directly by the indented closing
            // bracket.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {


                objString.append("(evdatix.DynamicProperty) [\n");

                // Worked example: two properties p0 and p1 print as the opening line, then "
                // <p0>," and "      <p1>" on their own lines, then "   ]", where each element text
                // is what StringUtil.indent returns for it.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");

                    // Concatenating with "" turns a null element into the text null instead of
                    // throwing, and the result goes to StringUtil.indent with true, whereas the
                    // single nested objects below use false.
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

                    // Comma only between elements: for a length of 3, i = 0 and i = 1 add a comma
                    // and i = 2 does not.
                    if ((i < this.getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("settings = ");

            // Nested objects get a null check before StringUtil.indent is called; in the null case
            // only the bare word is printed.
            if (this.getSettings() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getSettings(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("configurationState = ");

            objString.append(this.getConfigurationState());
            objString.append(",\n");

            objString.append("   ");
            objString.append("configurationError = ");

            if (this.getConfigurationError() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getConfigurationError(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("recoveryState = ");

            objString.append(this.getRecoveryState());
            objString.append(",\n");

            objString.append("   ");
            objString.append("recoveryError = ");

            if (this.getRecoveryError() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getRecoveryError(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("testRecoveryState = ");

            objString.append(this.getTestRecoveryState());
            objString.append(",\n");

            objString.append("   ");
            objString.append("lastTestRecoveryError = ");

            if (this.getLastTestRecoveryError() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getLastTestRecoveryError(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("sourceSiteUuid = ");

            objString.append(this.getSourceSiteUuid());
            objString.append(",\n");

            objString.append("   ");
            objString.append("destinationSiteUuid = ");

            objString.append(this.getDestinationSiteUuid());
            objString.append(",\n");

            objString.append("   ");
            objString.append("currentRpoViolation = ");

            objString.append(this.getCurrentRpoViolation());
            objString.append(",\n");

            objString.append("   ");
            objString.append("hasInstance = ");

            objString.append(this.isHasInstance());
            objString.append(",\n");

            objString.append("   ");
            objString.append("status = ");

            objString.append(this.getStatus());
            objString.append(",\n");

            objString.append("   ");
            objString.append("peer = ");

            // peer is the first property declared in this class; every property printed above
            // comes from the inherited getters.
            if (this.getPeer() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getPeer(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("state = ");

            objString.append(this.getState());
            objString.append(",\n");

            objString.append("   ");
            objString.append("distDbVersion = ");

            // Last property, so it ends with a bare newline instead of a comma; a property added
            // after it must also move the comma onto this line.
            objString.append(this.getDistDbVersion());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }


    /**
     * SecondaryExtendedInfo data object adds secondary-specific group extended information.
     */
    @data
    @wsdlName("HmsSecondaryGroupExtendedInfo")
    @propertyOrder({"peer", "state", "recoverySolution", "diskConsolidationInProgress"})
    @internal
    @versionClass(com.vmware.vim.binding.hms.version.version18.class)
    public static class SecondaryExtendedInfo extends Group.CommonExtendedInfo
    {
        // Same serialization id rule as in SecondaryInfo; it belongs to this class alone.
        private static final long serialVersionUID = 1L;

        // Same four properties as listed in propertyOrder; peer and state mirror the SecondaryInfo
        // fields of the same names, but they are separate fields with no link between the two
        // classes.
        public ManagedObjectReference peer;
        public String state;
        public String recoverySolution;
        // A Boolean rather than a boolean, so null is possible and distinct from false;
        // isDiskConsolidationInProgress and getDiskConsolidationInProgress both read this one
        // field.
        public Boolean diskConsolidationInProgress;

        // Leaves the four fields declared here null; callers fill them through the setters or the
        // public fields.
        public SecondaryExtendedInfo() {
        }

        // Positional constructor taking twenty-two values: the first eighteen go to
        // Group.CommonExtendedInfo in order, and the last four set this class's fields. group and
        // peer are both ManagedObjectReference, and state, recoverySolution and the two site UUIDs
        // are all String, so a misordered call still compiles.
        public SecondaryExtendedInfo(
                Settings settings,
                String configurationState,
                Exception configurationError,

                String recoveryState,
                Exception recoveryError,
                String testRecoveryState,
                Exception lastTestRecoveryError,
                String sourceSiteUuid,
                String destinationSiteUuid,
                long currentRpoViolation,
                Boolean hasInstance,
                String status,
                ManagedObjectReference group,
                GroupInstance instance,
                VirtualMachineExtendedInfo[] vm,
                ServerInfo hbr,
                Exception lastGroupError,
                ReplicationIssue issue,
                ManagedObjectReference peer,
                String state,
                String recoverySolution,
                Boolean diskConsolidationInProgress) {
            // The superclass call must come first; the eighteen inherited values are passed
            // straight through in declaration order.
            super(
                    settings,
                    configurationState,
                    configurationError,
                    recoveryState,
                    recoveryError,
                    testRecoveryState,
                    lastTestRecoveryError,
                    sourceSiteUuid,
                    destinationSiteUuid,
                    currentRpoViolation,
                    hasInstance,
                    status,
                    group,
                    instance,
                    vm,
                    hbr,
                    lastGroupError,
                    issue);
            this.peer = peer;
            this.state = state;
            this.recoverySolution = recoverySolution;
            // All four values are stored as given, with no null checks, so a null flag here stays
            // null rather than turning into false.
            this.diskConsolidationInProgress = diskConsolidationInProgress;
        }

        /**
         * Page containing a list of SecondaryExtendedInfo objects.
         */
        @data
        @wsdlName("HmsGroupSecondaryExtendedInfoPage")
        @propertyOrder("info")
        @internal
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public static class Page extends CollectionPage
        {
          /**
           * Serialization id for Page alone, independent of the enclosing class's id.
           */
          private static final long serialVersionUID = 1L;

          /**
           * The page's items; the field may be null, and toString prints a null array differently
           * from an empty one.
           */
          public SecondaryExtendedInfo[] info;

          public Page() {
          }

          /**
           * The three counts go to CollectionPage, and the info array reference is stored as is
           * rather than copied, so later changes to the caller's array show through getInfo.
           */
          public Page(
                  int startPosition,
                  int requestedCount,
                  int totalCount,
                  SecondaryExtendedInfo[] info) {
              super(startPosition, requestedCount, totalCount);
              this.info = info;
          }

          @list
          @optional
          @versionClass(com.vmware.vim.binding.hms.version.version18.class)
          public SecondaryExtendedInfo[] getInfo() {
              // Returns the stored array itself, so a caller that writes into it changes this
              // page's contents.
              return info;
          }

          @list
          @optional
          @versionClass(com.vmware.vim.binding.hms.version.version18.class)
          public void setInfo(SecondaryExtendedInfo[] info) {
              this.info = info;
          }

          /**
           * Same layout as the other dumps: the dynamic properties, then the three paging counts,
           * then info as a bracketed list with one indented element per line.
           */
          @Override
          public String toString() {
              // The number is an initial capacity only; a page holding many entries simply grows
              // the builder.
              final StringBuilder objString = new StringBuilder(240);
              // The header uses hms.Page rather than the wsdlName
              // HmsGroupSecondaryExtendedInfoPage given on the class.
              objString.append("(hms.Page) {\n");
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
                      if ((i < getDynamicProperty().length - 1)) {
                          objString.append(",");
                      }
                      objString.append("\n");
                  }
                  objString.append("   ");
                  objString.append("]");
              }
              objString.append(",\n");
              objString.append("   ");
              objString.append("startPosition = ");
              objString.append(getStartPosition());
              objString.append(",\n");
              objString.append("   ");
              objString.append("requestedCount = ");
              objString.append(getRequestedCount());
              objString.append(",\n");
              objString.append("   ");
              objString.append("totalCount = ");
              objString.append(getTotalCount());
              objString.append(",\n");
              objString.append("   ");
              objString.append("info = ");
              // A null info prints the word null; an empty array prints the opening line and the
              // closing bracket with nothing between them.
              if (getInfo() == null) {
                  objString.append("null");
              } else {
                  objString.append("(hms.SecondaryExtendedInfo) [\n");
                  for (int i = 0; i < getInfo().length; i++) {
                      objString.append("      ");
                      // Each element's own toString is concatenated with "" so that a null entry
                      // prints null, and the result is passed to StringUtil.indent with true; for
                      // a three-element array, commas follow the first two entries only.
                      objString.append(StringUtil.indent("" + getInfo()[i], true));
                      if ((i < getInfo().length - 1)) {
                          objString.append(",");
                      }
                      objString.append("\n");
                  }
                  objString.append("   ");
                  objString.append("]");
              }
              objString.append("\n");
              objString.append("}");
              return objString.toString();
          }
        }

        // Tagged as a PrimaryGroup reference like SecondaryInfo.getPeer; the setter below stores
        // any reference without checking its kind.
        @managedObjectType("com.vmware.vim.binding.hms.PrimaryGroup")
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public ManagedObjectReference getPeer() {
          return peer;
        }

        @managedObjectType("com.vmware.vim.binding.hms.PrimaryGroup")
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public void setPeer(ManagedObjectReference peer) {
          this.peer = peer;
        }

        // State carries no optional marker here, whereas recoverySolution and
        // diskConsolidationInProgress do.
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public String getState() {
          return state;
        }

        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public void setState(String state) {
          this.state = state;
        }

        /**
         * The instance's recoverySolution. It may be present and empty.
         */
        @optional
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public String getRecoverySolution() {
          // Null and an empty string are both possible values: toString prints null for the first
          // and nothing after the equals sign for the second.
          return recoverySolution;
        }

        @optional
        @versionClass(com.vmware.vim.binding.hms.version.version18.class)
        public void setRecoverySolution(String recoverySolution) {
          this.recoverySolution = recoverySolution;
        }

        // Deprecated alias of getDiskConsolidationInProgress; both return the same field, so
        // moving callers from one to the other changes no result.
        @Deprecated
        @optional
        @versionClass(com.vmware.vim.binding.hms.version.version22.class)
        public Boolean isDiskConsolidationInProgress() {
          return diskConsolidationInProgress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.hms.version.version22.class)
        public Boolean getDiskConsolidationInProgress() {
          return diskConsolidationInProgress;
        }

        @optional
        @versionClass(com.vmware.vim.binding.hms.version.version22.class)
        public void setDiskConsolidationInProgress(Boolean diskConsolidationInProgress) {
          // Accepts null, which both getters then return, and toString prints it as null.
          this.diskConsolidationInProgress = diskConsolidationInProgress;
        }

        // Same dump layout as SecondaryInfo.toString, extended with the six extended-info
        // properties and then the four properties declared in this class.
        @Override
        public String toString() {
            // Initial capacity only, larger than for SecondaryInfo because this dump has more
            // properties; the builder grows if the text runs longer.
            final StringBuilder objString = new StringBuilder(960);

                        objString.append("(hms.SecondaryExtendedInfo) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");

            objString.append(this.getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {


                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");

                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

                    if ((i < this.getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("settings = ");

            if (this.getSettings() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getSettings(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("configurationState = ");

            objString.append(this.getConfigurationState());
            objString.append(",\n");

            objString.append("   ");
            objString.append("configurationError = ");

            if (this.getConfigurationError() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getConfigurationError(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("recoveryState = ");

            objString.append(this.getRecoveryState());
            objString.append(",\n");

            objString.append("   ");
            objString.append("recoveryError = ");

            if (this.getRecoveryError() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getRecoveryError(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("testRecoveryState = ");

            objString.append(this.getTestRecoveryState());
            objString.append(",\n");

            objString.append("   ");
            objString.append("lastTestRecoveryError = ");

            if (this.getLastTestRecoveryError() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getLastTestRecoveryError(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("sourceSiteUuid = ");

            objString.append(this.getSourceSiteUuid());
            objString.append(",\n");

            objString.append("   ");
            objString.append("destinationSiteUuid = ");

            objString.append(this.getDestinationSiteUuid());
            objString.append(",\n");

            objString.append("   ");
            objString.append("currentRpoViolation = ");

            objString.append(this.getCurrentRpoViolation());
            objString.append(",\n");

            objString.append("   ");
            objString.append("hasInstance = ");

            objString.append(this.isHasInstance());
            objString.append(",\n");

            objString.append("   ");
            objString.append("status = ");

            objString.append(this.getStatus());
            objString.append(",\n");

            objString.append("   ");
            objString.append("group = ");

            // group is the first extended-info property; like every nested object here it is
            // null-checked before StringUtil.indent is called.
            if (this.getGroup() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getGroup(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("instance = ");

            if (this.getInstance() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getInstance(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("vm = ");

            // The vm array follows the same rule as dynamicProperty: null prints the bare word,
            // while an empty array prints a header and a closing bracket.
            if (this.getVm() == null) {
                objString.append("null");
            } else {


                objString.append("(hms.VirtualMachineExtendedInfo) [\n");

                for (int i = 0; i < this.getVm().length; i++) {
                    objString.append("      ");

                    // A null VirtualMachineExtendedInfo element becomes the text null through the
                    // "" concatenation instead of throwing.
                    objString.append(StringUtil.indent("" + this.getVm()[i], true));

                    if ((i < this.getVm().length - 1)) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("hbr = ");

            if (this.getHbr() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getHbr(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("lastGroupError = ");

            if (this.getLastGroupError() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getLastGroupError(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("issue = ");

            // issue is the last inherited property; the four properties declared in this class
            // follow it.
            if (this.getIssue() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getIssue(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("peer = ");

            if (this.getPeer() == null) {
                objString.append("null");
            } else {


                objString.append(StringUtil.indent("" + this.getPeer(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("state = ");

            objString.append(this.getState());
            objString.append(",\n");

            objString.append("   ");
            objString.append("recoverySolution = ");

            // recoverySolution is appended as a plain string with no null branch, since append
            // already writes null for a null value.
            objString.append(this.getRecoverySolution());
            objString.append(",\n");

            objString.append("   ");
            objString.append("diskConsolidationInProgress = ");

            // Uses the deprecated isDiskConsolidationInProgress accessor, which returns the same
            // field as getDiskConsolidationInProgress; as the last property it ends with a bare
            // newline instead of a comma.
            objString.append(this.isDiskConsolidationInProgress());
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }
}
