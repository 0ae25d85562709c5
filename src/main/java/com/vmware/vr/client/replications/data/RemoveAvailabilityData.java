/*
 * Carries the flags the client uses to decide whether a "Remove" operation can be offered:
 * permission, authentication to the remote site, peer availability, whether replicated disks can
 * be retained, and a compatibility flag, plus a list of test images. It is a plain DrData bean.
 * Each flag starts as false and the image list as null until its setter runs. The fields are
 * independent, and no setter reads or changes another field, so callers must set every flag they
 * rely on.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.List;

public class RemoveAvailabilityData implements DrData {
   /** True, if user has "Remove" permission */
   private boolean _privileged;
   /** True, if session is authenticated to the remote site */
   private boolean _authenticated;
   /** True, if remote site is available */
   private boolean _peerAvailable;
   /** True, if the replicated disks can be retained */
   private boolean _retainDisksAvailable;
   /**
    * Read through isV14Compatible and written through setV14Compatible, whose names drop the
    * leading "is" of this field.
    */
   @SuppressWarnings("unused")
   private boolean _isV14Compatible;
   /**
    * Null until setTestImages is called; the setter stores the caller's list reference and the
    * getter returns that same reference, so later changes to the list show up here.
    */
   private List<GroupImageKeyValue> _testImages;

   @SuppressWarnings("unused")
   public boolean isPrivileged() {
      return _privileged;
   }
   public void setPrivileged(boolean privileged) {
      _privileged = privileged;
   }
   public boolean isAuthenticated() {
      return _authenticated;
   }
   public void setAuthenticated(boolean authenticated) {
      _authenticated = authenticated;
   }
   public boolean isPeerAvailable() {
      return _peerAvailable;
   }
   public void setPeerAvailable(boolean peerAvailable) {
      _peerAvailable = peerAvailable;
   }

   /**
    * @return true, if the replicated disks can be retained
    */
   public boolean isRetainDisksAvailable(){
      return _retainDisksAvailable;
   }

   public void setRetainDisksAvailable(boolean retainDisksAvailable) {
      this._retainDisksAvailable = retainDisksAvailable;
   }

   @SuppressWarnings("unused")
   public boolean isV14Compatible(){
      return _isV14Compatible;
   }
   public void setV14Compatible(boolean isV14Compatible) {
      this._isV14Compatible = isV14Compatible;
   }
   public List<GroupImageKeyValue> getTestImages() {
      return _testImages;
   }
   public void setTestImages(List<GroupImageKeyValue> testImages) {
      _testImages = testImages;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // Writes one line per field in declaration order, each after a newline, with commas between
      // entries but none after the last; a new field must be added here by hand.
      sb.append("RemoveAvailabilityData {")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_privileged = ", _privileged), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_authenticated = ", _authenticated), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_peerAvailable = ", _peerAvailable), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_retainDisksAvailable = ", _retainDisksAvailable), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isV14Compatible = ", _isV14Compatible), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_testImages = ", _testImages), false))
         .append("\n}");

      return sb.toString();
   }
}
