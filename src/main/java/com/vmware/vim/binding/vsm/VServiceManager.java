/*
 * Declares the managed vService manager as a set of asynchronous operations plus the data types
 * they exchange. Every operation returns void and takes a trailing Future, its only channel for
 * handing back a value. That value is an array for the list queries, a String for createDependency
 * and queryDependencyConfiguration, a BindResult for bind and validateBinding, and Void for the
 * rest. Dependencies are addressed by entity key plus dependency id, and providers by provider id.
 * Every faults annotation lists FaultVServiceManagerFault first.
 */
package com.vmware.vim.binding.vsm;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.vsm.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * Marked managed and extends ManagedObject, unlike the nested types, which are marked data and
 * extend DynamicData.
 */
@com.vmware.vim.binding.evdatix.managed
@versionClass(version1.class)
@com.vmware.vim.binding.evdatix.wsdlName("VServiceManager")
public interface VServiceManager extends ManagedObject {

   /**
    * entityKey is required here, unlike in queryProviders. The DependencyInfo array arrives
    * through the Future argument, and the list annotation appears on both the method and that
    * argument.
    */
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("QueryDependencies")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.list
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", })
   public void queryDependencies(
      @com.vmware.vim.binding.evdatix.name("entityKey")
      @versionClass(version1.class)
      String entityKey,
      @com.vmware.vim.binding.evdatix.optional
      @com.vmware.vim.binding.evdatix.list
      Future<DependencyInfo []> _returnval
   );

   /**
    * The only non-Future parameter in this interface marked optional, so this query can be made
    * without naming an entity. The result is a ProviderInfo array.
    */
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("QueryProviders")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.list
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", })
   public void queryProviders(
      @com.vmware.vim.binding.evdatix.name("entityKey")
      @com.vmware.vim.binding.evdatix.optional
      @versionClass(version1.class)
      String entityKey,
      @com.vmware.vim.binding.evdatix.optional
      @com.vmware.vim.binding.evdatix.list
      Future<ProviderInfo []> _returnval
   );

   /**
    * Takes a providerId in addition to the entity key and yields the same DependencyInfo array
    * type as queryDependencies.
    */
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("QueryBoundDependencies")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.list
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", })
   public void queryBoundDependencies(
      @com.vmware.vim.binding.evdatix.name("entityKey")
      @versionClass(version1.class)
      String entityKey,
      @com.vmware.vim.binding.evdatix.name("providerId")
      @versionClass(version1.class)
      String providerId,
      @com.vmware.vim.binding.evdatix.optional
      @com.vmware.vim.binding.evdatix.list
      Future<DependencyInfo []> _returnval
   );

   /**
    * Yields QueryProvidersResult entries for one dependency named by entity key and dependency id.
    * Each entry pairs a ProviderInfo with a BindResult.
    */
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("QueryCompatibleProviders")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.list
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", })
   public void queryCompatibleProviders(
      @com.vmware.vim.binding.evdatix.name("entityKey")
      @versionClass(version1.class)
      String entityKey,
      @com.vmware.vim.binding.evdatix.name("dependencyId")
      @versionClass(version1.class)
      String dependencyId,
      @com.vmware.vim.binding.evdatix.optional
      @com.vmware.vim.binding.evdatix.list
      Future<QueryProvidersResult []> _returnval
   );

   /**
    * Unlike the other queries, it has no list annotation and yields a single String. That String
    * has the same type that reconfigureDependency and updateDependencyConfiguration take as
    * configuration.
    */
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("QueryDependencyConfiguration")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", })
   public void queryDependencyConfiguration(
      @com.vmware.vim.binding.evdatix.name("entityKey")
      @versionClass(version1.class)
      String entityKey,
      @com.vmware.vim.binding.evdatix.name("dependencyId")
      @versionClass(version1.class)
      String dependencyId,
      Future<String> _returnval
   );

   /**
    * Creates a new dependency.
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("CreateDependency")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", "FaultInvalidPowerState", "FaultVAppOptionsNotEnabled", })
   public void createDependency(
      @com.vmware.vim.binding.evdatix.name("dependencyInfo")
      @versionClass(version1.class)
      DependencyInfo dependencyInfo,
      Future<String> _returnval
   );

   /**
    * Takes a whole DependencyInfo like createDependency but yields Void. Its fault list omits
    * FaultVAppOptionsNotEnabled, which createDependency lists.
    */
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("UpdateDependency")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", "FaultInvalidPowerState", })
   public void updateDependency(
      @com.vmware.vim.binding.evdatix.name("dependencyInfo")
      @versionClass(version1.class)
      DependencyInfo dependencyInfo,
      Future<Void> _returnval
   );

