/*
 * Links one PlacementSubject to one PlacementHub. The constructor stores both references as given,
 * and the setters replace either one on its own, so an assignment may hold a subject with a null
 * hub or the reverse. toString prints both sides by class name and hex hash, then the
 * DynamicDataImpl text after an "inherited from" label.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.placement.PlacementSubject;
import com.vmware.vim.binding.pbm.placement.SubjectAssignment;

public class SubjectAssignmentImpl extends DynamicDataImpl implements SubjectAssignment {
   private static final long serialVersionUID = 1L;

   private PlacementSubject subject;

   private PlacementHub hub;

   public SubjectAssignmentImpl() {
   }

   /**
    * Neither argument is checked. Passing the same hub object to many assignments shares that one
    * instance among them.
    */
   public SubjectAssignmentImpl(PlacementSubject subject, PlacementHub hub) {
      this.subject = subject;
      this.hub = hub;
   }

   /**
    * get the value of property <code>subject</code>.
    */
   public PlacementSubject getSubject() {
      return subject;
   }

   /**
    * Set the value of property <code>subject</code>.
    *
    * @param subject
    *           the new value to set
    */
   public void setSubject(PlacementSubject subject) {
      this.subject = subject;
   }

   /**
    * get the value of property <code>hub</code>.
    */
   public PlacementHub getHub() {
      return hub;
   }

   /**
    * Set the value of property <code>hub</code>.
    *
    * @param hub
    *           the new value to set
    */
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size, and StringBuilder grows once the class name,
      // field lines and inherited text run past it.
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.SubjectAssignmentImpl");
      result.append(":\n");
      result.append("subject = ");
      if (subject == null) {
         result.append("null");
      } else {
         result.append(subject.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(subject.hashCode()));
      }
      result.append(",\n");
      result.append("hub = ");
      // This check is needed because calling getClass() on a null hub would throw
      // NullPointerException.
      if (hub == null) {
         result.append("null");
      } else {
         result.append(hub.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(hub.hashCode()));
      }
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
