/*
 * Carries eight status values as public fields: a phase, a progress percentage, a message, a
 * success flag, an error, an update counter, a task id and a VM reference. Every field has a
 * getter and a setter, and the annotations supply wire names, order and optional flags. The three
 * primitives (progressPct, success, updateCounter) can never be null and default to 0, false and
 * 0, while the other five may be null. toString renders every field in the same indented layout as
 * the other data objects.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list matches the field declarations, the full constructor and toString; a new
 * field has to be placed consistently in all four.
 */
@versionClass(version11.class)
@wsdlName("VsanVcsaDeploymentProgress")@data@propertyOrder({ "phase", "progressPct", "message", "success", "error", "updateCounter", "taskId", "vm" })
public class VsanVcsaDeploymentProgress extends DynamicDataImpl {

	private static final long serialVersionUID = 1L;

	
	public String phase;
	
	// A plain long with no range check, so the setter accepts negative values or values above 100.
	public long progressPct;
	
	public String message;
	
	// A primitive, so "not yet known" cannot be told apart from false; a new instance starts as
	// false.
	public boolean success;
	
	public Exception error;
	
	// Only the constructor and setter change this value; nothing in this class increments it.
	public long updateCounter;
	
	public String taskId;
	
	public ManagedObjectReference vm;
	
   

    // After this constructor, phase, message, error, taskId and vm are null, progressPct and
    // updateCounter are 0, and success is false.
    public VsanVcsaDeploymentProgress() {
    }

    public VsanVcsaDeploymentProgress(String phase, long progressPct, String message,
            boolean success, Exception error, long updateCounter, String taskId,
            ManagedObjectReference vm) {
        this.phase = phase;
        this.progressPct = progressPct;
        this.message = message;
        this.success = success;
        this.error = error;
        this.updateCounter = updateCounter;
        this.taskId = taskId;
        this.vm = vm;
    }

    @versionClass(version11.class)
    public String getPhase() {
        return this.phase;
    }

    @versionClass(version11.class)
    public void setPhase(String phase) {
        this.phase = phase;
    }

    @versionClass(version11.class)
    public long getProgressPct() {
        return this.progressPct;
    }

    @versionClass(version11.class)
    public void setProgressPct(long progressPct) {
        this.progressPct = progressPct;
    }

    @versionClass(version11.class)
    public String getMessage() {
        return this.message;
    }

    @versionClass(version11.class)
    public void setMessage(String message) {
        this.message = message;
    }

    // A primitive boolean uses the "is" getter name; it is the only getter for this field.
    @versionClass(version11.class)
    public boolean isSuccess() {
        return this.success;
    }

    @versionClass(version11.class)
    public void setSuccess(boolean success) {
        this.success = success;
    }

    // The optional error may be null, and toString checks for that before formatting it.
    @optional
    @versionClass(version11.class)
    public Exception getError() {
        return this.error;
    }

    @optional
    @versionClass(version11.class)
    public void setError(Exception error) {
        this.error = error;
    }

    @versionClass(version11.class)
    public long getUpdateCounter() {
        return this.updateCounter;
    }

    @versionClass(version11.class)
    public void setUpdateCounter(long updateCounter) {
        this.updateCounter = updateCounter;
    }

    @optional
    @versionClass(version11.class)
    public String getTaskId() {
        return this.taskId;
    }

    @optional
    @versionClass(version11.class)
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    // The tag names VirtualMachine as the reference type, but the setter stores any reference
    // unchecked.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version11.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version11.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }    

    
	// Same layout as the other data objects. Primitives are appended directly, so a progressPct of
	// 40 and a success of false print as "progressPct = 40" and "success = false".
	public String toString() {
	   StringBuilder objString = new StringBuilder(400); 
	   objString.append("(vim.vsan.VsanVcsaDeploymentProgress) {\n");

	   objString.append("   ");
	   objString.append("dynamicType = ");
	   objString.append(this.getDynamicType());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("dynamicProperty = ");
	   // A null array prints as "null"; otherwise each element goes on its own line, with commas
	   // after every element but the last.
	   if(this.getDynamicProperty() == null) {
	      objString.append("null");
	   } else {
	      objString.append("(evdatix.DynamicProperty) [\n");
	      for(int i = 0; i < this.getDynamicProperty().length; i++) {
	         objString.append("      ");
	         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
	         if(i < this.getDynamicProperty().length - 1)
	            objString.append(",");
	         objString.append("\n");
	      }
	      objString.append("   ");
	      objString.append("]");
	   }
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("phase = ");
	   objString.append(this.getPhase());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("progressPct = ");
	   objString.append(this.getProgressPct());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("message = ");
	   objString.append(this.getMessage());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("success = ");
	   objString.append(this.isSuccess());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("error = ");
	   // A non-null exception prints as its own toString text, indented as a nested block.
	   if(this.getError() == null) {
	      objString.append("null");
	   } else {
	      objString.append(StringUtil.indent("" + this.getError(), false));
	   }
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("updateCounter = ");
	   objString.append(this.getUpdateCounter());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("taskId = ");
	   objString.append(this.getTaskId());
	   objString.append(",\n");

	   objString.append("   ");
	   objString.append("vm = ");
	   if(this.getVm() == null) {
	      objString.append("null");
	   } else {
	      objString.append(StringUtil.indent("" + this.getVm(), false));
	   }
	   // vm is the last field, so no comma follows it before the closing brace.
	   objString.append("\n}");
	   return objString.toString();

	}
 
}
