/*
 * Holds one entity's start and stop settings as a data object with nine public fields. Callers can
 * fill the fields through the full constructor, through the setters, or by direct assignment, and
 * read them back through the getters. Every accessor reads or writes exactly one field, and
 * nothing validates a value or links one field to another. toString lists the fields in the
 * declared property order and then appends the superclass text.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The propertyOrder list names the nine fields in the same sequence as the field declarations, the
 * full constructor's parameters and the toString output.
 */
@versionClass(version5.class)
@wsdlName("VAppEntityConfigInfo")
@data
@propertyOrder({
   "key",
   "tag",
   "startOrder",
   "startDelay",
   "waitingForGuest",
   "startAction",
   "stopDelay",
   "stopAction",
   "destroyWithParent",
})
@SuppressWarnings({"all", "unchecked"})
    
public class EntityConfigInfo extends DynamicDataImpl
{
                        
    // Java compares this fixed serialization version when deserializing, so a stream written with
    // a different value is rejected.
    private static final long serialVersionUID = 1L;
                                    
   // key refers to the entity these settings belong to; its getter and setter carry a
   // managedObjectType marker naming ManagedEntity.
   public ManagedObjectReference key;
   public String tag;
   // The numeric and boolean fields use wrapper types, so null means unset and stays distinct from
   // 0 or false; toString prints such a null as the text "null".
   public Integer startOrder;
   public Integer startDelay;
   public Boolean waitingForGuest;
   // startAction and stopAction are plain Strings, and nothing in this class converts them to the
   // Action enum or checks them against it.
   public String startAction;
   public Integer stopDelay;
   public String stopAction;
   public Boolean destroyWithParent;
    
   // constructors    
   public EntityConfigInfo()
   {
   }
    
   
   // Stores each argument exactly as given, with no copying or null checks; the no-argument
   // constructor leaves all nine fields null.
   public EntityConfigInfo( 
        final ManagedObjectReference key, 
        final String tag, 
        final Integer startOrder, 
        final Integer startDelay, 
        final Boolean waitingForGuest, 
        final String startAction, 
        final Integer stopDelay, 
        final String stopAction, 
        final Boolean destroyWithParent)
   {
      this.key = key;
      this.tag = tag;
      this.startOrder = startOrder;
      this.startDelay = startDelay;
      this.waitingForGuest = waitingForGuest;
      this.startAction = startAction;
      this.stopDelay = stopDelay;
      this.stopAction = stopAction;
      this.destroyWithParent = destroyWithParent;
   }
   
       
    // No field in this class has the Action type, so its constants appear in startAction or
    // stopAction only if a caller stores their names there.
    @versionClass(version5.class)
    @wsdlName("VAppAutoStartAction")
                                    
                
    
                
    public static enum Action
    {
        /** no action specified */
        none,
        /** power on the vm */
        powerOn,
        /** power off the vm */
        powerOff,
        /** shutdown the guest */
        guestShutdown,
        /** suspend the vm */
        suspend;    
    }
   // Each getter and setter pair in this class carries identical annotations.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @optional @versionClass(version5.class)
   public ManagedObjectReference getKey() {
      return this.key;
   }   
   
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @optional @versionClass(version5.class)
   public void setKey(ManagedObjectReference key) { 
      this.key=key;
   }
   
   @optional @versionClass(version5.class)
   public String getTag() {
      return this.tag;
   }   
   
   @optional @versionClass(version5.class)
   public void setTag(String tag) { 
      this.tag=tag;
   }
   
   @optional @versionClass(version5.class)
   public Integer getStartOrder() {
      return this.startOrder;
   }   
   
   @optional @versionClass(version5.class)
   public void setStartOrder(Integer startOrder) { 
      this.startOrder=startOrder;
   }
   
   @optional @versionClass(version5.class)
   public Integer getStartDelay() {
      return this.startDelay;
   }   
   
   @optional @versionClass(version5.class)
   public void setStartDelay(Integer startDelay) { 
      this.startDelay=startDelay;
   }

   // isWaitingForGuest and getWaitingForGuest return the same field, and only the is-form is
   // marked deprecated.
   @Deprecated @optional @versionClass(version5.class)
   public Boolean isWaitingForGuest() {
      return this.waitingForGuest;
   }   
   
   @optional @versionClass(version5.class)
   public Boolean getWaitingForGuest() {
      return this.waitingForGuest;
   }   
   
   @optional @versionClass(version5.class)
   public void setWaitingForGuest(Boolean waitingForGuest) { 
      this.waitingForGuest=waitingForGuest;
   }
   
   @optional @versionClass(version5.class)
   public String getStartAction() {
      return this.startAction;
   }   
   
   @optional @versionClass(version5.class)
   public void setStartAction(String startAction) { 
      this.startAction=startAction;
   }
   
   @optional @versionClass(version5.class)
   public Integer getStopDelay() {
      return this.stopDelay;
   }   
   
   @optional @versionClass(version5.class)
   public void setStopDelay(Integer stopDelay) { 
      this.stopDelay=stopDelay;
   }
   
   @optional @versionClass(version5.class)
   public String getStopAction() {
      return this.stopAction;
   }   
   
   @optional @versionClass(version5.class)
   public void setStopAction(String stopAction) { 
      this.stopAction=stopAction;
   }
   
   // destroyWithParent is the only property versioned to version6 instead of version5, and all
   // three of its accessors are marked deprecated.
   @Deprecated @optional @versionClass(version6.class)
   public Boolean isDestroyWithParent() {
      return this.destroyWithParent;
   }   
   
   @Deprecated @optional @versionClass(version6.class)
   public Boolean getDestroyWithParent() {
      return this.destroyWithParent;
   }   
   
   @Deprecated @optional @versionClass(version6.class)
   public void setDestroyWithParent(Boolean destroyWithParent) { 
      this.destroyWithParent=destroyWithParent;
   }
   
   // Builds a multi-line "name = value," listing and ends it with the superclass text; 360 is only
   // the starting capacity, and the builder grows if the text runs longer.
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(360);
      objString.append(EntityConfigInfo.class.getCanonicalName());
      objString.append(":\n");
      objString.append("key = ");
            // The null check is needed because calling getClass on a null key would throw
            // NullPointerException.
            if( this.key == null ) {
         objString.append("null");
      } else {
         // Prints the reference as its class name, '@' and its hashCode in hex rather than its own
         // toString; a hashCode of 255, for example, ends the text in "@ff".
         objString.append(key.getClass().getName()).append('@').append(Integer.toHexString(key.hashCode()));
      }
      objString.append(",\n");
   
      objString.append("tag = ");
            objString.append(this.tag);
      objString.append(",\n");
   
      objString.append("startOrder = ");
            objString.append(this.startOrder);
      objString.append(",\n");
   
      objString.append("startDelay = ");
            objString.append(this.startDelay);
      objString.append(",\n");
   
      objString.append("waitingForGuest = ");
            objString.append(this.waitingForGuest);
      objString.append(",\n");
   
      objString.append("startAction = ");
            objString.append(this.startAction);
      objString.append(",\n");
   
      objString.append("stopDelay = ");
            objString.append(this.stopDelay);
      objString.append(",\n");
   
      objString.append("stopAction = ");
            objString.append(this.stopAction);
      objString.append(",\n");
   
      // The last field gets no trailing comma; "inherited from" and the superclass string follow
      // on a new line.
      objString.append("destroyWithParent = ");
            objString.append(this.destroyWithParent);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
