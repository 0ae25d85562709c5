/*
 * Base issue record holding an int key, a text description and a Calendar timestamp. Each value is
 * a public field and also has a getter and setter that read and write that same field, so a change
 * made through either path is seen by the other. toString prints the three values in the order
 * listed in the propertyOrder annotation, then appends the parent's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("Issue")
@versionClass(version2.class)
@data
@propertyOrder({"key", "description", "time" })
public class Issue extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // With the no-argument constructor this stays 0, and description and time stay null until they
   // are set.
   public int key;
   public String description;
   public Calendar time;

   public Issue() {
      super();
   }

   // Calls the parent's no-argument constructor first, then assigns the three fields directly,
   // with no checks on the values.
   public Issue(
      int key,
      String description,
      Calendar time) {
      super();
      this.key = key;
      this.description = description;
      this.time = time;
   }

   @versionClass(version2.class)
   public int getKey() {
      return this.key;
   }

   @versionClass(version2.class)
   public void setKey(int key) {
      this.key = key;
   }

   @versionClass(version2.class)
   public String getDescription() {
      return this.description;
   }

   @versionClass(version2.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version2.class)
   public Calendar getTime() {
      return this.time;
   }

   @versionClass(version2.class)
   public void setTime(Calendar time) {
      this.time = time;
   }

   @Override
   public String toString() {
      // A null description or time is appended as the word null, and time uses the Calendar's own
      // toString. For example, key 7, description "disk full" and a null time give "key = 7,",
      // "description = disk full," and "time = null" on separate lines before "inherited from".
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vim.binding.eam.issue.Issue");
      buf.append(":\n");
      buf.append("key = ");
      buf.append(this.key);
      buf.append(",\n");
      buf.append("description = ");
      buf.append(this.description);
      buf.append(",\n");
      buf.append("time = ");
      buf.append(this.time);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
