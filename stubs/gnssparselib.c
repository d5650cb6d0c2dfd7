/*
 * Stand-in for the native receiver parser behind gnssparselibJNI (the real one can't be had).
 * CDataParseManage keeps the bytes it is given until a line ends, then:
 *   $GPGGA / $GNGGA -> a GnssLocationData (signed degrees, GGA quality as solution type, the date
 *                      of the latest $GPZDA / $GNZDA with the GGA's time of day) -> OnGnssLocationCallBack;
 *                      none until a ZDA has given the date
 *   $GPZDA / $GNZDA -> remembered for the next GGA
 *   @GEIMU,pitch,roll,rot,gyro_x,gyro_y,gyro_z,acc_x,acc_y,acc_z,mag_x,mag_y,mag_z,mag_x_2,mag_y_2,mag_z_2*hh
 *                   -> a PoseSensorData (bIsCalculateOK false) -> OnGnssPoseSensorCallBack
 *   any other line  -> OnRtkRespondBack(String), CR/LF removed
 * through the SwigDirector_GnssOutputListener_* upcalls of gnssparselibJNI, on the calling thread.
 * The data objects are plain structs behind the SWIG proxies; only the natives the app reaches.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { int year, month, day, hour, minute, second, millisecond; } GnssDataTime;

typedef struct {
    int solutionType;
    double latitude, longitude, altitude;
    float undulation, velocity, azimuth, hdop, vdop, pdop, hrms, vrms;
    int ageOfDiff, nBaseId;
    GnssDataTime datatime;
} GnssLocationData;

typedef struct { int id, diffType; double latitude, longitude, altitude; } GnssRefStationData;

typedef struct {
    jboolean bIsStationary, bIsCalculateOK, bIsMagneticInterference;
    double dRoll, dPitch, dYaw, dYaw_2, dYaw_Y, dRot;
    double dAcc_x, dAcc_y, dAcc_z, dGyro_x, dGyro_y, dGyro_z;
    double dMag_x, dMag_y, dMag_z, dMag_x_2, dMag_y_2, dMag_z_2;
    double dCorrect_x, dCorrect_y, dCorrect_h, dAzimuthAngle, dInclineAngle;
} PoseSensorData;

typedef struct { jobject self; } GnssOutputListener;

#define LINE_MAX_BYTES 4096
typedef struct {
    GnssOutputListener *listener;
    char line[LINE_MAX_BYTES];
    int length;
    GnssDataTime date;              /* the latest ZDA */
    GnssLocationData location;
    PoseSensorData pose;
} CDataParseManage;

static jclass jniClass;
static jmethodID upLocation, upPose, upRespond;

