/*
 * Declares the HMS primary-group managed interface and the data objects its two calls hand back.
 * Both calls are read-only and need the System.View privilege, and each returns void and delivers
 * its result through a Future argument: one yields a PrimaryInfo, the other a PrimaryExtendedInfo.
 * Both data classes pass every constructor argument except the last to their base class
 * constructor, and keep only one field of their own: a peer reference whose accessors are
 * annotated with SecondaryGroup as the managed object type. PrimaryExtendedInfo nests Page, a
 * CollectionPage that holds an array of PrimaryExtendedInfo entries. Every data class builds its
 * own multi-line toString, writing one labelled line per property in a fixed order.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.remote.ServerInfo;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed interface that extends Group; its WSDL name and fully qualified name come from the
 * annotations here. The interface as a whole is tagged version7, while both nested data classes,
 * their peer accessors and both calls declared below are tagged version18.
 */
@managed
@wsdlName("HmsPrimaryGroup")
@versionClass(version7.class)
@fullyQualifiedEvdatixName("hms.PrimaryGroup")
public interface PrimaryGroup extends Group {

                /** PrimaryGroupInfo object holds information specific to the primary. */
                @wsdlName("HmsPrimaryGroupInfo")
                @propertyOrder({"peer"})

                @data
                @versionClass(version18.class)
                @internal
                public static class PrimaryInfo extends CommonInfo {

                               // Java serialization compares this fixed id when it reads a stored
                               // PrimaryInfo; changing the value makes instances serialized under
                               // the old id fail to deserialize.
                               private static final long serialVersionUID = 1L;


                               // Peer reference, the one field this class adds to CommonInfo. It
                               // is public, so callers can assign it directly as well as through
                               // setPeer, and it may be null. The SecondaryGroup
                               // managed-object-type annotation sits on the accessors, not on the
                               // field itself.
                               public ManagedObjectReference                 peer;


                               // No-argument form: peer stays null and the inherited properties
                               // are left to the base constructor, so callers fill values through
                               // the setters afterwards.
                               public PrimaryInfo() {
                                              super();
                               }
                               // Full form: the first twelve arguments go to the CommonInfo
                               // constructor in exactly this order, and only peer is kept in this
                               // class. This constructor itself checks nothing, so null references
                               // and any long value for currentRpoViolation are passed on as
                               // given.
                               public PrimaryInfo(Settings                   settings,
                                                  String                     configurationState,
                                                  Exception                  configurationError,
                                                  String                     recoveryState,
                                                  Exception                  recoveryError,
                                                  String                     testRecoveryState,
                                                  Exception                  lastTestRecoveryError,
                                                  String                     sourceSiteUuid,
                                                  String                     targetSiteUuid,
                                                  long                       currentRpoViolation,
                                                  Boolean                    hasInstance,
                                                  String                     status,
                                                  ManagedObjectReference   peer) {
                               // A Java constructor must call super before anything else, so the
                               // inherited state is set before peer is assigned. Several
                               // neighbouring arguments share a type, such as the three Exception
                               // values and the String states, so swapping two of them would still
                               // compile but place data in the wrong property.
                               super(settings,
                                     configurationState,
                                     configurationError,
                                     recoveryState,
                                     recoveryError,
                                     testRecoveryState,
                                     lastTestRecoveryError,
                                     sourceSiteUuid,
                                     targetSiteUuid,
                                     currentRpoViolation,
                                     hasInstance,
                                     status);
                                              // Stores the reference as given; a null peer is
                                              // allowed and toString prints it as null.
                                              this.peer = peer;
                               }
                               // Returns the field itself, with no default and no copy; null comes
                               // back when no peer was set.
                               @managedObjectType(value="com.vmware.vim.binding.hms.SecondaryGroup")
                               @versionClass(version18.class)
                               public ManagedObjectReference
                                                             getPeer() {
                                              return peer;
                               }

                               // Overwrites peer with any reference, including null. The
                               // annotation names SecondaryGroup, but nothing in this setter
                               // checks the type of the object the reference points to.
                               @managedObjectType(value="com.vmware.vim.binding.hms.SecondaryGroup")
                               @versionClass(version18.class)
                               public void
                                                             setPeer(ManagedObjectReference   peer) {
                                              this.peer = peer;
                               }

