/*
 * Associates a principal and an owner tag with an array of SSL thumbprint strings in a mutable
 * bean; constructors and setters store the given references directly and getters return them, so
 * nothing is normalized or checked.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SslThumbprintInfo;

public class SslThumbprintInfoImpl extends SslThumbprintInfo {
   private static final long serialVersionUID = 1L;

   private String principal;
   private String ownerTag;
   private String[] sslThumbprints;

   public SslThumbprintInfoImpl()
   {
      super();
   }

   /**
    * Any argument may be null; this form is equivalent to the no-argument constructor followed by
    * the three setters.
    */
   public SslThumbprintInfoImpl(String principal, String ownerTag,
      String[] sslThumbprints)
   {
      super();
      this.principal = principal;
      this.ownerTag = ownerTag;
      this.sslThumbprints = sslThumbprints;
   }

   public String getPrincipal()
   {
      return this.principal;
   }

   public void setPrincipal(String principal)
   {
      this.principal = principal;
   }

   public String getOwnerTag()
   {
      return this.ownerTag;
   }

   public void setOwnerTag(String ownerTag)
   {
      this.ownerTag = ownerTag;
   }

   public String[] getSslThumbprints()
   {
      return this.sslThumbprints;
   }

   public void setSslThumbprints(String[] sslThumbprints)
   {
      this.sslThumbprints = sslThumbprints;
   }

   public String toString()
   {
      final StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SslThumbprintInfoImpl").append(":\n");
      sb.append("principal = ").append(principal).append(",\n");
      sb.append("ownerTag = ").append(ownerTag).append(",\n");
      // The thumbprint array prints as type and identity hash, so the individual thumbprint
      // strings do not appear in this output.
      sb.append("sslThumbprints = ").append(sslThumbprints);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
