/*
 * Data object for one replication row in a tabular listing, with nested types for a page of such
 * rows, for the source and target site, and for the replicated VM. Each type keeps its state in
 * public fields, filled either by a full-argument constructor or by one setter at a time, and each
 * getter returns the stored reference as is. Annotations on the classes and accessors give the
 * wire name, the property order, which properties are optional, the managed object type a
 * reference points to, and the version class of each property. The toString methods build an
 * indented multi-line dump and embed each child's own toString, so a row's text contains its Vm
 * and both Sites.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information for one tabular replication.
 */
@internal
@versionClass(value = version7.class)
@wsdlName(value = "HmsReplicationTabularInfo")
@data
@propertyOrder(value = { "replication", "vm", "name", "status", "testRecoveryState", "currentRpoViolation", "rpo",
        "sourceSite", "targetSite", "peerHealthy", "hbrServerUuid", "hbrServerName", "scaleOut" })
public class ReplicationTabularInfo extends DynamicDataImpl {
   // Fixed serialization id shared by every class in this file; field changes must stay compatible
   // with objects that were already serialized under id 1.
   private static final long serialVersionUID = 1L;

   // Reference to the replication itself; its accessors tag it with the hms Group managed object
   // type.
   public ManagedObjectReference replication;
   public Vm vm;
   public String name;
   public String status;
   public String testRecoveryState;
   // Primitive long, so it is never null and reads 0 after the no-arg constructor, unlike rpo,
   // which is a boxed Long and may be null.
   public long currentRpoViolation;
   // Its accessors are optional and tagged with version14, while most properties here carry
   // version7.
   public Long rpo;
   // Declared as the base Site, so it may hold a VcSite; toString dispatches to the subclass and
   // prints that subclass's header and fields.
   public Site sourceSite;
   public Site targetSite;
   // Primitive boolean, so a row built without a value reports false rather than an unknown state.
   public boolean peerHealthy;

   // Both HBR server fields are optional per their accessors and may be left null.
   public String hbrServerUuid;
   public String hbrServerName;

   // Boxed Boolean tagged with version19; null means no value was set, and toString prints it as
   // "null".
   public Boolean scaleOut;

   // Leaves every reference null, currentRpoViolation 0 and peerHealthy false, so callers can fill
   // the row through the setters.
   public ReplicationTabularInfo() {
      super();
   }

   /**
    * ReplicationTabularInfo constructor
    */
   public ReplicationTabularInfo(final ManagedObjectReference replication, final Vm vm, final String name,
                                 final String status, final String testRecoveryState, final long currentRpoViolation,
                                 final Long rpo, final Site sourceSite, final Site targetSite,
                                 final boolean peerHealthy, final String hbrServerUuid, final String hbrServerName,
                                 final Boolean scaleOut) {
      // Each argument is stored directly with no checks or copies, so the caller's Vm and Site
      // objects are shared with this row.
      super();
      this.replication = replication;
      this.vm = vm;
      this.name = name;
      this.status = status;
      this.testRecoveryState = testRecoveryState;
      this.currentRpoViolation = currentRpoViolation;
      this.rpo = rpo;
      this.sourceSite = sourceSite;
      this.targetSite = targetSite;
      this.peerHealthy = peerHealthy;
      this.hbrServerUuid = hbrServerUuid;
      this.hbrServerName = hbrServerName;
      this.scaleOut = scaleOut;
   }

   // Lists the columns a tabular query can name. name, status, currentRpoViolation and
   // hbrServerName match fields of this class, while the site columns such as sourceSiteOrgName
   // have no matching field here.
   @internal
   @versionClass(value = version7.class)
   @wsdlName(value = "HmsGroupTabularProperty")
   public enum TabularProperty {
      name, status, currentRpoViolation, sourceSiteName, sourceSiteOrgName, sourceSiteVirtualDatacenterName,
      targetSiteName, targetSiteOrgName, targetSiteVirtualDatacenterName, hbrServerName;
   }

   /**
    * A page of ReplicationTabularInfo
    */
   @internal
   @versionClass(value = version7.class)
   @wsdlName(value = "HmsReplicationTabularInfoPage")
   @data
   @propertyOrder(value = { "info" })
   public static class Page extends CollectionPage {
      // Same fixed serialization id as the outer class.
      private static final long serialVersionUID = 1L;