   /**
    * Reconfigure the existing dependency
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("ReconfigureDependency")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", "FaultDependencyBound", })
   public void reconfigureDependency(
      @com.vmware.vim.binding.evdatix.name("entityKey")
      @versionClass(version1.class)
      String entityKey,
      @com.vmware.vim.binding.evdatix.name("dependencyId")
      @versionClass(version1.class)
      String dependencyId,
      @com.vmware.vim.binding.evdatix.name("configuration")
      @versionClass(version1.class)
      String configuration,
      Future<Void> _returnval
   );

   /**
    * Destroy the dependency
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("DestroyDependency")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", "FaultInvalidPowerState", })
   public void destroyDependency(
      @com.vmware.vim.binding.evdatix.name("entityKey")
      @versionClass(version1.class)
      String entityKey,
      @com.vmware.vim.binding.evdatix.name("dependencyId")
      @versionClass(version1.class)
      String dependencyId,
      Future<Void> _returnval
   );

   /**
    * Binds the dependency to the provider.
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("Bind")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", "FaultDependencyAlreadyBoundToProvider", "FaultInvalidPowerState", })
   public void bind(
      @com.vmware.vim.binding.evdatix.name("dependencyEntityKey")
      @versionClass(version1.class)
      String dependencyEntityKey,
      @com.vmware.vim.binding.evdatix.name("dependencyId")
      @versionClass(version1.class)
      String dependencyId,
      @com.vmware.vim.binding.evdatix.name("providerEntityKey")
      @versionClass(version1.class)
      String providerEntityKey,
      @com.vmware.vim.binding.evdatix.name("providerId")
      @versionClass(version1.class)
      String providerId,
      Future<BindResult> _returnval
   );

   /**
    * Remove bound provider information for the dependency
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("Unbind")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", })
   public void unbind(
      @com.vmware.vim.binding.evdatix.name("entityKey")
      @versionClass(version1.class)
      String entityKey,
      @com.vmware.vim.binding.evdatix.name("dependencyId")
      @versionClass(version1.class)
      String dependencyId,
      Future<Void> _returnval
   );

   /**
    * Validate if provider info for the dependency can be configured
    *
    * @return Binding state with details
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("ValidateBinding")
   @com.vmware.vim.binding.evdatix.privilege("dynamic")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", })
   public void validateBinding(
      @com.vmware.vim.binding.evdatix.name("dependencyEntityKey")
      @versionClass(version1.class)
      String dependencyEntityKey,
      @com.vmware.vim.binding.evdatix.name("configuration")
      @versionClass(version1.class)
      String configuration,
      @com.vmware.vim.binding.evdatix.name("providerEntityKey")
      @versionClass(version1.class)
      String providerEntityKey,
      @com.vmware.vim.binding.evdatix.name("providerId")
      @versionClass(version1.class)
      String providerId,
      Future<BindResult> _returnval
   );

   /**
    * Carries no privilege annotation, as do all four operations declared after it. Every operation
    * declared before it carries privilege dynamic. Its fault list adds FaultVServiceTypeNotUnique.
    */
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("RegisterProvider")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", "FaultVServiceTypeNotUnique", })
   public void registerProvider(
      @com.vmware.vim.binding.evdatix.name("provider")
      @versionClass(version1.class)
      ProviderInfo provider,
      Future<Void> _returnval
   );

   /**
    * Identifies the provider by providerId alone, the same id that ProviderInfo carries and that
    * bind and validateBinding take.
    */
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("UnregisterProvider")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", })
   public void unregisterProvider(
      @com.vmware.vim.binding.evdatix.name("providerId")
      @versionClass(version1.class)
      String providerId,
      Future<Void> _returnval
   );

   /**
    * Takes the url and sslThumbprint as plain Strings for one providerId. The declaration enforces
    * no format, and the Future yields Void.
    */
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("ConfigureProviderCallback")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", })
   public void configureProviderCallback(
      @com.vmware.vim.binding.evdatix.name("providerId")
      @versionClass(version1.class)
      String providerId,
      @com.vmware.vim.binding.evdatix.name("url")
      @versionClass(version1.class)
      String url,
      @com.vmware.vim.binding.evdatix.name("sslThumbprint")
      @versionClass(version1.class)
      String sslThumbprint,
      Future<Void> _returnval
   );