#define FN(name) JNIEXPORT JNICALL Java_com_pellatec_parse_gnssparselibJNI_##name
#define PTR(type, p) ((type *)(intptr_t)(p))
#define STRUCT(type) \
    jlong FN(new_1##type)(JNIEnv *env, jclass cls) { return (jlong)(intptr_t)calloc(1, sizeof(type)); } \
    void FN(delete_1##type)(JNIEnv *env, jclass cls, jlong p) { free(PTR(type, p)); }
/* jname: the field's name as JNI spells it, each '_' written "_1" */
#define FIELD_AS(type, jtype, field, jname) \
    void FN(type##_1##jname##_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jtype v) { PTR(type, p)->field = v; } \
    jtype FN(type##_1##jname##_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return PTR(type, p)->field; }
#define FIELD(type, jtype, field) FIELD_AS(type, jtype, field, field)

STRUCT(GnssDataTime)
FIELD(GnssDataTime, jint, year)
FIELD(GnssDataTime, jint, month)
FIELD(GnssDataTime, jint, day)
FIELD(GnssDataTime, jint, hour)
FIELD(GnssDataTime, jint, minute)
FIELD(GnssDataTime, jint, second)

STRUCT(GnssLocationData)
FIELD(GnssLocationData, jint, solutionType)
FIELD(GnssLocationData, jdouble, latitude)
FIELD(GnssLocationData, jdouble, longitude)
FIELD(GnssLocationData, jdouble, altitude)
FIELD(GnssLocationData, jfloat, undulation)
FIELD(GnssLocationData, jfloat, velocity)
FIELD(GnssLocationData, jfloat, azimuth)
FIELD(GnssLocationData, jfloat, hdop)
FIELD(GnssLocationData, jfloat, vdop)
FIELD(GnssLocationData, jfloat, pdop)
FIELD(GnssLocationData, jfloat, hrms)
FIELD(GnssLocationData, jfloat, vrms)
FIELD(GnssLocationData, jint, ageOfDiff)
FIELD(GnssLocationData, jint, nBaseId)
void FN(GnssLocationData_1datatime_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jlong t, jobject to)
{
    if (t) PTR(GnssLocationData, p)->datatime = *PTR(GnssDataTime, t);
}
jlong FN(GnssLocationData_1datatime_1get)(JNIEnv *env, jclass cls, jlong p, jobject o)
{
    return (jlong)(intptr_t)&PTR(GnssLocationData, p)->datatime;
}

STRUCT(GnssRefStationData)
FIELD(GnssRefStationData, jint, id)
FIELD(GnssRefStationData, jint, diffType)
FIELD(GnssRefStationData, jdouble, latitude)
FIELD(GnssRefStationData, jdouble, longitude)
FIELD(GnssRefStationData, jdouble, altitude)

STRUCT(PoseSensorData)
FIELD(PoseSensorData, jboolean, bIsStationary)
FIELD(PoseSensorData, jboolean, bIsCalculateOK)
FIELD(PoseSensorData, jboolean, bIsMagneticInterference)
FIELD(PoseSensorData, jdouble, dRoll)
FIELD(PoseSensorData, jdouble, dPitch)
FIELD(PoseSensorData, jdouble, dYaw)
FIELD_AS(PoseSensorData, jdouble, dYaw_2, dYaw_12)
FIELD_AS(PoseSensorData, jdouble, dYaw_Y, dYaw_1Y)
FIELD(PoseSensorData, jdouble, dRot)
FIELD_AS(PoseSensorData, jdouble, dAcc_x, dAcc_1x)
FIELD_AS(PoseSensorData, jdouble, dAcc_y, dAcc_1y)
FIELD_AS(PoseSensorData, jdouble, dAcc_z, dAcc_1z)
FIELD_AS(PoseSensorData, jdouble, dGyro_x, dGyro_1x)
FIELD_AS(PoseSensorData, jdouble, dGyro_y, dGyro_1y)
FIELD_AS(PoseSensorData, jdouble, dGyro_z, dGyro_1z)
FIELD_AS(PoseSensorData, jdouble, dMag_x, dMag_1x)
FIELD_AS(PoseSensorData, jdouble, dMag_y, dMag_1y)
FIELD_AS(PoseSensorData, jdouble, dMag_z, dMag_1z)
FIELD_AS(PoseSensorData, jdouble, dMag_x_2, dMag_1x_12)
FIELD_AS(PoseSensorData, jdouble, dMag_y_2, dMag_1y_12)
FIELD_AS(PoseSensorData, jdouble, dMag_z_2, dMag_1z_12)
FIELD_AS(PoseSensorData, jdouble, dCorrect_x, dCorrect_1x)
FIELD_AS(PoseSensorData, jdouble, dCorrect_y, dCorrect_1y)
FIELD_AS(PoseSensorData, jdouble, dCorrect_h, dCorrect_1h)
FIELD(PoseSensorData, jdouble, dAzimuthAngle)
FIELD(PoseSensorData, jdouble, dInclineAngle)

void FN(swig_1module_1init)(JNIEnv *env, jclass cls)
{
    jniClass = (*env)->NewGlobalRef(env, cls);
    upLocation = (*env)->GetStaticMethodID(env, cls, "SwigDirector_GnssOutputListener_OnGnssLocationCallBack",
                                           "(Lcom/pellatec/parse/GnssOutputListener;J)V");
    upPose = (*env)->GetStaticMethodID(env, cls, "SwigDirector_GnssOutputListener_OnGnssPoseSensorCallBack",
                                       "(Lcom/pellatec/parse/GnssOutputListener;J)V");
    upRespond = (*env)->GetStaticMethodID(env, cls, "SwigDirector_GnssOutputListener_OnRtkRespondBack__SWIG_1",
                                          "(Lcom/pellatec/parse/GnssOutputListener;Ljava/lang/String;)V");
}

jlong FN(new_1GnssOutputListener)(JNIEnv *env, jclass cls)
{
    return (jlong)(intptr_t)calloc(1, sizeof(GnssOutputListener));
}

void FN(delete_1GnssOutputListener)(JNIEnv *env, jclass cls, jlong p)
{
    GnssOutputListener *listener = PTR(GnssOutputListener, p);
    if (listener->self) (*env)->DeleteGlobalRef(env, listener->self);
    free(listener);
}

void FN(GnssOutputListener_1director_1connect)(JNIEnv *env, jclass cls, jobject self, jlong p,
                                                 jboolean memOwn, jboolean weak)
{
    PTR(GnssOutputListener, p)->self = (*env)->NewGlobalRef(env, self);
}

STRUCT(CDataParseManage)

void FN(CDataParseManage_1RegGnssOutputListener)(JNIEnv *env, jclass cls, jlong p, jobject o, jlong l, jobject lo)
{
    PTR(CDataParseManage, p)->listener = PTR(GnssOutputListener, l);
}

/* A callback that throws is reported and cleared, so parsing goes on with the next line. */
static void upcall(JNIEnv *env, CDataParseManage *m, jmethodID method, jlong data, jstring text)
{
    if (m->listener == NULL || m->listener->self == NULL) return;
    if (text != NULL)
        (*env)->CallStaticVoidMethod(env, jniClass, method, m->listener->self, text);
    else
        (*env)->CallStaticVoidMethod(env, jniClass, method, m->listener->self, data);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionDescribe(env);
}

/* Splits the fields of one line at ',' and ends the last one at '*'; returns the count. */
static int split(char *line, char **fields, int max)
{
    int n = 0;
    char *star = strchr(line, '*');
    if (star) *star = '\0';
    fields[n++] = line;
    for (char *c = line; *c && n < max; c++)
        if (*c == ',') { *c = '\0'; fields[n++] = c + 1; }
    return n;
}

/* ddmm.mmmm with its hemisphere letter to signed degrees */
static double degrees(const char *value, const char *hemisphere)
{
    double v = atof(value);
    int whole = (int)(v / 100);
    double d = whole + (v - whole * 100) / 60.0;
    return (*hemisphere == 'S' || *hemisphere == 'W') ? -d : d;
}

static void time_of_day(const char *hhmmss, GnssDataTime *t)
{
    double v = atof(hhmmss);
    int whole = (int)v;
    t->hour = whole / 10000;
    t->minute = whole / 100 % 100;
    t->second = whole % 100;
    t->millisecond = (int)((v - whole) * 1000 + 0.5);
}

static void parse_line(JNIEnv *env, CDataParseManage *m, char *line)
{
    char *f[20];
    if (strncmp(line, "$GPGGA,", 7) == 0 || strncmp(line, "$GNGGA,", 7) == 0) {
        if (m->date.year == 0 || split(line, f, 20) < 15) return;
        GnssLocationData *loc = &m->location;
        memset(loc, 0, sizeof(*loc));
        loc->datatime = m->date;
        time_of_day(f[1], &loc->datatime);
        loc->latitude = degrees(f[2], f[3]);
        loc->longitude = degrees(f[4], f[5]);
        loc->solutionType = atoi(f[6]);
        loc->hdop = (float)atof(f[8]);
        loc->altitude = atof(f[9]);
        loc->undulation = (float)atof(f[11]);
        loc->ageOfDiff = atoi(f[13]);
        loc->nBaseId = atoi(f[14]);
        upcall(env, m, upLocation, (jlong)(intptr_t)loc, NULL);
    } else if (strncmp(line, "$GPZDA,", 7) == 0 || strncmp(line, "$GNZDA,", 7) == 0) {
        if (split(line, f, 20) < 5) return;
        time_of_day(f[1], &m->date);
        m->date.day = atoi(f[2]);
        m->date.month = atoi(f[3]);
        m->date.year = atoi(f[4]);
    } else if (strncmp(line, "@GEIMU,", 7) == 0) {
        if (split(line, f, 20) < 16) return;
        PoseSensorData *pose = &m->pose;
        memset(pose, 0, sizeof(*pose));
        double *raw[15] = { &pose->dPitch, &pose->dRoll, &pose->dRot, &pose->dGyro_x, &pose->dGyro_y,
                            &pose->dGyro_z, &pose->dAcc_x, &pose->dAcc_y, &pose->dAcc_z, &pose->dMag_x,
                            &pose->dMag_y, &pose->dMag_z, &pose->dMag_x_2, &pose->dMag_y_2, &pose->dMag_z_2 };
        for (int i = 0; i < 15; i++) *raw[i] = atof(f[i + 1]);
        upcall(env, m, upPose, (jlong)(intptr_t)pose, NULL);
    } else {
        jstring text = (*env)->NewStringUTF(env, line);
        if (text == NULL) {
            (*env)->ExceptionClear(env);
            return;
        }
        upcall(env, m, upRespond, 0, text);
        (*env)->DeleteLocalRef(env, text);
    }
}

jboolean FN(CDataParseManage_1ProcessParse)(JNIEnv *env, jclass cls, jlong p, jobject o, jbyteArray buffer, jint size)
{
    CDataParseManage *m = PTR(CDataParseManage, p);
    jint total = (*env)->GetArrayLength(env, buffer);
    if (size > total) size = total;
    if (size <= 0) return JNI_FALSE;
    jbyte *bytes = (*env)->GetByteArrayElements(env, buffer, NULL);
    for (jint i = 0; i < size; i++) {
        unsigned char c = (unsigned char)bytes[i];
        if (c == '\n' || c == '\r') {
            if (m->length > 0) {
                m->line[m->length] = '\0';
                m->length = 0;
                parse_line(env, m, m->line);
            }
        } else if (m->length < LINE_MAX_BYTES - 1) {
            m->line[m->length++] = (c < 0x80) ? (char)c : '?';
        }
    }
    (*env)->ReleaseByteArrayElements(env, buffer, bytes, JNI_ABORT);
    return JNI_TRUE;
}
