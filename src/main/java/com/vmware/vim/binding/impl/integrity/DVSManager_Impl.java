/*
 * Groups the mutable data objects used to scan, stage and remediate software updates and to report
 * their compliance. Three option classes share one feed URL field from a common base and differ
 * only in type and text form; each matching spec class pairs an array of update unique IDs with
 * one option of its own kind. Per-update status objects are gathered into a group tied to one
 * managed entity, and a status spec holds arrays of operation IDs and update IDs. Every toString
 * prints its own fields and then appends its superclass's text after an "inherited from" line.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.DVSManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Serves only as a holder for the static nested classes; it has no fields or methods of its own.
 */
public class DVSManager_Impl {
   /**
    * Base option type whose single feed URL string is inherited unchanged by the scan, staging and
    * remediate option classes.
    */
   public static class OptionImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DVSManager.Option {
      private static final long serialVersionUID = 1L;
      
      private String feedURL;
      
      public OptionImpl() {
         /* default constructor */
      }
      /**
       * Stores the URL string as given; no format or null check is made here.
       */
      public OptionImpl(final String feedURL) {
         this.feedURL = feedURL;
      }
      public String getFeedURL() {
         return this.feedURL;
      }
      public void setFeedURL(final String feedURL) {
         this.feedURL = feedURL;
         
      }
      
      @Override
      public String toString() {
         // Capacity 40 is just an initial size; a longer URL simply makes the builder grow.
         StringBuilder objString = new StringBuilder(40);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.OptionImpl").append(":\n");
         objString.append("feedURL").append(" = ");
         // A null feed URL is appended as the text null.
         objString.append(feedURL).append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }
   
   /**
    * Adds no fields; it supplies the DVSManager.ScanOption type that ScanSpecImpl's option field
    * takes, with the feed URL coming from the base.
    */
   public static class ScanOptionImpl extends com.vmware.vim.binding.impl.integrity.DVSManager_Impl.OptionImpl implements DVSManager.ScanOption {
      private static final long serialVersionUID = 1L;
      
      public ScanOptionImpl() {
         /* default constructor */
      }
      /**
       * Passes the URL to the base constructor, which is the only place it is stored.
       */
      public ScanOptionImpl(final String feedURL) {
         super(feedURL);
      }
      
      @Override
      public String toString() {
         // A zero initial capacity is valid; the builder grows on the first append.
         StringBuilder objString = new StringBuilder(0);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.ScanOptionImpl").append(":\n");
         // This leading newline follows the one after the class-name line, leaving a blank line
         // before "inherited from", unlike the classes that print fields.
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }

   }
   
   /**
    * Pairs the update IDs to scan with one scan option; both fields may be null.
    */
   public static class ScanSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DVSManager.ScanSpec {
      private static final long serialVersionUID = 1L;
      
      private String[] softwareUpdateUniqueId;
      private DVSManager.ScanOption option;
      
