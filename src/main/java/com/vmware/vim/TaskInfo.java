package com.vmware.vim;

/**
 * The state of a task.
 */
public class TaskInfo extends DynamicData implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private String key;
   private ManagedObjectReference task;
   private String name;
   private String descriptionId;
   private ManagedObjectReference entity;
   private String entityName;
   private ManagedObjectReference[] locked;
   private TaskInfoState state;
   private Boolean cancelled;
   private Boolean cancelable;
   private LocalizedMethodFault error;
   private Object result;
   private Integer progress;
   private java.util.Calendar queueTime;
   private java.util.Calendar startTime;
   private java.util.Calendar completeTime;
   private Integer eventChainId;
   private String changeTag;
   private String parentTaskKey;
   private String rootTaskKey;
   private String activationId;

   public TaskInfo() {
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public ManagedObjectReference getTask() {
      return task;
   }

   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescriptionId() {
      return descriptionId;
   }

   public void setDescriptionId(String descriptionId) {
      this.descriptionId = descriptionId;
   }

   public ManagedObjectReference getEntity() {
      return entity;
   }

   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   public String getEntityName() {
      return entityName;
   }

   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   public ManagedObjectReference[] getLocked() {
      return locked;
   }

   public void setLocked(ManagedObjectReference[] locked) {
      this.locked = locked;
   }

   public ManagedObjectReference getLocked(int i) {
      return locked[i];
   }

   public void setLocked(int i, ManagedObjectReference value) {
      this.locked[i] = value;
   }

   public TaskInfoState getState() {
      return state;
   }

   public void setState(TaskInfoState state) {
      this.state = state;
   }

   public Boolean getCancelled() {
      return cancelled;
   }

   public void setCancelled(Boolean cancelled) {
      this.cancelled = cancelled;
   }

   public Boolean getCancelable() {
      return cancelable;
   }

   public void setCancelable(Boolean cancelable) {
      this.cancelable = cancelable;
   }

   public LocalizedMethodFault getError() {
      return error;
   }

   public void setError(LocalizedMethodFault error) {
      this.error = error;
   }

   public Object getResult() {
      return result;
   }

   public void setResult(Object result) {
      this.result = result;
   }

   public Integer getProgress() {
      return progress;
   }

   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   public java.util.Calendar getQueueTime() {
      return queueTime;
   }

   public void setQueueTime(java.util.Calendar queueTime) {
      this.queueTime = queueTime;
   }

   public java.util.Calendar getStartTime() {
      return startTime;
   }

   public void setStartTime(java.util.Calendar startTime) {
      this.startTime = startTime;
   }

   public java.util.Calendar getCompleteTime() {
      return completeTime;
   }

   public void setCompleteTime(java.util.Calendar completeTime) {
      this.completeTime = completeTime;
   }

   public Integer getEventChainId() {
      return eventChainId;
   }

   public void setEventChainId(Integer eventChainId) {
      this.eventChainId = eventChainId;
   }

   public String getChangeTag() {
      return changeTag;
   }

   public void setChangeTag(String changeTag) {
      this.changeTag = changeTag;
   }

   public String getParentTaskKey() {
      return parentTaskKey;
   }

   public void setParentTaskKey(String parentTaskKey) {
      this.parentTaskKey = parentTaskKey;
   }

   public String getRootTaskKey() {
      return rootTaskKey;
   }

   public void setRootTaskKey(String rootTaskKey) {
      this.rootTaskKey = rootTaskKey;
   }

   public String getActivationId() {
      return activationId;
   }

   public void setActivationId(String activationId) {
      this.activationId = activationId;
   }

   private static final org.apache.axis.description.TypeDesc typeDesc =
         new org.apache.axis.description.TypeDesc(TaskInfo.class, true);

   static {
      typeDesc.setXmlType(new javax.xml.namespace.QName("urn:vim25", "TaskInfo"));
      org.apache.axis.description.ElementDesc key_ = new org.apache.axis.description.ElementDesc();
      key_.setFieldName("key");
      key_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "key"));
      key_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      key_.setMinOccurs(0);
      key_.setNillable(false);
      typeDesc.addFieldDesc(key_);
      org.apache.axis.description.ElementDesc task_ = new org.apache.axis.description.ElementDesc();
      task_.setFieldName("task");
      task_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "task"));
      task_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      task_.setMinOccurs(0);
      task_.setNillable(false);
      typeDesc.addFieldDesc(task_);
      org.apache.axis.description.ElementDesc name_ = new org.apache.axis.description.ElementDesc();
      name_.setFieldName("name");
      name_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "name"));
      name_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      name_.setMinOccurs(0);
      name_.setNillable(false);
      typeDesc.addFieldDesc(name_);
      org.apache.axis.description.ElementDesc descriptionId_ = new org.apache.axis.description.ElementDesc();
      descriptionId_.setFieldName("descriptionId");
      descriptionId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "descriptionId"));
      descriptionId_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      descriptionId_.setMinOccurs(0);
      descriptionId_.setNillable(false);
      typeDesc.addFieldDesc(descriptionId_);
      org.apache.axis.description.ElementDesc entity_ = new org.apache.axis.description.ElementDesc();
      entity_.setFieldName("entity");
      entity_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "entity"));
      entity_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      entity_.setMinOccurs(0);
      entity_.setNillable(false);
      typeDesc.addFieldDesc(entity_);
      org.apache.axis.description.ElementDesc entityName_ = new org.apache.axis.description.ElementDesc();
      entityName_.setFieldName("entityName");
      entityName_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "entityName"));
      entityName_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      entityName_.setMinOccurs(0);
      entityName_.setNillable(false);
      typeDesc.addFieldDesc(entityName_);
      org.apache.axis.description.ElementDesc locked_ = new org.apache.axis.description.ElementDesc();
      locked_.setFieldName("locked");
      locked_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "locked"));
      locked_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "ManagedObjectReference"));
      locked_.setMinOccurs(0);
      locked_.setNillable(false);
      locked_.setMaxOccursUnbounded(true);
      typeDesc.addFieldDesc(locked_);
      org.apache.axis.description.ElementDesc state_ = new org.apache.axis.description.ElementDesc();
      state_.setFieldName("state");
      state_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "state"));
      state_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "TaskInfoState"));
      state_.setMinOccurs(0);
      state_.setNillable(false);
      typeDesc.addFieldDesc(state_);
      org.apache.axis.description.ElementDesc cancelled_ = new org.apache.axis.description.ElementDesc();
      cancelled_.setFieldName("cancelled");
      cancelled_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "cancelled"));
      cancelled_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      cancelled_.setMinOccurs(0);
      cancelled_.setNillable(false);
      typeDesc.addFieldDesc(cancelled_);
      org.apache.axis.description.ElementDesc cancelable_ = new org.apache.axis.description.ElementDesc();
      cancelable_.setFieldName("cancelable");
      cancelable_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "cancelable"));
      cancelable_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
      cancelable_.setMinOccurs(0);
      cancelable_.setNillable(false);
      typeDesc.addFieldDesc(cancelable_);
      org.apache.axis.description.ElementDesc error_ = new org.apache.axis.description.ElementDesc();
      error_.setFieldName("error");
      error_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "error"));
      error_.setXmlType(new javax.xml.namespace.QName("urn:vim25", "LocalizedMethodFault"));
      error_.setMinOccurs(0);
      error_.setNillable(false);
      typeDesc.addFieldDesc(error_);
      org.apache.axis.description.ElementDesc result_ = new org.apache.axis.description.ElementDesc();
      result_.setFieldName("result");
      result_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "result"));
      result_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "anyType"));
      result_.setMinOccurs(0);
      result_.setNillable(false);
      typeDesc.addFieldDesc(result_);
      org.apache.axis.description.ElementDesc progress_ = new org.apache.axis.description.ElementDesc();
      progress_.setFieldName("progress");
      progress_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "progress"));
      progress_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      progress_.setMinOccurs(0);
      progress_.setNillable(false);
      typeDesc.addFieldDesc(progress_);
      org.apache.axis.description.ElementDesc queueTime_ = new org.apache.axis.description.ElementDesc();
      queueTime_.setFieldName("queueTime");
      queueTime_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "queueTime"));
      queueTime_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
      queueTime_.setMinOccurs(0);
      queueTime_.setNillable(false);
      typeDesc.addFieldDesc(queueTime_);
      org.apache.axis.description.ElementDesc startTime_ = new org.apache.axis.description.ElementDesc();
      startTime_.setFieldName("startTime");
      startTime_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "startTime"));
      startTime_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
      startTime_.setMinOccurs(0);
      startTime_.setNillable(false);
      typeDesc.addFieldDesc(startTime_);
      org.apache.axis.description.ElementDesc completeTime_ = new org.apache.axis.description.ElementDesc();
      completeTime_.setFieldName("completeTime");
      completeTime_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "completeTime"));
      completeTime_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "dateTime"));
      completeTime_.setMinOccurs(0);
      completeTime_.setNillable(false);
      typeDesc.addFieldDesc(completeTime_);
      org.apache.axis.description.ElementDesc eventChainId_ = new org.apache.axis.description.ElementDesc();
      eventChainId_.setFieldName("eventChainId");
      eventChainId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "eventChainId"));
      eventChainId_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
      eventChainId_.setMinOccurs(0);
      eventChainId_.setNillable(false);
      typeDesc.addFieldDesc(eventChainId_);
      org.apache.axis.description.ElementDesc changeTag_ = new org.apache.axis.description.ElementDesc();
      changeTag_.setFieldName("changeTag");
      changeTag_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "changeTag"));
      changeTag_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      changeTag_.setMinOccurs(0);
      changeTag_.setNillable(false);
      typeDesc.addFieldDesc(changeTag_);
      org.apache.axis.description.ElementDesc parentTaskKey_ = new org.apache.axis.description.ElementDesc();
      parentTaskKey_.setFieldName("parentTaskKey");
      parentTaskKey_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "parentTaskKey"));
      parentTaskKey_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      parentTaskKey_.setMinOccurs(0);
      parentTaskKey_.setNillable(false);
      typeDesc.addFieldDesc(parentTaskKey_);
      org.apache.axis.description.ElementDesc rootTaskKey_ = new org.apache.axis.description.ElementDesc();
      rootTaskKey_.setFieldName("rootTaskKey");
      rootTaskKey_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "rootTaskKey"));
      rootTaskKey_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      rootTaskKey_.setMinOccurs(0);
      rootTaskKey_.setNillable(false);
      typeDesc.addFieldDesc(rootTaskKey_);
      org.apache.axis.description.ElementDesc activationId_ = new org.apache.axis.description.ElementDesc();
      activationId_.setFieldName("activationId");
      activationId_.setXmlName(new javax.xml.namespace.QName("urn:vim25", "activationId"));
      activationId_.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
      activationId_.setMinOccurs(0);
      activationId_.setNillable(false);
      typeDesc.addFieldDesc(activationId_);
   }

   /** The wire form of this type, for the web-services engine. */
   public static org.apache.axis.description.TypeDesc getTypeDesc() {
      return typeDesc;
   }
}
