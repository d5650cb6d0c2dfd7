/*
 * Stand-in for the native coordinate library behind coordconvertlibJNI: only the storage of the
 * BLHCoord (degrees, degrees, metres) and xyhCoord (metres) structs that the app uses.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct { double dLatitude, dLongitude, dAltitude; } BLHCoord;
typedef struct { double dx, dy, dh; } xyhCoord;

#define FN(name) JNIEXPORT JNICALL Java_com_pellatec_coordconvert_coordconvertlibJNI_##name
#define FIELD(type, field) \
    FN(type##_1##field##_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jdouble v) { ((type *)(intptr_t)p)->field = v; } \
    jdouble FN(type##_1##field##_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return ((type *)(intptr_t)p)->field; }
#define STRUCT(type) \
    jlong FN(new_1##type)(JNIEnv *env, jclass cls) { return (jlong)(intptr_t)calloc(1, sizeof(type)); } \
    void FN(delete_1##type)(JNIEnv *env, jclass cls, jlong p) { free((void *)(intptr_t)p); }

STRUCT(BLHCoord)
void FIELD(BLHCoord, dLatitude)
void FIELD(BLHCoord, dLongitude)
void FIELD(BLHCoord, dAltitude)
STRUCT(xyhCoord)
void FIELD(xyhCoord, dx)
void FIELD(xyhCoord, dy)
void FIELD(xyhCoord, dh)
