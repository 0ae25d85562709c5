/*
 * Holds the data for the agency interfaces as three plain value classes, each extending
 * DynamicDataImpl. ConfigInfoImpl carries an agency's settings, and its scope field is typed by
 * the Agency.Scope interface, which ScopeImpl and its subclass ComputeResourceScopeImpl implement.
 * The constructors and setters store each argument as given, with no validation or copying, so
 * nulls and shared arrays pass straight through. Each toString prints its own fields and then
 * appends its superclass's text, so a subclass's output contains every level above it.
 */
package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementation of com.vmware.vim.binding.eam.Agency.
 */
public class Agency_Impl {
   /**
    * Bean of agency settings. Every field starts null until set through the full constructor or a
    * setter, and no method reads one field to derive another.
    */
   public static class ConfigInfoImpl extends DynamicDataImpl
   implements Agency.ConfigInfo
   {
      private static final long serialVersionUID = 1L;
      /**
       * Arrays here and in agentVmNetwork and agentVmDatastore are stored by reference, so later
       * changes to the caller's array show through the getters.
       */
      private Agent.ConfigInfo[] agentConfig;
      private Agency.Scope scope;
      /**
       * The Boolean wrapper allows three states (TRUE, FALSE, null). The same holds for every
       * Boolean field below, and none of them is given a default.
       */
      private Boolean manuallyMarkAgentVmAvailableAfterProvisioning;
      private Boolean manuallyMarkAgentVmAvailableAfterPowerOn;
      private Boolean optimizedDeploymentEnabled;
      private String agentName;
      private String agencyName;
      private Boolean manuallyProvisioned;
      private Boolean manuallyMonitored;
      private Boolean bypassVumEnabled;
      private ManagedObjectReference[] agentVmNetwork;
      private ManagedObjectReference[] agentVmDatastore;
      private Boolean preferHostConfiguration;

      /**
       * Leaves every field null, so callers fill the object through the setters afterwards.
       */
      public ConfigInfoImpl()
      {
      }

      /**
       * Assigns the thirteen arguments to the fields of the same name, one to one, with no null
       * checks. The argument order must match this parameter list, because several neighbouring
       * parameters share the type Boolean and a swap would still compile.
       */
      public ConfigInfoImpl(
         final Agent.ConfigInfo[] agentConfig,
         final Agency.Scope scope,
         final Boolean manuallyMarkAgentVmAvailableAfterProvisioning,
         final Boolean manuallyMarkAgentVmAvailableAfterPowerOn,
         final Boolean optimizedDeploymentEnabled,
         final String agentName,
         final String agencyName,
         final Boolean manuallyProvisioned,
         final Boolean manuallyMonitored,
         final Boolean bypassVumEnabled,
         final ManagedObjectReference[] agentVmNetwork,
         final ManagedObjectReference[] agentVmDatastore,
         final Boolean preferHostConfiguration
      )
      {
         this.agentConfig = agentConfig;
         this.scope = scope;
         this.manuallyMarkAgentVmAvailableAfterProvisioning = manuallyMarkAgentVmAvailableAfterProvisioning;
         this.manuallyMarkAgentVmAvailableAfterPowerOn = manuallyMarkAgentVmAvailableAfterPowerOn;
         this.optimizedDeploymentEnabled = optimizedDeploymentEnabled;
         this.agentName = agentName;
         this.agencyName = agencyName;
         this.manuallyProvisioned = manuallyProvisioned;
         this.manuallyMonitored = manuallyMonitored;
         this.bypassVumEnabled = bypassVumEnabled;
         this.agentVmNetwork = agentVmNetwork;
         this.agentVmDatastore = agentVmDatastore;
         this.preferHostConfiguration = preferHostConfiguration;
      }

      @Override
      public Agent.ConfigInfo[] getAgentConfig() {
         return this.agentConfig;
      }

      /**
       * Replaces the whole array reference. There is no merge with the previous value, and passing
       * null clears it.
       */
      @Override
      public void setAgentConfig(final Agent.ConfigInfo[] agentConfig) {
         this.agentConfig = agentConfig;
      }
      @Override
      public Agency.Scope getScope() {
         return this.scope;
      }

      @Override
      public void setScope(final Agency.Scope scope) {
         this.scope = scope;
      }
      /**
       * Returns the same field as the getter below it, so both forms always agree. Because the
       * result is a boxed Boolean, using it directly in an if or with ! throws
       * NullPointerException when the field was never set.
       */
      @Override
      public Boolean isManuallyMarkAgentVmAvailableAfterProvisioning() {
         return this.manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      @Override
      public Boolean getManuallyMarkAgentVmAvailableAfterProvisioning() {
         return this.manuallyMarkAgentVmAvailableAfterProvisioning;
      }
      /**
       * Accepts null, which then comes back from both the is- and the get- accessor.
       */
      @Override
      public void setManuallyMarkAgentVmAvailableAfterProvisioning(final Boolean manuallyMarkAgentVmAvailableAfterProvisioning) {
         this.manuallyMarkAgentVmAvailableAfterProvisioning = manuallyMarkAgentVmAvailableAfterProvisioning;
      }
      @Override
      public Boolean isManuallyMarkAgentVmAvailableAfterPowerOn() {
         return this.manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      @Override
      public Boolean getManuallyMarkAgentVmAvailableAfterPowerOn() {
         return this.manuallyMarkAgentVmAvailableAfterPowerOn;
      }
      @Override
      public void setManuallyMarkAgentVmAvailableAfterPowerOn(final Boolean manuallyMarkAgentVmAvailableAfterPowerOn) {
         this.manuallyMarkAgentVmAvailableAfterPowerOn = manuallyMarkAgentVmAvailableAfterPowerOn;
      }
      @Override
      public Boolean isOptimizedDeploymentEnabled() {
         return this.optimizedDeploymentEnabled;
      }

      @Override
      public Boolean getOptimizedDeploymentEnabled() {
         return this.optimizedDeploymentEnabled;
      }
      @Override
      public void setOptimizedDeploymentEnabled(final Boolean optimizedDeploymentEnabled) {
         this.optimizedDeploymentEnabled = optimizedDeploymentEnabled;
      }
      @Override
      public String getAgentName() {
         return this.agentName;
      }

      @Override
      public void setAgentName(final String agentName) {
         this.agentName = agentName;
      }
      @Override
      public String getAgencyName() {
         return this.agencyName;
      }

      @Override
      public void setAgencyName(final String agencyName) {
         this.agencyName = agencyName;
      }
      /**
       * Like the other is/get pairs, this reads one field and does not convert null to false.
       */
      @Override
      public Boolean isManuallyProvisioned() {
         return this.manuallyProvisioned;
      }

      @Override
      public Boolean getManuallyProvisioned() {
         return this.manuallyProvisioned;
      }
      @Override
      public void setManuallyProvisioned(final Boolean manuallyProvisioned) {
         this.manuallyProvisioned = manuallyProvisioned;
      }
      @Override
      public Boolean isManuallyMonitored() {
         return this.manuallyMonitored;
      }

      @Override
      public Boolean getManuallyMonitored() {
         return this.manuallyMonitored;
      }
      @Override
      public void setManuallyMonitored(final Boolean manuallyMonitored) {
         this.manuallyMonitored = manuallyMonitored;
      }
      @Override
      public Boolean isBypassVumEnabled() {
         return this.bypassVumEnabled;
      }

      @Override
      public Boolean getBypassVumEnabled() {
         return this.bypassVumEnabled;
      }
      @Override
      public void setBypassVumEnabled(final Boolean bypassVumEnabled) {
         this.bypassVumEnabled = bypassVumEnabled;
      }
      /**
       * Returns the stored array itself rather than a copy, so callers that modify it change this
       * object's state.
       */
      @Override
      public ManagedObjectReference[] getAgentVmNetwork() {
         return this.agentVmNetwork;
      }

      @Override
      public void setAgentVmNetwork(final ManagedObjectReference[] agentVmNetwork) {
         this.agentVmNetwork = agentVmNetwork;
      }
      @Override
      public ManagedObjectReference[] getAgentVmDatastore() {
         return this.agentVmDatastore;
      }

      @Override
      public void setAgentVmDatastore(final ManagedObjectReference[] agentVmDatastore) {
         this.agentVmDatastore = agentVmDatastore;
      }
      @Override
      public Boolean isPreferHostConfiguration() {
         return this.preferHostConfiguration;
      }

      @Override
      public Boolean getPreferHostConfiguration() {
         return this.preferHostConfiguration;
      }
      @Override
      public void setPreferHostConfiguration(final Boolean preferHostConfiguration) {
         this.preferHostConfiguration = preferHostConfiguration;
      }

      /**
       * Generate the string representation of this object.
       */
      public String toString() {
         // 520 is only the initial capacity. The builder grows past it if the names or values are
         // longer, so the number does not limit the output.
         final StringBuilder objString = new StringBuilder( 520 );
         objString.append( "com.vmware.vim.binding.impl.eam.Agency_Impl.ConfigInfoImpl" );
         objString.append( ":\n" );
         objString.append( "agentConfig" );
         objString.append( " = " );
         // Appending an array uses Object.toString, which prints a type descriptor, '@' and a hex
         // hash rather than the elements. This applies to agentConfig, agentVmNetwork and
         // agentVmDatastore alike.
         objString.append( this.agentConfig );
         objString.append( ",\n" );
         objString.append( "scope" );
         objString.append( " = " );
         // The null check is needed because getClass() on a null scope would throw. A non-null
         // scope is printed as class name '@' hex hash code, so its own toString, including any
         // compute resources, is not expanded here.
         if (this.scope == null) {
            objString.append( "null" );
         } else {
            objString.append( this.scope.getClass().getName() );
            objString.append( "@" );
            objString.append( Integer.toHexString( this.scope.hashCode() ) );
         }
         objString.append( ",\n" );
         objString.append( "manuallyMarkAgentVmAvailableAfterProvisioning" );
         objString.append( " = " );
         // StringBuilder.append(Object) writes "true", "false" or "null", so an unset Boolean
         // shows as the word null instead of failing.
         objString.append( this.manuallyMarkAgentVmAvailableAfterProvisioning );
         objString.append( ",\n" );
         objString.append( "manuallyMarkAgentVmAvailableAfterPowerOn" );
         objString.append( " = " );
         objString.append( this.manuallyMarkAgentVmAvailableAfterPowerOn );
         objString.append( ",\n" );
         objString.append( "optimizedDeploymentEnabled" );
         objString.append( " = " );
         objString.append( this.optimizedDeploymentEnabled );
         objString.append( ",\n" );
         objString.append( "agentName" );
         objString.append( " = " );
         objString.append( this.agentName );
         objString.append( ",\n" );
         objString.append( "agencyName" );
         objString.append( " = " );
         objString.append( this.agencyName );
         objString.append( ",\n" );
         objString.append( "manuallyProvisioned" );
         objString.append( " = " );
         objString.append( this.manuallyProvisioned );
         objString.append( ",\n" );
         objString.append( "manuallyMonitored" );
         objString.append( " = " );
         objString.append( this.manuallyMonitored );
         objString.append( ",\n" );
         objString.append( "bypassVumEnabled" );
         objString.append( " = " );
         objString.append( this.bypassVumEnabled );
         objString.append( ",\n" );
         objString.append( "agentVmNetwork" );
         objString.append( " = " );
         objString.append( this.agentVmNetwork );
         objString.append( ",\n" );
         objString.append( "agentVmDatastore" );
         objString.append( " = " );
         objString.append( this.agentVmDatastore );
         objString.append( ",\n" );
         objString.append( "preferHostConfiguration" );
         objString.append( " = " );
         objString.append( this.preferHostConfiguration );
         // The last field ends with a bare newline instead of ",\n", so the line before "inherited
         // from" has no trailing comma.
         objString.append( "\n" );
         objString.append( "inherited from " );
         // Appends DynamicDataImpl's own text, so the output holds this class's fields first and
         // then whatever the superclass reports.
         objString.append( super.toString() );
         return objString.toString();
      }
   }

   /**
    * Carries no fields of its own. It serves as the Agency.Scope implementation and as the
    * superclass that ComputeResourceScopeImpl builds on.
    */
   public static class ScopeImpl extends DynamicDataImpl
   implements Agency.Scope
   {
      private static final long serialVersionUID = 1L;

      public ScopeImpl()
      {
      }

      /**
       * Generate the string representation of this object.
       */
      public String toString() {
         // A capacity of 0 just makes the builder grow on the first append. The resulting text is
         // unaffected.
         final StringBuilder objString = new StringBuilder( 0 );
         objString.append( "com.vmware.vim.binding.impl.eam.Agency_Impl.ScopeImpl" );
         objString.append( ":\n" );
         // The empty line stands where a field list would be, because this class has no fields,
         // keeping the header / body / "inherited from" layout of the other toString methods.
         objString.append( "\n" );
         objString.append( "inherited from " );
         objString.append( super.toString() );
         return objString.toString();
      }
   }

   /**
    * Adds a compute resource array to the base scope. Wherever an Agency.Scope is expected, an
    * instance of this class can be placed, for example in ConfigInfoImpl.setScope.
    */
   public static class ComputeResourceScopeImpl extends ScopeImpl
   implements Agency.ComputeResourceScope
   {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference[] computeResource;

      /**
       * Leaves computeResource null.
       */
      public ComputeResourceScopeImpl()
      {
      }

      public ComputeResourceScopeImpl(
         final ManagedObjectReference[] computeResource
      )
      {
         // Keeps the caller's array itself, so changes made to it later are visible through
         // getComputeResource.
         this.computeResource = computeResource;
      }

      @Override
      public ManagedObjectReference[] getComputeResource() {
         return this.computeResource;
      }

      /**
       * Replaces the stored reference, and passing null clears it. No check is made on the array's
       * length or contents.
       */
      @Override
      public void setComputeResource(final ManagedObjectReference[] computeResource) {
         this.computeResource = computeResource;
      }

      /**
       * Generate the string representation of this object.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder( 40 );
         objString.append( "com.vmware.vim.binding.impl.eam.Agency_Impl.ComputeResourceScopeImpl" );
         objString.append( ":\n" );
         objString.append( "computeResource" );
         objString.append( " = " );
         // Like the arrays in ConfigInfoImpl, this prints the array's type descriptor and hash,
         // not the references it contains.
         objString.append( this.computeResource );
         objString.append( "\n" );
         objString.append( "inherited from " );
         // Here super is ScopeImpl.toString, which itself appends DynamicDataImpl.toString. The
         // full text is therefore this class's header and computeResource line, then "inherited
         // from" with the ScopeImpl header and blank line, then a second "inherited from" followed
         // by the DynamicDataImpl text.
         objString.append( super.toString() );
         return objString.toString();
      }
   }

}
