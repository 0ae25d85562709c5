package com.vmware.vim.srs.query;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link ReportQuery} base implementation.
 */
public abstract class ReportQueryBean implements ReportQuery {
   /**
    * Starts as an empty list, which ReportQuery defines as running on all managed objects. The
    * setter rejects null, so this getter never returns null.
    */
   private List<ManagedObjectReference> managedObjects = Collections.emptyList();
   private ReportDescriptorTemplate reportDescriptor = new ReportDescriptorTemplate();
   private int topN = NOT_A_TOP_N;
   /**
    * Unlike the other fields this starts as null, so getManagedObjectReference() returns null
    * until the setter is called.
    */
   private ManagedObjectReference moRef;
   private ManagedEntityProperties managedEntityProperties;
   private List<ManagedEntityProperties> managedObjectsProperties;

   /**
    * {@link ReportQuery#getManagedObjectReferences()}
    */
   public List<ManagedObjectReference> getManagedObjectReferences() {
      return managedObjects;
   }

   /**
    * {@link ReportQuery#getManagedObjectReference()}
    */
   public ManagedObjectReference getManagedObjectReference() {
      return moRef;
   }

   /**
    * @return the reportDescriptor
    */
   @Override
   public ReportDescriptorTemplate getReportDescriptor() {
      return reportDescriptor;
   }

   /**
    * @param managedObjects {@link #getManagedObjectReferences()} value.
    */
   public void setManagedObjectReferences(List<ManagedObjectReference> managedObjects) {
      if (managedObjects == null) {
         throw new IllegalArgumentException("'managedObjects' property could not be null.");
      }
      this.managedObjects = managedObjects;
   }

   /**
    * @param moRef ManagedObjectReference.
    */
   public void setManagedObjectReference(ManagedObjectReference moRef) {
      if (moRef == null) {
         throw new IllegalArgumentException("'managedObject' property could not be null.");
      }
      this.moRef = moRef;
   }

   /**
    * @param reportDescriptor {@link #getReportDescriptor()} value.
    */
   public void setReportDescriptor(ReportDescriptorTemplate reportDescriptor) {
      if (reportDescriptor == null) {
         throw new IllegalArgumentException("'reportDescriptor' property could not be null.");
      }
      this.reportDescriptor = reportDescriptor;
   }

   @Override
   public int getTopN() {
      return topN;
   }

   /**
    * Any int is stored as given, including negatives. NOT_A_TOP_N (0) marks a query that is not a
    * top N query.
    */
   public void setTopN(int topN) {
      this.topN = topN;
   }

   /**
    * The entity set in the binding API's form, else the one of the older reference (null when
    * neither is set).
    */
   @Override
   public ManagedEntityProperties getManagedEntityProperties() {
      if (managedEntityProperties == null && moRef != null) {
         return new ManagedEntityProperties(
               new com.vmware.vim.binding.evdatix.ManagedObjectReference(moRef.getType(), moRef.get_value()));
      }
      return managedEntityProperties;
   }

   @Override
   public List<ManagedEntityProperties> getManagedObjectsProperties() {
      if (managedObjectsProperties == null) {
         List<ManagedEntityProperties> properties = new ArrayList<ManagedEntityProperties>();
         for (ManagedObjectReference ref : managedObjects) {
            properties.add(new ManagedEntityProperties(
                  new com.vmware.vim.binding.evdatix.ManagedObjectReference(ref.getType(), ref.get_value())));
         }
         return properties;
      }
      return managedObjectsProperties;
   }

   /**
    * Sets the entities the query is executed on; their references become
    * {@link #getManagedObjectReferences()}.
    */
   public void setManagedObjectsProperties(List<ManagedEntityProperties> managedObjectsProperties) {
      List<ManagedObjectReference> references = new ArrayList<ManagedObjectReference>();
      for (ManagedEntityProperties properties : managedObjectsProperties) {
         ManagedObjectReference reference =
               new ManagedObjectReference(properties.getManagedObjectReference().getValue());
         reference.setType(properties.getManagedObjectReference().getType());
         references.add(reference);
      }
      setManagedObjectReferences(references);
      this.managedObjectsProperties = managedObjectsProperties;
   }

   public void setManagedEntityProperties(ManagedEntityProperties managedEntityProperties) {
      if (managedEntityProperties == null) {
         throw new IllegalArgumentException("'managedEntityProperties' property could not be null.");
      }
      this.managedEntityProperties = managedEntityProperties;
   }
}
