/* Stand-in for the built-in thermal printer's driver library printer_dll (the Dll_Prn* natives of
 * dll.apipackage.Printer), which can't be had here. A job is kept from Dll_PrnInit until Dll_PrnStart,
 * which appends it to the file named by PRINTER_OUT or the system property printer.out (default
 * printer-out.txt in the working directory): text lines as UTF-8, each bitmap as "[BITMAP WxH, N black
 * dots]", paper feeds as "[FEED n]", and "[END OF JOB]" where the paper would be torn off.
 * Returns 0 for success, like the device. */
#include <jni.h>
#include <iconv.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <pthread.h>

#define UNIFOU_GBK_SIZE 2725144
#define CODE_NOT_INIT (-1)
#define CODE_NO_COMMUNICATION 102

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static char *job = NULL;           /* the text of the job being built */
static size_t job_len = 0, job_cap = 0;
static int initialized = 0;
static int rows = 0, dot_len = 0;
static jbyte gray = 3, mode = 0, x_space = 0, y_space = 0;
static jbyte hz_font = 24, ascii_font = 24, font_attr = 0;
static jint left_indent = 0;

static void job_append(const char *s, size_t n) {
    if (job_len + n + 1 > job_cap) {
        size_t cap = job_cap ? job_cap : 1024;
        while (job_len + n + 1 > cap) cap *= 2;
        char *p = realloc(job, cap);
        if (!p) return;
        job = p;
        job_cap = cap;
    }
    memcpy(job + job_len, s, n);
    job_len += n;
    job[job_len] = 0;
}

static void job_line(const char *s) {
    job_append(s, strlen(s));
    job_append("\n", 1);
}

/* The same font-file rule as Printer.Dll_PrnStr: only the 2725144-byte font takes GBK text. */
static const char *text_encoding(void) {
    static const char *fonts[] = {"/data/font/UnifouFont.bin", "/system/font/PartnerFont.bin",
                                  "/system/font/UnifouFont.bin", "/sdcard/UnifouFont.bin"};
    struct stat st;
    for (size_t i = 0; i < sizeof(fonts) / sizeof(fonts[0]); i++) {
        if (stat(fonts[i], &st) == 0 && st.st_size > 0) return st.st_size == UNIFOU_GBK_SIZE ? "GBK" : "UTF-16BE";
    }
    return "UTF-16BE";
}

