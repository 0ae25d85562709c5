package com.vmware.cis.data.legacysvc.adapter;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceDefinition;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataDefinition;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorDefinition;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.provider.ApiInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * ApiInterface implementation which wraps another one and changes its namespace. All inter ApiInterface
 * references are changed in all method definitions (ie. DataDefinitions, DataValues) in order to reflect
 * the new namespace.
 *
 * This class wraps the wrapped DataDefinitions and DataValues to their received counterparts
 */
public final class PackageAdapterApiInterface implements ApiInterface {
   private final String _originalPackageName;
   private final String _exposedPackageName;

   private final ApiInterface _wrappedApiInterface;
   private final DataDefinitionPackageConverter _definitionConverter;

   private final DataValuePackageConverter _inwardValueConverter;
   private final DataValuePackageConverter _outwardValueConverter;

   private final InterfaceIdentifier _interfaceIdentifier;
   private final InterfaceDefinition _interfaceDefinition;

   /**
    * Creates an ApiInterface wrapper
    * @param originalPackageName the original package of the interface
    * @param exposedPackageName the new namespace of the interface
    * @param wrappedApiInterface the wrapped ApiInterface
    */
   public PackageAdapterApiInterface(
      String originalPackageName,
      String exposedPackageName,
      ApiInterface wrappedApiInterface) {
      _originalPackageName = originalPackageName;
      _exposedPackageName = exposedPackageName;
      _wrappedApiInterface = wrappedApiInterface;
      // Definitions are only ever converted outward, from original to exposed.
      _definitionConverter = new DataDefinitionPackageConverter(
         originalPackageName,
         exposedPackageName);
      // Outward converts original to exposed names, for results and progress.
      _outwardValueConverter = new DataValuePackageConverter(
         originalPackageName,
         exposedPackageName);
      // Inward is built with the packages swapped, from exposed to original, for call arguments.
      _inwardValueConverter = new DataValuePackageConverter(
         exposedPackageName,
         originalPackageName);

      // Generate a new adapted InterfaceIdentifier
      String identifierName = _wrappedApiInterface.getIdentifier().getName();
      // Example: original "a.b", exposed "x.y", so "a.b.Svc" becomes "x.y.Svc".
      identifierName = PackageAdapterUtil.replacePackage(
         identifierName,
         _originalPackageName,
         _exposedPackageName);
      _interfaceIdentifier = new InterfaceIdentifier(identifierName);
      // Computed once here. Later changes to the wrapped definition are not reflected.
      _interfaceDefinition = adaptInterfaceDefinition(
         _originalPackageName,
         _exposedPackageName,
         _interfaceIdentifier,
         _wrappedApiInterface.getDefinition());
   }

   @Override
   public InterfaceDefinition getDefinition() {
      return _interfaceDefinition;
   }

   @Override
   public InterfaceIdentifier getIdentifier() {
      return _interfaceIdentifier;
   }

   @Override
   public MethodDefinition getMethodDefinition(MethodIdentifier methodIdentifier) {
      // The MethodIdentifier we have from the wrapper can be different then the one we
      // expect in the wrapped interface, since the InterfaceIdentifier can be different
      // So we need to get the respective identifier for the wrapped interface
      // i.e. change the FQN so the InterfaceName does not equal to that of the wrapper
      final MethodIdentifier originalMethodIdentifier = adaptMethodIdentifier(
         _exposedPackageName,
         _originalPackageName,
         methodIdentifier);

      // We have to transpose the result of the wrapped API interface back to the exposed
      // family of Data Definitions
      final MethodDefinition methodDefinition = _wrappedApiInterface
         .getMethodDefinition(originalMethodIdentifier);
      // Identifiers travel inward to look up the method, and the found definition is converted
      // back outward.
      return adaptMethodDefinition(
         _originalPackageName,
         _exposedPackageName,
         methodDefinition);
   }

   @Override
   public void invoke(
      ExecutionContext executionContext,
      MethodIdentifier methodIdentifier,
      DataValue dataValue,
      AsyncHandle<MethodResult> methodResult) {
      // Example: "x.y.Svc.get" becomes "a.b.Svc.get" for the wrapped interface.
      final MethodIdentifier newMethodIdentifier = adaptMethodIdentifier(
         _exposedPackageName,
         _originalPackageName,
         methodIdentifier);
      // Struct names in the input go back to the original package before the wrapped interface
      // sees them.
      final DataValue newDataValue = _inwardValueConverter.repackage(dataValue);
      // Results and progress pass through the wrapper, so outward conversion happens wherever
      // completion is signalled.
      final AsyncHandlerWrapper adaptedMethodResult = new AsyncHandlerWrapper(methodResult);
      _wrappedApiInterface.invoke(
         executionContext,
         newMethodIdentifier,
         newDataValue,
         adaptedMethodResult);
   }