   /**
    * Updates the private and public vService environments of a dependency bound
    * to the provider.
    *
    * @param providerId Provider Id
    * @param dependencyEntityKey Dependency entity key
    * @param dependencyId Dependency id
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("UpdatevServiceEnvironments")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", "FaultDependencyNotBoundToProvider", })
   public void updatevServiceEnvironments(
      @com.vmware.vim.binding.evdatix.name("providerId")
      @versionClass(version1.class)
      String providerId,
      @com.vmware.vim.binding.evdatix.name("dependencyEntityKey")
      @versionClass(version1.class)
      String dependencyEntityKey,
      @com.vmware.vim.binding.evdatix.name("dependencyId")
      @versionClass(version1.class)
      String dependencyId,
      @com.vmware.vim.binding.evdatix.name("privateVServiceEnvironment")
      @versionClass(version1.class)
      String privateVServiceEnvironment,
      @com.vmware.vim.binding.evdatix.name("publicVServiceEnvironment")
      @versionClass(version1.class)
      String publicVServiceEnvironment,
      Future<Void> _returnval
   );

   /**
    * Updates the configuration of a dependency bound to the provider.
    *
    * @param providerId Provider Id
    * @param dependencyEntityKey Dependency entity key
    * @param dependencyId Dependency id
    * @param configuration Dependency configuration
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("UpdateDependencyConfiguration")
   @com.vmware.vim.binding.evdatix.faults({ "FaultVServiceManagerFault", "FaultDependencyNotBoundToProvider", })
   public void updateDependencyConfiguration(
      @com.vmware.vim.binding.evdatix.name("providerId")
      @versionClass(version1.class)
      String providerId,
      @com.vmware.vim.binding.evdatix.name("dependencyEntityKey")
      @versionClass(version1.class)
      String dependencyEntityKey,
      @com.vmware.vim.binding.evdatix.name("dependencyId")
      @versionClass(version1.class)
      String dependencyId,
      @com.vmware.vim.binding.evdatix.name("configuration")
      @versionClass(version1.class)
      String configuration,
      Future<Void> _returnval
   );

   /**
    * Provider information together with its validation result
    * @see ProviderInfo
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("VServiceManagerQueryProvidersResult")
   @com.vmware.vim.binding.evdatix.data
   @com.vmware.vim.binding.evdatix.propertyOrder({ "providerInfo", "validationResult", })
   public interface QueryProvidersResult extends DynamicData {

      /**
       * provider information (cardinality 1)
      **/
      @versionClass(version1.class)
      public ProviderInfo getProviderInfo();
      // The parameter type does not exclude null, and QueryProvidersResultImpl stores whatever is
      // passed.
      @versionClass(version1.class)
      public void setProviderInfo(ProviderInfo providerInfo);

      /**
       * validation result (cardinality 1)
      **/
      @versionClass(version1.class)
      public BindResult getValidationResult();
      // Uses the same BindResult type that bind and validateBinding hand back, so one result shape
      // serves validation and binding.
      @versionClass(version1.class)
      public void setValidationResult(BindResult validationResult);

   } // interface QueryProvidersResult


   /**
    * Data class to hold binding state and message after binding.
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("VServiceManagerBindResult")
   @com.vmware.vim.binding.evdatix.data
   @com.vmware.vim.binding.evdatix.propertyOrder({ "bindingState", "message", "warning", "error", })
   public interface BindResult extends DynamicData {

      /**
       * Binding State (cardinality 1)
      **/
      @versionClass(version1.class)
      public String getBindingState();
      // bindingState is a String, not the BindingState enum below, so nothing in the type ties its
      // value to red, yellow or green.
      @versionClass(version1.class)
      public void setBindingState(String bindingState);

      /**
       * Message (cardinality 1)
      **/
      @versionClass(version1.class)
      public String getMessage();
      @versionClass(version1.class)
      public void setMessage(String message);

      /**
       * Warnings (cardinality 0..*)
      **/
      @com.vmware.vim.binding.evdatix.map
      @com.vmware.vim.binding.evdatix.optional
      @versionClass(version1.class)
      public String[] getWarning();
      // Marked map and optional, like the error list. The value is a String array, so both null
      // and an empty array can occur.
      @com.vmware.vim.binding.evdatix.map
      @com.vmware.vim.binding.evdatix.optional
      @versionClass(version1.class)
      public void setWarning(String[] warning);

      /**
       * Errors (cardinality 0..*)
      **/
      @com.vmware.vim.binding.evdatix.map
      @com.vmware.vim.binding.evdatix.optional
      @versionClass(version1.class)
      public String[] getError();
      @com.vmware.vim.binding.evdatix.map
      @com.vmware.vim.binding.evdatix.optional
      @versionClass(version1.class)
      public void setError(String[] error);

   } // interface BindResult


   /**
    * Possible binding states of the dependency instance
   **/
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.wsdlName("VServiceManagerBindingState")
   public enum BindingState {

      /**
       * red is ordinal 0, yellow 1 and green 2; anything that stores or compares these by ordinal
       * depends on this declaration order.
       */
      red,

      /**
       * Constant names are lowercase, so Enum.valueOf needs lowercase text:
       * BindingState.valueOf("YELLOW") throws IllegalArgumentException.
       */
      yellow,

      /**
       * Last constant, so values() returns it at index 2, and a constant added after it takes
       * ordinal 3 without shifting the others.
       */
      green,

   }
} // interface VServiceManager
