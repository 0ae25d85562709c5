/*
 * Pairs a placement subject with an array of requirements for it. Values come in through the
 * two-argument constructor or the setters and are returned as stored, with the array shared rather
 * than copied. toString renders the subject as class name and hex hash, the array in its default
 * form, and then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.PlacementSubject;
import com.vmware.vim.binding.pbm.placement.Requirement;
import com.vmware.vim.binding.pbm.placement.SubjectRequirement;

public class SubjectRequirementImpl extends SubjectRequirement {

   private static final long serialVersionUID = 1L;

   private PlacementSubject subject;
   private Requirement[] requirement;

   public SubjectRequirementImpl()
   {
   }

   /**
    * Either argument may be null, and nothing is checked.
    */
   public SubjectRequirementImpl(
      PlacementSubject subject,
      Requirement[] requirement)
   {
      this.subject = subject;
      this.requirement = requirement;
   }

   public PlacementSubject getSubject()
   {
      return this.subject;
   }

   public void setSubject(PlacementSubject subject)
   {
      this.subject = subject;
   }

   public Requirement[] getRequirement()
   {
      return this.requirement;
   }

   public void setRequirement(Requirement[] requirement)
   {
      this.requirement = requirement;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.SubjectRequirementImpl");
      builder.append(":\n");
      builder.append("subject = ");
      if (this.subject == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(this.subject.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.subject.hashCode()));
      }
      builder.append(",\n");
      builder.append("requirement = ");
      // A null array appends null, while a non-null one appends its type-and-hash form, not its
      // requirements.
      builder.append(this.requirement);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
