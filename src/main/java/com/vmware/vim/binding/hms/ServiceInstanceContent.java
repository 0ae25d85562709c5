/*
 * Holds a snapshot of one service instance's content as a plain data object: site and instance
 * identity strings, authentication and trust settings, a lookup-service URI, references to the
 * instance's manager objects, and details of the paired vCenter. Callers can fill it through the
 * all-arguments constructor, the setters, or direct writes to its public fields. The setters only
 * assign, with no checks, so the three routes leave the object in the same state. Class and
 * accessor annotations carry the wire name, the property order, a version class for each property,
 * optional markers and the expected managed-object types. toString reads every property back
 * through its getter and writes them as an indented, comma-separated block in the declared
 * property order.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version12;
import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.hms.version.version17;
import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

@internal
@versionClass(version7.class)
@wsdlName("HmsServiceInstanceContent")
@data
@propertyOrder({
   "about",
   "siteName",
   "siteUuid",
   "instanceUuid",
   "lookupServiceUri",
   "solutionUsername",
   "authenticationMethod",
   "trustMethod",
   "sessionManager",
   "replicationManager",
   "replicaManager",
   "recoveryManager",
   "siteManager",
   "changeManager",
   "datastoreMapper",
   "eventLogManager",
   "diagnosticsManager",
   "replicaMoveManager",
   "statisticsManager",
   "taskManager",
   "healthManager",
   "vcSiteName",
   "vcAddress",
   "vcCertThumbprint",
   "vcVersion",
   "vcBuildNumber"
})
public class ServiceInstanceContent extends DynamicDataImpl {

   // Leaves every field null, including the inherited dynamic data. Content is then supplied
   // through the setters or by writing the public fields directly.
   public ServiceInstanceContent() {
   }

   // Parameters follow @propertyOrder exactly. Thirteen of them are adjacent
   // ManagedObjectReference values and several are adjacent Strings, so the compiler cannot catch
   // two arguments passed in swapped order. No argument is checked, and nulls are stored as they
   // are.
   public ServiceInstanceContent(
        final AboutInfo about,
        final String siteName,
        final String siteUuid,
        final String instanceUuid,
        final URI lookupServiceUri,
        final String solutionUsername,
        final AuthenticationMethod authenticationMethod,
        final TrustMethod trustMethod,
        final ManagedObjectReference sessionManager,
        final ManagedObjectReference replicationManager,
        final ManagedObjectReference replicaManager,
        final ManagedObjectReference recoveryManager,
        final ManagedObjectReference siteManager,
        final ManagedObjectReference changeManager,
        final ManagedObjectReference datastoreMapper,
        final ManagedObjectReference eventLogManager,
        final ManagedObjectReference diagnosticsManager,
        final ManagedObjectReference replicaMoveManager,
        final ManagedObjectReference statisticsManager,
        final ManagedObjectReference taskManager,
        final ManagedObjectReference healthManager,
        final String vcSiteName,
        final String vcAddress,
        final String vcCertThumbprint,
        final String vcVersion,
        final String vcBuildNumber) {
      // Stores the caller's AboutInfo reference without copying it. Changes made later through
      // that reference show up in this object.
      this.about = about;
      this.siteName = siteName;
      this.siteUuid = siteUuid;
      this.instanceUuid = instanceUuid;
      // Stores the URI object as given. URI instances are immutable, so sharing the reference has
      // no side effects.
      this.lookupServiceUri = lookupServiceUri;
      this.solutionUsername = solutionUsername;
      this.authenticationMethod = authenticationMethod;
      this.trustMethod = trustMethod;
      this.sessionManager = sessionManager;
      this.replicationManager = replicationManager;
      this.replicaManager = replicaManager;
      this.recoveryManager = recoveryManager;
      this.siteManager = siteManager;
      this.changeManager = changeManager;
      this.datastoreMapper = datastoreMapper;
      this.eventLogManager = eventLogManager;
      this.diagnosticsManager = diagnosticsManager;
      this.replicaMoveManager = replicaMoveManager;
      this.statisticsManager = statisticsManager;
      this.taskManager = taskManager;
      this.healthManager = healthManager;
      this.vcSiteName = vcSiteName;
      this.vcAddress = vcAddress;
      this.vcCertThumbprint = vcCertThumbprint;
      this.vcVersion = vcVersion;
      this.vcBuildNumber = vcBuildNumber;
   }

   // Fixed stream identifier for Java serialization. If the class is serialized, changing this
   // value stops streams written with the old value from being read back.
   private static final long serialVersionUID = 1L;

   // Fields are public and the accessors below add no logic. Reading or writing a field directly
   // is equivalent to calling its getter or setter.
   public AboutInfo                 about;
   public String                    siteName;
   public String                    siteUuid;
   public String                    instanceUuid;
   public URI                       lookupServiceUri;
   public String                    solutionUsername;
   public AuthenticationMethod      authenticationMethod;
   public TrustMethod               trustMethod;
   // These references name manager objects by reference only. The @managedObjectType annotation on
   // each accessor names the type a reference is expected to point to, but nothing in this class
   // checks that the target matches.
   public ManagedObjectReference    sessionManager;
   public ManagedObjectReference    replicationManager;
   public ManagedObjectReference    replicaManager;
   public ManagedObjectReference    recoveryManager;
   public ManagedObjectReference    siteManager;
   public ManagedObjectReference    changeManager;
   public ManagedObjectReference    datastoreMapper;
   public ManagedObjectReference    eventLogManager;
   public ManagedObjectReference    diagnosticsManager;
   public ManagedObjectReference    replicaMoveManager;
   public ManagedObjectReference    statisticsManager;
   public ManagedObjectReference    taskManager;
   public ManagedObjectReference    healthManager;
   // The vCenter-related strings are all marked @optional on their accessors and may be null.
   // toString prints them without a null check.
   public String vcSiteName;
   public String vcAddress;
   public String vcCertThumbprint;
   public String vcVersion;
   public String vcBuildNumber;

   // The getter and setter for a property carry the same annotations, so both sides of a property
   // agree on its version class and optional status.
   @versionClass(version7.class)
   public AboutInfo getAbout() {
      return this.about;
   }

   @versionClass(version7.class)
   public void setAbout(AboutInfo about) {
      this.about = about;
   }

   @versionClass(version7.class)
   public String getSiteName() {
      return this.siteName;
   }

   @versionClass(version7.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }

   @versionClass(version7.class)
   public String getSiteUuid() {
      return this.siteUuid;
   }

   @versionClass(version7.class)
   public void setSiteUuid(String siteUuid) {
      this.siteUuid = siteUuid;
   }

   @versionClass(version7.class)
   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   @versionClass(version7.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   // Unlike the identity fields above it, this property is @optional and tagged with version14
   // rather than version7. Callers should expect null here.
   @optional
   @versionClass(version14.class)
   public URI getLookupServiceUri() {
      return this.lookupServiceUri;
   }

   @optional
   @versionClass(version14.class)
   public void setLookupServiceUri(URI lookupServiceUri) {
      this.lookupServiceUri = lookupServiceUri;
   }

   // Carries no @optional marker, unlike lookupServiceUri, but the setter still accepts null
   // without complaint.
   @versionClass(version7.class)
   public String getSolutionUsername() {
      return this.solutionUsername;
   }

   @versionClass(version7.class)
   public void setSolutionUsername(String solutionUsername) {
      this.solutionUsername = solutionUsername;
   }

   // The AuthenticationMethod and TrustMethod values are stored as object references. toString
   // prints them through their own string form.
   @versionClass(version7.class)
   public AuthenticationMethod getAuthenticationMethod() {
      return this.authenticationMethod;
   }

   @versionClass(version7.class)
   public void setAuthenticationMethod(AuthenticationMethod authenticationMethod) {
      this.authenticationMethod = authenticationMethod;
   }

   @versionClass(version7.class)
   public TrustMethod getTrustMethod() {
      return this.trustMethod;
   }

   @versionClass(version7.class)
   public void setTrustMethod(TrustMethod trustMethod) {
      this.trustMethod = trustMethod;
   }

   // Each manager-reference accessor pair shares one @managedObjectType value. The type name here
   // is in the base hms package.
   @managedObjectType("com.vmware.vim.binding.hms.SessionManager")
   @versionClass(version7.class)
   public ManagedObjectReference getSessionManager() {
      return this.sessionManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.SessionManager")
   @versionClass(version7.class)
   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.ReplicationManager")
   @versionClass(version7.class)
   public ManagedObjectReference getReplicationManager() {
      return this.replicationManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.ReplicationManager")
   @versionClass(version7.class)
   public void setReplicationManager(ManagedObjectReference replicationManager) {
      this.replicationManager = replicationManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.ReplicaManager")
   @versionClass(version7.class)
   public ManagedObjectReference getReplicaManager() {
      return this.replicaManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.ReplicaManager")
   @versionClass(version7.class)
   public void setReplicaManager(ManagedObjectReference replicaManager) {
      this.replicaManager = replicaManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.RecoveryManager")
   @versionClass(version7.class)
   public ManagedObjectReference getRecoveryManager() {
      return this.recoveryManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.RecoveryManager")
   @versionClass(version7.class)
   public void setRecoveryManager(ManagedObjectReference recoveryManager) {
      this.recoveryManager = recoveryManager;
   }

   // The expected type for the site manager lives in the hms.remote package, unlike the other
   // managers, which use the base hms package.
   @managedObjectType("com.vmware.vim.binding.hms.remote.SiteManager")
   @versionClass(version7.class)
   public ManagedObjectReference getSiteManager() {
      return this.siteManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.remote.SiteManager")
   @versionClass(version7.class)
   public void setSiteManager(ManagedObjectReference siteManager) {
      this.siteManager = siteManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.ChangeManager")
   @versionClass(version7.class)
   public ManagedObjectReference getChangeManager() {
      return this.changeManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.ChangeManager")
   @versionClass(version7.class)
   public void setChangeManager(ManagedObjectReference changeManager) {
      this.changeManager = changeManager;
   }

   // The datastore mapper reference follows the same pattern as the manager references, with its
   // type named by @managedObjectType.
   @managedObjectType("com.vmware.vim.binding.hms.DatastoreMapper")
   @versionClass(version7.class)
   public ManagedObjectReference getDatastoreMapper() {
      return this.datastoreMapper;
   }

   @managedObjectType("com.vmware.vim.binding.hms.DatastoreMapper")
   @versionClass(version7.class)
   public void setDatastoreMapper(ManagedObjectReference datastoreMapper) {
      this.datastoreMapper = datastoreMapper;
   }

   @managedObjectType("com.vmware.vim.binding.hms.EventLogManager")
   @versionClass(version7.class)
   public ManagedObjectReference getEventLogManager() {
      return this.eventLogManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.EventLogManager")
   @versionClass(version7.class)
   public void setEventLogManager(ManagedObjectReference eventLogManager) {
      this.eventLogManager = eventLogManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.DiagnosticsManager")
   @versionClass(version7.class)
   public ManagedObjectReference getDiagnosticsManager() {
      return this.diagnosticsManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.DiagnosticsManager")
   @versionClass(version7.class)
   public void setDiagnosticsManager(ManagedObjectReference diagnosticsManager) {
      this.diagnosticsManager = diagnosticsManager;
   }

   /**
    * Handle to a managed object that implements the ReplicaMoveManager interface.
    */
   @managedObjectType("com.vmware.vim.binding.hms.sdrs.ReplicaMoveManager")
   @optional
   @Deprecated
   @versionClass(version7.class)
   public ManagedObjectReference getReplicaMoveManager() {
      return this.replicaMoveManager;
   }

   /**
    * Handle to a managed object that implements the ReplicaMoveManager interface.
    */
   @managedObjectType("com.vmware.vim.binding.hms.sdrs.ReplicaMoveManager")
   @optional
   @Deprecated
   @versionClass(version7.class)
   public void setReplicaMoveManager(ManagedObjectReference replicaMoveManager) {
      this.replicaMoveManager = replicaMoveManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.StatisticsManager")
   @versionClass(version7.class)
   public ManagedObjectReference getStatisticsManager() {
      return this.statisticsManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.StatisticsManager")
   @versionClass(version7.class)
   public void setStatisticsManager(ManagedObjectReference statisticsManager) {
      this.statisticsManager = statisticsManager;
   }

   // Marked @optional and tagged with version17, a later version class than the managers above it.
   @managedObjectType("com.vmware.vim.binding.hms.TaskManager")
   @optional
   @versionClass(version17.class)
   public ManagedObjectReference getTaskManager() {
      return this.taskManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.TaskManager")
   @optional
   @versionClass(version17.class)
   public void setTaskManager(ManagedObjectReference taskManager) {
      this.taskManager = taskManager;
   }

   // Marked @optional and tagged with version22, the highest version class used in this class.
   @managedObjectType("com.vmware.vim.binding.hms.HealthManager")
   @optional
   @versionClass(version22.class)
   public ManagedObjectReference getHealthManager() {
      return this.healthManager;
   }

   @managedObjectType("com.vmware.vim.binding.hms.HealthManager")
   @optional
   @versionClass(version22.class)
   public void setHealthManager(ManagedObjectReference healthManager) {
      this.healthManager = healthManager;
   }

   // The vCenter fields use several version classes: version12 here, version14 for the address,
   // version16 for the thumbprint, and version21 for version and build number.
   @optional
   @versionClass(version12.class)
   public String getVcSiteName() {
      return this.vcSiteName;
   }

   @optional
   @versionClass(version12.class)
   public void setVcSiteName(String vcSiteName) {
      this.vcSiteName = vcSiteName;
   }

   @optional
   @versionClass(version14.class)
   public String getVcAddress() {
      return this.vcAddress;
   }

   @optional
   @versionClass(version14.class)
   public void setVcAddress(String vcAddress) {
      this.vcAddress = vcAddress;
   }

   // Stored and printed as a plain string. Nothing here checks its format or compares it against a
   // certificate.
   @optional
   @versionClass(version16.class)
   public String getVcCertThumbprint() {
      return this.vcCertThumbprint;
   }

   @optional
   @versionClass(version16.class)
   public void setVcCertThumbprint(String vcCertThumbprint) {
      this.vcCertThumbprint = vcCertThumbprint;
   }

   // The version and build number are independent strings. Setting one does not affect the other.
   @optional
   @versionClass(version21.class)
   public String getVcVersion() {
      return this.vcVersion;
   }

   @optional
   @versionClass(version21.class)
   public void setVcVersion(String vcVersion) {
      this.vcVersion = vcVersion;
   }

   @optional
   @versionClass(version21.class)
   public String getVcBuildNumber() {
      return this.vcBuildNumber;
   }

   @optional
   @versionClass(version21.class)
   public void setVcBuildNumber(String vcBuildNumber) {
      this.vcBuildNumber = vcBuildNumber;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 1120 is only an initial capacity hint. The builder grows as needed if the rendered text is
      // longer.
      StringBuilder objString = new StringBuilder(1120);

      objString.append("(hms.ServiceInstanceContent) {\n");

      // Starts with the two properties inherited from the base class, read through getDynamicType
      // and getDynamicProperty, and then prints this class's own properties.
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as the word null, and an empty array prints as an
      // empty bracketed block. Otherwise each element is converted with "" + element and passed to
      // StringUtil.indent with true.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The getter is called again on each loop pass and in the comma test. A subclass getter
         // that returned a different array between calls would change the loop bounds.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                true));
            // Adds a comma after every element except the last. For an array of length 3, indexes
            // 0 and 1 get a comma and index 2 does not.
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
      objString.append("about = ");
      // Nested objects such as AboutInfo and the managed-object references get an explicit null
      // check and then go through StringUtil.indent with false. Only the dynamic-property elements
      // use true.
      if (getAbout() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAbout(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteName = ");
      // Plain strings and the URI are appended without a null check. StringBuilder.append writes
      // the text null for a null String or Object, so a null never throws here.
      objString.append(getSiteName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteUuid = ");
      objString.append(getSiteUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceUuid = ");
      objString.append(getInstanceUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("lookupServiceUri = ");
      // URI is appended through append(Object), which uses the URI's own string form.
      objString.append(getLookupServiceUri());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionUsername = ");
      objString.append(getSolutionUsername());
      objString.append(",\n");
      objString.append("   ");
      objString.append("authenticationMethod = ");
      // Enum-like values are appended through their toString, or written as null when unset.
      objString.append(getAuthenticationMethod());
      objString.append(",\n");
      objString.append("   ");
      objString.append("trustMethod = ");
      objString.append(getTrustMethod());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sessionManager = ");
      // Each manager reference follows the same three steps: print the label, print null or the
      // indented reference, then close with a comma and newline.
      if (getSessionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSessionManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationManager = ");
      if (getReplicationManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicationManager(),
                                             false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicaManager = ");
      if (getReplicaManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicaManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("recoveryManager = ");
      if (getRecoveryManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRecoveryManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteManager = ");
      if (getSiteManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSiteManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeManager = ");
      if (getChangeManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getChangeManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreMapper = ");
      if (getDatastoreMapper() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastoreMapper(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("eventLogManager = ");
      if (getEventLogManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEventLogManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("diagnosticsManager = ");
      if (getDiagnosticsManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDiagnosticsManager(),
                                             false));
      }
      objString.append(",\n");
      objString.append("   ");
      // The deprecated replica-move manager is still written to the output, so its label stays in
      // the text even when the value is null.
      objString.append("replicaMoveManager = ");
      if (getReplicaMoveManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReplicaMoveManager(),
                                             false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("statisticsManager = ");
      if (getStatisticsManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getStatisticsManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("taskManager = ");
      // Optional references such as the task and health managers appear as null when they were
      // never set, which is common for objects built with the no-argument constructor.
      if (getTaskManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTaskManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("healthManager = ");
      if (getHealthManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHealthManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      // The vCenter strings that follow are printed directly, with no indentation helper, because
      // they are simple values.
      objString.append("vcSiteName = ");
      objString.append(getVcSiteName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcAddress = ");
      objString.append(getVcAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcCertThumbprint = ");
      objString.append(getVcCertThumbprint());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcVersion = ");
      objString.append(getVcVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcBuildNumber = ");
      // The last property is read through its getter like the others, so a subclass overriding any
      // getter changes what toString prints.
      objString.append(getVcBuildNumber());
      // The final property closes with a newline and a brace instead of a comma, so the output has
      // no trailing comma. A property appended after this one must move the closing brace and add
      // a comma here.
      objString.append("\n}");
      return objString.toString();
   }

}