   /**
    * Adapts a sourceDefinition, translating its method names from the original
    * package to the exposed package, into an InterfaceDefinition with the given
    * interface identifier.
    *
    * @param originalPackageName the name of the package in the source method ids
    * @param exposedPackageName the name of the package to replace it with
    * @param interfaceIdentifier identifier of the adapted interface
    * @param sourceDefinition source definition with method ids in the original package namespace
    * @return an InterfaceDefinition with the adapted method identifiers
    */
   private InterfaceDefinition adaptInterfaceDefinition(
      final String originalPackageName,
      final String exposedPackageName,
      final InterfaceIdentifier interfaceIdentifier,
      final InterfaceDefinition sourceDefinition) {

      // Two identifiers that map to the same new name collapse into one entry.
      final Set<MethodIdentifier> newMethodSet = new HashSet<MethodIdentifier>(sourceDefinition
         .getMethodIdentifiers()
         .size());
      for (final MethodIdentifier mi : sourceDefinition.getMethodIdentifiers()) {
         final String sourceFqn = mi.getFullyQualifiedName();
         final String newFqn = PackageAdapterUtil.replacePackage(
            sourceFqn,
            originalPackageName,
            exposedPackageName);
         final MethodIdentifier newMi = new MethodIdentifier(newFqn);
         newMethodSet.add(newMi);
      }
      return new InterfaceDefinition(interfaceIdentifier, newMethodSet);
   }

   /**
    * Adapts a sourceDefinition, containing a method with an implementation
    * in a source package, to a MethodDefinition to a replacement package.
    *
    * @param originalPackageName the name of the original data package
    * @param exposedPackageName the name of the new data package
    * @param sourceDefinition source definition with data defs in the source package namespace
    *
    * @return a MethodDefinition which has replaced data defs from source package different to
    *          the sourceDefinition
    */
   private MethodDefinition adaptMethodDefinition(
      String originalPackageName,
      String exposedPackageName,
      MethodDefinition sourceDefinition) {
      if (sourceDefinition == null) {
         return null;
      }
      // Uses the exposed package so the returned identifier matches the one the caller asked with.
      final MethodIdentifier adaptedMethodIdentifier = adaptMethodIdentifier(
         originalPackageName,
         exposedPackageName,
         sourceDefinition.getIdentifier());
      final DataDefinition inputDefinition = sourceDefinition.getInputDefinition();
      final DataDefinition outputDefinition = sourceDefinition.getOutputDefinition();
      // Error definitions are passed through unconverted and keep original package names.
      final Set<ErrorDefinition> errorDefinitions = sourceDefinition.getErrorDefinitions();
      return new MethodDefinition(adaptedMethodIdentifier, _definitionConverter
         .repackage(inputDefinition), _definitionConverter.repackage(outputDefinition),
         errorDefinitions);
   }

   /**
    * Replaces the package portion of the supplied MethodIdentifier if that portion
    * matches the supplied source package.
    *
    * @param source the package corresponding to the source method identifier
    * @param replace the replacement package to replace the source package
    * @param sourceMethodIdentifier the source method identifier
    *
    * @return a MethodIdentifier which replaces the portion of its fqn in the source method identifier
    *            matching the source package name with the replacement package name
    */
   private MethodIdentifier adaptMethodIdentifier(
      String source,
      String replace,
      MethodIdentifier sourceMethodIdentifier) {
      final String sourceFQNId = sourceMethodIdentifier.getFullyQualifiedName();
      final String replacedFQNId = PackageAdapterUtil.replacePackage(
         sourceFQNId,
         source,
         replace);
      return new MethodIdentifier(replacedFQNId);
   }

   /**
    * An AsyncHandle wrapper which replaces data defs exposed using the
    * hierarchy of the wrapped namespace with those of this wrapper's namespace.
    */
   private class AsyncHandlerWrapper extends AsyncHandle<MethodResult> {
      /**
       * The underlying AsyncHandle to set the replaced data on.
       */
      private final AsyncHandle<MethodResult> _wrappedHandler;

      /**
       * Wraps the provided async handle of a method
       * @param wrappedHandler wrapped handler
       */
      public AsyncHandlerWrapper(AsyncHandle<MethodResult> wrappedHandler) {
         _wrappedHandler = wrappedHandler;
      }

      @Override
      public void updateProgress(DataValue dataValue) {
         // Progress values are converted the same way as results.
         final DataValue adaptedValue = _outwardValueConverter.repackage(dataValue);
         _wrappedHandler.updateProgress(adaptedValue);
      }

      @Override
      public void setResult(MethodResult methodResult) {
         // The error value is forwarded without repackaging.
         final ErrorValue errorValue = methodResult.getError();
         final DataValue dataValue = methodResult.getOutput();
         DataValue adaptedDataValue = null;
         // A null output, for example on an error result, is passed on as null.
         if (dataValue != null) {
            adaptedDataValue = _outwardValueConverter.repackage(dataValue);
         }
         _wrappedHandler.setResult(new MethodResult(adaptedDataValue, errorValue));
      }

      @Override
      public void setError(RuntimeException exception) {
         // Exceptions are forwarded untouched.
         _wrappedHandler.setError(exception);
      }
   }
}
