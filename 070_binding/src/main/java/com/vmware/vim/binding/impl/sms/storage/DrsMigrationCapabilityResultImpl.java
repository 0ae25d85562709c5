/*
 * Holds the result of a migration capability check as two arrays of DatastorePair: recommended
 * pairs and non-recommended pairs. Both arrays are stored and returned by reference through the
 * constructor, setters and getters. The class does not relate the two arrays to each other or look
 * at their elements. toString lists the two fields and then the superclass text.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.DatastorePair;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResult;

public
class DrsMigrationCapabilityResultImpl
   extends    DynamicDataImpl
   implements DrsMigrationCapabilityResult
{
   //
   // Serial version UID
   //
   private static final long serialVersionUID = 1L;

   //
   // Property declaration section
   //
   private DatastorePair[] recommendedDatastorePair;
   private DatastorePair[] nonRecommendedDatastorePair;

   //
   // Constructor section
   //
   public
   DrsMigrationCapabilityResultImpl()
   {
   }

   /**
    * Either array may be null or empty, and both are kept exactly as passed.
    */
   public
   DrsMigrationCapabilityResultImpl(
      final DatastorePair[] recommendedDatastorePair,
      final DatastorePair[] nonRecommendedDatastorePair
      )
   {
      this.recommendedDatastorePair    = recommendedDatastorePair;
      this.nonRecommendedDatastorePair = nonRecommendedDatastorePair;
   }

   //
   // Property Access section
   //
   @Override
   public DatastorePair[]
   getRecommendedDatastorePair()
   {
      // Returns the stored array itself, so edits to its elements by a caller change this result
      // object too.
      return this.recommendedDatastorePair;
   }

   @Override
   public void
   setRecommendedDatastorePair(
      final DatastorePair[] recommendedDatastorePair
      )
   {
      this.recommendedDatastorePair = recommendedDatastorePair;
   }

   @Override
   public DatastorePair[]
   getNonRecommendedDatastorePair()
   {
      return this.nonRecommendedDatastorePair;
   }

   @Override
   public void
   setNonRecommendedDatastorePair(
      final DatastorePair[] nonRecommendedDatastorePair
      )
   {
      this.nonRecommendedDatastorePair = nonRecommendedDatastorePair;
   }

   /**
    * Build string for <code>DrsMigrationCapabilityResultImpl</code> properties.
    */
   @Override
   public String
   toString()
   {
      // 80 is only the starting capacity; the builder grows as needed.
      final StringBuilder
         objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.sms.storage.DrsMigrationCapabilityResultImpl");
      objString.append(":\n");
      objString.append("recommendedDatastorePair = ");
      // The array is appended through String.valueOf, which gives its type and identity hash, not
      // the pairs inside; a null array prints null.
      objString.append(this.recommendedDatastorePair);
      objString.append(",\n");
      objString.append("nonRecommendedDatastorePair = ");
      objString.append(this.nonRecommendedDatastorePair);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
