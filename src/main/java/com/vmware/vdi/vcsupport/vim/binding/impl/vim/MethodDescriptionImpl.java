package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MethodDescription;
import com.vmware.vim.binding.evdatix.MethodName;

/** <p>Description of a method, keyed by its <i>MethodName</i>.</p> */
public class MethodDescriptionImpl extends MethodDescription {
   private static final long serialVersionUID = 1L;
   private MethodName key;

   public MethodDescriptionImpl() {
   }

   public MethodDescriptionImpl(String label, String summary, MethodName key) {
      // Label and summary are held by DescriptionImpl. Only the key is stored here.
      super(label, summary, key);
      this.key = key;
   }

   /** <p>The full method name identifying the method. </p> */
   public MethodName getKey() {
      return this.key;
   }

   /** @see #getKey() */
   public void setKey(MethodName key)  {
      this.key = key;
   }
 

   /** This method generates an English language representation of the data in
     * this object.
     */
   public String toString() {
      // The key prints through MethodName's own toString, or as "null" when unset. The superclass
      // text follows after "inherited from".
      StringBuilder buf = new StringBuilder(40)
         .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.MethodDescriptionImpl")
         .append(":\n").append("key = ").append(this.key).append("\n")
         .append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
