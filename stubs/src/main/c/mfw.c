/*
 * Stand-in (stubs/) for the native message framework library that com.vmware.vdi.mfwj.MessageHandler
 * loads (libMessageFrameWork-utf8-md-so.so on Linux). Each native method the jobs call hands its
 * arguments to the in-process framework local.stubs.mfw.MessageFramework, which runs the services;
 * the J-PAKE methods of com.vmware.vdi.crypto.JPakeProtocolNative go to local.stubs.mfw.JPakeProtocol.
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

/*
 * The J-PAKE protocol of com.vmware.vdi.crypto.JPakeProtocolNative: each native method hands the
 * instance and its arguments to local.stubs.mfw.JPakeProtocol (BouncyCastle's J-PAKE).
 */
#define JPAKE "local/stubs/mfw/JPakeProtocol"
#define BIG "Ljava/math/BigInteger;"
#define OBJ "Ljava/lang/Object;"

static jmethodID jpake(JNIEnv *env, jclass *cls, const char *name, const char *sig)
{
   *cls = (*env)->FindClass(env, JPAKE);
   return *cls == NULL ? NULL : (*env)->GetStaticMethodID(env, *cls, name, sig);
}

JNIEXPORT void JNICALL Java_com_vmware_vdi_crypto_JPakeProtocolNative_setDomain(JNIEnv *env, jobject self,
   jboolean initiator, jstring selfId, jstring peerId, jbyteArray secret, jobject p, jobject q, jobject g)
{
   jclass cls;
   jmethodID m = jpake(env, &cls, "setDomain", "(" OBJ "Z" STR STR "[B" BIG BIG BIG ")V");
   if (m != NULL) {
      (*env)->CallStaticVoidMethod(env, cls, m, self, initiator, selfId, peerId, secret, p, q, g);
   }
}

JNIEXPORT jboolean JNICALL Java_com_vmware_vdi_crypto_JPakeProtocolNative_processParamsStep1(JNIEnv *env,
   jobject self, jobject gx1, jobjectArray sigX1, jobject gx2, jobjectArray sigX2)
{
   jclass cls;
   jmethodID m = jpake(env, &cls, "processParamsStep1", "(" OBJ BIG "[" BIG BIG "[" BIG ")Z");
   return m == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, cls, m, self, gx1, sigX1, gx2, sigX2);
}

JNIEXPORT jboolean JNICALL Java_com_vmware_vdi_crypto_JPakeProtocolNative_processParamsStep2(JNIEnv *env,
   jobject self, jobject a, jobject gA, jobjectArray sigA)
{
   jclass cls;
   jmethodID m = jpake(env, &cls, "processParamsStep2", "(" OBJ BIG BIG "[" BIG ")Z");
   return m == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, cls, m, self, a, gA, sigA);
}

JNIEXPORT jboolean JNICALL Java_com_vmware_vdi_crypto_JPakeProtocolNative_processParamsStep3(JNIEnv *env,
   jobject self, jstring hA)
{
   jclass cls;
   jmethodID m = jpake(env, &cls, "processParamsStep3", "(" OBJ STR ")Z");
   return m == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, cls, m, self, hA);
}

JNIEXPORT jobjectArray JNICALL Java_com_vmware_vdi_crypto_JPakeProtocolNative_buildParams(JNIEnv *env,
   jobject self, jint step)
{
   jclass cls;
   jmethodID m = jpake(env, &cls, "buildParams", "(" OBJ "I)[" BIG);
   return m == NULL ? NULL : (jobjectArray) (*env)->CallStaticObjectMethod(env, cls, m, self, step);
}

JNIEXPORT jstring JNICALL Java_com_vmware_vdi_crypto_JPakeProtocolNative_buildParamsStep3(JNIEnv *env,
   jobject self)
{
   jclass cls;
   jmethodID m = jpake(env, &cls, "buildParamsStep3", "(" OBJ ")" STR);
   return m == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, cls, m, self);
}

JNIEXPORT jobject JNICALL Java_com_vmware_vdi_crypto_JPakeProtocolNative_getKey(JNIEnv *env, jobject self)
{
   jclass cls;
   jmethodID m = jpake(env, &cls, "getKey", "(" OBJ ")" BIG);
   return m == NULL ? NULL : (*env)->CallStaticObjectMethod(env, cls, m, self);
}