/* PRINTER_OUT, else the JVM's system property printer.out (a test's own file), else printer-out.txt. */
static const char *out_path(JNIEnv *env, char *buf, size_t n) {
    const char *p = getenv("PRINTER_OUT");
    if (p && *p) return p;
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring v = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "printer.out"));
    buf[0] = 0;
    if (v) {
        const char *s = (*env)->GetStringUTFChars(env, v, NULL);
        snprintf(buf, n, "%s", s);
        (*env)->ReleaseStringUTFChars(env, v, s);
    }
    return *buf ? buf : "printer-out.txt";
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnInit(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    job_len = 0;
    if (job) job[0] = 0;
    rows = dot_len = 0;
    left_indent = 0;
    initialized = 1;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnStart(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    if (!initialized) {
        pthread_mutex_unlock(&lock);
        return CODE_NOT_INIT;
    }
    char path[1024];
    FILE *f = fopen(out_path(env, path, sizeof path), "a");
    if (!f) {
        pthread_mutex_unlock(&lock);
        return CODE_NO_COMMUNICATION;
    }
    if (job_len) fwrite(job, 1, job_len, f);
    fputs("[END OF JOB]\n", f);
    fclose(f);
    job_len = 0;
    if (job) job[0] = 0;
    rows = dot_len = 0;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnSetGray(JNIEnv *env, jclass cls, jbyte level) {
    gray = level;
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnStr(JNIEnv *env, jclass cls, jbyteArray val) {
    if (!val) return 0;
    jsize n = (*env)->GetArrayLength(env, val);
    jbyte *in = (*env)->GetByteArrayElements(env, val, NULL);
    size_t out_cap = (size_t) n * 2 + 4, in_left = (size_t) n, out_left = out_cap;
    char *out = malloc(out_cap + 1), *op = out;
    char *ip = (char *) in;
    iconv_t cd = iconv_open("UTF-8", text_encoding());
    if (out && cd != (iconv_t) -1) {
        while (in_left > 0 && iconv(cd, &ip, &in_left, &op, &out_left) == (size_t) -1) {
            if (in_left < 2) break;   /* skip a bad or cut-off sequence */
            ip += 2;
            in_left -= 2;
        }
    }
    if (cd != (iconv_t) -1) iconv_close(cd);
    (*env)->ReleaseByteArrayElements(env, val, in, JNI_ABORT);
    if (!out) return 0;
    *op = 0;
    pthread_mutex_lock(&lock);
    job_line(out);
    rows++;
    dot_len += (hz_font > 0 ? hz_font : 24) + y_space;
    pthread_mutex_unlock(&lock);
    free(out);
    return 0;
}

/* The buffer Printer.Dll_PrnBmp builds: width and height as two big-endian bytes each, a spare byte,
 * then rows of (width + 7) / 8 bytes, one bit per dot, high bit leftmost. */
JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnLogo(JNIEnv *env, jclass cls, jbyteArray val) {
    if (!val) return 0;
    jsize n = (*env)->GetArrayLength(env, val);
    if (n < 5) return 0;
    jbyte *b = (*env)->GetByteArrayElements(env, val, NULL);
    int w = ((unsigned char) b[0] << 8) | (unsigned char) b[1];
    int h = ((unsigned char) b[2] << 8) | (unsigned char) b[3];
    long dots = 0;
    for (jsize i = 5; i < n; i++) dots += __builtin_popcount((unsigned char) b[i]);
    (*env)->ReleaseByteArrayElements(env, val, b, JNI_ABORT);
    char line[96];
    snprintf(line, sizeof line, "[BITMAP %dx%d, %ld black dots]", w, h, dots);
    pthread_mutex_lock(&lock);
    job_line(line);
    dot_len += h;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnStep(JNIEnv *env, jclass cls, jint step) {
    char line[48];
    snprintf(line, sizeof line, "[FEED %d]", (int) step);
    pthread_mutex_lock(&lock);
    job_line(line);
    dot_len += step;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnGetDotLen(JNIEnv *env, jclass cls) {
    return dot_len;
}

/* There is no TF card here. */
JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1TestTfCard(JNIEnv *env, jclass cls) {
    return -1;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnSetMode(JNIEnv *env, jclass cls, jbyte m) {
    mode = m;
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnGetMode(JNIEnv *env, jclass cls, jbyteArray m) {
    if (m && (*env)->GetArrayLength(env, m) > 0) (*env)->SetByteArrayRegion(env, m, 0, 1, &mode);
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnSetSpace(JNIEnv *env, jclass cls, jbyte x, jbyte y) {
    x_space = x;
    y_space = y;
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnSetLeftIndent(JNIEnv *env, jclass cls, jint indent) {
    left_indent = indent;
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnSetFont(JNIEnv *env, jclass cls, jbyte hz, jbyte ascii, jbyte attr) {
    hz_font = hz;
    ascii_font = ascii;
    font_attr = attr;
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnGetFont(JNIEnv *env, jclass cls, jbyteArray hz, jbyteArray ascii, jbyteArray attr) {
    if (hz && (*env)->GetArrayLength(env, hz) > 0) (*env)->SetByteArrayRegion(env, hz, 0, 1, &hz_font);
    if (ascii && (*env)->GetArrayLength(env, ascii) > 0) (*env)->SetByteArrayRegion(env, ascii, 0, 1, &ascii_font);
    if (attr && (*env)->GetArrayLength(env, attr) > 0) (*env)->SetByteArrayRegion(env, attr, 0, 1, &font_attr);
    return 0;
}

JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnGetRow(JNIEnv *env, jclass cls) {
    return rows;
}

/* Copies the job's text so far (UTF-8) into buff; returns the number of bytes copied. */
JNIEXPORT jint JNICALL Java_dll_apipackage_Printer_Dll_1PrnGetTranBuff(JNIEnv *env, jclass cls, jbyteArray buff) {
    if (!buff) return 0;
    pthread_mutex_lock(&lock);
    jsize n = (*env)->GetArrayLength(env, buff);
    jsize len = (jsize) job_len < n ? (jsize) job_len : n;
    if (len > 0) (*env)->SetByteArrayRegion(env, buff, 0, len, (const jbyte *) job);
    pthread_mutex_unlock(&lock);
    return len;
}
