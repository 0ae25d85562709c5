/*
 * Stand-in (stubs/) for the native message framework library that com.vmware.vdi.mfwj.MessageHandler
 * loads (libMessageFrameWork-utf8-md-so.so on Linux). Each native method the jobs call hands its
 * arguments to the in-process framework local.stubs.mfw.MessageFramework, which runs the services.
 *
 * gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *     -o target/native/libMessageFrameWork-utf8-md-so.so stubs/src/main/c/mfw.c
 */
#include <jni.h>

#define FRAMEWORK "local/stubs/mfw/MessageFramework"
#define BAG "Lcom/vmware/vdi/mfwj/PropertyBag;"
#define STR "Ljava/lang/String;"

static jmethodID find(JNIEnv *env, jclass *cls, const char *name, const char *sig)
{
   *cls = (*env)->FindClass(env, FRAMEWORK);
   return *cls == NULL ? NULL : (*env)->GetStaticMethodID(env, *cls, name, sig);
}

JNIEXPORT void JNICALL Java_com_vmware_vdi_mfwj_MessageHandler_MfwStart(JNIEnv *env, jclass self,
   jint threads, jstring hostname, jint startPort, jint msgTimeoutSec, jint idleTimeoutSec)
{
   jclass cls;
   jmethodID m = find(env, &cls, "start", "(I" STR "III)V");
   if (m != NULL) {
      (*env)->CallStaticVoidMethod(env, cls, m, threads, hostname, startPort, msgTimeoutSec, idleTimeoutSec);
   }
}

JNIEXPORT jboolean JNICALL Java_com_vmware_vdi_mfwj_MessageHandler_startServiceNative(JNIEnv *env, jclass self,
   jstring serviceName, jstring javaClassName, jclass javaClassRef)
{
   jclass cls;
   jmethodID m = find(env, &cls, "startService", "(" STR STR "Ljava/lang/Class;)Z");
   return m == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, cls, m, serviceName, javaClassName, javaClassRef);
}

JNIEXPORT jint JNICALL
Java_com_vmware_vdi_mfwj_MessageHandler_SendMsg__Ljava_lang_String_2Ljava_lang_String_2Lcom_vmware_vdi_mfwj_PropertyBag_2Lcom_vmware_vdi_mfwj_PropertyBag_2Ljava_lang_String_2(
   JNIEnv *env, jclass self, jstring queue, jstring message, jobject request, jobject reply, jstring ndc)
{
   jclass cls;
   jmethodID m = find(env, &cls, "send", "(" STR STR BAG BAG STR ")I");
   return m == NULL ? 2 : (*env)->CallStaticIntMethod(env, cls, m, queue, message, request, reply, ndc);
}

JNIEXPORT jint JNICALL
Java_com_vmware_vdi_mfwj_MessageHandler_SendMsg__Ljava_lang_String_2Ljava_lang_String_2Lcom_vmware_vdi_mfwj_PropertyBag_2Lcom_vmware_vdi_mfwj_PropertyBag_2Ljava_nio_ByteBuffer_2Lcom_vmware_vdi_mfwj_binaryResp_2Ljava_lang_String_2(
   JNIEnv *env, jclass self, jstring queue, jstring message, jobject request, jobject reply, jobject data,
   jobject replyData, jstring ndc)
{
   jclass cls;
   jmethodID m = find(env, &cls, "sendData", "(" STR STR BAG BAG "Ljava/nio/ByteBuffer;Lcom/vmware/vdi/mfwj/binaryResp;" STR ")I");
   return m == NULL ? 2 : (*env)->CallStaticIntMethod(env, cls, m, queue, message, request, reply, data, replyData, ndc);
}