      // Rows held by this page; may be null, which toString prints as "null" rather than an empty
      // list.
      public ReplicationTabularInfo[] info;

      public Page() {
         super();
      }

      /**
       * Page constructor
       */
      public Page(final int startPosition, final int requestedCount, final int totalCount,
                  final ReplicationTabularInfo[] info) {
         // The three paging counters go to CollectionPage, and toString reads them back through
         // getStartPosition, getRequestedCount and getTotalCount.
         super(startPosition, requestedCount, totalCount);
         this.info = info;
      }

      @list
      @optional
      @versionClass(value = version7.class)
      public ReplicationTabularInfo[] getInfo() {
         // Returns the stored array itself, so changes the caller makes to its elements show up in
         // this page.
         return info;
      }

      @list
      @optional
      @versionClass(value = version7.class)
      public void setInfo(final ReplicationTabularInfo[] info) {
         // Stores the caller's array without copying it.
         this.info = info;
      }

      @Override
      public String toString() {
         // 240 is only the starting capacity; the builder grows as needed for long row lists.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(hms.Page) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma goes after every element except the last. With two dynamic properties, the
            // first line ends "," and the second does not, then the closing "]" follows on its own
            // line.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This separator is appended in both branches, so the paging counters always start on a
         // new line.
         objString.append(",\n");
         objString.append("   ").append("startPosition = ").append(getStartPosition()).append(",\n");
         objString.append("   ").append("requestedCount = ").append(getRequestedCount()).append(",\n");
         objString.append("   ").append("totalCount = ").append(getTotalCount()).append(",\n");
         objString.append("   ").append("info = ");
         if (getInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(hms.ReplicationTabularInfo) [\n");
            // Same layout as the dynamic properties. For info of length 3, elements 0 and 1 get a
            // trailing comma and element 2 does not; an empty array prints the header line
            // directly followed by "   ]".
            for (int i = 0; i < getInfo().length; i++) {
               objString.append("      ")
                        .append(StringUtil.indent("" + getInfo()[i], true));
               if (i < getInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Each toString ends with a newline and a closing brace, so nested output embedded by a
         // parent stays balanced.
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Base site type with no fields of its own; sourceSite and targetSite are typed to it so they
   // can carry subclasses such as VcSite.
   @internal
   @versionClass(value = version7.class)
   @wsdlName(value = "HmsReplicationTabularInfoSite")
   @data
   public static class Site extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Prints only the inherited dynamic type and properties, since Site declares no fields.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("(hms.Site) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Site variant that holds references to an HMS server, an HMS service instance and a vc folder,
   // plus a display name.
   @internal
   @versionClass(value = version7.class)
   @wsdlName(value = "HmsReplicationTabularInfoVcSite")
   @data
   @propertyOrder(value = { "hmsServer", "hms", "siteName", "vc" })
   public static class VcSite extends Site {
      private static final long serialVersionUID = 1L;

      // Only the hmsServer accessors are marked optional; hms, siteName and vc carry no optional
      // flag.
      public ManagedObjectReference hmsServer;
      public ManagedObjectReference hms;
      public String siteName;
      public ManagedObjectReference vc;

      public VcSite() {
         super();
      }

      /**
       * VcSite constructor
       */
      public VcSite(final ManagedObjectReference hmsServer, final ManagedObjectReference hms,
                    final String siteName, final ManagedObjectReference vc) {
         super();
         this.hmsServer = hmsServer;
         this.hms = hms;
         this.siteName = siteName;
         this.vc = vc;
      }

      // The managedObjectType value names the type the reference points to; it does not check the
      // reference when it is set.
      @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer")
      @optional
      @versionClass(value = version7.class)
      public ManagedObjectReference getHmsServer() {
         return hmsServer;
      }

      @managedObjectType(value = "com.vmware.vim.binding.hms.remote.HmsServer")
      @optional
      @versionClass(value = version7.class)
      public void setHmsServer(final ManagedObjectReference hmsServer) {
         this.hmsServer = hmsServer;
      }

      @managedObjectType(value = "com.vmware.vim.binding.hms.ServiceInstance")
      @versionClass(value = version7.class)
      public ManagedObjectReference getHms() {
         return hms;
      }

      @managedObjectType(value = "com.vmware.vim.binding.hms.ServiceInstance")
      @versionClass(value = version7.class)
      public void setHms(final ManagedObjectReference hms) {
         this.hms = hms;
      }

      @versionClass(value = version7.class)
      public String getSiteName() {
         return siteName;
      }

      @versionClass(value = version7.class)
      public void setSiteName(final String siteName) {
         this.siteName = siteName;
      }

      // Typed as a vim Folder managed object reference.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Folder")
      @versionClass(value = version7.class)
      public ManagedObjectReference getVc() {
         return vc;
      }

      @managedObjectType(value = "com.vmware.vim.binding.vim.Folder")
      @versionClass(value = version7.class)
      public void setVc(final ManagedObjectReference vc) {
         this.vc = vc;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(hms.VcSite) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Adds the separator after the dynamic properties block whether it printed "null" or a
         // list.
         objString.append(",\n");
         objString.append("   ").append("hmsServer = ");
         if (getHmsServer() == null) {
            objString.append("null");
         } else {
            // A single nested value is indented with false, while array elements elsewhere pass
            // true.
            objString.append(StringUtil.indent("" + getHmsServer(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hms = ");
         if (getHms() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHms(), false));
         }
         objString.append(",\n");
         // siteName is appended directly, so a null name prints as "null".
         objString.append("   ").append("siteName = ").append(getSiteName()).append(",\n");
         objString.append("   ").append("vc = ");
         if (getVc() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVc(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Pairs a VirtualMachine reference with a display name; a row holds it in its vm field.
   @internal
   @versionClass(value = version7.class)
   @wsdlName(value = "HmsReplicationTabularInfoVm")
   @data
   @propertyOrder(value = { "vm", "name" })
   public static class Vm extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // The accessors tag this reference with the vim VirtualMachine managed object type.
      public ManagedObjectReference vm;
      public String name;

      public Vm() {
         super();
      }

      /**
       * Vm constructor
       */
      public Vm(final ManagedObjectReference vm, final String name) {
         // Stores both arguments as given, with no null checks.
         super();
         this.vm = vm;
         this.name = name;
      }

      @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(value = version7.class)
      public ManagedObjectReference getVm() {
         return vm;
      }

      @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(value = version7.class)
      public void setVm(final ManagedObjectReference vm) {
         this.vm = vm;
      }

      @versionClass(value = version7.class)
      public String getName() {
         return name;
      }

      @versionClass(value = version7.class)
      public void setName(final String name) {
         this.name = name;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(hms.Vm) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         // The last field gets no trailing comma, so the closing brace follows directly on the
         // next line.
         objString.append("   ").append("name = ").append(getName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   // The replication reference is typed as an hms Group managed object.
   @managedObjectType(value = "com.vmware.vim.binding.hms.Group")
   @versionClass(value = version7.class)
   public ManagedObjectReference getReplication() {
      return replication;
   }

   @managedObjectType(value = "com.vmware.vim.binding.hms.Group")
   @versionClass(value = version7.class)
   public void setReplication(final ManagedObjectReference replication) {
      this.replication = replication;
   }

   // Returns the nested Vm object, not a managed object reference; the reference itself is
   // Vm.getVm().
   @versionClass(value = version7.class)
   public Vm getVm() {
      return vm;
   }

   @versionClass(value = version7.class)
   public void setVm(final Vm vm) {
      this.vm = vm;
   }

   @versionClass(value = version7.class)
   public String getName() {
      return name;
   }

   @versionClass(value = version7.class)
   public void setName(final String name) {
      this.name = name;
   }

   @versionClass(value = version7.class)
   public String getStatus() {
      return status;
   }

   @versionClass(value = version7.class)
   public void setStatus(final String status) {
      this.status = status;
   }

   @versionClass(value = version7.class)
   public String getTestRecoveryState() {
      return testRecoveryState;
   }

   @versionClass(value = version7.class)
   public void setTestRecoveryState(final String testRecoveryState) {
      this.testRecoveryState = testRecoveryState;
   }

   // Returns the primitive value, which defaults to 0 when never set.
   @versionClass(value = version7.class)
   public long getCurrentRpoViolation() {
      return currentRpoViolation;
   }

   @versionClass(value = version7.class)
   public void setCurrentRpoViolation(final long currentRpoViolation) {
      this.currentRpoViolation = currentRpoViolation;
   }

   // Returns null when no rpo was set; callers that unbox it must check for null first.
   @optional
   @versionClass(value = version14.class)
   public Long getRpo() {
      return rpo;
   }

   @optional
   @versionClass(value = version14.class)
   public void setRpo(final Long rpo) {
      this.rpo = rpo;
   }

   @versionClass(value = version7.class)
   public Site getSourceSite() {
      return sourceSite;
   }

   @versionClass(value = version7.class)
   public void setSourceSite(final Site sourceSite) {
      this.sourceSite = sourceSite;
   }

   @versionClass(value = version7.class)
   public Site getTargetSite() {
      return targetSite;
   }

   @versionClass(value = version7.class)
   public void setTargetSite(final Site targetSite) {
      this.targetSite = targetSite;
   }

   // Boolean getter uses the is prefix because the field is a primitive boolean.
   @versionClass(value = version7.class)
   public boolean isPeerHealthy() {
      return peerHealthy;
   }

   @versionClass(value = version7.class)
   public void setPeerHealthy(final boolean peerHealthy) {
      this.peerHealthy = peerHealthy;
   }

   @optional
   @versionClass(value = version7.class)
   public String getHbrServerUuid() {
      return hbrServerUuid;
   }

   @optional
   @versionClass(value = version7.class)
   public void setHbrServerUuid(final String hbrServerUuid) {
      this.hbrServerUuid = hbrServerUuid;
   }

   @optional
   @versionClass(value = version7.class)
   public String getHbrServerName() {
      return hbrServerName;
   }

   @optional
   @versionClass(value = version7.class)
   public void setHbrServerName(final String hbrServerName) {
      this.hbrServerName = hbrServerName;
   }

   // Deprecated, but returns the same field as getScaleOut; both give null when unset.
   @optional
   @versionClass(value = version19.class)
   @Deprecated
   public Boolean isScaleOut() {
      return scaleOut;
   }

   @optional
   @versionClass(value = version19.class)
   public Boolean getScaleOut() {
      return scaleOut;
   }

   @optional
   @versionClass(value = version19.class)
   public void setScaleOut(final Boolean scaleOut) {
      this.scaleOut = scaleOut;
   }

   @Override
   public String toString() {
      // 600 is the initial capacity only; nested Vm and Site output can make the text longer.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(hms.ReplicationTabularInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("replication = ");
      if (getReplication() == null) {
         objString.append("null");
      } else {
         // The replication reference is printed with its own toString, indented as a single nested
         // value.
         objString.append(StringUtil.indent("" + getReplication(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("testRecoveryState = ").append(getTestRecoveryState()).append(",\n");
      objString.append("   ").append("currentRpoViolation = ").append(getCurrentRpoViolation()).append(",\n");
      // currentRpoViolation always prints a number, while rpo prints "null" when unset, because
      // StringBuilder.append(Object) writes null as that text.
      objString.append("   ").append("rpo = ").append(getRpo()).append(",\n");
      objString.append("   ").append("sourceSite = ");
      if (getSourceSite() == null) {
         objString.append("null");
      } else {
         // When sourceSite holds a VcSite, dynamic dispatch prints the "(hms.VcSite)" header and
         // its four fields instead of the bare Site output.
         objString.append(StringUtil.indent("" + getSourceSite(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("targetSite = ");
      if (getTargetSite() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTargetSite(), false));
      }
      objString.append(",\n");
      // Prints "true" or "false" and never "null", because the field is primitive.
      objString.append("   ").append("peerHealthy = ").append(isPeerHealthy()).append(",\n");
      objString.append("   ").append("hbrServerUuid = ").append(getHbrServerUuid()).append(",\n");
      objString.append("   ").append("hbrServerName = ").append(getHbrServerName()).append(",\n");
      // Reads scaleOut through the deprecated isScaleOut, which gives the same value as
      // getScaleOut.
      objString.append("   ").append("scaleOut = ").append(isScaleOut());
      objString.append("\n}");
      return objString.toString();
   }
}
