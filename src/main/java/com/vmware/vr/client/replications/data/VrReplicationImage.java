/*
 * Describes one replication image either by id and test-bubble flag or, in its failure form, by an
 * Exception. The one-argument constructor builds the failure form and the two-argument one the
 * success form, and validate checks the id only when no error is held.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

public class VrReplicationImage implements DrData {
   private String _id;
   private boolean _testBubbleImage;
   /**
    * Non-null marks this object as a failure result, which lets _id stay null.
    */
   private Exception _error;

   public VrReplicationImage() {
   }

   public VrReplicationImage(Exception error) {
      _error = error;
   }

   public VrReplicationImage(String id, boolean isTestBubbleImage) {
      _id = id;
      _testBubbleImage = isTestBubbleImage;
   }

   public String getId() {
      return _id;
   }

   public void setId(String id) {
      this._id = id;
   }

   public boolean isTestBubbleImage() {
      return _testBubbleImage;
   }

   public void setTestBubbleImage(boolean testBubbleImage) {
      this._testBubbleImage = testBubbleImage;
   }

   public Exception getError() {
      return _error;
   }

   public void setError(Exception error) {
      this._error = error;
   }

   public void validate() {
      // With an error set the id is never checked, e.g. new VrReplicationImage(ex).validate()
      // passes although _id is null.
      if (_error == null) {
         // Throws IllegalArgumentException for a null or zero-length id.
         Validate.notEmpty(_id, "id");
      }
   }

   @Override
   public String toString() {
      return "VrReplicationImage {" +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_id = ", _id), false) + "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_testBubbleImage = ",
                                                           _testBubbleImage), false) +
             "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_error = ", _error),
                                     false) +
             "\n}";
   }
}