                               @Override
                               public String toString() {
                                              // 600 is only the builder's starting capacity;
                                              // StringBuilder grows past it when nested values
                                              // produce longer text, so the number never limits
                                              // the output.
                                              StringBuilder objString = new StringBuilder(600);

                                              // The header names the type as hms.PrimaryInfo.
                                              // Every property then follows on its own line with a
                                              // three-space indent and ends with a comma, except
                                              // peer, the last one.
                                              objString.append("(hms.PrimaryInfo) {\n");

                                              objString.append("   ");
                                              objString.append("dynamicType = ");
                                              // getDynamicType comes from the base class and is
                                              // appended without a null check; StringBuilder
                                              // writes a null reference as the text null.
                                              objString.append(getDynamicType());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("dynamicProperty = ");
                                              // A null array prints the literal "null". An empty
                                              // array still prints the brackets:
                                              // "(evdatix.DynamicProperty) [\n   ]".
                                              if (getDynamicProperty() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append("(evdatix.DynamicProperty) [\n");
                                                             // Each element goes on its own line with a six-space
                                                             // indent. String.valueOf turns a null element into
                                                             // the text null instead of failing, and
                                                             // StringUtil.indent gets true, the flag used for
                                                             // array elements here.
                                                             for (int i = 0; i < getDynamicProperty().length; i++) {
                                                                            objString.append("      ");
                                                                            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                                                                            // Comma after every element but the last. With two
                                                                            // elements, i = 0 gets a comma because 0 < 1, and i
                                                                            // = 1 does not because 1 < 1 is false.
                                                                            if (i < getDynamicProperty().length - 1) {
                                                                                           objString.append(",");
                                                                            }
                                                                            objString.append("\n");
                                                             }
                                                             // The closing bracket returns to the three-space
                                                             // property indent, in line with the label rather
                                                             // than the elements.
                                                             objString.append("   ");
                                                             objString.append("]");
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("settings = ");
                                              // Nested single values are null-checked first. A
                                              // non-null value becomes text through string
                                              // concatenation, which calls its toString, and then
                                              // passes through StringUtil.indent with false, the
                                              // flag used for single values in contrast to true
                                              // for array elements.
                                              if (getSettings() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getSettings(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("configurationState = ");
                                              // String and scalar properties are appended directly
                                              // with no branch, because StringBuilder already
                                              // writes a null reference as the text null.
                                              objString.append(getConfigurationState());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("configurationError = ");
                                              // The three error properties follow the same null
                                              // check and StringUtil.indent pattern as settings,
                                              // so each exception prints through its own toString.
                                              if (getConfigurationError() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getConfigurationError(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("recoveryState = ");
                                              objString.append(getRecoveryState());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("recoveryError = ");
                                              if (getRecoveryError() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getRecoveryError(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("testRecoveryState = ");
                                              objString.append(getTestRecoveryState());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("lastTestRecoveryError = ");
                                              if (getLastTestRecoveryError() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getLastTestRecoveryError(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("sourceSiteUuid = ");
                                              objString.append(getSourceSiteUuid());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              // The label and the getter used here are both
                                              // destinationSiteUuid; the getter comes from the
                                              // base class.
                                              objString.append("destinationSiteUuid = ");
                                              objString.append(getDestinationSiteUuid());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("currentRpoViolation = ");
                                              // Numbers and booleans print as they are; no
                                              // property is left out for holding a default such as
                                              // 0 or false, so a currentRpoViolation of 0 prints
                                              // as 0.
                                              objString.append(getCurrentRpoViolation());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("hasInstance = ");
                                              objString.append(isHasInstance());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("status = ");
                                              objString.append(getStatus());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("peer = ");
                                              // peer is the last property, so its line is ended by
                                              // the closing newline and brace below rather than by
                                              // a comma.
                                              if (getPeer() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getPeer(), false));
                                              }
                                              // Closes the object; this is the only property line
                                              // not followed by a comma, which keeps the printed
                                              // block free of a trailing comma.
                                              objString.append("\n}");

                                              return objString.toString();
                               }

                }


                /**
                 * Extended counterpart of PrimaryInfo. Its constructor also hands group, instance,
                 * vm, hbr, lastGroupError and issue to the base class, and it again adds only
                 * peer. Like PrimaryInfo it is internal and tagged version18, and its property
                 * order annotation lists only peer, the one property declared here.
                 */
                @wsdlName("HmsPrimaryGroupExtendedInfo")
                @propertyOrder({"peer"})

                @data
                @versionClass(version18.class)
                @internal
                public static class PrimaryExtendedInfo extends CommonExtendedInfo {

                               // Fixed serialization id; changing it makes instances serialized
                               // under the old id fail to deserialize.
                               private static final long serialVersionUID = 1L;

                               // Same kind of peer reference as PrimaryInfo.peer but held
                               // separately; the two classes share no field, so setting one leaves
                               // the other untouched.
                               public ManagedObjectReference                 peer;

                               // No-argument form: peer stays null and the base properties are
                               // left to CommonExtendedInfo's constructor.
                               public PrimaryExtendedInfo() {
                                              super();
                               }
                               // Full form: eighteen arguments go to CommonExtendedInfo in the
                               // listed order, and only the nineteenth, peer, is stored here. This
                               // constructor neither copies nor checks the vm array before passing
                               // it on, and it accepts null for every reference argument.
                               public PrimaryExtendedInfo(Settings                   settings,
                                                          String                     configurationState,
                                                          Exception                  configurationError,
                                                          String                     recoveryState,
                                                          Exception                  recoveryError,
                                                          String                     testRecoveryState,
                                                          Exception                  lastTestRecoveryError,
                                                          String                     sourceSiteUuid,
                                                          String                     targetSiteUuid,
                                                          long                       currentRpoViolation,
                                                          Boolean                    hasInstance,
                                                          String                     status,
                                                          ManagedObjectReference     group,
                                                          GroupInstance              instance,
                                                          VirtualMachineExtendedInfo[] vm,
                                                          ServerInfo                 hbr,
                                                          Exception                  lastGroupError,
                                                          ReplicationIssue           issue,
                                                          ManagedObjectReference   peer) {
                                              // The argument order must match the
                                              // CommonExtendedInfo constructor exactly. Same-typed
                                              // neighbours, such as the Exception values or the
                                              // adjacent String states, would compile just as well
                                              // if swapped and would put data into the wrong
                                              // property.
                                              super(
                                                             settings,
                                                             configurationState,
                                                             configurationError,
                                                             recoveryState,
                                                             recoveryError,
                                                             testRecoveryState,
                                                             lastTestRecoveryError,
                                                             sourceSiteUuid,
                                                             targetSiteUuid,
                                                             currentRpoViolation,
                                                             hasInstance,
                                                             status,
                                                             group,
                                                             instance,
                                                             vm,
                                                             hbr,
                                                             lastGroupError,
                                                             issue);
                                              // Stored as given; null is accepted and prints as
                                              // null.
                                              this.peer = peer;
                               }

                               // Returns the field itself with no default; null when no peer was
                               // set.
                               @managedObjectType(value="com.vmware.vim.binding.hms.SecondaryGroup")
                               @versionClass(version18.class)
                               public ManagedObjectReference
                                                             getPeer() {
                                              return peer;
                               }

                               // Accepts any reference, including null; the SecondaryGroup
                               // annotation is not checked against the object the reference points
                               // to.
                               @managedObjectType(value="com.vmware.vim.binding.hms.SecondaryGroup")
                               @versionClass(version18.class)
                               public void
                                                             setPeer(ManagedObjectReference   peer) {
                                              this.peer = peer;
                               }

                               @Override
                               public String toString() {
                                              // A larger starting capacity than PrimaryInfo's 600,
                                              // for the six extra properties printed below; it is
                                              // only a sizing hint and never truncates.
                                              StringBuilder objString = new StringBuilder(840);

                                              // Same layout as PrimaryInfo.toString, with the six
                                              // extended properties inserted between status and
                                              // peer. A new property has to be added here by hand,
                                              // at the same position its order requires.
                                              objString.append("(hms.PrimaryExtendedInfo) {\n");

                                              objString.append("   ");
                                              objString.append("dynamicType = ");
                                              objString.append(getDynamicType());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("dynamicProperty = ");
                                              // A null dynamic-property array prints as null,
                                              // while an empty one still prints the typed header
                                              // and closing bracket with no elements between them.
                                              if (getDynamicProperty() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append("(evdatix.DynamicProperty) [\n");
                                                             for (int i = 0; i < getDynamicProperty().length; i++) {
                                                                            objString.append("      ");
                                                                            // String.valueOf keeps a null element from failing
                                                                            // and prints it as null.
                                                                            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                                                                            // The last element gets no comma: for a length of 3,
                                                                            // commas follow i = 0 and i = 1 but not i = 2.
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
                                              objString.append("settings = ");
                                              // Each single nested value is null-checked, turned
                                              // into text through its toString by concatenation,
                                              // and passed to StringUtil.indent with false.
                                              if (getSettings() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getSettings(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("configurationState = ");
                                              // State strings are appended directly; a null one
                                              // prints as null.
                                              objString.append(getConfigurationState());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("configurationError = ");
                                              if (getConfigurationError() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getConfigurationError(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("recoveryState = ");
                                              objString.append(getRecoveryState());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("recoveryError = ");
                                              if (getRecoveryError() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getRecoveryError(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("testRecoveryState = ");
                                              objString.append(getTestRecoveryState());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("lastTestRecoveryError = ");
                                              if (getLastTestRecoveryError() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getLastTestRecoveryError(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("sourceSiteUuid = ");
                                              objString.append(getSourceSiteUuid());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("destinationSiteUuid = ");
                                              objString.append(getDestinationSiteUuid());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("currentRpoViolation = ");
                                              // Printed as a number even when it is 0.
                                              objString.append(getCurrentRpoViolation());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("hasInstance = ");
                                              objString.append(isHasInstance());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("status = ");
                                              objString.append(getStatus());
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("group = ");
                                              // group and instance follow the same null-checked
                                              // StringUtil.indent pattern, with the flag false, as
                                              // the other single nested values.
                                              if (getGroup() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getGroup(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("instance = ");
                                              if (getInstance() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getInstance(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("vm = ");
                                              // vm prints as a typed bracket list, like the
                                              // dynamic properties. A null array prints null,
                                              // while a zero-length array prints only the header
                                              // line and the closing bracket.
                                              if (getVm() == null) {
                                                             objString.append("null");
                                              } else {
                                                             // The header names the element type,
                                                             // hms.VirtualMachineExtendedInfo, before the
                                                             // bracket.
                                                             objString.append("(hms.VirtualMachineExtendedInfo) [\n");
                                                             for (int i = 0; i < getVm().length; i++) {
                                                                            objString.append("      ");
                                                                            // Concatenation with an empty string stands in for
                                                                            // String.valueOf here with the same result: a null
                                                                            // entry becomes the text null, and any other entry
                                                                            // prints through its own toString.
                                                                            objString.append(StringUtil.indent("" + getVm()[i], true));
                                                                            // For two VMs, only the entry at i = 0 gets a comma,
                                                                            // since 1 < 1 is false for the second.
                                                                            if (i < getVm().length - 1) {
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
                                              // hbr, lastGroupError and issue each use the same
                                              // null check and StringUtil.indent call with false.
                                              if (getHbr() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getHbr(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("lastGroupError = ");
                                              if (getLastGroupError() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getLastGroupError(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("issue = ");
                                              if (getIssue() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getIssue(), false));
                                              }
                                              objString.append(",\n");

                                              objString.append("   ");
                                              objString.append("peer = ");
                                              // peer comes last, so its line ends with the closing
                                              // brace and has no comma.
                                              if (getPeer() == null) {
                                                             objString.append("null");
                                              } else {
                                                             objString.append(StringUtil.indent("" + getPeer(), false));
                                              }
                                              objString.append("\n}");

                                              return objString.toString();
                               }


                               /** A page of PrimaryExtendedInfo objects */
                               @internal
                               @data
                               @versionClass(version18.class)
                               @wsdlName("HmsGroupPrimaryExtendedInfoPage")
                               @propertyOrder({"info"})
                               public static class Page extends CollectionPage {

                                              // Fixed serialization id for Page; changing it
                                              // breaks reading instances serialized under the old
                                              // id.
                                              private static final long serialVersionUID = 1L;


                                              // Entries of this page. The accessors mark it
                                              // optional and a list, so null is accepted and
                                              // prints as null.
                                              public PrimaryExtendedInfo[]  info;


                                              // No-argument form: info stays null and the three
                                              // positions are left to CollectionPage's
                                              // constructor.
                                              public Page() {
                                                             super();
                                              }
                                              // The three positions are passed to CollectionPage
                                              // unchanged and info is kept here. Nothing compares
                                              // them, so Page(0, 50, 120, arrayOfTwenty) is
                                              // accepted as it is, even though the array length of
                                              // 20 matches neither count.
                                              public Page(int                        startPosition,
                                                          int                        requestedCount,
                                                          int                        totalCount,
                                                          PrimaryExtendedInfo[]      info) {
                                                             super(startPosition,
                                                                    requestedCount,
                                                                    totalCount);
                                                             // The caller's array itself is stored, not a copy,
                                                             // so later writes to that array show through getInfo
                                                             // and toString.
                                                             this.info = info;
                                              }
                                              @optional
                                              @versionClass(version18.class)
                                              @list
                                              public PrimaryExtendedInfo[]
                                                                            getInfo() {
                                                             // Returns the stored array itself; a caller that
                                                             // changes its elements changes this page's contents.
                                                             return info;
                                              }

                                              @optional
                                              @versionClass(version18.class)
                                              @list
                                              public void
                                                                            setInfo(PrimaryExtendedInfo[]    info) {
                                                             // Replaces the whole array reference; null is
                                                             // allowed and prints as null.
                                                             this.info = info;
                                              }

                                              @Override
                                              public String toString() {
                                                             // Starting capacity only; a page with many entries
                                                             // grows the builder well past 240.
                                                             StringBuilder objString = new StringBuilder(240);

                                                             // The header uses the short label hms.Page, not the
                                                             // names of the enclosing types.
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
                                                                                           objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
                                                             objString.append("startPosition = ");
                                                             // The three page counts come from the CollectionPage
                                                             // getters and print as plain numbers with no range
                                                             // check.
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
                                                             // A null info array prints null, while an empty
                                                             // array prints the typed header and the closing
                                                             // bracket with nothing between.
                                                             if (getInfo() == null) {
                                                                            objString.append("null");
                                                             } else {
                                                                            objString.append("(hms.PrimaryExtendedInfo) [\n");
                                                                            for (int i = 0; i < getInfo().length; i++) {
                                                                                           objString.append("      ");
                                                                                           // Each entry prints through its own toString, so for
                                                                                           // PrimaryExtendedInfo entries the page text holds
                                                                                           // every entry's full nested block, including its vm
                                                                                           // list.
                                                                                           objString.append(StringUtil.indent("" + getInfo()[i], true));
                                                                                           // With three entries, commas follow i = 0 and i = 1
                                                                                           // only.
                                                                                           if (i < getInfo().length - 1) {
                                                                                                          objString.append(",");
                                                                                           }
                                                                                           objString.append("\n");
                                                                            }
                                                                            objString.append("   ");
                                                                            objString.append("]");
                                                             }
                                                             // info is the last property, so its line is closed
                                                             // by the brace with no comma.
                                                             objString.append("\n}");

                                                             return objString.toString();
                                              }

                               }


                }


                /**
                 * Read-only call, exposed under the name primaryInfo and guarded by the
                 * System.View privilege. It returns void; the PrimaryInfo result is delivered
                 * through the response Future.
                 */
                @privilege(value="System.View")
                @readonly
                @name("primaryInfo")
                @versionClass(version18.class)
                void getPrimaryInfo(Future<PrimaryInfo> response);


                /**
                 * Read-only call, exposed under the name primaryExtendedInfo and guarded by
                 * System.View; the PrimaryExtendedInfo result is delivered through the response
                 * Future rather than returned.
                 */
                @privilege(value="System.View")
                @readonly
                @name("primaryExtendedInfo")
                @versionClass(version18.class)
                void getPrimaryExtendedInfo(Future<PrimaryExtendedInfo> response);


}
