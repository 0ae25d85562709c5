package com.vmware.vim.srs.query;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;

import java.util.List;

/**
 * Report query's interface.
 */
public interface ReportQuery {
   /**
    * Value of getTopN() that marks a query as not a top N query. Interface fields are implicitly
    * public static final, and ReportQueryBean starts every query with this value.
    */
   final int NOT_A_TOP_N = 0;

   /**
    * Get the {@link ManagedObject}'s on which the query is executed.
    *
    * @return the list of {@link ManagedObjectReference} s on which the query is
    *         executed or empty list if the query is executed on all
    *         {@link ManagedObject}'s.
    */
   List<ManagedObjectReference> getManagedObjectReferences();

   /**
    * Gets the report's descriptor to be used for the query's execution.
    *
    * @return {@link ReportDescriptor} object.
    */
   ReportDescriptor getReportDescriptor();

   /**
    * Gets the modifier that specifies the number of top metrics.
    *
    * @return the number of top metrics of 0 if this isn't a top N query;
    */
   int getTopN();

   /**
    * Accepts the specified report query visitor.
    */
   void accept(ReportQueryVisitor visitor) throws ReportException;

   /**
    * Get the {@link ManagedObject}'s on which the query is executed.
    *
    * @return the {@link ManagedObjectReference} on which the query is executed.
    */
   ManagedObjectReference getManagedObjectReference();

   /**
    * The entity the report is about, in the binding API's form.
    */
   ManagedEntityProperties getManagedEntityProperties();

   /**
    * The entities the query is executed on, with their properties (the same entities as
    * {@link #getManagedObjectReferences()}).
    */
   List<ManagedEntityProperties> getManagedObjectsProperties();
}
