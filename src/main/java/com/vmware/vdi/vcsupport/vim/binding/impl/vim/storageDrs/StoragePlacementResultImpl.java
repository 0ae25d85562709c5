/*
 * Carries the outcome of a storage placement request: an array of recommendations, a DRS fault
 * object and a task reference, each with a getter and setter. Unlike the action class, the full
 * constructor passes nothing to the parent and only fills these three fields. toString lists the
 * fields in order and then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.storageDrs.StoragePlacementResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class StoragePlacementResultImpl extends StoragePlacementResult {
   private static final long serialVersionUID = 1L;

   /**
    * The array is stored and returned by reference, so later changes to its elements show through
    * the getter; null and an empty array are both accepted.
    */
   private Recommendation[] vim___recommendations;
   private DrsFaults vim___drsFault;
   private ManagedObjectReference vim___task;

   // Constructors
   public StoragePlacementResultImpl() {
   }

   public StoragePlacementResultImpl(Recommendation[] recommendations,
                                     DrsFaults drsFault,
                                     ManagedObjectReference task) {
      this.vim___recommendations = recommendations;
      this.vim___drsFault = drsFault;
      this.vim___task = task;
   }

   public Recommendation[] getRecommendations() {
      return vim___recommendations;
   }

   public void setRecommendations(Recommendation[] vim___recommendations) {
      this.vim___recommendations = vim___recommendations;
   }

   public DrsFaults getDrsFault() {
      return vim___drsFault;
   }

   public void setDrsFault(DrsFaults vim___drsFault) {
      this.vim___drsFault = vim___drsFault;
   }

   public ManagedObjectReference getTask() {
      return vim___task;
   }

   public void setTask(ManagedObjectReference vim___task) {
      this.vim___task = vim___task;
   }

   public java.lang.String toString() {
      StringBuilder sbuilder = new StringBuilder(120);
      sbuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.StoragePlacementResultImpl").append(":\n");

      sbuilder.append("recommendations").append(" = ");
      // An array is appended through Object.toString, so this prints the array's type name, '@'
      // and a hex hash rather than the recommendations themselves; a null array prints "null".
      sbuilder.append(vim___recommendations);
      sbuilder.append(",").append("\n");

      sbuilder.append("drsFault").append(" = ");
      if (vim___drsFault == null) {
         sbuilder.append("null");
      } else {
         // Fault and task print as class name, '@' and hex hashCode, the same form the action
         // class uses for its references.
         sbuilder.append(vim___drsFault.getClass().getName()).append("@").append(Integer.toHexString(vim___drsFault.hashCode()));
      }
      sbuilder.append(",").append("\n");

      sbuilder.append("task").append(" = ");
      if (vim___task == null) {
         sbuilder.append("null");
      } else {
         sbuilder.append(vim___task.getClass().getName()).append("@").append(Integer.toHexString(vim___task.hashCode()));
      }
      sbuilder.append("\n").append("inherited from ").append(super.toString());

      return sbuilder.toString();
   }
}
