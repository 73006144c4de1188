package com.dk.thinking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final int CRASH_REASON_LENGTH_LIMIT = 16 * 1024;  //reason 长度 16kb
    public static final String APP_CRASH_EVENT_NAME = "crash";
    public static final String KEY_CRASH_REASON = "reason";

    //系统默认的UncaughtException 处理类
    public Thread.UncaughtExceptionHandler mDefaultHandler;
    //CrashHandler 实例
    @SuppressLint("StaticFieldLeak")
    public static volatile CrashHandler mCrashHandler;
    //程序上下文
    public Context mContext;

    //获取 CrashHandler 实例，单例模式，加锁避免多线程问题
    public static CrashHandler getInstance() {
        //防止多线程重复 new 对象
        if (mCrashHandler == null) {
            // volatile on mCrashHandler lets the unlocked first check see a fully built instance;
            // the second check inside the lock stops two threads from each creating one.
            synchronized (CrashHandler.class) {
                //防止重复实例化对象
                if (mCrashHandler == null) {
                    mCrashHandler = new CrashHandler();
                }
            }
        }
        return mCrashHandler;
    }


    /**
     * 初始化
     */
    public void init(Context context) {
        // The application context is kept so the static singleton never holds an Activity.
        mContext = context.getApplicationContext();
        //获取系统默认的UncaughtException 处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置该 CrashHandler 为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当发生未捕获的异常时被回调
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {

        //将错误日志信息发送到TA中
        reportCrash(e);

        //有系统默认处理器时交由系统处理，否则直接结束进程
        if (mDefaultHandler != null) {
            // Reporting runs before handing on, so the event is queued while the process is still
            // alive; the previous handler then decides how the process ends.
            mDefaultHandler.uncaughtException(t, e);
        } else {
            //避免应用假死
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final void reportCrash(Throwable ex) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();
        // Line breaks of every style become <br>, so the reason is sent as a single line.
        String errorMsg = sw.toString().replaceAll("(\r\n|\n\r|\n|\r)", "<br>");
        try {
            //crash上报
            JSONObject info = new JSONObject();
            try {
                // The limit counts UTF-8 bytes, not chars: 16 * 1024 = 16384 bytes.
                if (errorMsg.getBytes("UTF-8").length > CRASH_REASON_LENGTH_LIMIT) {
                    //字节方式替换、以免出现半个中文字、乱码的问题
                    byte[] temp = errorMsg.getBytes("UTF-8");
                    //在小于且最接近限制的位置找到完整的UTF-8编码字符
                    if (temp.length > CRASH_REASON_LENGTH_LIMIT) {
                        // Byte 16384 is the first one cut off. If it is ASCII (high bit clear),
                        // cutting right before it splits no character.
                        if ((temp[CRASH_REASON_LENGTH_LIMIT] & 0x80) != 0) {  //如果第 limit 位的字符不是完整的utf-8字符
                            int countIncomplete = 0; //回退步数
                            //跳过 10xxxxxx 形式的后续字节，回退到字符的首字节
                            while (((temp[CRASH_REASON_LENGTH_LIMIT - countIncomplete - 1] & 0x80) > 0) &&
                                    !((temp[CRASH_REASON_LENGTH_LIMIT - countIncomplete - 1] & 0x40) != 0)) {
                                // Counts the continuation bytes (10xxxxxx) just before the cut.
                                // Example: a 3-byte char starting at 16382 leaves one continuation
                                // at 16383, so countIncomplete is 1.
                                countIncomplete++;
                            }
                            if ((temp[CRASH_REASON_LENGTH_LIMIT - countIncomplete - 1] & 0x80) > 0) {
                                // The byte reached is a lead byte, so its whole character is
                                // dropped. In the example the copy keeps 16384 - 1 - 1 = 16382
                                // bytes.
                                temp = Arrays.copyOf(temp, CRASH_REASON_LENGTH_LIMIT - countIncomplete - 1);//找到不完整的字符的起始位置，抹掉整个截断处的字符
                            } else {
                                // The byte reached is ASCII, so it and everything before it stay.
                                temp = Arrays.copyOf(temp, CRASH_REASON_LENGTH_LIMIT - countIncomplete);
                            }
                        } else {
                            temp = Arrays.copyOf(temp, CRASH_REASON_LENGTH_LIMIT);
                        }
                    }
                    // The decoded reason is never more than 16384 bytes and never ends inside a
                    // multibyte sequence.
                    info.put(KEY_CRASH_REASON, new String(temp, "UTF-8"));
                } else {
                    info.put(KEY_CRASH_REASON, errorMsg);//字符数小于16kb
                }
            } catch (UnsupportedEncodingException e) {
                //无法获取字节、则用 8KB 来限制、以放置设备不支持 UTF-8 而导致无限长的异常
                info.put(KEY_CRASH_REASON, errorMsg.length() > 8192 ? errorMsg.substring(0, 8192) : errorMsg);
            }
            AsdLog.LogE("CrashHandler info  = " + info.toString());
            // Any failure while building or sending is caught and logged, so reporting never
            // throws out of the crash handler.
            ThinkingManager.instance().logThinkingDataEvent(APP_CRASH_EVENT_NAME, info);
        } catch (Exception e) {
            Log.e(AsdLog.TAG, "CrashHandler info  = " + e.getMessage());
        }

    }
}
