package com.vmware.vise.core.model;

/**
 * A message telling clients that an object of the model changed.
 */
@data
public class ModelChangeMessage extends Message {
   public static final String MODEL_CHANGE = "modelChange";

   public ModelChangeMessage() {
      type = MODEL_CHANGE;
   }

   public ObjectChangeInfo getObjectChangeInfo() {
      return (ObjectChangeInfo) body;
   }

   public void setObjectChangeInfo(ObjectChangeInfo objectChangeInfo) {
      body = objectChangeInfo;
   }
}
