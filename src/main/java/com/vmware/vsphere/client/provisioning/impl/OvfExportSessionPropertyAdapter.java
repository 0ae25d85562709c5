package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vcenter.ovf.ExportSession;
import com.vmware.vcenter.ovf.ExportSessionTypes;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.provisioning.util.OvfExportSessionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Advertise OVF export capabilities on VMs and vApps. Provide
 * an {@linkplain ExportSession} instance for a remote service
 * that provides its operations.
 */
public class OvfExportSessionPropertyAdapter implements PropertyProviderAdapter {
   private static final Log _logger =
         LogFactory.getLog(OvfExportSessionPropertyAdapter.class);
   private static final String PROPERTY_EXPORT_PREVIEW = "ovfExportPreview";
   private final ExportSession _exportSession;
   /**
    * Registers this adapter for the export preview property.
    * @param ovfExportService the export session service
    * @param registry the registry to register this adapter with
    */
   public OvfExportSessionPropertyAdapter(
         ExportSession ovfExportService
         , DataServiceExtensionRegistry registry
         ) {
      // Both arguments are mandatory and checked before registration, so a null argument throws
      // IllegalArgumentException and nothing is registered.
      Validate.notNull(ovfExportService, "ExportSession null");
      Validate.notNull(registry, "DataServiceExtensionRegistry null");
      this._exportSession = ovfExportService;
      /**
       * These target objects report their capability to export an OVF
       * package in a calculated property
       * 'ovfExportPreview'.
       */
      TypeInfo[] providedProperties = new TypeInfo[] {
               createTypeInfo(VirtualMachine.class, PROPERTY_EXPORT_PREVIEW)
            ,  createTypeInfo(VirtualApp.class, PROPERTY_EXPORT_PREVIEW)
            };
      // Registration comes after _exportSession is assigned, so any call through the registry sees
      // the session.
      registry.registerDataAdapter(this, providedProperties);
   }
   private TypeInfo createTypeInfo(Class<?> type, String propertyName) {
      TypeInfo typeInfo = new TypeInfo();
      // The registry type is the simple class name, for example "VirtualMachine" rather than the
      // qualified name.
      typeInfo.type = type.getSimpleName();
      typeInfo.properties = new String[] {propertyName};
      return typeInfo;
   }
   /**
    * Implement a DataAdapter protocol for {@link ExportSession} on behalf of a
    * remote service that has an implementation of the 'ExportSession' interface.
    * The result is that the remote service's 'preview' operation becomes a property
    * for all supported object types. Errors are returned in the result set.
    */
   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      Validate.notNull(propertyRequest, "null request");

      List<ResultItem> results = new ArrayList<ResultItem>();
      // Previews are always requested with an empty export flag list.
      List<String> exportFlags = Collections.emptyList();
      List<Exception> errors = new ArrayList<Exception>();

      // Objects that are not managed object references are logged and skipped: they produce
      // neither a result item nor an error.
      for (Object obj : propertyRequest.objects) {
         if (obj instanceof ManagedObjectReference) {
            ManagedObjectReference moref = (ManagedObjectReference) obj;
            // A failure for one object does not stop the others; its exception is collected and no
            // item is added for it.
            try {
               ResultItem result = getExportPreviewResult(moref, exportFlags);
               results.add(result);
            } catch (Exception ex) {
               // Save the error, and return a result from getProperties.
               // Presume the client will interpret the error correctly.
               _logger.error("Exception getting export preview for " +
                           moref.toString(), ex);
               errors.add(ex);
            }
         } else {
            _logger.error("Invalid target class " + obj.getClass().getCanonicalName());
         }
      }

      ResultSet resultSet = new ResultSet();
      int numErrors = errors.size();
      // No errors leaves error unset, one error is returned as is, and two or more are wrapped in
      // a CompositeException. Items that succeeded are returned in every case.
      if (numErrors == 1) {
         resultSet.error = errors.get(0);
      } else if (numErrors > 1) {
         resultSet.error = new CompositeException(errors);
      }
      resultSet.items = ArrayUtil.toArray(results, ResultItem.class);
      return resultSet;
   }
   /**
    * Get the 'preview' query result for the VM/vApp.
    * Adds a 'ovfExportPreview' property to the export target.
    * This property contains the list of files the target
    * export operation will generate.
    */
   private ResultItem
         getExportPreviewResult(ManagedObjectReference obj,
                                List<String> excludeStorageList) {
      ResultItem result = new ResultItem();
      result.resourceObject = obj;
      // Any other reference type still gets a result item, but with no properties; it is only
      // logged.
      if (ManagedObjectUtil.isOfType(obj, VirtualMachine.class)
            || ManagedObjectUtil.isOfType(obj, VirtualApp.class)) {
         ExportSessionTypes.SourceInfo sourceInfo = OvfExportSessionUtil.getSourceInfo(obj);
         ExportSessionTypes.PreviewSpec previewSpec = new ExportSessionTypes.PreviewSpec();
         previewSpec.setExportFlags(excludeStorageList);
         ExportSessionTypes.Preview exportPreview = _exportSession.preview(sourceInfo, previewSpec);
         List<String> fileNames = new ArrayList<String>();
         // The property value holds the file names in the order the preview lists them.
         for (ExportSessionTypes.PreviewFile file : exportPreview.getFiles()) {
            fileNames.add(file.getName());
         }
         PropertyValue property =
               ResultUtil.newProperty(PROPERTY_EXPORT_PREVIEW, fileNames);
         result.properties = new PropertyValue[] { property };
      } else {
         _logger.error("Invaild target moref type " + obj.getType());
      }

      return result;
   }
}