      public ScanSpecImpl() {
         /* default constructor */
      }
      /**
       * Keeps the ID array by reference, so the caller and this object share it.
       */
      public ScanSpecImpl(final String[] softwareUpdateUniqueId, final DVSManager.ScanOption option) {
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
         this.option = option;
      }
      public String[] getSoftwareUpdateUniqueId() {
         return this.softwareUpdateUniqueId;
      }
      public void setSoftwareUpdateUniqueId(final String[] softwareUpdateUniqueId) {
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
         
      }
      public DVSManager.ScanOption getOption() {
         return this.option;
      }
      /**
       * Replaces the option with no null check; a null option later prints as null in toString.
       */
      public void setOption(final DVSManager.ScanOption option) {
         this.option = option;
         
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.ScanSpecImpl").append(":\n");
         objString.append("softwareUpdateUniqueId").append(" = ");
         // The ID array prints in its default type-and-hash form, not as its elements.
         objString.append(softwareUpdateUniqueId).append(",\n");
         objString.append("option").append(" = ");
         // The option is shown only as class name and hex hashCode, so the option's feed URL does
         // not appear in this text.
         if (option == null) {
            objString.append("null");
         } else {
            objString.append(option.getClass().getName()).append('@').append(Integer.toHexString(option.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }
   
   /**
    * Like the scan option class, adds only its type; the feed URL lives in the base.
    */
   public static class StagingOptionImpl extends com.vmware.vim.binding.impl.integrity.DVSManager_Impl.OptionImpl implements DVSManager.StagingOption {
      private static final long serialVersionUID = 1L;
      
      public StagingOptionImpl() {
         /* default constructor */
      }
      public StagingOptionImpl(final String feedURL) {
         super(feedURL);
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.StagingOptionImpl").append(":\n");
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }

   }
   
   /**
    * Same shape as the scan spec, but its option field is typed to take a staging option instead
    * of a scan option.
    */
   public static class StagingSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DVSManager.StagingSpec {
      private static final long serialVersionUID = 1L;
      
      private String[] softwareUpdateUniqueId;
      private DVSManager.StagingOption option;
      
      public StagingSpecImpl() {
         /* default constructor */
      }
      public StagingSpecImpl(final String[] softwareUpdateUniqueId, final DVSManager.StagingOption option) {
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
         this.option = option;
      }
      public String[] getSoftwareUpdateUniqueId() {
         return this.softwareUpdateUniqueId;
      }
      public void setSoftwareUpdateUniqueId(final String[] softwareUpdateUniqueId) {
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
         
      }
      public DVSManager.StagingOption getOption() {
         return this.option;
      }
      public void setOption(final DVSManager.StagingOption option) {
         this.option = option;
         
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.StagingSpecImpl").append(":\n");
         objString.append("softwareUpdateUniqueId").append(" = ");
         objString.append(softwareUpdateUniqueId).append(",\n");
         objString.append("option").append(" = ");
         if (option == null) {
            objString.append("null");
         } else {
            objString.append(option.getClass().getName()).append('@').append(Integer.toHexString(option.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }
   
   /**
    * Third option subtype, the type a remediation spec's option field takes; it carries only the
    * inherited feed URL.
    */
   public static class RemediateOptionImpl extends com.vmware.vim.binding.impl.integrity.DVSManager_Impl.OptionImpl implements DVSManager.RemediateOption {
      private static final long serialVersionUID = 1L;
      
      public RemediateOptionImpl() {
         /* default constructor */
      }
      public RemediateOptionImpl(final String feedURL) {
         super(feedURL);
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.RemediateOptionImpl").append(":\n");
         objString.append("\ninherited from ").append(super.toString());

         return objString.toString();
      }

   }
   
   /**
    * Pairs the update IDs to remediate with one remediate option, mirroring the scan and staging
    * specs.
    */
   public static class RemediationSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DVSManager.RemediationSpec {
      private static final long serialVersionUID = 1L;
      
      private String[] softwareUpdateUniqueId;
      private DVSManager.RemediateOption option;
      
      public RemediationSpecImpl() {
         /* default constructor */
      }
      public RemediationSpecImpl(final String[] softwareUpdateUniqueId, final DVSManager.RemediateOption option) {
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
         this.option = option;
      }
      public String[] getSoftwareUpdateUniqueId() {
         return this.softwareUpdateUniqueId;
      }
      public void setSoftwareUpdateUniqueId(final String[] softwareUpdateUniqueId) {
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
         
      }
      public DVSManager.RemediateOption getOption() {
         return this.option;
      }
      public void setOption(final DVSManager.RemediateOption option) {
         this.option = option;
         
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.RemediationSpecImpl").append(":\n");
         objString.append("softwareUpdateUniqueId").append(" = ");
         objString.append(softwareUpdateUniqueId).append(",\n");
         objString.append("option").append(" = ");
         // As in the other specs, only the option's class and hashCode are printed, so its feed
         // URL is absent from this text.
         if (option == null) {
            objString.append("null");
         } else {
            objString.append(option.getClass().getName()).append('@').append(Integer.toHexString(option.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }
   
   /**
    * Reports the outcome for one update: its ID, status and result strings, any fault, and the ID
    * of a replacing update; all five may be null.
    */
   public static class UpdateComplianceStatusImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DVSManager.UpdateComplianceStatus {
      private static final long serialVersionUID = 1L;
      
      private String softwareUpdateUniqueId;
      private String status;
      private String result;
      private Exception fault;
      private String replacementUpdateUniqueId;
      
      public UpdateComplianceStatusImpl() {
         /* default constructor */
      }
      /**
       * Sets all five fields at once, with no check that the status, result and fault agree with
       * each other.
       */
      public UpdateComplianceStatusImpl(final String softwareUpdateUniqueId, final String status, final String result, final Exception fault, final String replacementUpdateUniqueId) {
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
         this.status = status;
         this.result = result;
         this.fault = fault;
         this.replacementUpdateUniqueId = replacementUpdateUniqueId;
      }
      public String getSoftwareUpdateUniqueId() {
         return this.softwareUpdateUniqueId;
      }
      public void setSoftwareUpdateUniqueId(final String softwareUpdateUniqueId) {
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
         
      }
      public String getStatus() {
         return this.status;
      }
      public void setStatus(final String status) {
         this.status = status;
         
      }
      public String getResult() {
         return this.result;
      }
      public void setResult(final String result) {
         this.result = result;
         
      }
      /**
       * Returns the stored exception object itself; it is held as data and never thrown by this
       * class.
       */
      public Exception getFault() {
         return this.fault;
      }
      public void setFault(final Exception fault) {
         this.fault = fault;
         
      }
      public String getReplacementUpdateUniqueId() {
         return this.replacementUpdateUniqueId;
      }
      public void setReplacementUpdateUniqueId(final String replacementUpdateUniqueId) {
         this.replacementUpdateUniqueId = replacementUpdateUniqueId;
         
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.UpdateComplianceStatusImpl").append(":\n");
         objString.append("softwareUpdateUniqueId").append(" = ");
         objString.append(softwareUpdateUniqueId).append(",\n");
         objString.append("status").append(" = ");
         objString.append(status).append(",\n");
         objString.append("result").append(" = ");
         objString.append(result).append(",\n");
         objString.append("fault").append(" = ");
         // The fault is printed as class name and hex hashCode, so its message and stack trace do
         // not appear in the text.
         if (fault == null) {
            objString.append("null");
         } else {
            // For example an exception whose hashCode is 4096 shows as its class name followed by
            // @1000.
            objString.append(fault.getClass().getName()).append('@').append(Integer.toHexString(fault.hashCode()));
         }
         objString.append(",\n");
         objString.append("replacementUpdateUniqueId").append(" = ");
         objString.append(replacementUpdateUniqueId).append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }
   
   /**
    * Links an array of update statuses to one managed entity; the entity is transient and is
    * serialized by reference through the custom writeObject and readObject below.
    */
   public static class UpdateComplianceStatusGroupImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DVSManager.UpdateComplianceStatusGroup {
      private static final long serialVersionUID = 1L;
      
      /**
       * Marked transient so default serialization skips the live entity object; writeObject sends
       * its reference instead.
       */
      private transient ManagedEntity entity;
      private DVSManager.UpdateComplianceStatus[] status;
      
      public UpdateComplianceStatusGroupImpl() {
         /* default constructor */
      }
      public UpdateComplianceStatusGroupImpl(final ManagedEntity entity, final DVSManager.UpdateComplianceStatus[] status) {
         // The entity is stored as given; it is only turned into a reference when this object is
         // serialized.
         this.entity = entity;
         this.status = status;
      }
      public ManagedEntity getEntity() {
         return this.entity;
      }
      public void setEntity(final ManagedEntity entity) {
         this.entity = entity;
         
      }
      public DVSManager.UpdateComplianceStatus[] getStatus() {
         return this.status;
      }
      public void setStatus(final DVSManager.UpdateComplianceStatus[] status) {
         this.status = status;
         
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.UpdateComplianceStatusGroupImpl").append(":\n");
         objString.append("entity").append(" = ");
         if (entity == null) {
            objString.append("null");
         } else {
            objString.append(entity.getClass().getName()).append('@').append(Integer.toHexString(entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("status").append(" = ");
         // The status array prints in its default type-and-hash form rather than listing each
         // status.
         objString.append(status).append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

      /**
       * Writes the default fields first, then one extra object: the entity's reference, or null
       * when there is no entity; readObject must read them in the same order.
       */
      private void writeObject(ObjectOutputStream stream) throws IOException {
         stream.defaultWriteObject();
         
         stream.writeObject((entity == null) ? null : entity._getRef());
      }
      
      /**
       * Reads the default fields first, then, only when the stream can resolve references, reads
       * the extra reference and turns it back into an entity.
       */
      private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
         stream.defaultReadObject();
         
         // On a stream that is not a MoRefResolver the written reference is left unread and entity
         // stays null, as transient fields are after deserialization.
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;
            moRef = (ManagedObjectReference) stream.readObject();
            // A null reference, written when entity was null, restores entity as null without
            // calling resolve.
            if (moRef == null) {
               this.entity = null;
            } else {
               // The resolver turns the reference into an object, which is cast to ManagedEntity;
               // a result of another type would throw ClassCastException.
               this.entity = (ManagedEntity)((MoRefResolver)stream).resolve(moRef);
            }
         }
      }
      
   }
   
   /**
    * Holds two independent arrays, operation IDs and update IDs; nothing here checks that they
    * match in length or order.
    */
   public static class UpdateComplianceStatusSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DVSManager.UpdateComplianceStatusSpec {
      private static final long serialVersionUID = 1L;
      
      private String[] operationId;
      private String[] softwareUpdateUniqueId;
      
      public UpdateComplianceStatusSpecImpl() {
         /* default constructor */
      }
      /**
       * Both arrays are kept by reference, not copied.
       */
      public UpdateComplianceStatusSpecImpl(final String[] operationId, final String[] softwareUpdateUniqueId) {
         this.operationId = operationId;
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
      }
      public String[] getOperationId() {
         return this.operationId;
      }
      public void setOperationId(final String[] operationId) {
         this.operationId = operationId;
         
      }
      public String[] getSoftwareUpdateUniqueId() {
         return this.softwareUpdateUniqueId;
      }
      public void setSoftwareUpdateUniqueId(final String[] softwareUpdateUniqueId) {
         this.softwareUpdateUniqueId = softwareUpdateUniqueId;
         
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.impl.integrity.DVSManager_Impl.UpdateComplianceStatusSpecImpl").append(":\n");
         objString.append("operationId").append(" = ");
         objString.append(operationId).append(",\n");
         objString.append("softwareUpdateUniqueId").append(" = ");
         objString.append(softwareUpdateUniqueId).append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

   }
   
}
