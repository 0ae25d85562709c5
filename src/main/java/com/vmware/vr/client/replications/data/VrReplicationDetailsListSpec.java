package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

/**
 * Paging request for replication details in one direction, either incoming (target side) or
 * outgoing (source side).
 */
public class VrReplicationDetailsListSpec implements DrData {

   /**
    * Page to retrieve.Starting page is {@code 0}
    */
   private int _page;

   /**
    * Page size to retrieve
    */
   private int _pageSize;

   /**
    * Defines if the call should retrieve data for incoming replications as target site or
    * outcoming replications as source site. Incoming {@code true} and outcoming is {@code false}.
    */
   private boolean _incoming;

   /**
    * Defining if SRM is available
    */
   private boolean _srmAvailable;

   /**
    * Throws IllegalArgumentException if the page or page size is negative. Zero passes for both,
    * so a page size of 0 is valid here, and page 0 is the first page.
    */
   public void validate() {
      Validate.isTrue(_page >= 0 && _pageSize >= 0);
   }

   public VrReplicationDetailsListSpec() {
   }

   /**
    * Leaves the SRM-available flag false; it has to be set separately.
    */
   public VrReplicationDetailsListSpec(int page, int pageSize, boolean incoming) {
      _page = page;
      _pageSize = pageSize;
      _incoming = incoming;
   }

   public int getPage() {
      return _page;
   }

   public void setPage(int page) {
      this._page = page;
   }

   public int getPageSize() {
      return _pageSize;
   }

   public void setPageSize(int pageSize) {
      this._pageSize = pageSize;
   }

   public boolean isIncoming() {
      return _incoming;
   }

   public void setIncoming(boolean incoming) {
      this._incoming = incoming;
   }

   public boolean isSrmAvailable() {
      return _srmAvailable;
   }

   public void setSrmAvailable(boolean srmAvailable) {
      this._srmAvailable = srmAvailable;
   }

   @Override
   public String toString() {
      return    "VrReplicationDetailsListSpec {"
                +
                // _page
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_page = ",
                         _page), false) + ","
                +
                // _pageSize
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_pageSize = ",
                         _pageSize), false) + ","
                +
                // _incoming
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_incoming = ",
                         _incoming), false) + ","
                +
                // _srmAvailable
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_srmAvailable = ",
                         _srmAvailable), false) + "\n}";
   }
}
